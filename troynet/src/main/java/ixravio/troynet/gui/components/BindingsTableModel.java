/*
 * Presents enabled bindings as a table with one column per variable, in sorted order, and one row
 * per binding, each cell being the sort bound to that column's variable. The constructor sorts the
 * variables first because the row comparator walks them in column order.
 */
package ixravio.troynet.gui.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import ixravio.troynet.data.ISort;
import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.expressions.IBinding;
import ixravio.troynet.expressions.IVariable;

public class BindingsTableModel extends AbstractTableModel {

	private static final long serialVersionUID = -8118540712487476598L;

	private final List<IBinding> enabledBindings;
	private final List<IVariable> variables;

	private final class BindingComparator implements Comparator<IBinding> {

		@Override
		public int compare(final IBinding o1, final IBinding o2) {
			// Variables are compared in column order and the first difference decides; with
			// columns x, y, rows (x=a, y=c) and (x=a, y=b) tie on x, and y puts (x=a, y=b) first.
			for (final IVariable variable : BindingsTableModel.this.variables) {

				final ISort sort1 = o1.get(variable);
				final ISort sort2 = o2.get(variable);

				// Sorts of different types are ordered by type alone; only same-typed sorts are
				// compared by value for numbers or by name otherwise.
				int result = sort1.getType().compareTo(sort2.getType());
				if (result != 0) {
					return result;
				}

				switch (sort1.getType()) {
				case NUMBER:
					result = sort1.getValue().compareTo(sort2.getValue());
					break;
				default:
					result = sort1.getName().compareTo(sort2.getName());
					break;
				}

				if (result != 0) {
					return result;
				}

			}
			return 0;
		}
	}

	public BindingsTableModel(final IBindings bindings) {
		// The list returned by enabledBindings() is sorted in place, not copied here.
		this.enabledBindings = bindings.enabledBindings();
		this.variables = new ArrayList<IVariable>(bindings.variables());

		Collections.sort(this.variables);
		Collections.sort(this.enabledBindings, new BindingComparator());
	}

	/**
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	@Override
	public int getRowCount() {
		return this.enabledBindings.size();
	}

	/**
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	@Override
	public int getColumnCount() {
		return this.variables.size();
	}

	/**
	 * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
	 */
	@Override
	public Class<?> getColumnClass(final int columnIndex) {
		// Every column reports ISort, so the table uses whatever renderer it has for ISort in each
		// cell.
		return ISort.class;
	}

	/**
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	@Override
	public String getColumnName(final int column) {
		return this.variables.get(column).getName();
	}

	/**
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(final int rowIndex, final int columnIndex) {
		final IVariable variable = this.variables.get(columnIndex);
		return this.enabledBindings.get(rowIndex).get(variable);
	}

	public IBinding getRow(final int row) {
		return this.enabledBindings.get(row);
	}
}
