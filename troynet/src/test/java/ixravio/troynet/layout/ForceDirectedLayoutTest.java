/*
 * Checks that the force layout separates nodes that start on top of each other. Two places and a
 * transition are created at one point and joined by two arcs, and a PetriForceGraph is built from
 * the net. GeneralNaiveFR then computes vertex positions. The map handed to the graph's
 * constructor is what links each component to its vertex afterwards. Each vertex centre is turned
 * into the component's top-left corner, and every pair of nodes is checked for overlap.
 */
package ixravio.troynet.layout;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.util.HashMap;
import java.util.List;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

import ixravio.troynet.data.ArcInscription;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.Place;
import ixravio.troynet.data.Transition;
import ixravio.troynet.layout.directedForce.algorithm.GeneralNaiveFR;
import ixravio.troynet.layout.directedForce.graph.ForceVertex;
import ixravio.troynet.layout.directedForce.graph.PetriForceGraph;

/**
 * The force-directed layout as StartLayoutForceDirectedAction runs it.
 */
class ForceDirectedLayoutTest {

	@Test
	void layoutMovesOverlappingNodesApart() {
		PetriNet net = new PetriNet();
		// The net's width and height are passed on below as the area the layout works in.
		net.setSize(800, 600);
		Place input = net.createPlace(new Point(100, 100));
		Place output = net.createPlace(new Point(100, 100));
		Transition transition = net.createTransition(new Point(100, 100));
		// an arc's points: start and the control point of its curve
		List<Point> points = List.of(new Point(100, 100), new Point(100, 100));
		net.createArc(null, input, transition, points);
		net.createArc(null, transition, output, points);
		// This is a precondition: the nodes must overlap before the layout runs, or the final
		// check would pass without the layout moving anything.
		assertTrue(input.getBounds().intersects(output.getBounds()));

		HashMap<Object, ForceVertex> componentsMap = new HashMap<Object, ForceVertex>();
		PetriForceGraph graph = new PetriForceGraph(net, componentsMap);
		// computeLayout only sets the vertex positions; the components keep their old locations
		// until the loop below writes them back.
		new GeneralNaiveFR(graph, net.getWidth(), net.getHeight(), 100.0, 100.0, 100.0).computeLayout();
		// applied as the action does: vertex positions are centres
		componentsMap.forEach((component, vertex) -> {
			// Every key that is not an ArcInscription is cast to JComponent. Position is the
			// centre, so half the size is subtracted: a vertex centred at x 400 with width 30 gets
			// a left edge of 385.
			if (!(component instanceof ArcInscription)) {
				((JComponent) component).setLocation((int) Math.round(vertex.getPos().getX() - vertex.getWidth() / 2),
						(int) Math.round(vertex.getPos().getY() - vertex.getHeight() / 2));
			}
		});

		List<JComponent> nodes = List.of(input, output, transition);
		for (JComponent node : nodes) {
			for (JComponent other : nodes) {
				if (node != other) {
					// Each ordered pair is checked, so every pair is tested twice; the message
					// names both nodes.
					assertFalse(node.getBounds().intersects(other.getBounds()), node + " overlaps " + other);
				}
			}
		}
	}
}
