package ixravio.troynet.expressions;

import ixravio.troynet.data.Sort;

/**
 * The default arc expression.
 * 
 *
 */
public final class DefaultArcExpression extends ClosedExpression {
	
	/**
	 * Constructs the expression.
	 */
	public DefaultArcExpression() {
		// The default arc carries one elementary token.
		super(Sort.ELEMENTARY);
	}
}
