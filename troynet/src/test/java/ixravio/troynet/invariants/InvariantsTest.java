/*
 * Computes place invariants the way the invariants view does: collect the sorts from the arcs,
 * build the incidence matrix with BelikovAlgorithm, then solve it. The results are compared as
 * sorted strings of weighted place names. One net is built in memory without inscriptions; the
 * other is loaded from a file.
 */
package ixravio.troynet.invariants;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Point;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ixravio.troynet.TestHost;
import ixravio.troynet.data.IArc;
import ixravio.troynet.data.INode;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.Place;
import ixravio.troynet.data.Transition;
import ixravio.troynet.io.TroyNetFile;

/**
 * Place invariants computed as the invariants view computes them.
 */
class InvariantsTest {

	@TempDir
	Path folder;

	/** p1 -> t1 -> p2, p3 -> t2 -> p1, no inscriptions: one dot moves over every arc. */
	@Test
	void uninscribedNetHasTheInvariantsOfItsDotFlow() {
		final PetriNet net = new PetriNet();
		final Place p1 = place(net, "p1", 100);
		final Transition t1 = net.createTransition(new Point(200, 100));
		final Place p2 = place(net, "p2", 300);
		final Place p3 = place(net, "p3", 300);
		final Transition t2 = net.createTransition(new Point(400, 100));
		// t1 moves the dot from p1 to both p2 and p3, and t2 takes one from each back to p1, so
		// p1+p2 and p1+p3 each keep a constant token count.
		arc(net, p1, t1);
		arc(net, t1, p2);
		arc(net, t1, p3);
		arc(net, p2, t2);
		arc(net, p3, t2);
		arc(net, t2, p1);

		assertEquals(Arrays.asList("1 p1 + 1 p2", "1 p1 + 1 p3"), invariants(net));
	}

	/** p1 -> t1 -> p2 -> t2 -> p1, every arc inscribed with the number 200. */
	@Test
	void numberTokensAbove127AreOneSort() throws Exception {
		final TroyNetFile troyNetFile = TestHost.open(folder, "slips-number-cycle.rn");

		// With every arc carrying the same number sort, the cycle has one invariant, p1 + p2, just
		// as a plain dot cycle would.
		assertEquals(Collections.singletonList("1 p1 + 1 p2"), invariants(troyNetFile.getGraph()));
	}

	/**
	 * The calls of InvariantsView.buildGUI; each invariant as its weighted places, sorted.
	 */
	private static List<String> invariants(final PetriNet net) {
		final Vector<ITransition> transitions = new Vector<ITransition>(net.getTransitions());
		final Vector<IPlace> places = new Vector<IPlace>(net.getPlaces());
		final Vector<IArc> arcs = new Vector<IArc>(net.getArcs());
		final Vector<ISort> sorts = Auxiliary.collectSorts(arcs);
		// The matrix is built from these Vectors, and each invariant is read below by place index
		// into the same places Vector, so both must use one order.
		final int[][] incidence = BelikovAlgorithm.calculateIncidenceMatrix(transitions, places, arcs, sorts);
		final int[][] invariants = BelikovAlgorithm.calculateInvariants(incidence);

		final List<String> result = new ArrayList<String>();
		for (final int[] invariant : invariants) {
			// Terms sort as strings, e.g. "1 p1" before "1 p2", so the output does not depend on
			// place order; places with weight 0 are left out.
			final TreeSet<String> terms = new TreeSet<String>();
			for (int p = 0; p < places.size(); p++) {
				if (invariant[p] != 0) {
					terms.add(invariant[p] + " " + places.get(p).getName());
				}
			}
			result.add(String.join(" + ", terms));
		}
		// Sorting the invariant strings makes the check independent of the order in which the
		// algorithm returns them.
		Collections.sort(result);
		return result;
	}

	private static Place place(final PetriNet net, final String name, final int x) {
		return net.createPlace(null, name, new Point(x, 100), null, null, null);
	}

	private static void arc(final PetriNet net, final INode source, final INode target) {
		net.createArc(null, source, target, Arrays.asList(source.getCentralPoint(), target.getCentralPoint()));
	}
}
