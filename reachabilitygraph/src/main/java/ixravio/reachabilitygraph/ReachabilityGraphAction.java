package ixravio.reachabilitygraph;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import ixravio.base.IWorkbench;
import ixravio.base.action.AbstractFileSelectionAction;
import ixravio.project.IAbstractFile;
import ixravio.reachabilitygraph.data.PNMLArcValue;
import ixravio.reachabilitygraph.data.ReachArc;
import ixravio.reachabilitygraph.data.ReachForceGraph;
import ixravio.reachabilitygraph.data.ReachGNaiveFR;
import ixravio.reachabilitygraph.data.ReachGraph;
import ixravio.reachabilitygraph.data.ReachMarking;
import ixravio.reachabilitygraph.data.ReachPlace;
import ixravio.reachabilitygraph.data.ReachSort;
import ixravio.reachabilitygraph.data.ReachTransition;
import ixravio.reachabilitygraph.io.PNMLFileProcessor;
import ixravio.reachabilitygraph.io.PNMLFileUtils;
import ixravio.reachabilitygraph.io.ReachabilityGraphFile;
import ixravio.reachabilitygraph.io.ReachabilityGraphFileProvider;
import ixravio.troynet.layout.directedForce.graph.ForceVertex;

/**
 * Computes the reachability graph of the selected net file, lays it out and writes it next to the
 * net as a ".rg" file.
 */
public class ReachabilityGraphAction extends AbstractFileSelectionAction {

	private static final long serialVersionUID = 3507255839123866395L;

	/**
	 * Size of the area the markings are laid out in.
	 */
	private static final int LAYOUT_SIZE = 1000;

	public void actionPerformed(ActionEvent event, IAbstractFile selectedFile) {
		IWorkbench workbench = ReachabilityGraphExtension.getInstance().getWorkbench();
		try {
			// The file is parsed as plain XML, and the net element must sit directly under the
			// pnml root.
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(selectedFile.getFile());
			Node net = PNMLFileUtils.locateElement(PNMLFileUtils.locateElement(document, "pnml"), "net");
			ReachGraph graph = new PNMLFileProcessor(net).createNet();

			// Matrices first, then markings, then layout: layout places the markings that explore
			// adds.
			fillTransitionMatrices(graph);
			explore(graph);
			layout(graph);

			// Only a trailing ".rn" is replaced: "net.rn" is written as "net.rg".
			final File rgFile = new File(selectedFile.getFullPath().replaceFirst(".rn$", ".rg"));
			ReachabilityGraphFileProvider fileProvider = (ReachabilityGraphFileProvider) workbench
					.getFileInterpreterManager().getFileInterpreterProvider(ReachabilityGraphFileProvider.class);
			// A file handle for the ".rg" target, which need not exist before save.
			new ReachabilityGraphFile(fileProvider, new IAbstractFile() {
				public File getFile() {
					return rgFile;
				}

				public String getFullPath() {
					return rgFile.getAbsolutePath();
				}

				public String getName() {
					return rgFile.getName();
				}
			}, graph).save();
			workbench.getSelectedFolder().update(false);
		} catch (Exception e) {
			// Failures are only logged and printed; nothing is rethrown to the caller.
			ReachabilityGraphExtension.getInstance().getLogger().error(
					"Could not create the reachability graph of " + selectedFile.getName() + ": \n" + e);
			e.printStackTrace();
		}
	}

	/**
	 * Fills the in and out matrices (rows = sorts, columns = places) of every transition from the
	 * arc values read from the net; every arc value counts one token.
	 */
	private void fillTransitionMatrices(ReachGraph graph) {
		int rows = graph.getRows();
		int columns = graph.getColumns();
		Iterator<ReachTransition> transitions = graph.getTransitions();
		while (transitions.hasNext()) {
			ReachTransition transition = transitions.next();
			// New zeroed matrices for each transition, so the counts below always start from 0.
			transition.setInPlaces(new int[rows][columns]);
			transition.setOutPlaces(new int[rows][columns]);
			Iterator<PNMLArcValue> in = transition.getValuesForInMatrix();
			while (in.hasNext()) {
				PNMLArcValue value = in.next();
				int row = graph.getRow(value.getSort());
				int column = graph.getColumn(value.getPlace());
				// Repeated values for the same sort and place add up: two such values give 2.
				transition.setInPlaceValue(row, column, transition.getInPlaces()[row][column] + 1);
			}
			Iterator<PNMLArcValue> out = transition.getValuesForOutMatrix();
			while (out.hasNext()) {
				PNMLArcValue value = out.next();
				int row = graph.getRow(value.getSort());
				int column = graph.getColumn(value.getPlace());
				transition.setOutPlaceValue(row, column, transition.getOutPlaces()[row][column] + 1);
			}
		}
	}

