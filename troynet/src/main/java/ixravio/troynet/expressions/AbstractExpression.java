package ixravio.troynet.expressions;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Set;

import ixravio.troynet.auxiliary.AdapterManager;
import ixravio.troynet.auxiliary.IAdapterManager;
import ixravio.troynet.data.IHasLabel;
import ixravio.troynet.data.Label;

/**
 * An abstract implementation of expression.
 * 
 *
 * @param <TResult> The type of evaluation result
 * @param <TModel>The type of label object
 */
public abstract class AbstractExpression<TResult, TModel> implements IExpression<TResult>, IHasLabel<TModel> {

	/**Adapter manager.*/
	private final IAdapterManager adapterManager = new AdapterManager();
	
	protected AbstractExpression() {
		// The manager registers itself, so asking any expression for IAdapterManager returns this
		// same manager.
		adapterManager.register(IAdapterManager.class, adapterManager);
	}

	/* (non-Javadoc)
	 * @see ixravio.troynet.data.IHasLabel#getLabel()
	 */
	@Override
	public abstract Label<TModel> getLabel();

	@Override
	public final <TAdapter> TAdapter getAdapter(Class<? extends TAdapter> adapterType) {
		// Final so lookups always go through the manager; subclasses add adapters by registering
		// them rather than overriding this.
		return adapterManager.getAdapter(adapterType);
	}
	
	/**
	 * Returns the adapterManager.
	 * 
	 * @return The adapterManager
	 */
	public IAdapterManager getAdapterManager() {
		return adapterManager;
	}
	
	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.IExpression#getVariables()
	 */
	@Override
	public Set<IVariable> getVariables() {
		// Default for expressions that use no variables; subclasses that read variables override
		// it.
		return Collections.emptySet();
	}
	
	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.IExpression#evaluate(ixravio.troynet.expressions.IBinding)
	 */
	@Override
	public final TResult evaluate(IBinding binding) throws EvaluationException {
		// Null bindings are rejected here, which is why onEvaluate may assume a non-null binding;
		// use Binding.EMPTY for no variables.
		Preconditions.checkNotNull(binding);
		return onEvaluate(binding);
	}
	
	/**
	 * Evaluates the expression using given bindings.
	 * <p>
	 * This method is called from {@link #evaluate(IBinding)}. The method was necessary to provide generic way
	 * to assure the actual binding is not null.
	 * </p>
	 * 
	 * @param binding The bindings, must not be null
	 * @return The result of evaluation. Can be null
	 * @throws EvaluationException
	 */
	protected abstract TResult onEvaluate(IBinding binding) throws EvaluationException;
	
}
