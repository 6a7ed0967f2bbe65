package ixravio.troynet.el.operators;

/**
 * Resolves an operator by name from the runtime types of its arguments and calls it.
 */
public interface IOperatorInvoker {

	/**
	 * @param operatorName
	 *            the name of the operator to be invoked
	 * @param parameters
	 *            cannot be <code>null</code>, has to have at least one element
	 * @return the result of the operator invocation. Can be <code>null</code>.
	 * @throws UnknownOperatorException if the operator is not found.
	 * @throws EvaluationException if some exception is thrown during the invocation.
	 */
	Object invoke(String operatorName, Object... parameters)
			throws UnknownOperatorException;

}
