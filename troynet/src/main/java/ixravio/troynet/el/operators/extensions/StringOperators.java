/*
 * Static string operators for registration: null-tolerant equality and inequality, and
 * concatenation of a string with a byte, short, int or long on either side.
 */
package ixravio.troynet.el.operators.extensions;

public final class StringOperators {

	private StringOperators() {

	}

	public static boolean operator_equals(final String a, final String b) {
		// A null left operand equals only a null right operand.
		return a != null ? a.equals(b) : b == null;
	}

	/**
	 * Exact negation of operator_equals, so two nulls are not unequal.
	 */
	public static boolean operator_notEquals(final String a, final String b) {
		return a != null ? !a.equals(b) : b != null;
	}

	/**
	 * String.valueOf turns a null string into the text "null", e.g. a = null and b = 5 give
	 * "null5".
	 */
	public static String operator_plus(final String a, final byte b) {
		return new StringBuilder(String.valueOf(a)).append(b).toString();
	}

	/**
	 * The number is printed in decimal first, and StringBuilder appends a null right string as
	 * "null".
	 */
	public static String operator_plus(final byte a, final String b) {
		return new StringBuilder(String.valueOf(a)).append(b).toString();
	}

	public static String operator_plus(final String a, final short b) {
		return new StringBuilder(String.valueOf(a)).append(b).toString();
	}

	public static String operator_plus(final short a, final String b) {
		return new StringBuilder(String.valueOf(a)).append(b).toString();
	}

	public static String operator_plus(final String a, final int b) {
		return new StringBuilder(String.valueOf(a)).append(b).toString();
	}

	public static String operator_plus(final int a, final String b) {
		return new StringBuilder(String.valueOf(a)).append(b).toString();
	}

	public static String operator_plus(final String a, final long b) {
		return new StringBuilder(String.valueOf(a)).append(b).toString();
	}

	public static String operator_plus(final long a, final String b) {
		return new StringBuilder(String.valueOf(a)).append(b).toString();
	}

}
