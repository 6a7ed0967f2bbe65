package ixravio.troynet.el.interpreter;

import com.google.inject.ImplementedBy;

import ixravio.troynet.el.interpreter.impl.EvaluationContext;

/**
 * The Interface IEvaluationContext.
 */
@ImplementedBy(EvaluationContext.class)
public interface IEvaluationContext {
	/**
	 * Tests if a variable is bound in the context.
	 *
	 * @param name the variable name.
	 *
	 * @return true, if variable is bound in the context, otherwise false.
	 */
	boolean isBound(String name);

	/**
	 * Gets the variable's value.
	 *
	 * @param name the variable's name.
	 *
	 * @return the variable's value.
	 */
	Object get(String name);
}
