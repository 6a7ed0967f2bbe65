package ixravio.troynet.layout;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Iterator;
import java.util.List;

import ixravio.troynet.data.Arc;
import ixravio.troynet.data.INode;

/**
 * Saves the properties of an <code>Edge</code>. After creating the object the properties are fix
 * and have to apply on an <code>Edge</code>.
 * 
 *
 */
public class GeneralPNEdge {

  private String sourceID;
  private String targetID;

  private Point ctrlQuad;
  private List<Point> ctrlPoints;

  private Point inscriptionLocation;
  private Dimension inscriptionSize;

  /**
   * Creates a new <code>GeneralPNEdge</code> object to be able to save the properties of
   * <code>Edge</code>.
   * 
   * @param edge The <code>Edge</code> which properties shall be saved.
   */
  public GeneralPNEdge(Arc<?, ?, ?> edge) {
    this.sourceID = ((INode) edge.getSource()).getId();
    this.targetID = ((INode) edge.getTarget()).getId();
    // ctrlQuad is copied through getLocation(), so later moves of the edge do not change this
    // snapshot.
    this.ctrlQuad = edge.ctrlQuad.getLocation();
    // The list and the inscription values are kept as returned by the edge; the snapshot only
    // holds if the edge hands back copies.
    this.ctrlPoints = edge.getControlPoints();
    this.inscriptionLocation = edge.getInscription().getLocation();
    this.inscriptionSize = edge.getInscription().getSize();
  }

  /**
   * Tests if the <code>GeneralPNEdge</code> is still applying to the given <code>Edge</code>s
   * properties.
   * 
   * @param edge The <code>Edge</code> which shall be tested.
   * @return <code>true</code> if the <code>GeneralPNEdge</code> still is equal to the
   *         <code>Edge</code>s properties, else <code>false</code>.
   */
  public boolean isApplying(Arc<?, ?, ?> edge) {
    List<Point> edgeControlPoints = edge.getControlPoints();

    // Control points match only when both lists have the same length and equal points in the same
    // order.
    boolean ctrlPointsEquals = this.ctrlPoints.size() == edgeControlPoints.size();
    Iterator<Point> itCP = this.ctrlPoints.iterator();
    Iterator<Point> itACP = edgeControlPoints.iterator();

    while (ctrlPointsEquals && itCP.hasNext() && itACP.hasNext()) {
      ctrlPointsEquals &= itCP.next().equals(itACP.next());
    }

    // The source and target IDs are compared too, so an arc reconnected to other nodes no longer
    // applies.
    if (this.sourceID.equals((((INode) edge.getSource()).getId()))
        && this.targetID.equals((((INode) edge.getTarget()).getId()))
        && this.ctrlQuad.equals(edge.ctrlQuad) && ctrlPointsEquals
        && this.inscriptionLocation.equals(edge.getInscription().getLocation())
        && this.inscriptionSize.equals(edge.getInscription().getSize())) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Applies the saved properties to an <code>Edge</code>.
   * 
   * @param edge The <code>Edge</code> where the properties shall be applied.
   */
  public void apply(Arc<?, ?, ?> edge) {
    // The order is ctrlQuad, turns, then inscription size before location; the edge's own setters
    // decide whether this order matters.
    edge.ctrlQuad.setLocation(this.ctrlQuad);
    edge.setTurns(this.ctrlPoints);
    edge.getInscription().setSize(this.inscriptionSize);
    edge.getInscription().setLocation(this.inscriptionLocation);
  }
}
