/*
 * Collects the distinct variables named anywhere in an EL expression tree and returns them as an
 * unmodifiable set. The switch maps each variable node to a new Variable with the same name and
 * every other node to null, and getVariables drops those nulls.
 */
package ixravio.troynet.expressions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ixravio.troynet.el.auxiliary.ExpressionExtensions;
import ixravio.troynet.el.model.Expression;
import ixravio.troynet.el.model.util.ModelSwitch;

final class Variables {

	private Variables() {

	}

	static Set<IVariable> getVariables(Expression expression) {
		Set<IVariable> variables = new HashSet<IVariable>();

		for (IVariable variable : ExpressionExtensions.visitAll(expression,
				VARIABLE_SWITCH))
			if (variable != null)
				variables.add(variable);

		return Collections.unmodifiableSet(variables);
	}

	/**
	 * Node kinds not handled here fall through to the switch's default case, which returns null.
	 */
	private static final ModelSwitch<IVariable> VARIABLE_SWITCH = new ModelSwitch<IVariable>() {
		@Override
		public IVariable caseVariable(ixravio.troynet.el.model.Variable object) {
			if (object != null)
				return new Variable(object.getName());

			return null;
		}
	};
}
