package ixravio.troynet.gui.editors;

import java.awt.Component;
import java.awt.Image;

import ixravio.troynet.auxiliary.IDisposable;

/**
 * Provides operations to edit objects and shows the edit panel in a {@link ComponentEditor}.
 */
public interface IComponentEditor extends IDisposable {
	/**
	 * Gets object presenter.
	 */
	Component asComponent();

	/**
	 * Gets the dialog title.
	 */
	String getTitle();
	
	/**
	 * Gets the dialog description.
	 */
	String getDescription();
	
	/**
	 * Gets the dialog image.
	 */
	Image getImage();

	/**
	 * Gives the UI control a chance to get focus.
	 */
	void requestFocus();
	
	/**
	 * Initializes the editor.
	 * 
	 * @param parent Parent window.
	 */
	void initialize(Component parent);

	/**
	 * Starts edit session.
	 * 
	 * @param parent Dialog hosting the editor.
	 */
	void beginEdit(Component parent);

	/** Ends edit session and saves the results. */
	void endEdit();

	/** Ends edit session and rejects the results. */
	void cancelEdit();
}
