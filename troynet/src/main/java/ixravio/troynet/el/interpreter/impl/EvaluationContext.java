package ixravio.troynet.el.interpreter.impl;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

import ixravio.troynet.el.interpreter.IEvaluationContext;

/**
 * The Class EvaluationContext.
 */
public class EvaluationContext implements IEvaluationContext {
	/** The values. */
	private final Map<String, Object> values;

	/**
	 * Instantiates a new evaluation context.
	 */
	public EvaluationContext() {
		this(new HashMap<String, Object>());
	}

	/**
	 * Instantiates a new evaluation context.
	 *
	 * @param values the values.
	 */
	public EvaluationContext(Map<String, Object> values) {
		Preconditions.checkNotNull(values);
		// The map is stored as given, not copied, so later changes by the caller are visible here.
		this.values = values;
	}

	/**
	 * Binds the provided value to the provided variable. If a value for the provided variable has
	 * already been provided, then the old value is replaced by the new one.
	 *
	 * @param name the variable's name.
	 * @param value the value.
	 */
	public void bind(String name, Object value) {
		Preconditions.checkNotNull(name);
		// Null values are allowed, and a name bound to null still counts as bound.
		values.put(name, value);
	}

	/* (non-Javadoc) @see ixravio.troynet.el.interpreter.IEvaluationContext#isBound(java.lang.String) */
	@Override
	public boolean isBound(String name) {
		Preconditions.checkNotNull(name);
		return values.containsKey(name);
	}

	/* (non-Javadoc) @see ixravio.troynet.el.interpreter.IEvaluationContext#get(java.lang.String) */
	@Override
	public Object get(String name) {
		// Returns null both for an unbound name and for one bound to null; isBound tells them
		// apart.
		return values.get(name);
	}
}
