/*
 * Evaluation error for an operator name with no match; the message is built by ErrorMessages from
 * that name.
 */
package ixravio.troynet.el.operators;

import ixravio.troynet.el.interpreter.impl.EvaluationException;
import ixravio.troynet.i18n.ErrorMessages;

public class UnknownOperatorException extends EvaluationException {

	private static final long serialVersionUID = 6997299073400604554L;

	public UnknownOperatorException(final String operatorName) {
		super(ErrorMessages.unkownOperator(operatorName));
	}

}
