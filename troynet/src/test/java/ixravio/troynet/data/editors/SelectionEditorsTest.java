/*
 * Opens an editor on the test net, selects a place or transition, and looks in the editor's
 * component tree for the property editor built for it, using the recursive find helper. One test
 * checks that rolling over the cold check box fires no guard change while a click does set cold.
 * The other checks that once another place is selected, a marking change on the first place no
 * longer reaches the old editor's table model.
 */
package ixravio.troynet.data.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.common.collect.HashMultiset;

import ixravio.troynet.TestHost;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.Place;
import ixravio.troynet.data.Transition;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.TroyNetEditorProvider;

/**
 * The editors the editor view shows for the selected place or transition.
 */
class SelectionEditorsTest {

	@TempDir
	Path folder;

	@Test
	void hoveringTheColdCheckBoxCommitsNothing() throws Exception {
		final TroyNetEditor editor = (TroyNetEditor) new TroyNetEditorProvider().createEditor(TestHost.open(folder, "slips-number-cycle.rn"));
		final PetriNet net = editor.getGraph();
		// Placed apart from the loaded net's nodes and then selected, so the editor view builds a
		// TransitionEditor for it.
		final Transition transition = net.createTransition(new Point(600, 100));
		net.setSelectedComponent(transition);
		// the editor's own check box, after the one in its size editor
		final JCheckBox cold = (JCheckBox) Arrays.stream(find(editor.getComponent(), TransitionEditor.class).getComponents())
				.filter(JCheckBox.class::isInstance).findFirst().get();
		final List<Object> guards = new ArrayList<>();
		// Records every "guard" property change; turning rollover on and off must record none.
		transition.addPropertyChangeListener("guard", guards::add);

		cold.getModel().setRollover(true);
		cold.getModel().setRollover(false);
		assertEquals(0, guards.size());
		cold.doClick();
		assertTrue(transition.isCold());
	}

	@Test
	void aReplacedPlaceEditorNoLongerFollowsThePlace() throws Exception {
		final TroyNetEditor editor = (TroyNetEditor) new TroyNetEditorProvider().createEditor(TestHost.open(folder, "slips-number-cycle.rn"));
		final PetriNet net = editor.getGraph();
		final Place p1 = place(net, "p1");
		net.setSelectedComponent(p1);
		final int[] updates = { 0 };
		// Counts model events of the first JTable inside the first PlaceEditor found, which is the
		// editor built while p1 is selected.
		find(find(editor.getComponent(), PlaceEditor.class), JTable.class).getModel().addTableModelListener(e -> updates[0]++);

		net.setSelectedComponent(place(net, "p2"));
		// setMarking with a copy holding the same tokens gives p1 a marking change; the replaced
		// editor's table must not react to it.
		p1.setMarking(HashMultiset.create(p1.getMarking()));
		assertEquals(0, updates[0]);
	}

	private static Place place(final PetriNet net, final String name) {
		return (Place) net.getPlaces().stream().filter(p -> name.equals(p.getName())).findFirst().get();
	}

	/**
	 * Depth-first search: returns the component itself if it matches, otherwise the first match in
	 * child order, or null when the subtree holds none.
	 */
	private static <T> T find(final Component component, final Class<T> type) {
		if (type.isInstance(component)) {
			return type.cast(component);
		}
		if (component instanceof Container) {
			for (final Component child : ((Container) component).getComponents()) {
				final T found = find(child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
