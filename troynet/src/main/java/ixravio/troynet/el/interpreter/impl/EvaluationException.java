package ixravio.troynet.el.interpreter.impl;

/**
 * The Class EvaluationException, thrown when an expression cannot be evaluated.
 */
public class EvaluationException extends RuntimeException {
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new evaluation exception.
	 *
	 * @param message the message.
	 */
	public EvaluationException(String message) {
		// This is unchecked, so it needs no throws clause. When thrown during evaluate, it is
		// caught like any RuntimeException and returned in the result.
		super(message);
	}

	/**
	 * Instantiates a new evaluation exception.
	 *
	 * @param cause the cause.
	 */
	public EvaluationException(Throwable cause) {
		super(cause);
	}
}
