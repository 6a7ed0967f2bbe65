// Stand-in for the host workbench's API (the host cannot be had): a file type provider failed.
package ixravio.base.error;

import ixravio.base.io.IFileInterpreterProvider;

/**
 * A file type provider failed.
 */
public class FileInterpreterProviderException extends IxraVioException {

	private static final long serialVersionUID = 1L;

	private final transient IFileInterpreterProvider provider;

	public FileInterpreterProviderException(IFileInterpreterProvider provider, Throwable cause) {
		super(cause);
		this.provider = provider;
	}

	public IFileInterpreterProvider getProvider() {
		return provider;
	}
}
