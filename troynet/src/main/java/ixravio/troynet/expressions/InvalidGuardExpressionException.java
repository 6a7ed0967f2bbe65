/*
 * Checked error raised for guard text that fails to parse or is not boolean. Its message is built
 * from the offending text, and it can wrap the parser's cause.
 */
package ixravio.troynet.expressions;

import ixravio.troynet.TroyNetException;
import ixravio.troynet.i18n.ErrorMessages;

public class InvalidGuardExpressionException extends TroyNetException {

	private static final long serialVersionUID = 2858113210739378206L;

	public InvalidGuardExpressionException(String expression) {
		super(ErrorMessages.invalidGuardExpression(expression));
	}

	public InvalidGuardExpressionException(String expression, Throwable cause) {
		super(ErrorMessages.invalidGuardExpression(expression), cause);
	}
}
