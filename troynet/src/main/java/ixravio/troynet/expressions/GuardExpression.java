/*
 * Guard over a parsed boolean EL tree, evaluated through the interpreter held by the
 * complex-expression base class. The constructor rejects a non-boolean tree with an
 * IllegalArgumentException. Evaluation turns a null result of the cast into false.
 */
package ixravio.troynet.expressions;

import com.google.common.base.Preconditions;

import ixravio.troynet.auxiliary.ObjectExtensions;
import ixravio.troynet.data.Label;
import ixravio.troynet.el.auxiliary.ExpressionExtensions;
import ixravio.troynet.el.interpreter.IExpressionInterpreter;
import ixravio.troynet.el.model.Expression;

class GuardExpression extends ComplexExpression<Boolean, IGuardExpression> implements IGuardExpression {

	GuardExpression(IExpressionInterpreter interpreter, Expression expression,
			String expressionString) {
		super(interpreter, expression, expressionString);

		Preconditions
				.checkArgument(ExpressionExtensions.isBooleanExpression(expression));
	}

	@Override
	public Label<IGuardExpression> getLabel() {
		// Each call builds a new label that wraps this guard.
		return new Label<IGuardExpression>(this);
	}

	@Override
	protected Boolean onEvaluate(IBinding binding) throws EvaluationException {
		Boolean booleanResult = ObjectExtensions.cast(super.internalEvaluate(binding), Boolean.class);

		// Mapping null to false means callers always get true or false, never null.
		return (booleanResult != null) ? booleanResult : false;
	}
}
