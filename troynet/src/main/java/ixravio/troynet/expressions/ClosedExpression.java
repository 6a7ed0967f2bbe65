package ixravio.troynet.expressions;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import ixravio.troynet.auxiliary.IAdapterManager;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.ImageLabel;
import ixravio.troynet.data.Label;

/**
 * An implementation of expression which does not depend on variables.
 * 
 *
 */
public class ClosedExpression extends AbstractExpression<Multiset<ISort>, IArcExpression> implements IArcExpression {
	
	/**The value.*/
	private final ISort value;

	ClosedExpression(ISort value) {
		Preconditions.checkNotNull(value);
		this.value = value;
		// Registers the value as the ISort adapter so callers can fetch the constant without
		// evaluating.
		configureAdapterManager(getAdapterManager());
	}
		
	/* (non-Javadoc)
	 * @see ixravio.troynet.data.IHasLabel#getLabel()
	 */
	@Override
	public Label<IArcExpression> getLabel() {
		return createLabel(getValue());
	}
	
	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.IArcExpression#getType()
	 */
	@Override
	public ArcExpressionType getType() {
		return ArcExpressionType.CLOSED;
	}

	/**
	 * Creates a new label using information about sort.
	 * 
	 * @param sort The sort to create a label
	 * @return The label for the specified sort
	 */
	private Label<IArcExpression> createLabel(ISort sort) {
		switch(sort.getType()) {
		case ELEMENTARY:
		case IMAGE:
			// Elementary and image sorts carry an image in the label; numbers get a plain label.
			return new ImageLabel<>(this, sort.getImage());
		case NUMBER:
		default:
			return new Label<>(this);
		}
	}
	
	/**
	 * Adds a new adapters, provided by this class.
	 * 
	 * @param adapterManager The adapter manager to use
	 */
	private void configureAdapterManager(IAdapterManager adapterManager) {
		adapterManager.register(ISort.class, value);
	}
	
	/**
	 * Returns the value.
	 * 
	 * @return The value
	 */
	public ISort getValue() {
		return value;
	}

	/* (non-Javadoc)
	 * @see ixravio.troynet.expressions.AbstractExpression#onEvaluate(ixravio.troynet.expressions.IBinding)
	 */
	@Override
	protected Multiset<ISort> onEvaluate(IBinding binding) {
		// Each evaluation returns a new multiset holding the value exactly once, whatever the
		// binding.
		Multiset<ISort> result = HashMultiset.create();
		result.add(value);
		return result;
	}
	


	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return value.toString();
	}

}
