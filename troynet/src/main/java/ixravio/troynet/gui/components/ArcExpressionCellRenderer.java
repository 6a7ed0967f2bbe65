/*
 * Renders arc expressions in table cells: closed ones are drawn like the sort they adapt to, other
 * kinds as their text, and any other value is left to the sort renderer.
 */
package ixravio.troynet.gui.components;

import ixravio.troynet.data.ISort;
import ixravio.troynet.expressions.IArcExpression;

public class ArcExpressionCellRenderer extends SortCellRenderer {

	private static final long serialVersionUID = 4878156324910869290L;

	/**
	 * @see javax.swing.table.DefaultTableCellRenderer#setValue(java.lang.Object)
	 */
	@Override
	protected void setValue(final Object value) {

		if (!(value instanceof IArcExpression)) {

			super.setValue(value);

		} else {

			final IArcExpression arcExpression = (IArcExpression) value;
			switch (arcExpression.getType()) {
			case CLOSED:
				/*
				 * A closed arc expression is rendered as its adapted sort.
				 */
				super.setValue(arcExpression.getAdapter(ISort.class));
				break;

			default:
				// The renderer is reused across cells, so a previous icon must be cleared.
				this.setIcon(null);
				this.setText(arcExpression.toString());
				break;
			}
		}
	}
}
