/*
 * A guard expression that always holds: it evaluates to true for every non-null binding and prints
 * as an empty string.
 */
package ixravio.troynet.expressions;

import ixravio.troynet.data.Label;

public class DefaultGuardExpression extends AbstractExpression<Boolean, IGuardExpression> implements IGuardExpression {
	
	public DefaultGuardExpression() {
		super();
	}

	/* (non-Javadoc)
	 * @see ixravio.troynet.data.IHasLabel#getLabel()
	 */
	@Override
	public Label<IGuardExpression> getLabel() {
		// A plain label without an image, since this guard carries no value.
		return new Label<>(this);
	}

	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.AbstractExpression#onEvaluate(ixravio.troynet.expressions.IBinding)
	 */
	@Override
	protected Boolean onEvaluate(IBinding binding) {
		// The binding is ignored, and getVariables stays empty from the base class, so no variable
		// ever needs binding.
		return Boolean.TRUE;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "";
	}
}
