/*
 * Turns variables, sorts and expression strings into arc and guard expression objects. String
 * inputs go through the injected parser, and the class of the parsed root picks the result: number
 * literals and variables become the simple closed and variable forms. Arithmetic or boolean trees
 * are wrapped together with the shared interpreter so they can be evaluated later. Parser failures
 * and trees of the wrong shape come back as the two invalid-expression exceptions.
 */
package ixravio.troynet.expressions;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.inject.Singleton;

import javax.inject.Inject;

import ixravio.troynet.data.ISort;
import ixravio.troynet.data.Sort;
import ixravio.troynet.el.auxiliary.ExpressionExtensions;
import ixravio.troynet.el.interpreter.IExpressionInterpreter;
import ixravio.troynet.el.model.Expression;
import ixravio.troynet.el.model.ModelPackage;
import ixravio.troynet.el.model.NumberLiteral;
import ixravio.troynet.el.parser.ExpressionParserException;
import ixravio.troynet.el.parser.IExpressionParser;

@Singleton
class ExpressionFactory implements IExpressionFactory {

	private final IExpressionParser parser;
	/**
	 * Handed to every complex arc and guard expression built here, which evaluate their trees
	 * through it.
	 */
	private final IExpressionInterpreter expressionInterpreter;

	@Inject
	ExpressionFactory(IExpressionParser parser, IExpressionInterpreter expressionInterpreter) {
		this.parser = parser;
		this.expressionInterpreter = expressionInterpreter;
	}

	@Override
	public IArcExpression createArcExpression(IVariable variable) {
		Preconditions.checkNotNull(variable);

		return new VariableExpression(variable);
	}

	@Override
	public IArcExpression createArcExpression(ISort sort) {
		Preconditions.checkNotNull(sort);

		return new ClosedExpression(sort);
	}

	@Override
	public IArcExpression createArcExpression(String expressionString)
			throws InvalidArcExpressionException {
		Expression expression = null;

		try {
			expression = parser.parse(expressionString);
		} catch (ExpressionParserException e) {
			throw new InvalidArcExpressionException(expressionString, e);
		}

		// Only the root node's model class is examined, and it alone decides how the whole tree is
		// wrapped.
		int classifierID = expression.eClass().getClassifierID();

		// classifier IDs of NumberLiteral (17) and Variable (19) in the EL model
		if (classifierID == ModelPackage.NUMBER_LITERAL) {
			NumberLiteral numberLiteral = (NumberLiteral) expression;

			// A literal with value 3, for example, becomes a closed expression over a sort holding
			// the long 3.
			return new ClosedExpression(new Sort(Long.valueOf(numberLiteral.getValue())));
		} else if (classifierID == ModelPackage.VARIABLE) {
			ixravio.troynet.el.model.Variable variable = (ixravio.troynet.el.model.Variable) expression;

			return new VariableExpression(new Variable(variable.getName()));
		}

		// Any other arithmetic root keeps both its tree and its original text for later
		// evaluation; any remaining shape, such as a boolean tree, is rejected below.
		if (ExpressionExtensions.isArithmeticExpression(expression))
			return new ComplexArcExpression(expressionInterpreter, expression,
					expressionString);

		throw new InvalidArcExpressionException(expressionString);
	}

	@Override
	public IGuardExpression createGuardExpression(String expressionString)
			throws InvalidGuardExpressionException {
		// Null or empty text means the transition has no guard, so a default guard is returned
		// without parsing.
		if (Strings.isNullOrEmpty(expressionString))
			return new DefaultGuardExpression();

		Expression expression = null;

		try {
			expression = parser.parse(expressionString);
		} catch (Exception e) {
			throw new InvalidGuardExpressionException(expressionString, e);
		}

		if (ExpressionExtensions.isBooleanExpression(expression))
			return new GuardExpression(expressionInterpreter, expression,
					expressionString);

		throw new InvalidGuardExpressionException(expressionString);
	}
}
