package ixravio.troynet.data;

import com.google.common.base.Preconditions;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.accessibility.Accessible;
import javax.swing.JLabel;

public abstract class Node<S extends Node<S, T, I, O>, T extends Node<T, S, O, I>, I extends Arc<T, S, I>, O extends Arc<S, T, O>>
		extends NetObject implements INode, Identifiable, Accessible {

	/**
	 * For Serialisation
	 */
	private static final long serialVersionUID = 5287718034028816678L;

	protected static final Color HIGHLIGHT_COLOR = new Color(194, 231, 165);

	protected static final float STROKEWIDTH = 4f;

	private Set<I> preArcs;

	private Set<O> postArcs;

	private Set<T> preSet;

	private Set<T> postSet;

	JLabel label;

	protected String id;

	protected Shape shape;

	private volatile boolean highlighted;

	protected BasicStroke stroke = new BasicStroke(STROKEWIDTH);

	protected BasicStroke selectedStroke = new BasicStroke(STROKEWIDTH, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER,
			10.0f, new float[] { 8.0f, 8.0f }, 0.0f);

	public Node(PetriNet petriNet) {
		super(petriNet);
		// Pre and post sets are private; accessors return copies so callers cannot change
		// connectivity directly.
		preArcs = new HashSet<I>();
		postArcs = new HashSet<O>();
		preSet = new HashSet<T>();
		postSet = new HashSet<T>();
		setOpaque(true);
		setBackground(Color.WHITE);
		label = new JLabel("Node");
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	public void setHighighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	@SuppressWarnings("unchecked")
	public Set<T> getPreset() {
		return new HashSet<T>(preSet);
	}

	public void addToPreSet(T n) {
		preSet.add(n);
	}

	public void addToPostSet(T n) {
		postSet.add(n);
	}

	public void removeFromPreSet(T n) {
		preSet.remove(n);
	}

	public void removeFromPostSet(T n) {
		postSet.remove(n);
	}

	@SuppressWarnings("unchecked")
	public Set<T> getPostset() {
		return new HashSet<T>(postSet);
	}

	@SuppressWarnings("unchecked")
	public Set<I> getPreArcs() {
		return new HashSet<I>(preArcs);
	}

	@SuppressWarnings("unchecked")
	public Set<O> getPostArcs() {
		return new HashSet<O>(postArcs);
	}

	/**
	 * Checks connectivity of nodes
	 */
	public boolean hasArc(INode n) {
		// True for a neighbour on either side, regardless of arc direction.
		if (!preSet.contains(n) && !postSet.contains(n))
			return false;

		return true;
	}

	public void addInArc(I a) {
		preArcs.add(a);
		// The preset is kept in step with the arcs; removing an arc must also go through removeArc
		// to keep both consistent.
		preSet.add(a.getSource());
	}

	public void addOutArc(O a) {
		postArcs.add(a);
		postSet.add(a.getTarget());
	}

	/**
	 * Removes the given arc from the incoming or outgoing arcs of this node and
	 * the node at its other end from the preset or postset.
	 * 
	 * @param arc
	 *            The arc to remove
	 */
	public void removeArc(IArc arc) {
		if (preArcs.contains(arc)) {
			preArcs.remove(arc);
			// With two parallel arcs from the same source, removing one drops the source from the
			// preset although an arc remains.
			preSet.remove(arc.getSource());
		}
		if (postArcs.contains(arc)) {
			postArcs.remove(arc);
			postSet.remove(arc.getTarget());
		}
	}

	public String getName() {
		return label.getText();
	}

	public void setName(String newName) {
		super.setName(newName);
		label.setText(newName);
		fitLabel();
		label.repaint();
	}

	/**
	 * Fits the label to its current text and font.
	 */
	void fitLabel() {
		label.setPreferredSize(null);
		label.setSize(label.getPreferredSize());
	}

	public Point getLabelOffset() {
		// Offset of the label from the node's top-left corner, as used by setLocation with a label
		// offset.
		return new Point(label.getLocation().x - this.getLocation().x, label.getLocation().y - this.getLocation().y);
	}

	public Point getCentralPoint() {
		Point center = new Point();
		center.x = getLocation().x + getWidth() / 2;
		center.y = getLocation().y + getHeight() / 2;
		return center;
	}

	/**
	 * Sets the location of the node while respecting the grid. The parameters
	 * set the center of the node to the given location.
	 * 
	 * @param center
	 *            Position of the center of the element
	 * @param gridSize
	 *            Size of the element grid
	 * @param labelOffset
	 *            Position of the label (relative to the element)
	 */
	public void setLocation(Point center, int gridSize, Point labelOffset) {
		// Real position (top left corner)
		Point upperLeft = new Point(center.x - getWidth() / 2, center.y - getHeight() / 2);

		// Snaps to the nearest grid line: with grid 20 and x 47, 47 % 20 = 7 keeps 40, while 53 %
		// 20 = 13 moves to 60. Exactly half rounds down.
		int x = upperLeft.x / gridSize * gridSize;
		int y = upperLeft.y / gridSize * gridSize;
		if (upperLeft.x % gridSize > gridSize / 2)
			x += gridSize;
		if (upperLeft.y % gridSize > gridSize / 2)
			y += gridSize;

		super.setLocation(x, y);
		if (labelOffset == null) {
			// Without an offset the label is placed 20 pixels above the node's top-left corner.
			label.setLocation(x, y - 20);
		} else {
			label.setLocation(x + labelOffset.x, y + labelOffset.y);
		}
	}

	public void setLabelOffset(Point offset) {
		Preconditions.checkNotNull(offset);
		Point location = getLocation();
		label.setLocation(location.x + offset.x, location.y + offset.y);
	}

	public void setLocation(int x, int y) {
		// The label must move before the node, since moveLabel measures the shift from the node's
		// current position.
		moveLabel(x, y);
		super.setLocation(x, y);
	}

	private void moveArcsSecondTurn() {
		// Move every "middle" point of outgoing arcs in central position
		for (Arc<?, ?, ?> arc : getPostArcs()) {
			List<Point> controlPts = arc.getControlPoints();
			// Leaves the whole loop, so later arcs are not adjusted once one arc has fewer than
			// three control points.
			if (controlPts.size() < 3)
				return;
			controlPts.get(1).setLocation(getCentralPoint());
			arc.setTurns(controlPts);
		}
	}

	public void moveLabel(int x, int y) {
		int posX = getX();
		int posY = getY();
		int difX = x - posX;
		int difY = y - posY;
		Point labelLocation = label.getLocation();
		labelLocation.translate(difX, difY);
		label.setLocation(labelLocation);
	}

	/**
	 * Returns the shape of the element
	 * 
	 * @return Shape of the element
	 */
	public Shape getShape() {
		return shape;
	}

	/**
	 * Does not change the shape of the element.
	 * 
	 * @param shape
	 *            The new shape
	 */
	public void setShape(Shape shape) {
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;

		if (isSelected())
			g2d.setStroke(selectedStroke);
		else
			g2d.setStroke(stroke);

		g2d.setColor(getBackground());
		// Assumes shape is set; a subclass that leaves it null makes painting fail.
		g2d.fill(shape);
		g2d.setColor(getForeground());
		g2d.draw(shape);
	}

}
