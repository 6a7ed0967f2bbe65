package ixravio.troynet.expressions;

/**
 * Enumeration, encapsulating possible types of expressions associated with arcs.
 * 
 *
 */
public enum ArcExpressionType {
	/**Closed expression, i.e., the expression does not depend on variables.*/
	CLOSED,
	/**Variable as a value.*/
	VARIABLE,
	/**Any other expression.*/
	COMPLEX;
}
