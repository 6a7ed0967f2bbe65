/*
 * Base property panel for net objects, with a name field, a label offset for named objects, and a
 * size. Size and label offset edits reach the object as soon as their editors fire "value" events,
 * while the name field ends the edit on Enter or focus loss. Changes made to the object flow back
 * through onNetObjectPropertyChanged. An internal-call flag kept by the base class is set around
 * each direction, so a change started on one side is not echoed back by the other.
 */
package ixravio.troynet.data.editors;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JTextField;

import net.miginfocom.swing.MigLayout;

import ixravio.troynet.auxiliary.ObjectExtensions;
import ixravio.troynet.data.INamedNetObject;
import ixravio.troynet.data.NetObject;
import ixravio.troynet.gui.components.DimensionEditor;
import ixravio.troynet.gui.components.PointEditor;
import ixravio.troynet.gui.editors.AbstractComponentEditor;

public abstract class NetObjectEditor<TNetObject extends NetObject> extends AbstractComponentEditor<TNetObject>
{
	private static final long serialVersionUID = 4115035342853291875L;

	private final JTextField textFieldName = new JTextField();
	private final PointEditor labelLocationEditor = new PointEditor();
	private final DimensionEditor dimensionEditor = new DimensionEditor();

	/**
	 * The listener is held in a field so dispose can remove the same instance.
	 */
	private final PropertyChangeListener netObjectChangedListener = new PropertyChangeListener() {
		@Override
		public void propertyChange(PropertyChangeEvent e) {
			netObjectPropertyChanged(e);
		}
	};

	private final PropertyChangeListener dimensionChangedListener = new PropertyChangeListener() {
		@Override
		public void propertyChange(PropertyChangeEvent e) {
			dimensionChanged(e);
		}
	};

	private final PropertyChangeListener locationChangedListener = new PropertyChangeListener() {
		@Override
		public void propertyChange(PropertyChangeEvent e) {
			locationChanged(e);
		}
	};

	protected NetObjectEditor(TNetObject netObject)
	{
		super(netObject);
		
		// Two columns, with labels on the left and growing editors on the right, separated by a 20
		// px gap.
		setLayout(new MigLayout("insets 10", "[]20[grow]"));
		
		netObject.addPropertyChangeListener(netObjectChangedListener);

		dimensionEditor.addPropertyChangeListener(dimensionChangedListener);
		// The size is limited to 30 through 500 in steps of 10.
		dimensionEditor.setMinimum(20 + 10);
		dimensionEditor.setMaximum(300 + 200);
		dimensionEditor.setStepSize(10);

		labelLocationEditor.addPropertyChangeListener(locationChangedListener);
		// The label offset is limited to -99 through 100 in steps of 5.
		labelLocationEditor.setMinimum(-99);
		labelLocationEditor.setMaximum(100);
		labelLocationEditor.setStepSize(5);

		// Both Enter and focus loss end the edit through endEdit.
		textFieldName.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				endEdit();
			}
		});

		textFieldName.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				endEdit();
			}
		});
	}

	@Override
	public void requestFocus()
	{
		// Selecting the text first means typing replaces the whole name.
		textFieldName.selectAll();
		textFieldName.requestFocus();
	}

	@Override
	public void dispose()
	{
		// Only the listener on the net object is removed here, because that object outlives this
		// panel.
		super.dispose();

		TNetObject netObject = getModel();
		netObject.removePropertyChangeListener(netObjectChangedListener);
	}

	private void netObjectPropertyChanged(PropertyChangeEvent e) {
		// Skips events caused by this editor's own writes. The finally block clears the flag even
		// if a handler throws.
		if (isInternalCall()) {
			return;
		}

		setInternalCall(true);
		try {
			onNetObjectPropertyChanged(e);
		}
		finally {
			setInternalCall(false);
		}
	}

	private void dimensionChanged(PropertyChangeEvent e) {
		// Only "value" events count. Setting the flag before setSize makes
		// netObjectPropertyChanged ignore the object's resulting event.
		if (isInternalCall() || !"value".equals(e.getPropertyName())) return;
		
		setInternalCall(true);
		try {
			@SuppressWarnings("unchecked")
			TNetObject netObject = getModel();
			netObject.setSize((Dimension)e.getNewValue());
		}
		finally {
			setInternalCall(false);
		}
	}

	private void locationChanged(PropertyChangeEvent e) {
		if (isInternalCall() || !"value".equals(e.getPropertyName())) return;
		
		INamedNetObject namedObject = ObjectExtensions.cast(getModel(), INamedNetObject.class);
		// Objects that are not named have no label offset, so the method returns before setting
		// the flag.
		if (namedObject == null) {
			return;
		}
		
		setInternalCall(true);
		try {
			namedObject.setLabelOffset((Point)e.getNewValue());
		}
		finally {
			setInternalCall(false);
		}
	}

	/**
	 * Subclasses can override this to mirror more properties. By default only "name" updates the
	 * panel.
	 */
	protected void onNetObjectPropertyChanged(PropertyChangeEvent e)
	{
		if ("name".equals(e.getPropertyName())) {
			textFieldName.setText((String)e.getNewValue());
		}
	}

	/**
	 * Rows are added here rather than in the constructor. The name and label offset rows appear
	 * only for an INamedNetObject.
	 */
	@Override
	public void initialize(Component parent)
	{
		addSeparator("Common");

		if (getModel() instanceof INamedNetObject) {
			add(new JLabel("Name"));
			add(textFieldName, "wrap,growx");
			
			add(new JLabel("Label Offset (x,y)"));
			add(labelLocationEditor, "wrap,growx");
		}

		add(new JLabel("Size (width, height)"));
		// The size editor spans two rows, and the empty label fills the label cell of the second
		// row.
		add(dimensionEditor, "spany 2, growx, wrap");
		add(new JLabel(""), "wrap");
	}

	@Override
	protected void onLoad(TNetObject netObject)
	{
		textFieldName.setText(netObject.getName());
		dimensionEditor.setValue(netObject.getSize());

		INamedNetObject namedObject = ObjectExtensions.cast(getModel(), INamedNetObject.class);
		if (namedObject != null) {
			labelLocationEditor.setValue(namedObject.getLabelOffset());
		}
	}

	@Override
	protected void onSave(TNetObject netObject) {
		String name = textFieldName.getText();
		// A null name is stored as an empty string.
		netObject.setName(name != null ? name : "");

		netObject.setSize(dimensionEditor.getValue());

		INamedNetObject namedNetObject = ObjectExtensions.cast(getModel(), INamedNetObject.class);
		if (namedNetObject != null) {
			namedNetObject.setLabelOffset(labelLocationEditor.getValue());
		}
	}
}
