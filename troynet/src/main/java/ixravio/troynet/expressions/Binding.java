package ixravio.troynet.expressions;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import ixravio.troynet.data.ISort;

/**
 * An implementation of the binding.
 * 
 *
 */
public class Binding implements IBinding {
	
	/**An empty binding.*/
	public static final IBinding EMPTY = new IBinding() {
		
		@Override
		public boolean isBound(IVariable variable) {
			// Nothing is ever bound, so get always yields null and variables is empty.
			return false;
		}
		
		@Override
		public ISort get(IVariable variable) {
			return null;
		}
		
		@Override
		public Set<IVariable> variables() {
			return Collections.emptySet();
		}
		
		@Override
		public String toString() {
			return "{}";
		}
	};
	
	/**
	 * Returns an empty binding.
	 * 
	 * @return An empty binding
	 * @see #EMPTY
	 */
	public static IBinding empty() {
		return EMPTY;
	}
	
	/**
	 * The bindings.
	 * */
	private final Map<IVariable, ISort> bindings = new TreeMap<IVariable, ISort>();

	/**
	 * Extends the binding adding new mapping between given variable and sort.
	 * 
	 * @param variable The variable to add
	 * @param sort The sort to add
	 */
	public void bind(IVariable variable, ISort sort) {
		Preconditions.checkNotNull(variable);
		Preconditions.checkNotNull(sort);
		
		// Binding a variable again replaces its earlier sort.
		bindings.put(variable, sort);
	}
	
	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.IBinding#variables()
	 */
	@Override
	public Set<IVariable> variables() {
		// A read-only view: later bind calls show through it, but callers cannot change it.
		return Collections.unmodifiableSet(bindings.keySet());
	}
	
	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.IBinding#isBound(ixravio.troynet.expressions.IVariable)
	 */
	@Override
	public boolean isBound(IVariable variable) {
		return bindings.containsKey(variable);
	}

	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.IBinding#get(ixravio.troynet.expressions.IVariable)
	 */
	@Override
	public ISort get(IVariable variable) {
		Preconditions.checkNotNull(variable);
		// The TreeMap needs variables that are mutually comparable; an unbound variable yields
		// null.
		return bindings.get(variable);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return bindings.toString();
	}
}
