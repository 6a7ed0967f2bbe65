package ixravio.troynet.expressions;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

import ixravio.troynet.data.ISort;
import ixravio.troynet.el.interpreter.IEvaluationContext;
import ixravio.troynet.el.interpreter.impl.EvaluationContext;

/**
 * A helper class its methods provide the information for binding context under which expressions are evaluated.
 * 
 *
 */
public final class BindingContext {
	
	/**
	 * Private constructor - this class should not be instantiated from the outer world.
	 */
	private BindingContext() {}
	
	/**
	 * Creates a context for expression evaluation using given binding.
	 * 
	 * @param binding The binding to create the context, must not be null
	 * @return The context, based on supplied binding
	 */
	public static IEvaluationContext create(IBinding binding) {
		Preconditions.checkNotNull(binding);
		// Maps variable names to values, so two variables with the same name leave only the last
		// one visited.
		Map<String, Object> values = new HashMap<String, Object>();
		for(IVariable variable : binding.variables()) {
			ISort value = binding.get(variable);
			// Variables bound to null are left out of the context entirely.
			if(value != null) {
				switch(value.getType()) {
				case NUMBER:
					Long longValue = value.getValue();
					// Numbers are narrowed to int for the interpreter; a long outside int range
					// wraps, for example 4294967297 becomes 1.
					values.put(variable.getName(), longValue.intValue());
					break;
				case ELEMENTARY:
				case IMAGE:
				default:
					// Non-numeric sorts are passed as the sort objects themselves.
					values.put(variable.getName(), value);
					break;
				}
			}
		}
		return new EvaluationContext(values);
	}	
}
