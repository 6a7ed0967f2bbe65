package ixravio.troynet.el.interpreter.impl;

import ixravio.troynet.el.interpreter.IEvaluationResult;

/**
 * The Class EvaluationResult.
 */
public class EvaluationResult implements IEvaluationResult {
	/** The result. */
	private final Object result;

	/** The exception. */
	private final Throwable exception;

	/**
	 * Instantiates a new evaluation result.
	 *
	 * @param result the result.
	 * @param exception the exception.
	 */
	public EvaluationResult(Object result, Throwable exception) {
		// The interpreter sets the exception only on failure. A null result can also be a
		// successful value, so check getException to tell the two apart.
		this.result = result;
		this.exception = exception;
	}

	/* (non-Javadoc) @see ixravio.troynet.el.interpreter.IEvaluationResult#getResult() */
	@Override
	public Object getResult() {
		return result;
	}

	/* (non-Javadoc) @see ixravio.troynet.el.interpreter.IEvaluationResult#getException() */
	@Override
	public Throwable getException() {
		return exception;
	}
}
