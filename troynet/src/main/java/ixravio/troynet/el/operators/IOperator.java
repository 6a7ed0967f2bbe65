package ixravio.troynet.el.operators;

/**
 * Contract for a single resolved operator; callers pass arguments in the same order as the
 * parameter types used to look it up.
 */
public interface IOperator {

	/**
	 * 
	 * @param parameter
	 *            a valid parameter will contain at least one parameter
	 * @return never throws an exception if called with an appropriate number of
	 *         parameters and corresponding parameter types.
	 */
	Object invoke(Object... parameter);

}
