/*
 * Models an edge from a source marking to a target marking, labelled by the transition whose
 * firing produced it. ArcShape paints the edge. It picks the shortest of four side-to-side links
 * between the two marking shapes and draws it. It then walks back from the end point to place a
 * triangular arrowhead and writes the transition name between the markings. Painting reads the
 * three fields of the enclosing arc, so they must be set, and the component must have a parent,
 * before paint runs.
 */
package ixravio.reachabilitygraph.data;

import java.awt.BasicStroke;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Line2D;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import ixravio.troynet.settings.AppearanceSettings;
import ixravio.troynet.settings.Settings;

@XmlType(factoryMethod = "getNewInstance")
public class ReachArc extends DrawableGraphElement {
	public class ArcShape extends GraphShape {
		private static final long serialVersionUID = 1232474283887047836L;

		private static final float STROKEWIDTH = 3F;
		protected Stroke stroke = new BasicStroke(STROKEWIDTH);
		/**
		 * The rotated side vectors are divided by TIPSIZE times the line length, so each side of
		 * the head is about 1 / 0.08 = 12.5 pixels long whatever the arc's length.
		 */
		private static final double TIPSIZE = 0.08;
		Point alpha = null;
		Point beta = null;
		double xCoord = 0;
		double yCoord = 0;
		boolean found = false;

		private ArcShape() {
			super();
			this.setEnabled(false);
		}

		@Override
		public void paint(Graphics g) {
			Graphics2D g2D = (Graphics2D) g;
			g2D.setStroke(this.stroke);

			String name = firedTransition.getName();
			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

			GraphShape source = sourceMarking.getShape();
			GraphShape target = targetMarking.getShape();

			// Four candidate connections between the two markings; the shortest one is drawn
			Line2D ac = new Line2D.Double(new Point(source.getLocation().x + source.getWidth(), source.getLocation().y + source.getHeight() / 2), new Point(target.getLocation().x, target.getLocation().y + target.getHeight() / 2));
			// Besides ac (right-edge middle of the source to left-edge middle of the target), bd
			// joins left to right, ab joins bottom middle to top middle, and cd joins top middle
			// to bottom middle.
			Line2D bd = new Line2D.Double(new Point(source.getLocation().x, source.getLocation().y + source.getHeight() / 2), new Point(target.getLocation().x + target.getWidth(), target.getLocation().y + target.getHeight() / 2));
			Line2D ab = new Line2D.Double(new Point(source.getLocation().x + source.getWidth() / 2, source.getLocation().y + source.getHeight()), new Point(target.getLocation().x + target.getWidth() / 2, target.getLocation().y));
			Line2D cd = new Line2D.Double(new Point(source.getLocation().x + source.getWidth() / 2, source.getLocation().y), new Point(target.getLocation().x + target.getWidth() / 2, target.getLocation().y + target.getHeight()));
			Line2D[] segments = new Line2D[4];
			segments[0] = ac;
			segments[1] = bd;
			segments[2] = ab;
			segments[3] = cd;
			Line2D shortestDistance = getShortestDistance(segments);

			Point p1 = new Point((int) shortestDistance.getP1().getX(), (int) shortestDistance.getP1().getY());
			Point p2 = new Point((int) shortestDistance.getP2().getX(), (int) shortestDistance.getP2().getY());

			// Resizes this component to the parent's size before drawing, while the line
			// coordinates come from the markings' locations.
			setSize(this.getParent().getSize());
			Line2D shape = new Line2D.Double(p1, p2);
			g2D.draw(shape);

			alpha = p1;
			beta = p2;

			// T = t / 1000 runs from 1 down to 0.001, so samples start at beta and move toward
			// alpha in steps of 1/1000 of the segment. For alpha (0, 0) and beta (100, 0) the
			// first samples are (100, 0) and (99.9, 0).
			int t = 1000;

			double T, dt = 0;
			Point centerTargetPlace = new Point();
			centerTargetPlace.x = target.getLocation().x + getWidth() / 2;
			centerTargetPlace.y = target.getLocation().y + getHeight() / 2;
			// walk back from the end point until the line leaves the target box
			while (t > 0 && !this.found) {
				T = t / 1000d;
				xCoord = T * beta.x + (1 - T) * alpha.x;
				yCoord = T * beta.y + (1 - T) * alpha.y;

				// The loop stops at the first positive squareDistance or when t reaches 0, and
				// xCoord and yCoord keep that last sample as the arrow tip.
				dt = squareDistance(xCoord, yCoord, centerTargetPlace);
				t--;
				if (dt > 0) {

					break;
				}
			}

			// r points from the end point back toward the start, so turning it by plus and minus
			// 30 degrees gives the two back corners of the head.
			double r1 = (-beta.x + alpha.x);
			double r2 = (-beta.y + alpha.y);
			double size = TIPSIZE * euclidLength(r1, r2);
			int[] xPoints = new int[3];
			int[] yPoints = new int[3];
			int x0 = (int) this.xCoord;
			int y0 = (int) this.yCoord;
			Point p0 = new Point(x0, y0);
			xPoints[0] = Math.round(p0.x);
			yPoints[0] = Math.round(p0.y);
			// If alpha equals beta, size is 0 and the division gives NaN, which Math.round turns
			// into 0, so all three corners land on the tip.
			Point p = rotate(1, r1, r2, size);
			xPoints[1] = p.x + x0;
			yPoints[1] = p.y + y0;
			p = rotate(-1, r1, r2, size);
			xPoints[2] = p.x + x0;
			yPoints[2] = p.y + y0;

			drawHead(g2D, xPoints, yPoints);

			if (name != null && name.length() > 0) {
				FontMetrics metrics = g2D.getFontMetrics();
				// The name is centred on the midpoint of the two markings' top-left corners, not
				// on the midpoint of the drawn line.
				int xPos = (source.getLocation().x + target.getLocation().x) / 2 - metrics.stringWidth(name) / 2;
				int yPos = (source.getLocation().y + target.getLocation().y) / 2 + metrics.getHeight() / 2;
				g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
				g2D.drawString(name, xPos, yPos);
			}

		}

