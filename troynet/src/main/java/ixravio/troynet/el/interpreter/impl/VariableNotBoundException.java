package ixravio.troynet.el.interpreter.impl;

import ixravio.troynet.i18n.ErrorMessages;

/**
 * The Class VariableNotBoundException.
 */
public class VariableNotBoundException extends EvaluationException {
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new variable not bound exception.
	 *
	 * @param variable the variable.
	 */
	public VariableNotBoundException(String variable) {
		// The variable name only feeds the ErrorMessages text; it is not stored in a field here.
		super(ErrorMessages.variableNotBound(variable));
	}
}
