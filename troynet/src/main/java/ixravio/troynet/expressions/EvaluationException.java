package ixravio.troynet.expressions;

import ixravio.troynet.TroyNetException;

/**
 * Thrown when an expression cannot be evaluated under a binding.
 */
public class EvaluationException extends TroyNetException {

	private static final long serialVersionUID = -2405931236178473012L;

	/**
	 * The cause may be null, as for an unbound variable.
	 */
	public EvaluationException(String message, Throwable cause) {
		super(message, cause);
	}
}
