package ixravio.troynet.gui.components;

import com.google.common.base.Preconditions;
import com.google.common.collect.LinkedHashMultiset;
import com.google.common.collect.Multiset;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Two-column table of a multiset: each distinct element and its count, with only the count
 * editable.
 */
public class MultisetTableModel<E> extends AbstractTableModel {

	private static final long serialVersionUID = -3781427037227614523L;
	private boolean readOnly;
	private final String[] columns = new String[] { "Sort", "Count" };
	private final Class<?>[] columnsClasses = new Class[] { String.class, Integer.class };
	private Multiset<E> data;
	private List<E> items;

	public MultisetTableModel() {
		// Without data, an empty insertion-ordered multiset is used, so the table is never built
		// on null.
		this.setData(null);
	}

	public MultisetTableModel(final Multiset<E> multiset) {
		Preconditions.checkNotNull(multiset);
		this.setData(multiset);
	}

	/**
	 * @param data
	 *            the data to set
	 */
	public void setData(final Multiset<E> data) {
		if (data != null) {
			this.data = data;
		} else {
			this.data = LinkedHashMultiset.create();
		}
		// Rows follow a copy of the element set taken here; elements added to the multiset
		// elsewhere show up only after setData again.
		this.items = new ArrayList<E>(this.data.elementSet());
		this.sort(this.items);
		this.fireTableDataChanged();
	}

	/**
	 * @return the data
	 */
	public Multiset<E> getData() {
		return this.data;
	}

	/**
	 * @see javax.swing.table.AbstractTableModel#setValueAt(java.lang.Object,
	 *      int, int)
	 */
	@Override
	public void setValueAt(final Object value, final int rowIndex, final int columnIndex) {
		if (columnIndex != 1) {
			return;
		}
		// Non-integer input, negative counts and edits on a read-only model are ignored.
		if (this.isReadOnly() || !(value instanceof Integer) || (Integer) value < 0) {
			return;
		}
		final E item = this.items.get(rowIndex);
		// A count of zero removes the element from the multiset but its row stays, now showing 0;
		// no table event is fired.
		this.data.setCount(item, (Integer) value);
	}

	/**
	 * Override this method to sort the given items.
	 * 
	 * @param items
	 *            the item the sort
	 */
	protected void sort(final List<E> items) {}

	public void setReadOnly(final boolean readOnly) {
		this.readOnly = readOnly;
	}

	public boolean isReadOnly() {
		return this.readOnly;
	}

	/**
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(final int rowIndex, final int columnIndex) {
		if (!this.isReadOnly() && columnIndex == 1) {
			return true;
		}
		return false;
	}

	/**
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	@Override
	public int getRowCount() {
		return this.items.size();
	}

	/**
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	@Override
	public int getColumnCount() {
		return 2;
	}

	/**
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	@Override
	public String getColumnName(final int column) {
		return this.columns[column];
	}

	/**
	 * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
	 */
	@Override
	public Class<?> getColumnClass(final int columnIndex) {
		return this.columnsClasses[columnIndex];
	}

	/**
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(final int rowIndex, final int columnIndex) {
		final E item = this.items.get(rowIndex);
		if (columnIndex == 0) {
			return item;
		}
		return this.data.count(item);
	}

	/**
	 * Adds the given element to the data.
	 * 
	 * @param element
	 *            the element to add
	 */
	public void add(final E element) {
		this.add(element, 1);
	}

	/**
	 * Adds the given element to the data several times.
	 * 
	 * @param element
	 *            the element to add
	 * @param count
	 *            the number to add
	 */
	public void add(final E element, final int count) {
		// A new row is appended only if the element was absent before; it skips the sort hook.
		final int before = this.data.add(element, count);
		if (before == 0) {
			this.items.add(element);
			this.fireTableRowsInserted(this.items.size() - 1, this.items.size() - 1);
		}
	}
}
