package ixravio.troynet.el.operators;

/**
 * Looks up an operator by name and parameter types; a null result means no match, not an error.
 */
public interface IOperatorProvider {

	/**
	 * 
	 * @param operatorName
	 *            the name of the operator
	 * @param parameterTypes
	 *            has to be an array of appropriate size. The exact size depends
	 *            on the operator that shall be looked up. For a unary operator
	 *            it contains the type of the single parameter. For binary
	 *            operators it contains the left and the right operand type, and
	 *            so on. Nested elements can or cannot contain <code>null</code>
	 *            type, which means, that for the corresponding parameter
	 *            position, an argument with <code>null</code> value,
	 *            regardless of its real type, is passed.
	 * @return an {@link IOperator Operator} or <code>null</code>
	 */
	IOperator get(String operatorName, Class<?>[] parameterTypes);

}
