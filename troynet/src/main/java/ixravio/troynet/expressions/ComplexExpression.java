package ixravio.troynet.expressions;

import com.google.common.base.Preconditions;

import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.xtext.util.CancelIndicator;

import ixravio.troynet.auxiliary.IAdapterManager;
import ixravio.troynet.el.auxiliary.ToStringSwitch;
import ixravio.troynet.el.interpreter.IEvaluationContext;
import ixravio.troynet.el.interpreter.IEvaluationResult;
import ixravio.troynet.el.interpreter.IExpressionInterpreter;
import ixravio.troynet.el.model.Expression;
import ixravio.troynet.i18n.ErrorMessages;

/**
 * Base class for all expressions, depending on variables or functions.
 * 
 *
 * @param <TResult> The type of evaluation result
 * @param <TModel> The type of label object
 */
abstract class ComplexExpression<TResult, TModel> extends AbstractExpression<TResult, TModel> {
	/**
	 * Logger for this class.
	 * */
	private static final Logger LOGGER = Logger.getLogger(ComplexArcExpression.class);

	/**
	 * The expression.
	 * */
	private Expression expression;
	
	/**
	 * The expression text.
	 * */
	private String expressionString;
	
	/**
	 * Normalized string representing the expression.
	 * */
	private String canonicalString;
	
	/** 
	 * The variables, used in this expression.
	 * */
	private Set<IVariable> variables;
	/**Expression interpreter.*/
	private final IExpressionInterpreter interpreter;
	
	protected ComplexExpression(IExpressionInterpreter interpreter, Expression expression, String expressionString) {
		this.interpreter = interpreter;
		this.expression = expression;
		this.expressionString = expressionString;
		this.expression = expression;
		// The canonical string is computed once here and drives equals and hashCode, so two
		// expressions written differently but normalising to the same text compare equal.
		this.canonicalString = ToStringSwitch.toString(expression);
		// Variables are collected once at construction; later changes to the expression are not
		// reflected.
		this.variables = Variables.getVariables(expression);
		configureAdapterManager(getAdapterManager());
	}

	/**
	 * Adds a new adapters, provided by this class.
	 * 
	 * @param adapterManager The adapter manager
	 */	
	private void configureAdapterManager(IAdapterManager adapterManager) {
		adapterManager.register(Expression.class, getExpression());
	}

	/**
	 * Returns the expression.
	 * 
	 * @return The expression
	 */
	public Expression getExpression() {
		return expression;
	}

	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.IExpression#getVariables()
	 */
	@Override
	public Set<IVariable> getVariables() {
		return variables;
		
	}
	
	/**
	 * Evaluates given expression using given binding.
	 * 
	 * @param expression The expression to evaluate
	 * @param binding The binding under which the expression should be evaluated
	 * @return The result of evaluation
	 * @throws EvaluationException 
	 */
	private Object internalEvaluate(Expression expression, IBinding binding) throws EvaluationException {
		Preconditions.checkNotNull(expression);
		Preconditions.checkNotNull(binding);
		// A new context is built on every evaluation, so it reflects the binding as it is at call
		// time.
		IEvaluationContext context = BindingContext.create(binding);
		IEvaluationResult result = interpreter.evaluate(expression, context, CancelIndicator.NullImpl);
		Throwable error = result.getException();
		// The interpreter reports failures as a result value, not a throw, so the error is
		// rewrapped with the expression text and binding as context.
		if(error != null) {
			String errorMessage = ErrorMessages.expressionEvaluationException(toString(), binding);
			if(LOGGER.isTraceEnabled()) {
				LOGGER.trace(errorMessage);
			}
			throw new EvaluationException(errorMessage, error);
		}
		// May be null if the interpreter produced no value.
		return result.getResult();		
	}
	
	/**
	 * Evaluates the expression and returns the result of evaluation.
	 * 
	 * @param binding The binding under which the expression should be evaluated
	 * @return The result of evaluation
	 * @throws EvaluationException 
	 */
	protected Object internalEvaluate(IBinding binding) throws EvaluationException {
		return internalEvaluate(expression, binding);
	}	

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((canonicalString == null) ? 0 : canonicalString.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison keeps arc and guard subclasses unequal even with the same
		// canonical text.
		if (getClass() != obj.getClass())
			return false;
		ComplexExpression<?, ?> other = (ComplexExpression<?, ?>) obj;
		if (canonicalString == null) {
			if (other.canonicalString != null)
				return false;
		} else if (!canonicalString.equals(other.canonicalString))
			return false;
		return true;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Shows the text as originally written, not the canonical form used for equality.
		return expressionString != null ? expressionString : "";
	}
}
