/*
 * Expression with a typed result and a set of free variables, evaluated under a variable binding.
 */
package ixravio.troynet.expressions;

import java.util.Set;

import ixravio.troynet.auxiliary.IAdaptable;

public interface IExpression<TResult> extends IAdaptable {

	Set<IVariable> getVariables();

	TResult evaluate(IBinding binding) throws EvaluationException;
}
