/*
 * Exception type for the troynet package: its four constructors pass an optional message and an
 * optional cause straight to the matching IxraVioException constructors and add no state of their
 * own.
 */
package ixravio.troynet;

import ixravio.base.error.IxraVioException;

/**
 * 
 * <code>TroyNetException</code> is a troynet class which handles the exceptions.
 */
public class TroyNetException extends IxraVioException {

	private static final long	serialVersionUID	= -8574822281286009853L;

	public TroyNetException() {
	}
	
	public TroyNetException(final String message) {
		super(message);
	}
	
	public TroyNetException(final Throwable throwable) {
		super(throwable);
	}
	
	public TroyNetException(final String message, final Throwable throwable) {
		super(message, throwable);
	}
}
