/*
 * Builds a force graph from a Petri net: a vertex for each place, transition, arc control point
 * and arc inscription. Each arc adds five edges joining its source, target, control point and
 * inscription vertices. Every created vertex is also put into the caller's map, keyed by the net
 * object it came from.
 */
package ixravio.troynet.layout.directedForce.graph;

import java.awt.Point;
import java.util.HashMap;
import java.util.List;

import ixravio.troynet.data.Arc;
import ixravio.troynet.data.ArcInscription;
import ixravio.troynet.data.IArc;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.PetriNet;
import ixravio.util.MathVector;

public class PetriForceGraph extends ForceGraph {
	
	public PetriForceGraph(PetriNet petriNet, HashMap<Object, ForceVertex> map) {
		// Runs after the superclass constructor, so the vertex and edge lists already exist.
		createGraph(getVertices(),getEdges(),petriNet,map);
	}
	
	private void createGraph(List<ForceVertex> vertices, List<ForceEdge> edges, PetriNet net, HashMap<Object, ForceVertex> map) {
		ForceVertex vertex;
		for(IPlace p: net.getPlaces()) {
			vertex = new ForceVertex(ptToVct(p.getCentralPoint()),p.getWidth(), p.getHeight());
			map.put(p, vertex);
			vertices.add(vertex);
		}
		for(ITransition t: net.getTransitions()) {
			vertex = new ForceVertex(ptToVct(t.getCentralPoint()),t.getWidth(), t.getHeight());
			map.put(t, vertex);
			vertices.add(vertex);
		}
		// Arcs come last because their edges look up source and target vertices that the place and
		// transition loops put in the map.
		for(IArc iA: net.getArcs()) {
			// retrieve Arc
			Arc a = (Arc) iA;
			// first transform quadCurve to vertex
			vertex = new ForceVertex(ptToVct(a.ctrlQuad.getLocation()),0,0);
			map.put(a.ctrlQuad, vertex);
			vertices.add(vertex);
			// arc inscriptions
			ArcInscription ai = a.getInscription();
			Point loc = ai.getLocation();
			// Offsets the location by half the inscription's width and height so the vertex
			// position is a centre, like the central points used for places and transitions.
			loc.translate(ai.getWidth()/2, ai.getHeight()/2);
			vertex = new ForceVertex(ptToVct(loc),ai.getWidth(),ai.getHeight());
			map.put(ai, vertex);
			vertices.add(vertex);
			
			// and then make edges out of center point of the quadcurve
			ForceEdge edge;
			edge = new ForceEdge(map.get(a.getSource()), map.get(a.ctrlQuad));
			edges.add(edge);
			edge = new ForceEdge(map.get(a.getTarget()), map.get(a.ctrlQuad));
			edges.add(edge);
			edge = new ForceEdge(map.get(a.getInscription()), map.get(a.ctrlQuad));
			edges.add(edge);
			edge = new ForceEdge(map.get(a.getInscription()), map.get(a.getSource()));
			edges.add(edge);
			edge = new ForceEdge(map.get(a.getInscription()), map.get(a.getTarget()));
			edges.add(edge);
		}
	}
	
	private MathVector ptToVct(Point pt) {
		return new MathVector(pt.x,pt.y);
	}
}