		/**
		 * Returns max(|dx| - half target width, |dy| - half target height) measured from the given
		 * centre: zero or negative inside a target-sized box around it, positive outside.
		 */
		private double squareDistance(double x_coord, double y_coord, Point centerTargetPlace) {
			return Math.max(Math.abs(x_coord - centerTargetPlace.x) - targetMarking.getShape().getWidth() / 2, Math.abs(y_coord - centerTargetPlace.y) - targetMarking.getShape().getHeight() / 2);
		}

		private double euclidLength(double r1, double r2) {
			return Math.pow(Math.pow(r1, 2) + Math.pow(r2, 2), 0.5);
		}

		/**
		 * The arc colour set here stays on g2D, so the name drawn later in paint uses it too.
		 */
		private void drawHead(Graphics2D g2D, int[] xPoints, int[] yPoints) {
			Polygon p = new Polygon(xPoints, yPoints, 3);
			AppearanceSettings settings = Settings.INSTANCE.getAppearanceSettings();
			g2D.setColor(settings.getArcColor());
			g2D.fill(p);
			g2D.draw(p);
		}

		/**
		 * Rotates (r1, r2) by 30 degrees, in a direction set by the sign of h, using cos 30 =
		 * sqrt(3)/2 and sin 30 = 0.5, then divides by size. Any h other than 1 or -1 gives null.
		 */
		private Point rotate(int h, double r1, double r2, double size) {
			if (Math.abs(h) != 1)
				return null;
			double c = 0.5 * Math.sqrt(3);
			double s = 0.5;
			return new Point((int) Math.round((c * r1 + h * s * r2) / size), (int) Math.round((-h * s * r1 + c * r2) / size));
		}

		/**
		 * Starts from a sentinel line from (0, 0) to (32767, 32767), about 46340 long, and keeps
		 * only strictly shorter candidates. Ties go to the earlier entry, and the sentinel itself
		 * is returned if every candidate is longer.
		 */
		private Line2D getShortestDistance(Line2D[] segments) {
			int max = Short.MAX_VALUE;
			Line2D shrt = new Line2D.Double(0, 0, max, max);
			for (Line2D ln : segments) {
				double distance1 = ln.getP1().getX() - ln.getP2().getX();
				double distance2 = ln.getP1().getY() - ln.getP2().getY();
				double distance = Math.hypot(distance1, distance2);

				double distance3 = shrt.getP1().getX() - shrt.getP2().getX();
				double distance4 = shrt.getP1().getY() - shrt.getP2().getY();
				double distanceShrt = Math.hypot(distance3, distance4);
				if (distance < distanceShrt) {
					shrt = ln;
				}
			}
			return shrt;
		}

	}

	/**
	 * graphical representation for this ReachArc
	 */
	@XmlTransient
	private final ArcShape shape = new ArcShape();

	/**
	 * source marking from which this arc starts
	 */
	@XmlElement(name = "sourceMarking", required = true)
	private ReachMarking sourceMarking;

	/**
	 * target marking to which this arc points its head
	 */
	@XmlElement(name = "targetMarking", required = true)
	private ReachMarking targetMarking;

	/**
	 * the transition which was fired and created this gui ReachArc
	 */
	@XmlElement(name = "firedTransition", required = true)
	private ReachTransition firedTransition;

	@Override
	@XmlTransient
	public ArcShape getShape() {
		return this.shape;
	}

	/**
	 * The label shows the transition's name only when a transition is given, and any of the three
	 * arguments may be null, as getNewInstance passes.
	 */
	public ReachArc(ReachMarking source, ReachMarking target, ReachTransition firingTransition) {
		this.sourceMarking = source;
		this.targetMarking = target;
		this.firedTransition = firingTransition;
		if (this.firedTransition != null) {
			this.label.setText(this.firedTransition.getName());
		}
	}

	/**
	 * JAXB factory: all references stay null until unmarshalling fills them.
	 */
	public static ReachArc getNewInstance() {
		return new ReachArc(null, null, null);
	}

	public void setReachArcTargetMarking(ReachMarking mark) {
		this.targetMarking = mark;
	}

	public ReachMarking getReachArcTargetMarking() {
		return this.targetMarking;
	}

	public ReachMarking getReachArcSourceMarking() {
		return this.sourceMarking;
	}

	public ReachTransition getReachArcFiredTransition() {
		return this.firedTransition;
	}

}
