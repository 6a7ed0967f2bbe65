package ixravio.troynet.layout.acyclic;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import ixravio.troynet.data.Arc;
import ixravio.troynet.data.IArc;
import ixravio.troynet.data.INode;
import ixravio.troynet.data.Node;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.Place;
import ixravio.troynet.data.Transition;

/**
 * The acyclic layout run as StartLayoutAcyclicAction runs it.
 */
class AlgorithmAcyclicTest
{
	/**
	 * The order matters: the graph is filled from the net, then laid out, and only then copied
	 * back.
	 */
	private static void layout(PetriNet net)
	{
		LayoutGraphAcyclic layoutGraph = new LayoutGraphAcyclic();
		TransferPetriElementsToRepresentation converter1 = new TransferPetriElementsToRepresentation(net, layoutGraph);
		AlgorithmAcyclic algo = new AlgorithmAcyclic(layoutGraph);
		TransferLayoutCalculationToPetrinet converter2 = new TransferLayoutCalculationToPetrinet(layoutGraph, net);
		converter1.execute();
		algo.execute();
		converter2.execute();
	}

	private static Arc<?, ?, ?> arc(PetriNet net, INode source, INode target)
	{
		// The arc's two points are the centres of its ends.
		return net.createArc(null, source, target, Arrays.asList(source.getCentralPoint(), target.getCentralPoint()));
	}

	private static int x(Object node)
	{
		return ((INode) node).getCentralPoint().x;
	}

	/**
	 * Counts only arcs whose source lies strictly left of their target; an arc with both ends in
	 * one column does not count.
	 */
	private static int forwardArcs(PetriNet net)
	{
		int forward = 0;
		for (IArc arc : net.getArcs())
		{
			if (x(((Arc<?, ?, ?>) arc).getSource()) < x(((Arc<?, ?, ?>) arc).getTarget()))
			{
				forward++;
			}
		}
		return forward;
	}

	/** A chain with a fork/join, an arc skipping layers and an arc back to its start, drawn from right to left. */
	@Test
	@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void layersRunAlongTheArcsInColumns()
	{
		PetriNet net = new PetriNet();
		// Every node is drawn right to left, so a layout that kept the drawn positions would have
		// no forward arc.
		Transition t1 = net.createTransition(new Point(1600, 300));
		Place p1 = net.createPlace(new Point(1400, 100));
		Place p2 = net.createPlace(new Point(1400, 500));
		Transition t2 = net.createTransition(new Point(1200, 100));
		Transition t3 = net.createTransition(new Point(1200, 500));
		Place p3 = net.createPlace(new Point(1000, 300));
		Transition t4 = net.createTransition(new Point(800, 300));
		Place p4 = net.createPlace(new Point(600, 300));
		// created after the other places, so only its being a start vertex puts it first
		Place p0 = net.createPlace(new Point(1800, 300));
		arc(net, p0, t1);
		arc(net, t1, p1);
		arc(net, t1, p2);
		arc(net, p1, t2);
		arc(net, p2, t3);
		arc(net, t2, p3);
		arc(net, t3, p3);
		arc(net, p3, t4);
		arc(net, t4, p4);
		// t1 -> p4 skips the four layers between t1 and p4.
		Arc<?, ?, ?> skip = arc(net, t1, p4);
		// p4 -> t1 closes a cycle, so one arc has to point back.
		arc(net, p4, t1);

		layout(net);

		// every arc but the one closing the cycle (p4 -> t1) points to the right
		assertTrue(x(p4) > x(t1));
		// 11 arcs, of which 10 point forward.
		assertEquals(net.getArcs().size() - 1, forwardArcs(net));
		// The two branches of the fork share one column, and so do the two branches of the join.
		assertEquals(x(p1), x(p2));
		assertEquals(x(t2), x(t3));
		List<Node<?, ?, ?, ?>> nodes = Arrays.asList(p0, t1, p1, p2, t2, t3, p3, t4, p4);
		for (Node<?, ?, ?, ?> a : nodes)
		{
			for (Node<?, ?, ?, ?> b : nodes)
			{
				// A node is not compared with itself.
				assertTrue(a == b || !a.getBounds().intersects(b.getBounds()), a.getId() + " overlaps " + b.getId());
			}
		}
		// one bend on each of the four layers the arc skips
		assertEquals(6, skip.getControlPoints().size());
	}

	/** Two arcs drawn crossing each other are laid out without the crossing; the drawn order of the start places stays. */
	@Test
	void crossingIsRemoved()
	{
		PetriNet net = new PetriNet();
		// b is created first but drawn below a, so the check that a stays above b follows the
		// drawn order, not the order of creation.
		Place b = net.createPlace(new Point(100, 400));
		Place a = net.createPlace(new Point(100, 100));
		Transition u = net.createTransition(new Point(400, 100));
		Transition w = net.createTransition(new Point(400, 400));
		// a -> w and b -> u cross as drawn.
		arc(net, a, w);
		arc(net, b, u);

		layout(net);

		assertTrue(a.getY() < b.getY());
		// Without the crossing, w must end up above u, in the same order as a and b.
		assertTrue(w.getY() < u.getY());
	}

	/** A net that is one cycle has no start vertex; all its nodes must still be laid out. */
	@Test
	@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void cycleWithoutStartIsLaidOut()
	{
		PetriNet net = new PetriNet();
		// Every node has an incoming arc, so the layout has no start vertex to begin from.
		Place q0 = net.createPlace(new Point(100, 100));
		Transition u0 = net.createTransition(new Point(300, 100));
		Place q1 = net.createPlace(new Point(300, 300));
		Transition u1 = net.createTransition(new Point(100, 300));
		arc(net, q0, u0);
		arc(net, u0, q1);
		arc(net, q1, u1);
		arc(net, u1, q0);

		layout(net);

		// One of the four arcs has to point back, and the other three point forward.
		assertEquals(3, forwardArcs(net));
	}

	/** Layers with many nodes at equal positions (ties for both comparators) sort without exception. */
	@Test
	void layersWithTiesAreSorted()
	{
		PetriNet net = new PetriNet();
		Place[] places = new Place[40];
		for (int i = 0; i < places.length; i++)
		{
			// The y values repeat 0, 200, 400, so many places share a position.
			places[i] = net.createPlace(new Point(100, 200 * (i % 3)));
		}
		for (int i = 0; i < places.length; i++)
		{
			// Only the first three places get arcs; all transitions share x 500, and each is fed
			// by one of the three places.
			arc(net, places[i % 3], net.createTransition(new Point(500, 200 * i)));
		}

		assertDoesNotThrow(() -> layout(net));
	}
}
