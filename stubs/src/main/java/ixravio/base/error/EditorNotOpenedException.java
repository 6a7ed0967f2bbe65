// Stand-in for the host workbench's API (the host cannot be had): an editor was saved before a file was opened.
package ixravio.base.error;

/**
 * An editor was saved before a file was opened.
 */
public class EditorNotOpenedException extends EditorException {

	private static final long serialVersionUID = 1L;

	public EditorNotOpenedException() {
		super();
	}
}
