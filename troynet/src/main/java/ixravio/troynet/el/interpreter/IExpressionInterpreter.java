package ixravio.troynet.el.interpreter;

import org.eclipse.xtext.util.CancelIndicator;

import ixravio.troynet.el.model.Expression;

/**
 * The Interface IExpressionInterpreter.
 */
public interface IExpressionInterpreter {
	/**
	 * Evaluate the provided expression. The evaluation context is empty, there is no need for
	 * variable bindings.
	 *
	 * @param expression the expression.
	 *
	 * @return the evaluation result.
	 */
	IEvaluationResult evaluate(Expression expression);

	/**
	 * Evaluate the provided expression under the provided context and with the provided
	 * cancelIndicator allowing the cancelation of the evaluation.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the evaluation result.
	 */
	IEvaluationResult evaluate(Expression expression, IEvaluationContext context,
			CancelIndicator cancelIndicator);
}
