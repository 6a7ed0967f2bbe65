/*
 * Base Swing panel for editors of a model of type TModel: the constructor stores the model, and
 * beginEdit, endEdit and cancelEdit pass it to the onLoad, onSave and onRejectChanges hooks that
 * subclasses override. The title, description and image setters fire property change events, and
 * addSeparator builds bold section headers in the MigLayout grid.
 */
package ixravio.troynet.gui.editors;

import com.google.common.base.Objects;

import java.awt.Component;
import java.awt.Font;
import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

/**
 * Base class for {@link IComponentEditor} implementations.
 */
public abstract class AbstractComponentEditor<TModel> extends JPanel implements IComponentEditor {

	private static final long serialVersionUID = 3001030688892334860L;

	private TModel model;

	/**
	 * True while an onLoad, onSave or onRejectChanges hook runs from the edit methods, or while a
	 * subclass has set it; subclasses read it through isInternalCall.
	 */
	private boolean internalCall;
	
	private String title;
	private String description;
	private Image image;

	protected AbstractComponentEditor(TModel model) {
		this.model = model;
		setLayout(new MigLayout("inset 10,fill,debug"));
	}

	/**
	 * Gets the current model.
	 */
	public TModel getModel() {
		return model;
	}

	protected void setInternalCall(boolean internalCall) {
		this.internalCall = internalCall;
	}

	protected boolean isInternalCall() {
		return internalCall;
	}

	@Override
	public Component asComponent() {
		return this;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void initialize(Component parent) {
		// do nothing
	}
	
	public void dispose() {
		// do nothing
	}

	public void setTitle(String title) {
		// Objects.equal treats two nulls as equal, so setting null over null, or an equal string,
		// fires no event.
		if (!Objects.equal(title, this.title)) {
			String oldTitle = this.title;
			this.title = title;
			firePropertyChange("title", oldTitle, title);
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		if (!Objects.equal(description, this.description)) {
			String oldDescription = this.description;
			this.description = description;
			firePropertyChange("description", oldDescription, description);
		}
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		if (!Objects.equal(image, this.image)) {
			Image oldImage = this.image;
			this.image = image;
			firePropertyChange("image", oldImage, image);
		}
	}	

	/**
	 * Overrides JComponent.requestFocus with a no-op, so a subclass that does not override it
	 * never takes focus when ComponentEditor asks.
	 */
	public void requestFocus() {
		// do nothing by default
	}

	@Override
	public void beginEdit(Component parent) {
		this.internalCall = true;
		try {
			onLoad(this.model);
		} finally {
			this.internalCall = false;
		}
	}

	/** Loads the model into the editor components. */
	protected void onLoad(TModel model) {
		// do nothing by default
	}

	@Override
	public void endEdit() {
		this.internalCall = true;
		try {
			onSave(this.model);
		} finally {
			this.internalCall = false;
		}
	}

	/**
	 * Should save settings from the dialog to the model.
	 */
	protected void onSave(TModel model) {
		// do nothing by default
	}

	@Override
	public void cancelEdit() {
		this.internalCall = true;
		try {
			onRejectChanges(this.model);
		} finally {
			this.internalCall = false;
		}
	}

	/**
	 * Should restore initial state of the components.
	 */
	protected void onRejectChanges(TModel model) {
		// do nothing by default
	}

	protected void addSeparator(String text) {
		JLabel label = new JLabel(text, SwingConstants.LEADING);
		Font font = label.getFont();
		label.setFont(font.deriveFont(Font.BOLD));
		// Split 2 puts the bold label and the separator in one spanned cell, and growx stretches
		// the separator over the rest of the row.
		add(label, "gapbottom 5, span, split 2, aligny center");
		add(new JSeparator(), "gapleft rel, growx");		
	}
}
