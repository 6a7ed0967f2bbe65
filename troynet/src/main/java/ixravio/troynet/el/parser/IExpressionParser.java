package ixravio.troynet.el.parser;

import ixravio.troynet.el.model.Expression;

public interface IExpressionParser {

	/**
	 * Parses the given expression and returns the parsed expression model object.
	 * 
	 * @param expression
	 *            must not be <code>null</code>
	 * @return the expression model object
	 * @throws ExpressionParserException
	 *             if any error occurred
	 */
	Expression parse(String expression)
			throws ExpressionParserException;

}
