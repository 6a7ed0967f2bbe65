/*
 * Failure of expression parsing; the four constructors pass message and cause on to
 * TroyNetException.
 */
package ixravio.troynet.el.parser;

import ixravio.troynet.TroyNetException;

public class ExpressionParserException extends TroyNetException {

	private static final long serialVersionUID = 6030036363463467351L;

	public ExpressionParserException() {
		super();
	}

	public ExpressionParserException(final String message) {
		super(message);
	}

	public ExpressionParserException(final Throwable cause) {
		super(cause);
	}

	public ExpressionParserException(final String message,
			final Throwable cause) {
		super(message, cause);
	}

}
