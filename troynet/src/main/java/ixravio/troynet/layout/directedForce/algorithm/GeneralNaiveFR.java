package ixravio.troynet.layout.directedForce.algorithm;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import ixravio.troynet.layout.directedForce.graph.ForceEdge;
import ixravio.troynet.layout.directedForce.graph.ForceGraph;
import ixravio.troynet.layout.directedForce.graph.ForceVertex;
import ixravio.util.MathVector;

/**
 * Fruchterman-Reingold style force layout: repulsion between every vertex pair, attraction along
 * edges, moves capped by a temperature that cools each step.
 */
public class GeneralNaiveFR {

	/**
	 * Repulsion used when the gap between two vertex outlines is zero, so touching or overlapping
	 * vertices get a large push.
	 */
	private final static double ZERO_COULOMB = 100000;

	private ForceGraph graph; // the main data field, represents the current graph state
	private double width, height; // the maximum width and height
	private double optDistance; // the optimum distance between vertices
	private Random m_rand; // we need this for random initializations when force vectors are zero

	private double temperature; // the current "temperature" during simulated anealing
	private double sinteringTemp; // the lowest "sintering" temperature to be reached
	private double coolDown; // the temperature is lowered by this value each step until the sintering
								// temperature is reached

	private int iterationsCountDown; // remaining iterations, prevents an infinite loop
	private int count = 0;

	public GeneralNaiveFR(ForceGraph forceGraph, double width, double height, double tempStartFactor,
			double tempSinterFactor, double tempCoolDownFactor) {
		this.width = width;
		this.height = height;
		this.graph = forceGraph;

		// Ideal spacing scales with the area per vertex, e.g. 1000x1000 with 100 vertices gives
		// 0.1*sqrt(10000) = 10; an empty graph divides by zero here.
		this.optDistance =  0.1 * Math.sqrt(width * height / graph.getVertices().size());

		this.m_rand = new Random();

		this.temperature = (width + height) / tempStartFactor;
		this.sinteringTemp = temperature / tempSinterFactor;
		this.coolDown = temperature / tempCoolDownFactor; // go from start temperature to the
															// minimum temperature in "cool down factor" steps

		this.iterationsCountDown = (graph.getVertices().size() + graph.getEdges().size()) * 2 + 100000;
	}

	public void computeLayout() {
		initGraph();
		initLayout();
		// while (not finished)
		// foreach vertex: compute force
		// foreach edge: compute spring
		// translate all vertices by minimum of disp(v) and temperature
		// cool down temperature
		while (notFinished()) {
			initStep();
			computeColoumbForces();
			computeHookeForces();
			translateVertices();
			coolDown();
		}
	}

	private void initGraph() {
	}

	private void initLayout() {
	}

	private void initStep() {
		// each vertex starts the step with zero force
		for (ForceVertex vertex : graph.getVertices()) {
			vertex.getForce().setX(0);
			vertex.getForce().setY(0);
		}
	}

	private void computeColoumbForces() {
		// for each pair of vertices u,v
		List<ForceVertex> tempVertices = new LinkedList<>(graph.getVertices());
		Iterator<ForceVertex> iterator = tempVertices.iterator();
		while (iterator.hasNext()) {
			ForceVertex vertex = iterator.next();
			iterator.remove();
			for (ForceVertex otherVertex : tempVertices) {
				computeAndApplyColoumbForce(vertex, otherVertex);
			}
		}
	}

