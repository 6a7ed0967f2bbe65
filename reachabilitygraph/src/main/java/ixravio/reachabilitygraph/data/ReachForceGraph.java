/*
 * Builds a force-directed layout graph that mirrors a reachability graph. Each marking becomes a
 * vertex at its position with the same 100 by 50 size GraphShape defaults to, and each arc becomes
 * an edge. The caller's map receives each marking's vertex, so layout results can be mapped back
 * to markings.
 */
package ixravio.reachabilitygraph.data;

import java.awt.Point;
import java.util.HashMap;

import ixravio.troynet.layout.directedForce.graph.ForceEdge;
import ixravio.troynet.layout.directedForce.graph.ForceGraph;
import ixravio.troynet.layout.directedForce.graph.ForceVertex;
import ixravio.util.MathVector;

public class ReachForceGraph extends ForceGraph {
	public ReachForceGraph(ReachGraph rg, HashMap<ReachMarking, ForceVertex> map) {
		createReachForceGraph(rg, map);
	}

	private void createReachForceGraph(ReachGraph rg, HashMap<ReachMarking, ForceVertex> map) {
		for (ReachMarking rm : rg.getMarkingList()) {
			ForceVertex vertex = new ForceVertex(ptToVct(rm.getPosition()), 100, 50);
			getVertices().add(vertex);
			map.put(rm, vertex);
		}
		
		for (ReachArc ra : rg.getArcList()) {
			ReachMarking source = ra.getReachArcSourceMarking();
			ReachMarking target = ra.getReachArcTargetMarking();
			// map.get returns null for any marking that is not in the marking list.
			ForceVertex fvsource = map.get(source);
			ForceVertex fvtarget = map.get(target);
			ForceEdge edge = new ForceEdge(fvsource, fvtarget);
			getEdges().add(edge);
		}
	}

	private MathVector ptToVct(Point pos) {
		return new MathVector(pos.x, pos.y);
	}
}
