/*
 * Static accessors that look up error message patterns in the ErrorMessages resource bundle and
 * fill in the given arguments through MessageBundle.format.
 */
package ixravio.troynet.i18n;

import ixravio.troynet.expressions.IBinding;

/**
 * Provides accessor methods for error messages.
 */
public final class ErrorMessages {
	/**
	 * The bundle is named after this class, so its properties are looked up as
	 * ixravio.troynet.i18n.ErrorMessages.
	 */
	private static final MessageBundle BUNDLE = new MessageBundle(ErrorMessages.class);

	private ErrorMessages() {
		// does nothing
	}

	public static String invalidArcExpression(String expression) {
		return BUNDLE.format("invalidArcExpression", expression);
	}

	public static String invalidGuardExpression(String expression) {
		return BUNDLE.format("invalidGuardExpression", expression);
	}

	public static String unkownOperator(String operator) {
		return BUNDLE.format("unkownOperator", operator);
	}

	public static String variableNotBound(String variable) {
		return BUNDLE.format("variableNotBound", variable);
	}
	
	public static String unknownImage(String name) {
		return BUNDLE.format("unknownImage", name);		
	}

	/**
	 * Uses get, so the pattern text comes back without MessageFormat processing.
	 */
	public static String complexExpressionsAreNotAllowed() {
		return BUNDLE.get("complexExpressionsAreNotAllowed");		
	}
	
	public static String expressionEvaluationException(String expression, IBinding binding) {
		// Null arguments are replaced with the text <null> before formatting, so a null binding,
		// for example, still yields a complete message.
		expression = expression != null ? expression : "<null>";
		String variableBinding = binding != null ? binding.toString() : "<null>";
		return BUNDLE.format("expressionEvaluationException", expression, variableBinding);
	}
}