	/**
	 * Builds the markings breadth-first from the initial one. A marking that covers a marking on
	 * its path from the initial one is marked and not expanded, so unbounded nets end.
	 */
	private void explore(ReachGraph graph) {
		int rows = graph.getRows();
		int columns = graph.getColumns();
		// Any sort and place pair not set below stays 0 in the initial marking.
		int[][] initial = new int[rows][columns];
		Iterator<ReachPlace> places = graph.getPlaces();
		while (places.hasNext()) {
			ReachPlace place = places.next();
			for (ReachSort sort : place.getSorts()) {
				initial[graph.getRow(sort)][graph.getColumn(place)] = place.getMarksPerSort(sort);
			}
		}
		ReachMarking initialMarking = newMarking(graph, initial);
		addMarking(graph, initialMarking);
		graph.setInitialMarking(initialMarking);

		// the marking each marking was reached from, for the path back to the initial one
		Map<ReachMarking, ReachMarking> predecessors = new HashMap<ReachMarking, ReachMarking>();
		graph.addToPendingMarkingList(initialMarking);
		while (!graph.getPendingMarkingList().isEmpty()) {
			// Taking from the front makes the search breadth-first.
			ReachMarking marking = graph.getPendingMarkingList().remove(0);
			Iterator<ReachTransition> transitions = graph.getTransitions();
			while (transitions.hasNext()) {
				ReachTransition transition = transitions.next();
				if (!transition.isEnabled(marking)) {
					continue;
				}
				int[][] next = transition.executeTransition(marking, rows, columns);
				// The name is taken before the marking is known to be new. A target found to be
				// known is dropped, and the next new marking reuses its name.
				ReachMarking target = newMarking(graph, next);
				// Linear scan by equals over all markings so far.
				ReachMarking known = known(graph, target);
				if (known != null) {
					target = known;
				} else {
					addMarking(graph, target);
					// A covering marking is added and linked to the marking it covers, but it is
					// neither queued nor given a predecessor, so it is never expanded.
					ReachMarking covered = covered(target, marking, predecessors);
					if (covered != null) {
						target.setSibling(covered);
						graph.setInfinite();
					} else {
						predecessors.put(target, marking);
						graph.addToPendingMarkingList(target);
					}
				}
				// One arc per enabled transition and marking, whether the target is new or already
				// known.
				graph.getArcList().add(new ReachArc(marking, target, transition));
				graph.addEdge(marking, target);
			}
		}
	}

	/**
	 * @return the marking of the graph equal to the candidate, or null
	 */
	private ReachMarking known(ReachGraph graph, ReachMarking candidate) {
		for (ReachMarking marking : graph.getMarkingList()) {
			if (marking.equals(candidate)) {
				return marking;
			}
		}
		return null;
	}

	/**
	 * @return the marking on the path from the initial marking to source (inclusive) that the
	 *         marking covers without being equal to it, or null
	 */
	private ReachMarking covered(ReachMarking marking, ReachMarking source, Map<ReachMarking, ReachMarking> predecessors) {
		for (ReachMarking ancestor = source; ancestor != null; ancestor = predecessors.get(ancestor)) {
			if (marking.isGreaterThan(ancestor) && !marking.equals(ancestor)) {
				return ancestor;
			}
		}
		return null;
	}

	/**
	 * @return a marking named after the number of markings of the graph, not yet added to it
	 */
	private ReachMarking newMarking(ReachGraph graph, int[][] matrix) {
		// The name is the count before adding: the initial marking is "M0".
		String name = "M" + graph.getMarkingList().size();
		return new ReachMarking(name, name, matrix);
	}

	private void addMarking(ReachGraph graph, ReachMarking marking) {
		// The content is set from the graph before the marking joins the graph's lists.
		marking.setMarkingContent(graph);
		graph.addNode(marking);
		graph.getMarkingList().add(marking);
	}

	/**
	 * Moves the markings to the positions of a force-directed layout.
	 */
	private void layout(ReachGraph graph) {
		HashMap<ReachMarking, ForceVertex> vertices = new HashMap<ReachMarking, ForceVertex>();
		ReachForceGraph forceGraph = new ReachForceGraph(graph, vertices);
		new ReachGNaiveFR(forceGraph, LAYOUT_SIZE, LAYOUT_SIZE, 100.0, 100.0, 100.0).computeLayout();
		for (Map.Entry<ReachMarking, ForceVertex> entry : vertices.entrySet()) {
			ForceVertex vertex = entry.getValue();
			// vertex positions are centres
			int x = (int) Math.round(vertex.getPos().getX() - vertex.getWidth() / 2);
			int y = (int) Math.round(vertex.getPos().getY() - vertex.getHeight() / 2);
			entry.getKey().setPosition(new Point(x, y));
		}
	}
}
