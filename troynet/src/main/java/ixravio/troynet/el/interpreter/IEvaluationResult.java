package ixravio.troynet.el.interpreter;

/**
 * The Interface IEvaluationResult.
 */
public interface IEvaluationResult {
	/**
	 * Returns the result of the evaluation.
	 *
	 * @return the result.
	 */
	Object getResult();

	/**
	 * Returns the exception thrown during evaluation, if any.
	 *
	 * @return the exception.
	 */
	Throwable getException();
}
