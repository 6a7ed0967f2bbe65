/*
 * Builds a net in memory and checks that setInitialMarking, with no simulation running, makes the
 * given marking the current one and updates which transitions are enabled at once.
 */
package ixravio.troynet.data;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * A new initial marking set while no simulation runs.
 */
class InitialMarkingTest {

	@Test
	void newInitialMarkingIsCurrentAndEnablesWithoutSimulation() {
		final PetriNet net = new PetriNet();
		final Place place = net.createPlace(new Point(50, 100));
		final Transition transition = net.createTransition(new Point(200, 100));
		// This arc is the transition's only pre-arc, so the single elementary token added below is
		// all its enabling check sees.
		net.createArc(null, place, transition, Arrays.asList(place.getCentralPoint(), transition.getCentralPoint()));
		final Marking marking = new Marking(net);
		marking.get(place).add(Sort.ELEMENTARY);

		net.setInitialMarking(marking);

		assertSame(marking, net.getCurrentMarking());
		assertTrue(transition.isTransitionEnabled());
	}
}
