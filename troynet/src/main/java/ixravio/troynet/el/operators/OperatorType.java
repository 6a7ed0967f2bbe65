package ixravio.troynet.el.operators;

/**
 * The operators of the expression language, each with the name of the operator method that
 * implements it.
 */
public enum OperatorType {
	OR("operator_or"),
	AND("operator_and"),
	EQUALS("operator_equals"),
	NOT_EQUALS("operator_notEquals"),
	LESS_THAN("operator_lessThan"),
	LESS_EQUALS_THAN("operator_lessEqualsThan"),
	GREATER_THAN("operator_greaterThan"),
	GREATER_EQUALS_THAN("operator_greaterEqualsThan"),
	PLUS("operator_plus"),
	MINUS("operator_minus"),
	MULTIPLY("operator_multiply"),
	DIVIDE("operator_divide"),
	MODULO("operator_modulo"),
	/**
	 * Shares its method name with MINUS; the registry tells the two apart only by the number of
	 * parameter types, one versus two.
	 */
	UNARY_MINUS("operator_minus"),
	NOT("operator_not");

	private final String methodName;

	private OperatorType(String methodName) {
		this.methodName = methodName;
	}

	/**
	 * Gets the name of the operator method.
	 *
	 * @return the method name.
	 */
	public String getMethodName() {
		return methodName;
	}
}
