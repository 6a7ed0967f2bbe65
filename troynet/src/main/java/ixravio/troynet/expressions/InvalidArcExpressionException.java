/*
 * Checked error raised for arc expression text that fails to parse or has the wrong shape. Its
 * message is built from the offending text, and it can wrap the parser's cause.
 */
package ixravio.troynet.expressions;

import ixravio.troynet.TroyNetException;
import ixravio.troynet.i18n.ErrorMessages;

public class InvalidArcExpressionException extends TroyNetException {

	private static final long serialVersionUID = 2858113210739378206L;

	public InvalidArcExpressionException(String expression) {
		super(ErrorMessages.invalidArcExpression(expression));
	}

	public InvalidArcExpressionException(String expression, Throwable cause) {
		super(ErrorMessages.invalidArcExpression(expression), cause);
	}
}
