package ixravio.troynet.data;

import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.expressions.EvaluationException;
import ixravio.troynet.expressions.IGuardExpression;

/**
 * This interface defines the transition properties. It can be extended , if
 * necessary.
 *
 */
public interface ITransition extends INode {

	IBindings getBindings();

	void fire() throws EvaluationException;

	/**
	 * Tells whether fire may be called; fire throws EvaluationException when evaluating fails.
	 */
	boolean isTransitionEnabled();

	boolean isCold();

	boolean isHot();

	void setCold(boolean cold);

	IGuardExpression getGuard();

	void setGuard(IGuardExpression guard);

}
