package ixravio.troynet.expressions;

/**
 * A variable of an expression, known by its name only.
 * <p>
 * Every occurrence of a variable is a new object, so equality, hash code and order all go by the
 * name.
 * </p>
 */
public class Variable implements IVariable {

	/**The name.*/
	private final String name;

	/**
	 * The name is not checked; a null name makes compareTo, hashCode and equals throw
	 * NullPointerException.
	 */
	public Variable(String name) {
		this.name = name;
	}

	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.IVariable#getName()
	 */
	@Override
	public String getName() {
		return name;
	}

	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.IVariable#getType()
	 */
	@Override
	public String getType() {
		// Variables are untyped; they are bound to any sort.
		return null;
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(IVariable other) {
		// Ordering is String order on names, e.g. "x" before "y", and agrees with equals.
		return name.compareTo(other.getName());
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return name.hashCode();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Any IVariable with the same name counts as equal, not only a Variable.
		if (!(obj instanceof IVariable))
			return false;
		return name.equals(((IVariable) obj).getName());
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return name;
	}
}
