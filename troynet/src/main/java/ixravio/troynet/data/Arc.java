/*
 * Draws a Petri net arc as a Swing component that joins a source node to a target node. It draws
 * either as straight segments through turn markers or, when lineStyle is true, as one quadratic
 * curve shaped by the ctrlQuad marker. Painting finds where the path meets the target's outline
 * (an ellipse for a Place, a rectangle for a Transition) and puts a filled arrow head there.
 * contains tests clicks against the same geometry. The expression set forwards changes to the
 * ArcInscription, which shows them.
 */
package ixravio.troynet.data;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.QuadCurve2D;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.swing.JComponent;

import ixravio.troynet.actions.Marker;
import ixravio.troynet.auxiliary.EventSource;
import ixravio.troynet.expressions.IArcExpression;
import ixravio.troynet.gui.Constants;
import ixravio.troynet.settings.AppearanceSettings;
import ixravio.troynet.settings.Settings;
import ixravio.util.GeometryUtils;
import ixravio.util.MathVector;

@EventSource
public abstract class Arc<S extends INode, T extends INode, A extends Arc<S, T, A>> extends NetObject implements IArc, Accessible {

    /**
     * Set of arc expressions that passes each change on to the arc's inscription. Batch operations
     * set internalCall so the per-element add calls made inside them are not forwarded one by one;
     * the whole batch is forwarded once instead.
     */
    private final class ArcExpressionSet extends HashSet<IArcExpression> {

        private static final long serialVersionUID = 1L;
        private boolean internalCall;

        public ArcExpressionSet() {
        }

        /**
         * True while the net is initializing or a batch operation is running. In those cases
         * single adds and removes only change the set and leave the inscription alone.
         */
        private boolean isInternalCall() {
            PetriNet petriNet = getPetriNet();
            if (!petriNet.isInitializing() && !internalCall) {
                return false;
            }
            return true;
        }

