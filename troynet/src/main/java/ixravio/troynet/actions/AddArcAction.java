package ixravio.troynet.actions;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

import ixravio.troynet.data.Arc;
import ixravio.troynet.data.Node;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.Place;
import ixravio.troynet.data.Transition;
import ixravio.troynet.gui.editor.EditorMode;

@ActionMode(EditorMode.EDIT)
public final class AddArcAction extends DelayedAction {
	public static final String ID = "TroyNet.addArcAction";
	private static final long serialVersionUID = 242146598944802473L;

	/**
	 * True only between a press on a net component and the next release; drag events are
	 * ignored otherwise.
	 */
	private boolean dragging;
	private Point startPoint;
	private final DrawPanel drawPanel = new DrawPanel();
	private Component startTarget;
	private Component endTarget;

	/**
	 * Creates a new AddArcAction.
	 */
	public AddArcAction() {
		super("addArcCursor32.png");

		putValue("Id", ID);

		putValue(Action.NAME, "Add Arc");
		putValue(Action.SMALL_ICON, new ImageIcon(getClass().getClassLoader().getResource("ixravio/troynet/resources/defaultArc16.gif")));
		putValue(Action.SHORT_DESCRIPTION, "adds a new Arc");
		putValue(Action.LONG_DESCRIPTION, "adds a new Arc to the active graph starting from the position of a left-click");
	}

	/**
	 * utility JPanel for creating the displayed arrows
	 */
	private class DrawPanel extends JPanel {
		private static final long serialVersionUID = 2319405880649463606L;

		/**
		 * Runs from the center of the start component to the current mouse position, in net
		 * coordinates.
		 */
		protected Line2D.Float line;
		BasicStroke stroke;
		private int strokeWidth = 3;
		/**
		 * When false, the arrow head points at the mouse end; when true, it is drawn reversed,
		 * marking a connection that is not allowed.
		 */
		private boolean flip = false;

		DrawPanel() {
			line = new Line2D.Float();
			stroke = new BasicStroke(strokeWidth);
			// Transparent so the net under the preview stays visible.
			setOpaque(false);
		}
		
		public void flip(boolean f){
			this.flip=f;
		}

		@Override
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			//Cast to utilize Java2D
			Graphics2D g2 = (Graphics2D) g;
			
			//draws the line to the position that the mouse points at
			g2.setStroke(this.stroke);
			g2.draw(line);
			
			int[] xpoints = new int[3];
			int[] ypoints = new int[3];
			//Calculate edges of arrowHead
			xpoints[0] = Math.round(line.x2);
			ypoints[0] = Math.round(line.y2);

			double directionX = line.x2 - line.x1;
			double directionY = line.y2 - line.y1;
			//Just in order to display an arc in the correct way. TODO: maybe this code can be beautified...
			if(!this.flip){
				directionX=-directionX;
				directionY=-directionY;
			}
			// One fifth of the line length, so each head offset below works out to about
			// 5*sqrt(2), roughly 7 pixels, whatever the line length. A zero-length line divides by
			// zero, which the one-pixel start offset at press time avoids.
			double lenght = Math.sqrt(Math.pow(directionX, 2.0) + Math.pow(directionY, 2.0)) / 5;
			xpoints[1] = (int) Math.round((Math.sqrt(2.0) * directionX + Math.sqrt(2.0) * directionY) / lenght + line.x2);
			ypoints[1] = (int) Math.round((-Math.sqrt(2.0) * directionX + Math.sqrt(2.0) * directionY) / lenght + line.y2);
			xpoints[2] = (int) Math.round((Math.sqrt(2.0) * directionX - Math.sqrt(2.0) * directionY) / lenght + line.x2);
			ypoints[2] = (int) Math.round((Math.sqrt(2.0) * directionX + Math.sqrt(2.0) * directionY) / lenght + line.y2);

			//draw arrowHead
			Polygon head = new Polygon(xpoints, ypoints, 3);
			g2.fill(head);
			g2.draw(head);
		}
	}

	@Override
	public void execute(MouseEvent event) {
		PetriNet graph = getChildWindow().getGraph();
		Point relative = translateToModel(event.getLocationOnScreen());
		Component component = graph.findComponentAt(relative);
		// Clicks on the empty net or outside any component neither start nor finish an arc; a
		// release there still ends the drag.
		if (component != graph && component != null || event.getID() == MouseEvent.MOUSE_RELEASED) {
			//mousePressed
			if (event.getID() == MouseEvent.MOUSE_PRESSED) {
				//startTarget holds the source of the Arc
				startTarget = component;
				dragging = true;
				// Center of the start component, converted to coordinates relative to the net.
				startPoint = new Point(component.getLocationOnScreen().x - graph.getLocationOnScreen().x + component.getWidth() / 2, component.getLocationOnScreen().y - graph.getLocationOnScreen().y + component.getHeight() / 2);
				// Starts the line one pixel off its start point so it never has zero length when
				// the head is first drawn.
				Point epsilon = new Point(startPoint.x + 1, startPoint.y + 1);
				//Necessary for initialisation of Arrow
				drawPanel.line.setLine(startPoint, epsilon);
				//adapt size to Parentsize
				drawPanel.setSize(graph.getSize());
				graph.add(drawPanel);

			}
			//mouseReleased
			if (event.getID() == MouseEvent.MOUSE_RELEASED) {
				dragging = false;
				//endTarget holds the target of the Arc
				endTarget = component;
				//remove displayed arrow
				graph.remove(drawPanel);
				graph.repaint();
				// Only a place-to-transition or transition-to-place pair creates an arc; any other
				// release just drops the preview.
				if (validateConnection(startTarget, component)) {
					// Rough midpoint control point between the start and the end target's center;
					// setCtrlQuadToMiddle then recomputes it.
					Point aControlPoint = new Point((startPoint.x / 2 + endTarget.getLocation().x) / 2 + endTarget.getWidth() / 2, (startPoint.y / 2 + endTarget.getLocation().y) / 2 + endTarget.getHeight() / 2);
					Vector<Point> aCP = new Vector<Point>();
					aCP.add(startPoint);
					aCP.add(aControlPoint);
					// The casts assume that every component passing validateConnection is a Node.
					Arc<?, ?, ?> arc = graph.createArc(null, (Node) startTarget, (Node) endTarget, aCP);
					// The net refuses a second arc between the same nodes with null.
					if (arc != null) {
						arc.setCtrlQuadToMiddle();
						arc.setVisible(true);
					}
					graph.repaint();
				}
				// The next release finishes an arc only after a new press on a net component.
				startTarget = null;
			}
		}
		//mouseDragged
		if (event.getID() == MouseEvent.MOUSE_DRAGGED) {
			if (dragging) {
				// Over the empty net the arrow keeps its last direction.
				if (component != graph) {
					if (this.validateConnection(startTarget, component)) {
						drawPanel.flip(false);
					}
					else
						drawPanel.flip(true);
				} 
				drawPanel.line.setLine(startPoint, relative);
			}
		}
		graph.repaint();
	}

	/**
	 * Petri net arcs connect only a place with a transition, in either direction.
	 */
	private boolean validateConnection(Component startTarget, Component endTarget) {
		if (startTarget instanceof Place && endTarget instanceof Transition)
			return true;
		else if (startTarget instanceof Transition && endTarget instanceof Place)
			return true;
		else
			return false;
	}
}
