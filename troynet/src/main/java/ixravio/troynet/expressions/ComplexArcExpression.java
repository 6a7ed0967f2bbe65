package ixravio.troynet.expressions;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import ixravio.troynet.data.ISort;
import ixravio.troynet.data.Label;
import ixravio.troynet.data.Sort;
import ixravio.troynet.el.auxiliary.ExpressionExtensions;
import ixravio.troynet.el.interpreter.IExpressionInterpreter;
import ixravio.troynet.el.model.Expression;

/**
 * An arc expression, depending on variables or functions.
 * 
 *
 */
final class ComplexArcExpression extends ComplexExpression<Multiset<ISort>, IArcExpression> implements IArcExpression {
	
	ComplexArcExpression(IExpressionInterpreter interpreter, Expression expression, String expressionString) {
		super(interpreter, expression, expressionString);
		// The superclass has already parsed and registered the expression before this check, so a
		// non-arithmetic expression fails only after that work.
		Preconditions.checkArgument(ExpressionExtensions.isArithmeticExpression(expression));
	}
	
	/* (non-Javadoc)
	 * @see ixravio.troynet.data.IHasLabel#getLabel()
	 */
	@Override
	public Label<IArcExpression> getLabel() {
		return new Label<>(this);
	}
	
	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.IArcExpression#getType()
	 */
	@Override
	public ArcExpressionType getType() {		
		return ArcExpressionType.COMPLEX;
	}
	
	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.AbstractExpression#onEvaluate(ixravio.troynet.expressions.IBinding)
	 */
	@Override
	protected Multiset<ISort> onEvaluate(IBinding binding) throws EvaluationException {
		// Evaluation errors propagate as EvaluationException from the superclass.
		return createMultiset(internalEvaluate(binding));
	}

	/**
	 * Creates a multiset with a single value.
	 * 
	 * @param result The result of evaluation
	 * @return A new multiset
	 */
	private Multiset<ISort> createMultiset(Object result) {
		Multiset<ISort> multiset = HashMultiset.create();
		ISort sort = sortOf(result);
		// A result that is neither a number nor a sort yields an empty multiset rather than an
		// error.
		if(sort != null) {
			multiset.add(sort);
		}
		return multiset;
	}

	/**
	 * Returns a sort corresponding to given object.
	 * 
	 * @param result The result to convert the sort
	 * @return The sort corresponding to given object; may be <code>null</code> if the value is neither a number nor a sort
	 */
	private ISort sortOf(Object result) {
		if(result instanceof Number) {
			// Any Number is widened to long, so an int result of 3 becomes a sort holding 3L;
			// fractions are truncated.
			return new Sort(((Number)result).longValue());
		}
		else if(result instanceof ISort) {
			return (ISort)result;
		}
		return null;
	}
}
