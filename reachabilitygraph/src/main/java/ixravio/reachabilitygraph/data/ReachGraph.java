/*
 * Holds a whole reachability graph: the net's places, sorts and transitions, the markings and the
 * arcs between them, and a Swing layered pane that shows the element shapes. Sorts and places
 * index the rows and columns of each marking's matrix, so their list order matters. A separate
 * adjacency map from each marking to its successors sits beside the arc list and changes only
 * through addNode, addEdge and the two delete methods. JAXB binds fields directly, and the
 * transient map, pane, pending list and grid keep only what the no-argument constructor set up
 * when a graph is unmarshalled.
 */
package ixravio.reachabilitygraph.data;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.swing.JLayeredPane;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ReachGraph {
	/**
	 * GUI Layer for printing out all graphical elements of this reachGraph
	 */
	@XmlTransient
	private JLayeredPane component;

	/**
	 * The key set is the node set, and addEdge needs its source to have been added through addNode
	 * first.
	 */
	@XmlTransient
	private Map<ReachMarking, Set<ReachMarking>> edges;

	/**
	 * unique ID for this reachGraph
	 */
	@XmlAttribute(name = "id", required = true)
	protected String id = "";

	/**
	 * reachGraph name
	 */
	@XmlElement(name = "name", required = true)
	private String name = "";

	/**
	 * Initial reachMarking for this reachGraph
	 */
	@XmlElement(name = "initialMarking", required = true)
	private ReachMarking initialMarking;

	@XmlElementWrapper(required = true)
	@XmlElement(name = "ReachTransition", type = ReachTransition.class)
	private List<ReachTransition> transitionList;

	@XmlElementWrapper(required = true)
	@XmlElement(name = "ReachPlace", type = ReachPlace.class)
	private List<ReachPlace> placeList;

	@XmlElementWrapper(required = true)
	@XmlElement(name = "ReachSort", type = ReachSort.class)
	private List<ReachSort> sortList;

	@XmlElementWrapper(required = true)
	@XmlElement(name = "ReachArc", type = ReachArc.class)
	private LinkedList<ReachArc> arcList;

	@XmlElementWrapper(required = true)
	@XmlElement(name = "ReachMarking", type = ReachMarking.class)
	private LinkedList<ReachMarking> markingList;

	/**
	 * Support for temporary reachMarkings that were not generated yet
	 */
	@XmlTransient
	private List<ReachMarking> pendingMarkingList;

	/**
	 * Nested class for drawing the proper grid which is synchronized with the underlying component
	 * 
	 */
	@XmlTransient
	private class Grid {
		private static final int DOT_SIZE = 2;

		// represents the absolute distance between two same direction lined up dots on the grid
		private int size;

		// grid size ctor
		public Grid(int size) {
			this.size = size;
		}

		public int getSize() {
			return this.size;
		}

		public void setSize(int size) {
			this.size = size;
		}

		/**
		 * paint grid according to the graphics clipping
		 * 
		 * @param g2d graphics to paint on
		 */
		public void paint(Graphics2D g2d) {
			// g2d must have a clip, because getClipBounds returns null when none is set.
			Rectangle clip = g2d.getClipBounds();
			// Rounds the clip's left edge down to a grid multiple, so clip.x 45 with size 20 gives
			// 40. A result of 0 becomes size, so no dots sit on the left border.
			int initialX = clip.x / size * size;
			if (initialX == 0) {
				initialX = size;
			}
			int initialY = clip.y / size * size;
			if (initialY == 0) {
				initialY = size;
			}
			Dimension componentSize = component.getSize();
			int clipRight = clip.x + clip.width;

			// When the clip reaches within half a step of the component's edge, the last column is
			// dropped. For width 400, size 20 and clip right 400, 390 < 400, so dots stop at x =
			// 380.
			if (componentSize.width - this.size / 2 < clipRight) {
				clipRight -= this.size;
			}
			int clipBottom = clip.y + clip.height;

			if (componentSize.height - this.size / 2 < clipBottom) {
				clipBottom -= this.size;
			}
			for (int x = initialX; x <= clipRight; x += this.size) {
				// Each column runs from y = size down to clipBottom.
				for (int y = this.size; y <= clipBottom; y += this.size) {
					g2d.fillRect(x, y, DOT_SIZE, DOT_SIZE);
				}
			}
		}
	}

	/**
	 * Local instance of Grid nested class
	 */
	@XmlTransient
	private Grid grid = new Grid(20);

	/**
	 * Bound to XML under field access; it starts false and only setInfinite changes it.
	 */
	private Boolean infinite;

	public ReachGraph() {
		// The id is "ReachGraph" followed by a random UUID.
		this.id = randomId();
		this.name = "Reachability Graph";
		this.infinite = false;

		this.edges = new HashMap<ReachMarking, Set<ReachMarking>>();

		/** Net Elements */
		placeList = new LinkedList<ReachPlace>();
		sortList = new LinkedList<ReachSort>();
		transitionList = new LinkedList<ReachTransition>();

		/** Reachability Graph Elements */
		arcList = new LinkedList<ReachArc>();
		markingList = new LinkedList<ReachMarking>();
		this.pendingMarkingList = new LinkedList<ReachMarking>();

		this.component = new JLayeredPane();
		// With a null layout, children keep the bounds they set themselves, such as the locations
		// given through setPosition.
		this.component.setLayout(null);
		this.component.setDoubleBuffered(true);
		this.component.setOpaque(true);
		this.component.setBackground(Color.WHITE);
		this.component.setForeground(Color.BLACK);
	}

	@Deprecated
	public ReachGraph(String id, String name) {
		// Runs the default constructor first, then replaces its random id and default name.
		this();
		this.id = id;
		this.name = name;
	}

	public boolean containsNode(DrawableGraphElement node) {
		return this.edges.keySet().contains(node);
	}

	/**
	 * Stores the marking with an empty successor set, replacing any set held for an equal key, and
	 * adds its shape to the pane.
	 */
	public void addNode(ReachMarking node) {
		this.edges.put(node, new HashSet<ReachMarking>());
		this.component.add(node.getShape());
		this.component.revalidate();
	}

	/**
	 * Removes the node as a key and from every successor set, then takes its shape off the pane.
	 */
	public void deleteNode(DrawableGraphElement node) {
		this.edges.remove(node);
		for (DrawableGraphElement key : this.edges.keySet()) {
			this.edges.get(key).remove(node);
		}
		this.component.remove(node.getShape());
	}

	public void addEdge(ReachMarking from, ReachMarking to) {
		// Throws NullPointerException when from was never added with addNode, because edges.get
		// then returns null.
		this.edges.get(from).add(to);
	}

	public void deleteEdge(DrawableGraphElement from, DrawableGraphElement to) {
		if (this.edges.containsKey(from)) {
			this.edges.get(from).remove(to);
		}
	}

	/**
	 * Returns the live successor set, or null for a node that was never added.
	 */
	public Set<ReachMarking> getSuccessors(ReachMarking node) {
		return this.edges.get(node);
	}

	public void addPlace(ReachPlace p) {
		this.placeList.add(p);
	}

	public void addSort(ReachSort s) {
		this.sortList.add(s);
	}

	public void addTransition(ReachTransition t) {
		this.transitionList.add(t);
	}

	/**
	 * Rows count sorts and columns count places; these are the dimensions printMarkingMatrix
	 * receives.
	 */
	public int getRows() {
		return this.sortList.size();
	}

	public int getColumns() {
		return this.placeList.size();
	}

	public Iterator<ReachPlace> getPlaces() {
		return this.placeList.iterator();
	}

	/**
	 * indexOf returns -1 when the sort or place is not in the list.
	 */
	public int getRow(ReachSort s) {
		return this.sortList.indexOf(s);
	}

	public int getColumn(ReachPlace p) {
		return this.placeList.indexOf(p);
	}

	public void setInitialMarking(ReachMarking i) {
		this.initialMarking = i;
	}

	public Iterator<ReachTransition> getTransitions() {
		return this.transitionList.iterator();
	}

	public ReachMarking getInitialMatrix() {
		return this.initialMarking;
	}

	public void addToPendingMarkingList(ReachMarking rm) {
		this.pendingMarkingList.add(rm);
	}

	public List<ReachMarking> getPendingMarkingList() {
		return this.pendingMarkingList;
	}

	public void printArcList() {
		ReachArc thisArc;

		Iterator<ReachArc> rait = this.arcList.iterator();
		System.out.println("ReachGraph Arcs List:");
		while (rait.hasNext()) {
			thisArc = rait.next();
			// Prints each arc as (sourceId-transitionId-targetId); an arc missing its transition
			// or a marking throws NullPointerException here.
			System.out.println("(" + thisArc.getReachArcSourceMarking().getId() + "-" + thisArc.getReachArcFiredTransition().getId() + "-" + thisArc.getReachArcTargetMarking().getId() + ")");
		}
		System.out.println();
	}

	public void printMarkingNodeList() {
		ReachMarking thisMark;
		Iterator<ReachMarking> rmit = this.markingList.iterator();
		System.out.println("ReachGraph Marking List:");

		while (rmit.hasNext()) {
			thisMark = rmit.next();
			System.out.println(thisMark.getName());
			// Each marking's matrix is printed with the current sort and place counts as its size.
			thisMark.printMarkingMatrix(this.getRows(), this.getColumns());
		}

		System.out.println();
	}

	public JLayeredPane getComponent() {
		return this.component;
	}

	// View Settings
	public int getGrid() {
		return this.grid.getSize();
	}

	public void setGrid(int newGridSize) {
		this.grid.setSize(newGridSize);
		// Repaints so the new spacing shows at once.
		this.component.repaint();
	}

	private static String randomId() {
		return "ReachGraph" + UUID.randomUUID().toString();
	}

	/**
	 * Getters return the live lists and setters store the given list itself, so the caller and
	 * this graph share it.
	 */
	public List<ReachPlace> getPlaceList() {
		return placeList;
	}

	public void setPlaceList(List<ReachPlace> pl) {
		this.placeList = pl;
	}

	public List<ReachSort> getSortList() {
		return sortList;
	}

	public void setSortList(List<ReachSort> sl) {
		this.sortList = sl;
	}

	public List<ReachTransition> getTransitionList() {
		return transitionList;
	}

	public void setTransitionList(List<ReachTransition> tl) {
		this.transitionList = tl;
	}

	public LinkedList<ReachArc> getArcList() {
		return arcList;
	}

	public void setArcList(LinkedList<ReachArc> al) {
		this.arcList = al;
	}

	public LinkedList<ReachMarking> getMarkingList() {
		return markingList;
	}

	public void setMarkingList(LinkedList<ReachMarking> ml) {
		this.markingList = ml;
	}

	public void setInfinite() {
		this.infinite = true;
	}

	public Boolean isInfinite() {
		return this.infinite;
	}

	public String getPlaceName(int index) {
		// The index follows the column order of placeList; an index out of range throws
		// IndexOutOfBoundsException.
		return this.placeList.get(index).getName();
	}

	public String getSortName(int index) {
		return this.sortList.get(index).getName();
	}

}
