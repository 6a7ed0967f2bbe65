// Stand-in for the host workbench's API (the host cannot be had): an editor did not accept a file.
package ixravio.base.error;

/**
 * An editor did not accept a file.
 */
public class EditorNotAcceptedException extends EditorException {

	private static final long serialVersionUID = 1L;

	public EditorNotAcceptedException(String message) {
		super(message);
	}
}
