package ixravio.troynet.simulation.bindings;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ixravio.troynet.TestHost;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.Sort;
import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.expressions.IBinding;

/**
 * The manual binding dialog's content as ManualBindingChooser shows it: t1 takes x from the
 * numbers 1, 2 and 3. The dialog itself needs a window, so its OK button is played by endEdit.
 */
class ManualBindingEditorTest {

	@TempDir
	Path folder;

	@Test
	void bindingChosenAfterSortingIsTheOneReturned() throws Exception {
		final PetriNet net = TestHost.open(folder, "slips-choice.rn").getGraph();
		net.endInitialize();
		// a copy, as the simulation context hands the bindings to the chooser
		final IBindings bindings = net.getTransitions().iterator().next().getBindings().copy();

		final ManualBindingEditor editor = new ManualBindingEditor(bindings);
		// The editor's first child is a scroll pane around the table.
		final JTable table = (JTable) ((JScrollPane) editor.getComponent(0)).getViewport().getView();
		// two clicks on the column header: descending, so the view order differs from the model's
		table.getRowSorter().toggleSortOrder(0);
		table.getRowSorter().toggleSortOrder(0);
		table.setRowSelectionInterval(0, 0);
		// Stands in for the dialog's OK button.
		editor.endEdit();

		final IBinding chosen = editor.getSelectedBinding();
		assertEquals(new Sort(Long.valueOf(3)), table.getValueAt(0, 0));
		// The binding returned must be the one in the selected view row, not the one in model row
		// 0.
		assertEquals(new Sort(Long.valueOf(3)), chosen.get(chosen.variables().iterator().next()));
	}
}
