/*
 * Tests enabling and firing of a guarded transition, and restarting in the editor. Each test opens
 * a net from TestHost into a temporary folder and ends its initialisation, as the editor does. The
 * enabled bindings are read from a copy, and firing t1 must produce the expected marking on each
 * place. The bindings must answer for the marking they are given, and a copy must list each
 * binding once. An editor-driven restart followed by a step backwards must leave only the initial
 * marking listed, at step 0.
 */
package ixravio.troynet.simulation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Multiset;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ixravio.base.action.IActionHandler;
import ixravio.troynet.TestHost;
import ixravio.troynet.actions.FixedStepsBackwardsSimulationAction;
import ixravio.troynet.actions.RestartSimulationAction;
import ixravio.troynet.data.IMarking;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.Marking;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.Sort;
import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.expressions.IBinding;
import ixravio.troynet.expressions.IVariable;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.TroyNetEditorProvider;
import ixravio.troynet.gui.editor.EditorMode;
import ixravio.troynet.gui.editor.SimulationList;

/**
 * Enabling and firing the guarded transition of the test net: t1 takes x from "numbers" (1 and 2)
 * under the guard x > 1 and a dot from "dots", and puts x and x + 10 on "results", 5 and a dot on
 * "mixed".
 */
class SimulationTest {

	/**
	 * JUnit creates a new temporary directory for the test, which is handed to TestHost.open along
	 * with each net's name.
	 */
	@TempDir
	Path folder;

	@Test
	void guardedTransitionIsEnabledForAllowedBindingsAndFiresThem() throws Exception {
		final PetriNet net = openTestNet();
		// The first transition the net returns is used as t1.
		final ITransition t1 = net.getTransitions().iterator().next();

		// Listed from a copy, as the simulation and its binding chooser see them.
		final List<ISort> boundValues = new ArrayList<ISort>();
		// This collects the value of every variable of every enabled binding. Of the numbers 1 and
		// 2, the guard x > 1 lets only x = 2 through, so the list is [2].
		for (final IBinding binding : t1.getBindings().copy().enabledBindings()) {
			for (final IVariable variable : binding.variables()) {
				boundValues.add(binding.get(variable));
			}
		}
		assertEquals(Collections.singletonList(number(2)), boundValues);

		// The editor's actions start and step the simulation on the event thread, where the
		// simulation's own events are delivered too.
		final ISimulation simulation = net.getSimulation();
		SwingUtilities.invokeAndWait(() -> {
			simulation.start();
			// Both calls run in one event-thread task, so start is done before the manual step
			// fires t1 once.
			simulation.simulate(SimulationParameter.createWithManualMode(t1, false));
		});

		final ISimulationStep[] steps = simulation.getSteps();
		// There are two steps: the initial marking, then the marking after the one firing.
		assertEquals(2, steps.length);
		final Map<String, Multiset<ISort>> marking = byName(net, steps[1].getMarking());
		// Taking x = 2 leaves {1} on numbers. Results gets x = 2 and x + 10 = 12.
		assertEquals(ImmutableMultiset.of(number(1)), marking.get("numbers"));
		assertEquals(ImmutableMultiset.of(Sort.ELEMENTARY), marking.get("dots"));
		assertEquals(ImmutableMultiset.of(number(2), number(12)), marking.get("results"));
		assertEquals(ImmutableMultiset.of(number(5), Sort.ELEMENTARY), marking.get("mixed"));
	}

	@Test
	void bindingsAnswerForTheMarkingTheyAreAskedAbout() throws Exception {
		final PetriNet net = openTestNet();
		final IBindings bindings = net.getTransitions().iterator().next().getBindings();

		// The marking after initialisation enables t1, while a fresh Marking of the net holds no
		// tokens and must not.
		assertTrue(bindings.isEnabled(net.getCurrentMarking()));
		// no tokens at all
		assertFalse(bindings.isEnabled(new Marking(net)));
	}

	@Test
	void copyOfBindingsListedInFullListsEachOnce() throws Exception {
		// t1 takes x from the numbers 1, 2 and 3
		final PetriNet net = TestHost.open(folder, "slips-choice.rn").getGraph();
		net.endInitialize();
		final IBindings bindings = net.getTransitions().iterator().next().getBindings();

		// The three numbers give three enabled bindings, and the copy must list the same count,
		// with none repeated.
		assertEquals(3, bindings.enabledBindings().size());
		assertEquals(3, bindings.copy().enabledBindings().size());
	}

	@Test
	void restartInTheEditorListsOnlyTheNewInitialMarkingAndBackThereDoesNothing() throws Exception {
		// The editor is built through its provider, so its view and simulation are set up as they
		// are when a user opens the net.
		final TroyNetEditor editor = (TroyNetEditor) new TroyNetEditorProvider().createEditor(TestHost.open(folder, "guarded.rn"));
		final ISimulation simulation = editor.getSimulation();
		final ITransition t1 = editor.getGraph().getTransitions().iterator().next();
		final JList<?> list = simulationList(editor.getView());
		// Actions are looked up by editor instance and ID from the extension's handler, as the
		// editor's commands would use them.
		final IActionHandler actions = TestHost.extension().getActionHandler();

		// All four steps run in one event-thread task, in order: switch to simulation mode, fire
		// t1, restart, and one fixed-steps backwards action.
		SwingUtilities.invokeAndWait(() -> {
			editor.setMode(EditorMode.SIMULATION);
			simulation.simulate(SimulationParameter.createWithManualMode(t1, false));
			actions.getAction(editor.getInstance(), RestartSimulationAction.ID).actionPerformed(null);
			actions.getAction(editor.getInstance(), FixedStepsBackwardsSimulationAction.ID).actionPerformed(null);
		});
		// whatever the simulation still hands to the event thread
		SwingUtilities.invokeAndWait(() -> { });

		// After the restart, the list holds only the new initial marking, and stepping backwards
		// from step 0 leaves it unchanged.
		assertEquals(1, list.getModel().getSize());
		assertEquals(0, simulation.getCurrentStep());
	}

	/**
	 * This searches the component tree depth-first and returns the first SimulationList it finds,
	 * or null if there is none.
	 */
	private static SimulationList simulationList(final Container container) {
		for (final Component component : container.getComponents()) {
			final SimulationList list = component instanceof SimulationList ? (SimulationList) component
					: component instanceof Container ? simulationList((Container) component) : null;
			if (list != null) {
				return list;
			}
		}
		return null;
	}

	/**
	 * Opens the net as the editor does: load, then end the initialisation.
	 */
	private PetriNet openTestNet() throws Exception {
		final PetriNet net = TestHost.open(folder, "guarded.rn").getGraph();
		net.endInitialize();
		return net;
	}

	private static Map<String, Multiset<ISort>> byName(final PetriNet net, final IMarking marking) {
		final Map<String, Multiset<ISort>> result = new HashMap<String, Multiset<ISort>>();
		for (final IPlace place : net.getPlaces()) {
			// Each place's tokens are copied into an immutable multiset keyed by place name. A
			// later place with the same name replaces an earlier one.
			result.put(place.getName(), ImmutableMultiset.copyOf(marking.get(place)));
		}
		return result;
	}

	private static ISort number(final long value) {
		// Number tokens are compared as Sort values that wrap a Long, so the expected values are
		// built the same way.
		return new Sort(Long.valueOf(value));
	}
}
