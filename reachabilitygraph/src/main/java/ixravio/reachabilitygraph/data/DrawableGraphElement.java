/*
 * Base class for reachability-graph elements that are both shown on screen and stored as XML. Each
 * element owns a GraphShape component, an inner class that reads the element's name when it
 * paints. The position written to XML is that component's location, read and written through
 * getPosition and setPosition. The name and content setters replace null or empty input with a
 * fallback and copy the chosen value into the names of the two JLabels. PointAdapter turns the
 * position into text and back.
 */
package ixravio.reachabilitygraph.data;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JLabel;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * With NONE, JAXB binds only annotated members, so getName, getContent and the size getters are
 * not written.
 */
@XmlAccessorType(XmlAccessType.NONE)
public abstract class DrawableGraphElement {
	/**
	 * Stores a point as "x;y", so (12, 34) becomes "12;34" and back. A string without ';' makes
	 * xy[1] throw ArrayIndexOutOfBoundsException, and non-numeric parts throw
	 * NumberFormatException.
	 */
	public static class PointAdapter extends XmlAdapter<String, Point> {

		@Override
		public String marshal(Point v) throws Exception {
			return String.format("%d;%d", v.x, v.y);
		}

		@Override
		public Point unmarshal(String v) throws Exception {
			String[] xy = v.split(";");
			return new Point(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
		}

	}

	public class GraphShape extends Component {
		private static final long serialVersionUID = 6258599913511808048L;
		private static final float STROKEWIDTH = 3F;

		public GraphShape() {
			this.setPreferredSize(new Dimension(100, 50));
			this.setSize(this.getPreferredSize());
		}

		protected Stroke stroke = new BasicStroke(STROKEWIDTH);

		@Override
		public void paint(Graphics g) {
			super.paint(g);
			Graphics2D g2D = (Graphics2D) g;
			g2D.setStroke(stroke);
			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// The box is inset by the stroke width so the 3-pixel outline stays inside the bounds:
			// at 100 by 50 it is 94 by 44 at (3, 3), with corner arcs of min(50, 100) / 4 = 12.
			RoundRectangle2D shape = new RoundRectangle2D.Double(STROKEWIDTH, STROKEWIDTH, getWidth() - STROKEWIDTH * 2, getHeight() - STROKEWIDTH * 2, Math.min(getHeight(), getWidth()) / 4, Math.min(getHeight(), getWidth()) / 4);
			g2D.draw(shape);

			if (DrawableGraphElement.this.name != null && DrawableGraphElement.this.name.length() > 0) {
				FontMetrics metrics = g2D.getFontMetrics();
				// Centres the text horizontally and puts the baseline half a line height below the
				// middle.
				int xPos = getWidth() / 2 - metrics.stringWidth(DrawableGraphElement.this.name) / 2;
				int yPos = getHeight() / 2 + metrics.getHeight() / 2;
				g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
				g2D.drawString(DrawableGraphElement.this.name, xPos, yPos);
			}
		}
	}

	/**
	 * graphical representation for this DrawableGraphElement
	 */
	@XmlTransient
	protected final GraphShape shape = new GraphShape();

	@XmlAttribute(name = "id", required = true)
	protected String id;

	@XmlElement(name = "name", required = true)
	protected String name;

	@XmlTransient
	protected JLabel label = new JLabel();

	@XmlElement(name = "content", required = true)
	protected String content;

	@XmlTransient
	protected JLabel contentLabel = new JLabel();

	@XmlTransient
	public GraphShape getShape() {
		return this.shape;
	}

	/**
	 * Size of the area inside the outline, e.g. 50 - 2 * 3 = 44 for the default height.
	 */
	public double getMarkingRectHeigth() {
		return this.shape.getHeight() - (2 * GraphShape.STROKEWIDTH);
	}

	public double getMarkingRectWidth() {
		return this.shape.getWidth() - (2 * GraphShape.STROKEWIDTH);
	}

	@XmlElement(name = "position", required = true)
	@XmlJavaTypeAdapter(PointAdapter.class)
	public Point getPosition() {
		return this.shape.getLocation();
	}

	public void setPosition(Point p) {
		this.shape.setLocation(p);
	}

	public String getName() {
		return name;
	}

	/**
	 * Null or empty input falls back to the id, and the label name joins id and name, so id "m1"
	 * and name "M0" give "m1_M0".
	 */
	public void setName(String name) {
		if (name != null && name.length() > 0) {
			this.name = name;
			this.label.setName(this.id + "_" + name);
		} else {
			this.name = id;
			this.label.setName(this.id);
		}
	}

	public String getId() {
		return id;
	}

	public String getContent() {
		return content;
	}

	/**
	 * Null or empty content becomes the fixed text "No content available", which also becomes the
	 * label's name.
	 */
	public void setContent(String content) {
		if (content != null && content.length() > 0) {
			this.content = content;
			this.contentLabel.setName(content);
		} else {
			this.content = "No content available";
			this.contentLabel.setName(this.content);
		}
	}
}