	private void computeAndApplyColoumbForce(ForceVertex vertex, ForceVertex otherVertex) {
		// force between u and v is
		MathVector force = vertex.getPos().clone();
		force.sub(otherVertex.getPos());
		double length = force.getLength();
		// Distance is measured between outlines rather than centres, subtracting half of each
		// vertex's width plus height; integer division rounds these halves down.
		length = length - ((vertex.getHeight() + vertex.getWidth()) / 2 + (otherVertex.getHeight() + otherVertex.getWidth()) / 2);
		length = length>0 ? length : 0;
		// Tests the raw centre distance, so vertices whose outlines overlap still get a direction
		// from their centres.
		if (force.getLength() > 0)
			force.setLength(coulombValue(length));
		else {
			// vertices at the same position: push apart in a random direction
			force.setX(m_rand.nextDouble() + 0.01);
			force.setY(m_rand.nextDouble() + 0.01);
			force.setLength(coulombValue(0));
		}
		// disp(v) = disp(v) + (pos(v)-pos(u))/ |pos(u)-pos(v)| * fRep(|pos(u)-pos(v)|)
		vertex.getForce().add(force);
		// disp(u) = disp(u) - (pos(v)-pos(u))/ |pos(u)-pos(v)| * fRep(|pos(u)-pos(v)|)
		otherVertex.getForce().sub(force);
	}

	private double coulombValue(double length) {
		// fRep
		if( length==0 ) return ZERO_COULOMB;
		// Repulsion falls off as optDistance squared over the gap, e.g. optDistance 10 and gap 5
		// give 20.
		return 1 * (optDistance * optDistance) / Math.pow(length, 1);
	}

	private void computeHookeForces() {
		// for each edge
		for (ForceEdge edge : graph.getEdges()) {
			// an attractive force according to Hooke's Law is applied replacing '+' by '-'
			computeAndApplyHookeForce(edge);
		}
	}

	private void computeAndApplyHookeForce(ForceEdge edge) {
		// force between u.getPos() and v.getPos() is
		MathVector force = edge.getSource().getPos().clone();
		force.sub(edge.getTarget().getPos());
		double length = force.getLength();
		length = length - ((edge.getSource().getHeight() + edge.getSource().getWidth()) / 2 + (edge.getTarget().getHeight() + edge.getTarget().getWidth()) / 2);
		length = length>0 ? length : 0;
		// Coincident centres give no direction, so no spring force is applied for that edge.
		if (force.getLength() > 0) {
			force.setLength(hookeValue(length));
			// disp(v) = disp(v) - (pos(v)-pos(u))/ |pos(u)-pos(v)| * fAtt(|pos(u)-pos(v)|)
			edge.getSource().getForce().sub(force);
			// disp(u) = disp(u) + (pos(v)-pos(u))/ |pos(u)-pos(v)| * fAtt(|pos(u)-pos(v)|)
			edge.getTarget().getForce().add(force);
		}
	}

	private double hookeValue(double length) {
		// fAtt
		return 5 * (length / optDistance);
	}

	private void translateVertices() {
		for (ForceVertex vertex : graph.getVertices()) {
			double forceLength = vertex.getForce().getLength();
			if (forceLength <= 0)
				continue;
			// Temperature caps the step length of each vertex; the capped force vector is then
			// used directly as the move.
			if (forceLength > temperature)
				vertex.getForce().setLength(temperature);
			// pos(v) = pos(v) + disp(v)
			vertex.getPos().add(vertex.getForce());

			// bound graph vertices to the frame
			limitCoordinates(vertex);
		}
	}

	private void limitCoordinates(ForceVertex vertex) {
		MathVector pos = vertex.getPos();
		// Clamps the centre so the whole vertex stays inside the frame; a vertex wider than the
		// frame ends at width - width/2.
		pos.setX(Math.min(width - vertex.getWidth() / 2, Math.max(0 + vertex.getWidth() / 2, pos.getX())));
		pos.setY(Math.min(height - vertex.getHeight() / 2, Math.max(0 + vertex.getHeight() / 2, pos.getY())));
	}

	private void coolDown() {
		if (temperature > sinteringTemp)
			temperature = Math.max(sinteringTemp, temperature - coolDown); // subtract the cool down value,
																			// but not below the sintering temperature
	}

	private boolean notFinished() {
		count++;
		// Post-decrement runs the loop exactly the initial countdown number of times.
		if (iterationsCountDown-- > 0)
			return true;
		return false;
	}

}
