// Stand-in for the host workbench's API (the host cannot be had): a file could not be read or written.
package ixravio.base.error;

/**
 * A file could not be read or written.
 */
public class FileInterpreterException extends IxraVioException {

	private static final long serialVersionUID = 1L;

	public FileInterpreterException(String message) {
		super(message);
	}

	public FileInterpreterException(String message, Throwable cause) {
		super(message, cause);
	}
}
