package ixravio.troynet.el.interpreter.impl;

import com.google.common.base.Preconditions;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;

import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.util.PolymorphicDispatcher;

import ixravio.troynet.el.interpreter.IEvaluationContext;
import ixravio.troynet.el.interpreter.IEvaluationResult;
import ixravio.troynet.el.interpreter.IExpressionInterpreter;
import ixravio.troynet.el.model.And;
import ixravio.troynet.el.model.BooleanLiteral;
import ixravio.troynet.el.model.Divide;
import ixravio.troynet.el.model.Equals;
import ixravio.troynet.el.model.Expression;
import ixravio.troynet.el.model.GreaterEqualsThan;
import ixravio.troynet.el.model.GreaterThan;
import ixravio.troynet.el.model.LessEqualsThan;
import ixravio.troynet.el.model.LessThan;
import ixravio.troynet.el.model.Minus;
import ixravio.troynet.el.model.Modulo;
import ixravio.troynet.el.model.Multiply;
import ixravio.troynet.el.model.Not;
import ixravio.troynet.el.model.NotEquals;
import ixravio.troynet.el.model.NumberLiteral;
import ixravio.troynet.el.model.Or;
import ixravio.troynet.el.model.Plus;
import ixravio.troynet.el.model.StringLiteral;
import ixravio.troynet.el.model.UnaryMinus;
import ixravio.troynet.el.model.Variable;
import ixravio.troynet.el.operators.IOperatorInvoker;
import ixravio.troynet.el.operators.OperatorType;

/**
 * The Class ExpressionInterpreter.
 */
@Singleton
public class ExpressionInterpreter implements IExpressionInterpreter {
	/** The dispatcher. */
	private final PolymorphicDispatcher<Object> dispatcher = createDispatcher();

	/** The context provider. */
	@Inject
	private Provider<IEvaluationContext> contextProvider;

	/** The operator invoker. */
	@Inject
	private IOperatorInvoker operatorInvoker;

	/**
	 * Instantiates a new expression interpreter. <br/>
	 * Note: the context provider must be injected into the field.
	 */
	public ExpressionInterpreter() {
		// empty constructor.
	}

	/**
	 * Instantiates a new expression interpreter.
	 *
	 * @param contextProvider the context provider.
	 */
	public ExpressionInterpreter(Provider<IEvaluationContext> contextProvider) {
		Preconditions.checkNotNull(contextProvider);
		// Only the context provider is set here; operatorInvoker is still filled by field
		// injection.
		this.contextProvider = contextProvider;
	}

	/**
	 * Creates the dispatcher.
	 *
	 * @return the dispatcher.
	 */
	protected PolymorphicDispatcher<Object> createDispatcher() {
		// This runs during field initialization, before any constructor body, so an override
		// cannot rely on subclass fields. The dispatcher picks, by runtime argument types, the
		// most specific method named internalEvaluate that takes exactly three arguments. A new
		// expression type needs its own overload of that shape.
		return PolymorphicDispatcher.createForSingleTarget("internalEvaluate", 3, 3, this);
	}

	/* (non-Javadoc) @see ixravio.troynet.el.interpreter.IExpressionInterpreter#evaluate(ixravio.troynet.el.model.Expression) */
	@Override
	public IEvaluationResult evaluate(Expression expression) {
		// The context comes from the provider on each call. Unless something binds variables into
		// it, any Variable node fails, and the result carries a VariableNotBoundException.
		return evaluate(expression, createContext(), CancelIndicator.NullImpl);
	}

	/**
	 * Creates the context.
	 *
	 * @return the context.
	 */
	protected IEvaluationContext createContext() {
		return contextProvider.get();
	}

	/* (non-Javadoc) @see ixravio.troynet.el.interpreter.IExpressionInterpreter#evaluate(ixravio.troynet.el.model.Expression, ixravio.troynet.el.interpreter.IEvaluationContext, org.eclipse.xtext.util.CancelIndicator) */
	@Override
	public IEvaluationResult evaluate(Expression expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		// These checks run outside the try, so null arguments throw NullPointerException instead
		// of coming back inside a result.
		Preconditions.checkNotNull(expression);
		Preconditions.checkNotNull(context);

		try {
			// A null cancel indicator is replaced by one that never cancels, so every step can
			// call isCanceled without a null check.
			Object result = internalEvaluate(expression, context, cancelIndicator != null ? cancelIndicator
					: CancelIndicator.NullImpl);

			// The exception slot is null on success.
			return new EvaluationResult(result, null);
		} catch (InterpreterCanceledException e) {
			// Cancellation gives null instead of a result object, so callers must check for null
			// before reading the result.
			return null;
		} catch (RuntimeException e) {
			// This catch must stay after the cancellation one, since InterpreterCanceledException
			// is itself a RuntimeException. Every other runtime failure is returned inside the
			// result instead of thrown. That includes VariableNotBoundException, which is
			// unchecked because it is thrown with no throws clause. Errors still propagate.
			return new EvaluationResult(null, e);
		}
	}

