/*
 * Holds a force layout graph's vertex and edge lists, empty at construction; getters return the
 * live lists, so callers fill them directly.
 */
package ixravio.troynet.layout.directedForce.graph;

import java.util.LinkedList;
import java.util.List;

public class ForceGraph {
	
	private List<ForceVertex> vertices;
	private List<ForceEdge> edges;
	
	public ForceGraph() {
		vertices = new LinkedList<ForceVertex>();
		edges = new LinkedList<ForceEdge>();
	}

	public List<ForceVertex> getVertices() {
		return vertices;
	}
	
	public List<ForceEdge> getEdges() {
		return edges;
	}
}
