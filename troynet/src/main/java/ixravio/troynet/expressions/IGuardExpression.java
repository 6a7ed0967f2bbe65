/*
 * Labelled expression that evaluates to a boolean for a binding.
 */
package ixravio.troynet.expressions;

import ixravio.troynet.data.IHasLabel;

public interface IGuardExpression extends IExpression<Boolean>,
		IHasLabel<IGuardExpression> {

}
