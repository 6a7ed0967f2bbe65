/*
 * Builds arc expressions from a variable, a sort or text, and guard expressions from text; text
 * that cannot be parsed or has the wrong shape is rejected as invalid.
 */
package ixravio.troynet.expressions;

import ixravio.troynet.data.ISort;

public interface IExpressionFactory {

	IArcExpression createArcExpression(IVariable variable);

	IArcExpression createArcExpression(ISort sort);

	IArcExpression createArcExpression(String expressionString)
			throws InvalidArcExpressionException;

	IGuardExpression createGuardExpression(String expressionString)
			throws InvalidGuardExpressionException;
}
