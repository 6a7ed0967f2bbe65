/*
 * Swing list model over a private copy of arc expressions. It drops null and duplicate additions
 * and fires one add or remove event per changed row.
 */
package ixravio.troynet.data.editors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractListModel;

import ixravio.troynet.expressions.IArcExpression;

final class ArcExpressionListModel extends AbstractListModel<IArcExpression>
{
	private static final long serialVersionUID = -5433326879877904367L;

	private final List<IArcExpression> expressions;
	
	public ArcExpressionListModel(Collection<IArcExpression> expressions)
	{
		// Copying keeps edits away from the caller's collection until the editor saves.
		this.expressions = new ArrayList<IArcExpression>(expressions);
	}

	/**
	 * This is a read-only view that follows later changes to the list.
	 */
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
		
		// Duplicates are detected with equals.
		if (!expressions.contains(expression))
		{
			if (expressions.add(expression))
			{
				// Appended elements go to the end, so their index is size minus one.
				final int index = expressions.size() - 1;
				fireIntervalAdded(this, index, index);
			}
		}
	}

	/**
	 * Listeners are told of each removed element at its index at the time of its removal, so a
	 * selection with gaps is reported row by row.
	 */
	public void removeElements(IArcExpression[] expressions) {
		if (expressions == null || expressions.length == 0) {
			return;
		}
		
		for (IArcExpression expression : expressions) {
			// The index is read before removal, because the event needs it. An absent expression
			// gives -1, but remove then returns false and no event fires.
			int index = this.expressions.indexOf(expression);
			if (this.expressions.remove(expression)) {
				fireIntervalRemoved(this, index, index);
			}
		}
	}
}
