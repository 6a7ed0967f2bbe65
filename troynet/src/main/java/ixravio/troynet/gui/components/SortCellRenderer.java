package ixravio.troynet.gui.components;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import ixravio.troynet.data.ISort;

/**
 * Table renderer showing image sorts as icons only and other sorts or values as text.
 */
public class SortCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 4965277750985448313L;

	/**
	 * @see javax.swing.table.DefaultTableCellRenderer#setValue(java.lang.Object)
	 */
	@Override
	protected void setValue(final Object value) {
		// Only number sorts are right-aligned; the renderer may be shared by all cells of a table.
		this.setHorizontalAlignment(SwingConstants.LEADING);
		if (!(value instanceof ISort)) {
			this.setIcon(null);
			// A null value shows an empty cell.
			this.setText(value != null ? value.toString() : null);
		} else {
			final ISort sort = (ISort) value;

			switch (sort.getType()) {
			case ELEMENTARY: // fall through
			case IMAGE:
				this.setIcon(new ImageIcon(sort.getImage()));
				this.setText(null);
				return;

			case NUMBER:
				this.setHorizontalAlignment(SwingConstants.RIGHT);
				// fall through

			default:
				this.setIcon(null);
				this.setText(sort.toString());
				break;
			}
		}
	}

}
