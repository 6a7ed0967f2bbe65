// Stand-in for the host workbench's API (the host cannot be had): base class of editors.
package ixravio.base.editor;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import ixravio.base.IWorkbench;
import ixravio.base.error.EditorNotAcceptedException;
import ixravio.base.error.EditorNotOpenedException;
import ixravio.base.io.IFileInterpreter;

/**
 * Holds the workbench, the provider, the opened file and the modified flag of an editor.
 * Does not override hashCode: editors use it as their instance number.
 */
public abstract class Editor implements IEditor {

	/** Name of the property fired when the modified flag changes. */
	public static final String MODIFIED_PROPERTY = "modified";

	private final IWorkbench workbench;

	private final IEditorProvider provider;

	private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	private IFileInterpreter fileInterpreter;

	private boolean modified;

	public Editor(IWorkbench workbench, IEditorProvider provider) {
		this.workbench = workbench;
		this.provider = provider;
	}

	/**
	 * Records the opened file.
	 */
	protected void open(IFileInterpreter file) throws EditorNotAcceptedException {
		this.fileInterpreter = file;
	}

	/**
	 * Clears the modified flag; subclasses write the file before.
	 */
	@Override
	public void save() throws EditorNotOpenedException {
		if (fileInterpreter == null) {
			throw new EditorNotOpenedException();
		}
		setModified(false);
	}

	public void setModified(boolean modified) {
		boolean old = this.modified;
		this.modified = modified;
		changeSupport.firePropertyChange(MODIFIED_PROPERTY, old, modified);
	}

	public boolean isModified() {
		return modified;
	}

	public IWorkbench getWorkbench() {
		return workbench;
	}

	public IEditorProvider getEditorProvider() {
		return provider;
	}

	public IFileInterpreter getFileInterpreter() {
		return fileInterpreter;
	}

	/**
	 * Lets the host follow the modified flag (property {@link #MODIFIED_PROPERTY}).
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}
}
