// Stand-in for the host workbench's API (the host cannot be had): an editor could not be created or used.
package ixravio.base.error;

/**
 * An editor could not be created or used.
 */
public class EditorException extends IxraVioException {

	private static final long serialVersionUID = 1L;

	public EditorException() {
		super();
	}

	public EditorException(String message) {
		super(message);
	}
}
