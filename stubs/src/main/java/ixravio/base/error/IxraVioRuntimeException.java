// Stand-in for the host workbench's API (the host cannot be had): unchecked exception of the host.
package ixravio.base.error;

/**
 * Unchecked exception of the host.
 */
public class IxraVioRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public IxraVioRuntimeException(Throwable cause) {
		super(cause);
	}
}
