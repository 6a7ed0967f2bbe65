package ixravio.troynet.gui.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;

import javax.swing.JSpinner;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

/**
 * The size spinners and the count table of the property editors.
 */
class EditorComponentsTest {

	@Test
	void aWidthEditedBeforeAnyValueKeepsTheSpinnersRatio() {
		final DimensionEditor editor = new DimensionEditor();

		((JSpinner) editor.getComponent(0)).setValue(60);

		// With no earlier value the ratio is 1:1, so a width of 60 gives 60 x 60.
		assertEquals(new Dimension(60, 60), editor.getValue());
	}

	@Test
	void anAddedElementShowsAsARowOfTheSortedTable() {
		final MultisetTableModel<String> model = new MultisetTableModel<String>();
		final JTable table = new JTable(model);
		// With a row sorter in place, the model's insert must be announced so the sorter shows the
		// new row.
		table.setAutoCreateRowSorter(true);
		// sorted by its first column, as a click on the column header does
		table.getRowSorter().toggleSortOrder(0);

		model.add("a");

		// One row, holding the added element.
		assertEquals(1, table.getRowCount());
		assertEquals("a", table.getValueAt(0, 0));
	}
}
