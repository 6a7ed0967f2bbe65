/*
 * Adds nothing to GeneralNaiveFR: its constructor passes the force graph, the width, the height
 * and the three temperature factors straight to the superclass.
 */
package ixravio.reachabilitygraph.data;

import ixravio.troynet.layout.directedForce.algorithm.GeneralNaiveFR;
import ixravio.troynet.layout.directedForce.graph.ForceGraph;

public class ReachGNaiveFR extends GeneralNaiveFR {

	public ReachGNaiveFR(ForceGraph forceGraph, double width, double height, double tempStartFactor, double tempSinterFactor, double tempCoolDownFactor) {
		super(forceGraph, width, height, tempStartFactor, tempSinterFactor, tempCoolDownFactor);
		
	}

}