	/**
	 * Dispatches the method responsible for the provided expression.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the evaluation result.
	 */
	private Object internalEvaluate(Expression expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		// The check runs before every node handled here, so cancellation takes effect at the next
		// node evaluated. An operator call that is already running is not interrupted.
		if (cancelIndicator.isCanceled()) {
			throw new InterpreterCanceledException();
		}

		// This goes to the typed overload for the node's runtime class, which evaluates its
		// children by calling internalEvaluate again.
		return dispatcher.invoke(expression, context, cancelIndicator);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(Or expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		// Both operands are always evaluated, left then right, before the operator runs. There is
		// no short-circuit, so in true || x an unbound x still raises VariableNotBoundException.
		Object left = internalEvaluate(expression.getLeft(), context, cancelIndicator);
		Object right = internalEvaluate(expression.getRight(), context, cancelIndicator);

		// The operator is looked up by name in the invoker, so the result for given operand types
		// is decided there, not here.
		return operatorInvoker.invoke(OperatorType.OR.getMethodName(), left, right);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(And expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		// Same as for or: in false && x, x is still evaluated and can still fail.
		Object left = internalEvaluate(expression.getLeft(), context, cancelIndicator);
		Object right = internalEvaluate(expression.getRight(), context, cancelIndicator);

		return operatorInvoker.invoke(OperatorType.AND.getMethodName(), left, right);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(Equals expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		Object left = internalEvaluate(expression.getLeft(), context, cancelIndicator);
		Object right = internalEvaluate(expression.getRight(), context, cancelIndicator);

		return operatorInvoker.invoke(OperatorType.EQUALS.getMethodName(), left, right);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(NotEquals expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		Object left = internalEvaluate(expression.getLeft(), context, cancelIndicator);
		Object right = internalEvaluate(expression.getRight(), context, cancelIndicator);

		return operatorInvoker.invoke(OperatorType.NOT_EQUALS.getMethodName(), left, right);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(LessThan expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		Object left = internalEvaluate(expression.getLeft(), context, cancelIndicator);
		Object right = internalEvaluate(expression.getRight(), context, cancelIndicator);

		return operatorInvoker.invoke(OperatorType.LESS_THAN.getMethodName(), left, right);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(LessEqualsThan expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		Object left = internalEvaluate(expression.getLeft(), context, cancelIndicator);
		Object right = internalEvaluate(expression.getRight(), context, cancelIndicator);

		return operatorInvoker.invoke(OperatorType.LESS_EQUALS_THAN.getMethodName(), left, right);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(GreaterThan expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		Object left = internalEvaluate(expression.getLeft(), context, cancelIndicator);
		Object right = internalEvaluate(expression.getRight(), context, cancelIndicator);

		return operatorInvoker.invoke(OperatorType.GREATER_THAN.getMethodName(), left, right);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(GreaterEqualsThan expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		Object left = internalEvaluate(expression.getLeft(), context, cancelIndicator);
		Object right = internalEvaluate(expression.getRight(), context, cancelIndicator);

		return operatorInvoker.invoke(OperatorType.GREATER_EQUALS_THAN.getMethodName(), left, right);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(Plus expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		Object leftValue = internalEvaluate(expression.getLeft(), context, cancelIndicator);
		Object rightValue = internalEvaluate(expression.getRight(), context, cancelIndicator);

		return operatorInvoker.invoke(OperatorType.PLUS.getMethodName(), leftValue, rightValue);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(Minus expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		Object leftValue = internalEvaluate(expression.getLeft(), context, cancelIndicator);
		Object rightValue = internalEvaluate(expression.getRight(), context, cancelIndicator);

		return operatorInvoker.invoke(OperatorType.MINUS.getMethodName(), leftValue, rightValue);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(Multiply expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		Object leftValue = internalEvaluate(expression.getLeft(), context, cancelIndicator);
		Object rightValue = internalEvaluate(expression.getRight(), context, cancelIndicator);

		return operatorInvoker.invoke(OperatorType.MULTIPLY.getMethodName(), leftValue, rightValue);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(Divide expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		Object leftValue = internalEvaluate(expression.getLeft(), context, cancelIndicator);
		Object rightValue = internalEvaluate(expression.getRight(), context, cancelIndicator);

		// No check for a zero right operand is made here; that case is left to the invoker.
		return operatorInvoker.invoke(OperatorType.DIVIDE.getMethodName(), leftValue, rightValue);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(Modulo expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		Object leftValue = internalEvaluate(expression.getLeft(), context, cancelIndicator);
		Object rightValue = internalEvaluate(expression.getRight(), context, cancelIndicator);

		return operatorInvoker.invoke(OperatorType.MODULO.getMethodName(), leftValue, rightValue);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(UnaryMinus expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		Object value = internalEvaluate(expression.getExpression(), context, cancelIndicator);

		// Unary operators pass a single argument to the invoker, under their own operator names.
		return operatorInvoker.invoke(OperatorType.UNARY_MINUS.getMethodName(), value);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(Not expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		Object value = internalEvaluate(expression.getExpression(), context, cancelIndicator);

		return operatorInvoker.invoke(OperatorType.NOT.getMethodName(), value);
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(BooleanLiteral expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		// Returned autoboxed as Boolean.
		return expression.isIsTrue();
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(NumberLiteral expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		// Returned as stored in the model, with no conversion.
		return expression.getValue();
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(StringLiteral expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		return expression.getValue();
	}

	/**
	 * Internal evaluate.
	 *
	 * @param expression the expression.
	 * @param context the context.
	 * @param cancelIndicator the cancel indicator.
	 *
	 * @return the object.
	 */
	protected Object internalEvaluate(Variable expression, IEvaluationContext context,
			CancelIndicator cancelIndicator) {
		// isBound is checked before get, so a variable bound to null evaluates to null, while an
		// unbound one throws.
		if (!context.isBound(expression.getName())) {
			throw new VariableNotBoundException(expression.getName());
		}

		return context.get(expression.getName());
	}
}
