package ixravio.troynet.el.operators.extensions;

/**
 * Boolean operators: <code>+</code> is disjunction, <code>*</code> is
 * conjunction.
 */
public final class BooleanOperators {

	private BooleanOperators() {
	}

	/**
	 * boolean algebra disjunction
	 * 
	 * @return <code>true</code> if either operand is <code>true</code>
	 */
	public static boolean operator_plus(final boolean left, final boolean right) {
		// Both operands are evaluated before the call, so no short-circuiting happens.
		if (left || right) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * boolean algebra conjunction
	 * 
	 * @return <code>true</code> if both operands are <code>true</code>
	 */
	public static boolean operator_multiply(final boolean left, final boolean right) {
		if (left == true && right == true) {
			return true;
		} else {
			return false;
		}
	}

}
