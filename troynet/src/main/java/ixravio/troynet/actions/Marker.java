package ixravio.troynet.actions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Ellipse2D;

import ixravio.troynet.auxiliary.EventSource;
import ixravio.troynet.data.Arc;
import ixravio.troynet.data.INetObject;
import ixravio.troynet.data.NetObject;

/**
 * Draggable red dot marking a turn point of an arc; selecting it selects the arc it belongs to.
 */
@EventSource
public class Marker extends NetObject implements MouseListener,MouseMotionListener, INetObject {

	private static final long serialVersionUID = -2010143140188828490L;
	private final Arc<?,?,?> arc;

	Ellipse2D.Double circle;
	Point position;
	static final int radius = 3;

	public Marker(Arc<?,?,?> arc) {
		super(arc.getPetriNet());
		this.arc = arc;

		// The dot is drawn at the origin with diameter 6, while the preferred size is 12 by 12.
		circle = new Ellipse2D.Double(0, 0, 2*radius, 2*radius);
		setPreferredSize(new Dimension(4*radius, 4*radius));
		this.setVisible(true);
	}

	public Arc<?,?,?> getArc()
	{
		return this.arc;
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2D = (Graphics2D)g;
		g2D.setColor(Color.RED);
		g2D.fill(circle);
	}

	/**
	 * Hit testing uses the circle only, so a click on the rest of the component's area misses the
	 * marker.
	 */
	public boolean contains(double x, double y) {
		return circle.contains(x,y);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseDragged(MouseEvent ev) {
		// The event point is relative to the marker itself, so the marker's own location is added
		// to place it at the pointer inside its parent.
		setLocation(getX() + ev.getX(), getY() + ev.getY());
	}
	/* (non-Javadoc)
	 * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseMoved(MouseEvent ev) {
	}
	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseClicked(MouseEvent ev) {
	}
	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseEntered(MouseEvent ev) {
	}
	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseExited(MouseEvent ev) {
	}
	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	@Override
	public void mousePressed(MouseEvent ev) {
	}
	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseReleased(MouseEvent ev) {
	}

	/* (non-Javadoc)
	 * @see ixravio.troynet.data.INetObject#isDraggable()
	 */
	@Override
	public boolean isDraggable() {
		return true;
	}

	/* (non-Javadoc)
	 * @see ixravio.troynet.data.INetObject#setSelected(boolean)
	 */
	@Override
	public void setSelected(boolean b) {
		// Selection is passed to the owning arc, so a marker has no selection state of its own.
		arc.setSelected(b);
	}

	/* (non-Javadoc)
	 * @see ixravio.troynet.data.INetObject#isSelected()
	 */
	@Override
	public boolean isSelected() {
		return arc.isSelected();
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setLocation(int, int)
	 */
	@Override
	public void setLocation(int x, int y) {
		super.setLocation(x, y);
		// Every move, drags included, recomputes the arc curve so it follows the marker.
		getArc().updateBezier();
	}
}
