package ixravio.troynet.data.editors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractListModel;

import ixravio.troynet.expressions.IArcExpression;

/**
 * Swing list model over a private copy of the expressions. Duplicates and null are ignored when
 * adding.
 */
final class ArcExpressionListModel extends AbstractListModel<IArcExpression>
{
	private static final long serialVersionUID = -5433326879877904367L;

	private final List<IArcExpression> expressions;
	
	public ArcExpressionListModel(Collection<IArcExpression> expressions)
	{
		this.expressions = new ArrayList<IArcExpression>(expressions);
	}

	public List<IArcExpression> getExpressions() {
		return Collections.unmodifiableList(expressions);
	}
	
	@Override
	public int getSize()
	{
		return expressions.size();
	}

	@Override
	public IArcExpression getElementAt(int index)
	{
		return expressions.get(index);
	}
	
	public void addElement(IArcExpression expression)
	{
		if (expression == null)
		{
			return;
		}
		
		// Equality is by equals, so a second equal expression is dropped without notice.
		if (!expressions.contains(expression))
		{
			if (expressions.add(expression))
			{
				final int index = expressions.size() - 1;
				fireIntervalAdded(this, index, index);
			}
		}
	}

	/**
	 * Expects the array in list order. Listeners are told that the single range from the first
	 * element's index to the last element's index was removed, even when the selection had gaps.
	 * The indexes are taken before any removal happens.
	 */
	public void removeElements(IArcExpression[] expressions) {
		if (expressions == null || expressions.length == 0) {
			return;
		}
		
		int firstIndex = this.expressions.indexOf(expressions[0]);
		int lastIndex = this.expressions.indexOf(expressions[expressions.length - 1]);
		
		for (IArcExpression expression : expressions) {
			this.expressions.remove(expression);
		}
		
		fireIntervalRemoved(this, firstIndex, lastIndex);
	}
}
