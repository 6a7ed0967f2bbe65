package ixravio.troynet.expressions;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.util.Collections;
import java.util.Set;

import ixravio.troynet.auxiliary.IAdapterManager;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.Label;
import ixravio.troynet.i18n.ErrorMessages;

/**
 * An arc expression consisting of a single variable; it moves one token of the sort the variable
 * is bound to.
 * 
 *
 */
public class VariableExpression extends AbstractExpression<Multiset<ISort>, IArcExpression> implements IArcExpression {

	/**The variable.*/
	private final IVariable variable;

	/**
	 * Package-private; the factory builds it from an IVariable or from a parsed variable name.
	 */
	VariableExpression(IVariable variable) {
		Preconditions.checkNotNull(variable);
		this.variable = variable;
		// Registers the variable as the IVariable adapter so callers can fetch it without
		// evaluating.
		configureAdapterManager(getAdapterManager());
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
		return ArcExpressionType.VARIABLE;
	}

	/**
	 * Adds a new adapters, provided by this class.
	 * 
	 * @param adapterManager The adapter manager to use
	 */
	private void configureAdapterManager(IAdapterManager adapterManager) {
		// The adapter is this exact variable instance, the same object getVariables returns.
		adapterManager.register(IVariable.class, variable);
	}

	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.AbstractExpression#getVariables()
	 */
	@Override
	public Set<IVariable> getVariables() {
		// Immutable one-element set; callers cannot add variables through it.
		return Collections.singleton(variable);
	}

	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.AbstractExpression#onEvaluate(ixravio.troynet.expressions.IBinding)
	 */
	@Override
	protected Multiset<ISort> onEvaluate(IBinding binding) throws EvaluationException {
		ISort value = binding.get(variable);
		// An unbound variable is an error, whereas a complex arc expression with a non-sort result
		// yields an empty multiset.
		if (value == null) {
			throw new EvaluationException(ErrorMessages.variableNotBound(variable.getName()), null);
		}
		// Each evaluation returns a new multiset holding the bound value exactly once.
		Multiset<ISort> result = HashMultiset.create();
		result.add(value);
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hash code and equality go by the variable alone, so expressions for the same variable
		// name are equal.
		return variable.hashCode();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// getClass rather than instanceof keeps subclasses unequal to this class.
		if (obj == null || getClass() != obj.getClass())
			return false;
		return variable.equals(((VariableExpression) obj).variable);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Shows the bare variable name, the same text Variable.toString gives.
		return variable.getName();
	}
}
