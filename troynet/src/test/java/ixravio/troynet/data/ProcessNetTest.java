package ixravio.troynet.data;

import static ixravio.troynet.data.NetContents.tokens;
import static ixravio.troynet.data.NetContents.transitionNames;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ixravio.troynet.TestHost;

/**
 * A process net of the test net: "burn" takes a dot from "in" and an apple from "fuel" and puts a
 * dot on "out" and on "smoke" (both start empty), "vent" takes the dot from "out" over an arc
 * without inscription and puts nothing, "join" needs two dots from "pair", which holds one.
 */
class ProcessNetTest {

	@TempDir
	Path folder;

	@Test
	void eachFiredTransitionConsumesAndProducesAllItsTokens() throws Exception {
		final PetriNet net = TestHost.open(folder, "process-fork.rn").getGraph();

		final ProcessNet process = new ProcessNet(null).createProcessNet(net, 10);

		for (final ITransition transition : process.getTransitions()) {
			for (final ITransition original : net.getTransitions()) {
				// Process transitions are named after the original's id, so they are matched by
				// getId, not by name.
				if (original.getId().equals(transition.getName())) {
					// Sorted token lists, so every token consumed and produced must match in kind
					// and count.
					assertEquals(tokens(original.getPreArcs()), tokens(transition.getPreArcs()), original.getName());
					assertEquals(tokens(original.getPostArcs()), tokens(transition.getPostArcs()), original.getName());
				}
			}
		}
		// Only two transitions fire; "join" cannot, as "pair" holds one dot where two are needed.
		assertEquals(Arrays.asList("t1", "t2"), transitionNames(process));
		assertEquals(5, process.getPlaces().size());
	}

	@Test
	void placesOfTheSameNameKeepTheirOwnTokens() throws Exception {
		// two places named "buffer", one with a dot for t1, one with an apple for t2
		final PetriNet net = TestHost.open(folder, "twins.rn").getGraph();

		final ProcessNet process = new ProcessNet(null).createProcessNet(net, 10);

		assertEquals(Arrays.asList("t1", "t2"), transitionNames(process));
		// the starting places hold the tokens they were split from
		for (final IPlace place : process.getPlaces()) {
			// Exactly one token each: the two places named "buffer" are not merged into one.
			assertEquals(1, place.getMarking().size(), place.getName());
		}
	}
}