        @Override
        public boolean add(IArcExpression e) {
            if (super.add(e)) {
                if (!isInternalCall()) {
                    addExpression(e);
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean addAll(Collection<? extends IArcExpression> c) {
            // HashSet's inherited addAll calls add for each element, so the flag must be set
            // before it runs to stop per-element forwarding.
            internalCall = true;
            try {
                // When nothing new was added, the inscription is not notified. The finally block
                // still resets the flag.
                if (!super.addAll(c)) {
                    return false;
                }
                addExpressions(c);
            }
            finally {
                internalCall = false;
            }
            return true;
        }

        @Override
        public boolean remove(Object o) {
            if (super.remove(o)) {
                if (!isInternalCall()) {
                    removeExpression((IArcExpression) o);
                }
                return true;
            }
            return false;
        }

        @Override
        public void clear() {
            // clear always notifies the inscription once, even when the set was already empty.
            internalCall = true;
            try {
                super.clear();
                clearExpressions();
            }
            finally {
                internalCall = false;
            }
        }

    }

    private static final long serialVersionUID = 6139705847033788947L;
    /**
     * Stroke width, also used as the margin added on each side in updateSize.
     */
    private static final float STROKEWIDTH = 2f;
    /**
     * Arrow head scale: rotate divides by TIPSIZE times the segment length, so each head side is
     * about 1 / 0.08 = 12.5 pixels long, whatever the segment length.
     */
    private static final double TIPSIZE = .08;
    /**
     * Number of times the curve is halved in hit testing: 2^10 = 1024 sub-curves at full depth.
     */
    private static final int RECURSION_DEPTH = 10;
    /**
     * Pixel tolerance for hit testing, both around vertices and along segments.
     */
    private static final int CONTAINS_RADIUS = 10;
    /**
     * Index in a control point list whose entry holds the curve control point.
     */
    private static final int CTRL_QUAD_INDEX = 0;

    private final BasicStroke stroke = new BasicStroke(STROKEWIDTH);

    private S source;
    private T target;
    private String id;

    /**
     * Set from source and target in setControlPoints. paintComponent uses local variables of the
     * same names instead.
     */
    Component startTarget;
    Component endTarget;
    public final Marker ctrlQuad = new Marker(this);
    private ArcInscription arcInscription = new ArcInscription(this);
    /**
     * Straight-mode vertices. The first and last entries are pinned to the source and target
     * centers and are never added as children. Only the inner entries are visible, draggable
     * bends.
     */
    public Marker[] turns;

    /**
     * Curve geometry. It is refreshed by setControlPoints, updateBezier and each paintBezier call,
     * and is read by getCenter and hit testing.
     */
    public QuadCurve2D.Double line;

    private Set<IArcExpression> expressions = new ArcExpressionSet();
    private boolean lineStyle;

    public boolean getLineStyle() {
        return lineStyle;
    }

    /**
     * Switching to curve style places ctrlQuad at the mean of the bends and removes the bend
     * markers. Switching back hides ctrlQuad and rebuilds turns from only the two node centers, so
     * any earlier bends are dropped.
     */
    public void setLineStyle(boolean pLineStyle) {
        if (lineStyle == pLineStyle) {
            return;
        }
        lineStyle = pLineStyle;
        if (lineStyle) {
            setCtrlQuadToTurnsCenterOfMass();

            ctrlQuad.setVisible(true);
            for (Marker m : turns) {
                remove(m);
            }
        } else {
            ctrlQuad.setVisible(false);
            List<Point> minControlPts = new Vector<Point>();
            minControlPts.add(getSource().getCentralPoint());
            minControlPts.add(getTarget().getCentralPoint());
            setTurns(minControlPts);
        }
    }

    /**
     * Averages only the inner turns (indexes 1 to length-2). With fewer than 3 entries there are
     * no inner turns, so the midpoint is used. Example: bends at (10,20) and (30,41) give (40/2,
     * 61/2) = (20,30), using integer division.
     */
    private void setCtrlQuadToTurnsCenterOfMass() {
        if (turns == null || turns.length < 3) {
            setCtrlQuadToMiddle();
        } else {
            int x = 0;
            int y = 0;
            for (int i = 1; i < turns.length - 1; i++) {
                Marker m = turns[i];
                Point p = m.getLocation();
                x += p.x;
                y += p.y;
            }
            // Mittelwert
            x /= turns.length - 2;
            y /= turns.length - 2;
            ctrlQuad.setLocation(x, y);
        }
    }

    /**
     * Does nothing until both ends are set. Integer division truncates: centers (0,0) and (5,5)
     * give (2,2).
     */
    public void setCtrlQuadToMiddle() {
        if (getSource() == null || getTarget() == null) {
            return;
        }
        int x = getSource().getCentralPoint().x;
        int y = getSource().getCentralPoint().y;
        x += getTarget().getCentralPoint().x;
        y += getTarget().getCentralPoint().y;
        x /= 2;
        y /= 2;
        ctrlQuad.setLocation(x, y);
    }

    /**
     * Null layout lets markers be placed by absolute coordinates. The single marker at (0,0) is a
     * placeholder until setTurns gets at least two points.
     */
    protected Arc(PetriNet petriNet) {
        super(petriNet);
        line = new QuadCurve2D.Double();
        lineStyle = petriNet.getLineStyle();
        setLayout(null);
        turns = new Marker[1];
        turns[0] = new Marker(this);
        turns[0].setLocation(new Point(0, 0));
    }

    private void addExpression(IArcExpression expression) {
        arcInscription.addExpression(expression);
        notifyExpressionsChanged();
    }

    private void addExpressions(Collection<? extends IArcExpression> expressions) {
        arcInscription.addExpressions(expressions);
        notifyExpressionsChanged();
    }

    private void removeExpression(IArcExpression expression) {
        arcInscription.removeExpression(expression);
        notifyExpressionsChanged();
    }

    private void clearExpressions() {
        arcInscription.clearExpressions();
        notifyExpressionsChanged();
    }

    /**
     * Empty hook that runs after every forwarded expression change, for subclasses to override.
     */
    protected void notifyExpressionsChanged() {
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public S getSource() {
        return source;
    }

    /**
     * Fires a "source" property change only when the node is a different object. setTarget works
     * the same way with "target".
     */
    public void setSource(S s) {
        if (source != s) {
            INode oldSource = this.source;
            this.source = s;
            firePropertyChange("source", oldSource, s);
        }
    }

    @Override
    public T getTarget() {
        return target;
    }

    @Override
    public Set<IArcExpression> getExpressions() {
        return expressions;
    }

    /**
     * Clears first, then adds, so the inscription gets one clear notice and at most one batch
     * notice.
     */
    @Override
    public void setExpressions(Collection<IArcExpression> expressions) {
        this.expressions.clear();
        this.expressions.addAll(expressions);
    }

    public void setTarget(T t) {
        if (target != t) {
            INode oldTarget = this.target;
            this.target = t;
            firePropertyChange("target", oldTarget, t);
        }
    }

    @Override
    public ArcInscription getInscription() {
        return arcInscription;
    }

    /**
     * Replaces the inscription object only. Expressions already in the set are not added to the
     * new inscription.
     */
    @Override
    public void setInscription(ArcInscription inscr) {
        arcInscription = inscr;
    }

    @Override
    public void setLocation(int x, int y) {
        super.setLocation(x, y);
    }

    /**
     * Expects source and target to be Components and cP to be non-empty. Entry 0 becomes the curve
     * control point. The curve's ends are the node centers, computed from location plus half the
     * size. setTurns(cP) then replaces the first and last entries with those centers, so entry 0
     * only affects the curve.
     */
    @Override
    public void setControlPoints(List<Point> cP) {
        startTarget = (Component) source;
        endTarget = (Component) target;
        ctrlQuad.setLocation(cP.get(CTRL_QUAD_INDEX));
        line.x1 = startTarget.getLocation().x + startTarget.getWidth() / 2;
        line.y1 = startTarget.getLocation().y + startTarget.getHeight() / 2;
        line.ctrlx = ctrlQuad.getLocation().x;
        line.ctrly = ctrlQuad.getLocation().y;
        line.x2 = endTarget.getLocation().x + endTarget.getWidth() / 2;
        line.y2 = endTarget.getLocation().y + endTarget.getHeight() / 2;
        // The marker is shown only in curve style.
        ctrlQuad.setSize(ctrlQuad.getPreferredSize());
        ctrlQuad.setVisible(lineStyle);
        setTurns(cP);
        updateSize(line);
    }

    /**
     * Needs at least the two end entries; otherwise the call is ignored. Old markers are removed
     * as children before the new array takes over. Each inner marker is added, registered with the
     * net for mouse events, and shown only in straight mode.
     */
    public void setTurns(Marker[] newTurns) {
        if (newTurns == null || newTurns.length < 2) {
            return;
        }
        for (Marker m : turns) {
            remove(m);
        }
        turns = newTurns;
        turns[0].setLocation(getSource().getCentralPoint());
        for (int i = 1; i < turns.length - 1; i++) {
            Marker m = turns[i];
            add(m);
            getPetriNet().registerMouseEvents(m);
            m.setSize(m.getPreferredSize());
            m.setVisible(!lineStyle);
        }
        turns[turns.length - 1].setLocation(getTarget().getCentralPoint());
    }

    /**
     * Wraps each point in a new Marker owned by this arc. Lists with fewer than two points are
     * ignored.
     */
    public void setTurns(List<Point> cP) {
        if (cP == null || cP.size() < 2) {
            return;
        }
        Marker[] newTurns = new Marker[cP.size()];
        for (int i = 0; i < newTurns.length; i++) {
            newTurns[i] = new Marker(this);
            newTurns[i].setLocation(cP.get(i));
        }
        setTurns(newTurns);
    }

    /**
     * In curve mode, subdividing splits the curve at parameter 0.5, and the left half's end point
     * is the curve point there. In straight mode the result comes from getStraightCenter.
     */
    public Point2D getCenter() {
        if (getSource() == null || getTarget() == null) {
            return new Point();
        }
        if (getLineStyle()) {
            QuadCurve2D.Double left = new QuadCurve2D.Double();
            QuadCurve2D.Double right = new QuadCurve2D.Double();
            QuadCurve2D.subdivide(line, left, right);
            return left.getP2();
        }
        return getStraightCenter();
    }

    /**
     * With bends, returns the middle turn: length 3 gives index 1, the only bend, and length 4
     * gives index 2. Without bends, returns the midpoint between the two points where the direct
     * line leaves each node's outline.
     */
    private Point2D getStraightCenter() {
        if (turns.length > 2) {
            return turns[turns.length / 2].getLocation();
        }
        Point2D sourcePoint = getDirectIntersectionPoint(getSource());
        Point2D targetPoint = getDirectIntersectionPoint(getTarget());
        if (sourcePoint == null || targetPoint == null) {
            return new Point();
        }
        return new Point2D.Double((sourcePoint.getX() + targetPoint.getX()) / 2, (sourcePoint.getY() + targetPoint.getY()) / 2);
    }

    /**
     * Returns the point where the straight line between the node centers crosses this node's
     * outline. For a Transition, each of the four rectangle edges built from location and size is
     * tested in order, and the first one the line crosses gives the point. If none is crossed, the
     * center is returned.
     */
    private Point2D getDirectIntersectionPoint(INode node) {
        if (node != getTarget() && node != getSource()) {
            getPetriNet().setBackground(Color.cyan);
            return new Point();
        }
        if (node instanceof Transition) {
            Line2D[] bounds = new Line2D[4];
            Line2D connectionLine = new Line2D.Double(getSource().getCentralPoint(), getTarget().getCentralPoint());
            Point p = ((Transition) node).getLocation();
            double x0, x1, x2, x3;
            double y0, y1, y2, y3;
            x0 = x3 = p.x;
            x1 = x2 = x0 + node.getWidth();
            y0 = y1 = p.y;
            y2 = y3 = y1 + node.getHeight();
            bounds[0] = new Line2D.Double(x0, y0, x1, y1);
            bounds[1] = new Line2D.Double(x1, y1, x2, y2);
            bounds[2] = new Line2D.Double(x2, y2, x3, y3);
            bounds[3] = new Line2D.Double(x3, y3, x0, y0);
            for (Line2D bound : bounds) {
                if (bound.intersectsLine(connectionLine)) {
                    return GeometryUtils.intersectLines(bound.getX1(), bound.getY1(), bound.getX2(), bound.getY2(), connectionLine.getX1(),
                            connectionLine.getY1(), connectionLine.getX2(), connectionLine.getY2());
                }
            }
            return node.getCentralPoint();
        }
        // For other nodes the outline is taken as an ellipse. When the direction quadrant is above
        // 2, the angle is mirrored to 2π minus it. The target end adds π so its point faces back
        // toward the source.
        MathVector vector = getSourceTargetVector();
        double angle = vector.getAngle();
        if (vector.getDirectionQuadrant() > 2) {
            angle = 2 * Math.PI - angle;
        }
        if (node == getTarget()) {
            angle += Math.PI;
        }
        double x = node.getWidth() / 2. * Math.cos(angle);
        double y = node.getHeight() / 2. * Math.sin(angle);
        x = node.getCentralPoint().x + x;
        // The y offset is subtracted because screen y grows downward.
        y = node.getCentralPoint().y - y;
        return new Point2D.Double(x, y);
    }

    private MathVector getSourceTargetVector() {
        return new MathVector(getSource().getCentralPoint().x, getSource().getCentralPoint().y, getTarget().getCentralPoint().x, getTarget()
                .getCentralPoint().y);
    }

    /**
     * Returns the source center, the inner turn locations, then the target center. In curve style,
     * entry 0 is overwritten with the ctrlQuad position, matching where setControlPoints reads it.
     */
    @Override
    public List<Point> getControlPoints() {
        Vector<Point> cP = new Vector<Point>(turns.length);
        cP.add(source.getCentralPoint());
        for (int i = 1; i < turns.length - 1; i++) {
            cP.add(turns[i].getLocation());
        }
        cP.add(target.getCentralPoint());
        if (lineStyle) {
            cP.get(CTRL_QUAD_INDEX).setLocation(ctrlQuad.getLocation());
        }
        return cP;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String newId) {
        id = newId;
    }

    /**
     * The curve's bounds plus one stroke width on each side: 100 x 50 bounds give 104 x 54.
     */
    private void updateSize(Shape shape) {
        int width = (int) Math.ceil(shape.getBounds2D().getWidth() + 2 * STROKEWIDTH);
        int height = (int) Math.ceil(shape.getBounds2D().getHeight() + 2 * STROKEWIDTH);
        setSize(width, height);
    }

    @Override
    public boolean contains(int x, int y) {
        getPetriNet();
        if (lineStyle) {
            return quadCurveRecursiveContains(x, y, line, RECURSION_DEPTH);
        }
        return linesContains(x, y);
    }

    /**
     * A point hits when it lies within CONTAINS_RADIUS of any vertex, or of the straight segment
     * to the next vertex. The last vertex is paired with the target center.
     */
    private boolean linesContains(int x, int y) {
        List<Point> controlPoints = getControlPoints();
        for (int i = 0; i < controlPoints.size(); i++) {
            Point g1 = (i == 0) ? source.getCentralPoint() : controlPoints.get(i);
            Point g2 = (i == controlPoints.size() - 1) ? target.getCentralPoint() : controlPoints.get(i + 1);
            if (euclidLength(g1.x - x, g1.y - y) < CONTAINS_RADIUS) {
                return true;
            }

            if (isPointNearLine(x, y, g1, g2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops a perpendicular from (x,y) onto the segment's line and gets its foot. A foot outside
     * the segment's bounding box is rejected. Example: segment (0,0)-(100,0) and point (50,6) give
     * foot (50,0) at distance 6, which is a hit.
     */
    private boolean isPointNearLine(int x, int y, Point g1, Point g2) {
        MathVector verticalVector = new MathVector(g1.x, g1.y, g2.x, g2.y);
        verticalVector.rotate90deg();

        double hx2 = x + verticalVector.getX();
        double hy2 = y + verticalVector.getY();

        Point intersectPoint = GeometryUtils.intersectLines(g1.x, g1.y, g2.x, g2.y, x, y, hx2, hy2);
        // No intersection point means no hit.
        if (intersectPoint == null) {
            return false;
        }

        if (intersectPoint.getX() < g1.x && intersectPoint.getX() < g2.x || intersectPoint.getX() > g1.x && intersectPoint.getX() > g2.x
                || intersectPoint.getY() < g1.y && intersectPoint.getY() < g2.y || intersectPoint.getY() > g1.y && intersectPoint.getY() > g2.y) {
            return false;
        }

        if (euclidLength(intersectPoint.getX() - x, intersectPoint.getY() - y) < CONTAINS_RADIUS) {
            return true;
        }
        return false;
    }

    /**
     * Prunes any sub-curve whose bounding box, grown by CONTAINS_RADIUS, excludes the point.
     * Otherwise it halves the curve until depth 0, then compares the point with that piece's
     * start. The depth must not be negative.
     */
    private boolean quadCurveRecursiveContains(int x, int y, QuadCurve2D curve, int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        Rectangle bBox = curve.getBounds();
        if (x < bBox.x - CONTAINS_RADIUS || x > bBox.x + bBox.width + CONTAINS_RADIUS || y < bBox.y - CONTAINS_RADIUS
                || y > bBox.y + bBox.height + CONTAINS_RADIUS) {
            return false;
        }
        if (i == 0) {
            // Check with p1 => in math convention this would be p0
            if (euclidLength(curve.getX1() - x, curve.getY1() - y) < CONTAINS_RADIUS) {
                return true;
            }
            return false;
        }
        QuadCurve2D left = new QuadCurve2D.Double();
        QuadCurve2D right = new QuadCurve2D.Double();
        QuadCurve2D.subdivide(curve, left, right);
        return quadCurveRecursiveContains(x, y, left, i - 1) || quadCurveRecursiveContains(x, y, right, i - 1);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Works on a copy of the Graphics so hints, stroke and color changes don't leak to the
        // caller. The copy is disposed in finally.
        Graphics2D g2D = (Graphics2D) g.create();
        try {
            g2D.addRenderingHints(Constants.RENDERING_HINTS);

            Component startTarget = (Component) source;
            Component endTarget = (Component) target;

            Point startPoint = new Point(startTarget.getLocation().x + startTarget.getWidth() / 2, startTarget.getLocation().y + startTarget.getHeight()
                    / 2);
            Point endPoint = new Point(endTarget.getLocation().x + endTarget.getWidth() / 2, endTarget.getLocation().y + endTarget.getHeight() / 2);
            // Replaces the size set by updateSize with the parent's size before drawing.
            setSize(getParent().getSize());

            getPetriNet();
            if (lineStyle) {
                paintBezier(g2D, startPoint, endPoint);
            } else {
                paintLine(g2D, startPoint, endPoint);
            }
            // The light gray line is drawn only while the inscription is selected. The previous
            // color is put back afterwards.
            Line2D lineToInscription = computeLineToInscription();
            if (lineToInscription != null) {
                Color color = g2D.getColor();
                g2D.setColor(Color.LIGHT_GRAY);
                g2D.draw(lineToInscription);
                g2D.setColor(color);
            }
        }
        finally {
            g2D.dispose();
        }
    }

    private Line2D computeLineToInscription() {
        if (!arcInscription.isSelected()) {
            return null;
        }
        Point2D center = getCenter();
        return new Line2D.Double(center, arcInscription.connectionPoint(center));
    }

    /**
     * Draws each segment from startPoint through the inner turns to endPoint. The arrow tip comes
     * from the last segment: the walk steps back from the segment end in 1000 steps until the
     * sample lies outside the target's outline.
     */
    private void paintLine(Graphics2D g2D, Point startPoint, Point endPoint) {
        int sections = turns.length - 1;
        boolean found = false;
        Point alpha = null, beta = null;
        double xCoord = 0.0, yCoord = 0.0;
        for (int t = 0; t < sections; t++) {
            alpha = (t == 0) ? startPoint : turns[t].getLocation();
            beta = (t == sections - 1) ? endPoint : turns[t + 1].getLocation();
            g2D.setStroke(stroke);
            g2D.draw(new Line2D.Double(alpha, beta));
            // Walk back from the segment end until leaving the target's outline
            double pathLength = 0;
            double currentDistance = 0;
            int i;
            Point center = target.getCentralPoint();
            // Example: segment (0,0)-(100,0) and a Place of width 40 centered at (100,0). Samples
            // stay inside down to x=80, and at i=799 the point (79.9,0) is outside, so the tip is
            // at (79,0).
            for (i = 1000; i > 0 && !found; i--) {
                pathLength = i / 1000.;
                xCoord = pathLength * beta.x + (1.0 - pathLength) * alpha.x;
                yCoord = pathLength * beta.y + (1.0 - pathLength) * alpha.y;
                if (target instanceof Place) {
                    currentDistance = ellipseDistance(xCoord, yCoord, center);
                }
                if (target instanceof Transition) {
                    currentDistance = squareDistance(xCoord, yCoord, center);
                }
                if (currentDistance > 0) {
                    break;
                }
            }
        }
        // Jetzt Pfeil zeichnen:
        double deltaX = -beta.x + alpha.x;
        double deltaY = -beta.y + alpha.y;
        double length = TIPSIZE * euclidLength(deltaX, deltaY);
        int[] xpoints = new int[3];
        int[] ypoints = new int[3];
        Point intersection = new Point((int) xCoord, (int) yCoord);
        xpoints[0] = Math.round(intersection.x);
        ypoints[0] = Math.round(intersection.y);
        Point rotatedPlus = rotate(1, deltaX, deltaY, length);
        xpoints[1] = rotatedPlus.x + intersection.x;
        ypoints[1] = rotatedPlus.y + intersection.y;
        Point rotatedMinus = rotate(-1, deltaX, deltaY, length);
        xpoints[2] = rotatedMinus.x + intersection.x;
        ypoints[2] = rotatedMinus.y + intersection.y;
        drawHead(g2D, xpoints, ypoints);
    }

    /**
     * Syncs the curve with the current node centers and ctrlQuad without painting. Does nothing
     * until both ends are set.
     */
    public void updateBezier() {
        if (getSource() == null || getTarget() == null) {
            return;
        }
        line.x1 = getSource().getCentralPoint().x;
        line.y1 = getSource().getCentralPoint().y;
        line.ctrlx = ctrlQuad.getLocation().x;
        line.ctrly = ctrlQuad.getLocation().y;
        line.x2 = getTarget().getCentralPoint().x;
        line.y2 = getTarget().getCentralPoint().y;
    }

    private void paintBezier(Graphics2D g2D, Point startPoint, Point endPoint) {
        // When the arc is selected, the two tangent lines from the ends to the control point are
        // drawn as editing guides.
        if (isSelected()) {
            Line2D.Double tangent = new Line2D.Double(startPoint, ctrlQuad.getLocation());
            g2D.draw(tangent);
            tangent = new Line2D.Double(endPoint, ctrlQuad.getLocation());
            g2D.draw(tangent);
        }
        line.x1 = startPoint.x;
        line.y1 = startPoint.y;
        line.ctrlx = ctrlQuad.getLocation().x;
        line.ctrly = ctrlQuad.getLocation().y;
        line.x2 = endPoint.x;
        line.y2 = endPoint.y;

        double pathLength = 0;
        double currentDistance = 0;
        double xCoord = 0;
        double yCoord = 0;
        double oldXCoord = 0;
        double oldYCoord = 0;
        boolean positive = true;

        // {x, y} of the last point entering the target, then {x, y} of the point just before it
        double[] lastSolution = new double[4];
        // Samples the curve at t = 0 to 0.999 in steps of 0.001, using the expanded Bezier form
        // (P0 - 2C + P2)t² + (2C - 2P0)t + P0.
        for (double i = 0; i < 1000; i++) {
            pathLength = i / 1000;
            xCoord = (startPoint.x - 2 * ctrlQuad.getLocation().x + endPoint.x) * Math.pow(pathLength, 2) + (-2 * startPoint.x + 2
                    * ctrlQuad.getLocation().x)
                    * pathLength + startPoint.x;
            yCoord = (startPoint.y - 2 * ctrlQuad.getLocation().y + endPoint.y) * Math.pow(pathLength, 2) + (-2 * startPoint.y + 2
                    * ctrlQuad.getLocation().y)
                    * pathLength + startPoint.y;
            Point center = target.getCentralPoint();
            if (target instanceof Place) {
                currentDistance = ellipseDistance(xCoord, yCoord, center);
            }
            if (target instanceof Transition) {
                currentDistance = squareDistance(xCoord, yCoord, center);
            }
            // positive means the previous sample was outside. Each outside-to-inside crossing
            // overwrites lastSolution, so the last crossing along the curve marks the tip.
            if (currentDistance < 0) // inside
            {
                if (positive) {
                    lastSolution[0] = xCoord;
                    lastSolution[1] = yCoord;
                    lastSolution[2] = oldXCoord;
                    lastSolution[3] = oldYCoord;
                    positive = false;
                }
            } else {
                if (!positive) {
                    positive = true;
                }
            }
            oldXCoord = xCoord;
            oldYCoord = yCoord;
        }
        // The direction runs from the first inside sample back to the sample before it, so the
        // head lines up with the curve where it enters the target.
        double deltaX = lastSolution[2] - lastSolution[0];
        double deltaY = lastSolution[3] - lastSolution[1];
        double length = TIPSIZE * euclidLength(deltaX, deltaY);
        int[] xpoints = new int[3];
        int[] ypoints = new int[3];
        xpoints[0] = (int) Math.round(lastSolution[0]);
        ypoints[0] = (int) Math.round(lastSolution[1]);
        Point rotatedPlus = rotate(1, deltaX, deltaY, length);
        xpoints[1] = (int) (rotatedPlus.x + lastSolution[0]);
        ypoints[1] = (int) (rotatedPlus.y + lastSolution[1]);
        Point rotatedMinus = rotate(-1, deltaX, deltaY, length);
        xpoints[2] = (int) (rotatedMinus.x + lastSolution[0]);
        ypoints[2] = (int) (rotatedMinus.y + lastSolution[1]);
        // The head is drawn before the curve. drawHead sets the arc color, so the curve is stroked
        // in that color too.
        drawHead(g2D, xpoints, ypoints);
        g2D.setStroke(stroke);
        g2D.draw(line);
    }

    /**
     * Normalized ellipse equation minus one: negative inside, zero on the outline, positive
     * outside. Example: width 40, center (100,100) and point (110,100) give 100/400 - 1 = -0.75,
     * which is inside.
     */
    private double ellipseDistance(double xCoord, double yCoord, Point center) {
        return Math.pow(xCoord - center.x, 2) / Math.pow(target.getWidth() / 2, 2) + Math.pow(yCoord - center.y, 2)
                / Math.pow(target.getHeight() / 2, 2) - 1;
    }

    /**
     * Largest per-axis distance beyond the half-size, which is negative only inside the rectangle.
     * Example: width 40, height 20, center (0,0) and point (25,5) give max(5, -5) = 5, which is
     * outside.
     */
    private double squareDistance(double xCoord, double yCoord, Point center) {
        return Math.max(Math.abs(xCoord - center.x) - target.getWidth() / 2, Math.abs(yCoord - center.y) - target.getHeight() / 2);
    }

    private double euclidLength(double deltaX, double deltaY) {
        return Math.pow(Math.pow(deltaX, 2) + Math.pow(deltaY, 2), 0.5);
    }

    /**
     * Fills and outlines the triangle in the configured arc color. The color stays set on g2D
     * afterwards.
     */
    private void drawHead(Graphics2D g2D, int[] xpoints, int[] ypoints) {
        Polygon head = new Polygon(xpoints, ypoints, 3);
        AppearanceSettings settings = Settings.INSTANCE.getAppearanceSettings();
        g2D.setColor(settings.getArcColor());
        g2D.fill(head);
        g2D.draw(head);
    }

    /**
     * Returns null unless direction is 1 or -1. Rotates (deltaX, deltaY) by 30 degrees (cos √3/2,
     * sin 1/2) and divides by length. Example: delta (100,0) with length 8 and direction 1 gives
     * (round(10.8), round(-6.25)) = (11,-6).
     */
    private Point rotate(int direction, double deltaX, double deltaY, double length) {
        if (Math.abs(direction) != 1) {
            return null;
        }
        double angleCosinus = 0.5 * Math.sqrt(3);
        double angleSinus = 0.5;
        return new Point((int) Math.round((angleCosinus * deltaX + direction * angleSinus * deltaY) / length), (int) Math.round((-direction * angleSinus
                * deltaX + angleCosinus * deltaY)
                / length));
    }

    @Override
    public AccessibleContext getAccessibleContext() {
        // Created lazily on first request and reused after that.
        if (accessibleContext == null) {
            accessibleContext = new AccessibleArc();
        }
        return accessibleContext;
    }

    /**
     * Adds nothing to JComponent's accessibility behavior.
     */
    protected class AccessibleArc extends JComponent.AccessibleJComponent {

        private static final long serialVersionUID = -5629206435331841494L;

        protected AccessibleArc() {
            super();
        }

    }

}
