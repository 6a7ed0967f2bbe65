// Stand-in for the host workbench's API (the host cannot be had): checked exception of the host.
package ixravio.base.error;

/**
 * Checked exception of the host.
 */
public class IxraVioException extends Exception {

	private static final long serialVersionUID = 1L;

	public IxraVioException() {
		super();
	}

	public IxraVioException(String message) {
		super(message);
	}

	public IxraVioException(Throwable cause) {
		super(cause);
	}

	public IxraVioException(String message, Throwable cause) {
		super(message, cause);
	}
}
