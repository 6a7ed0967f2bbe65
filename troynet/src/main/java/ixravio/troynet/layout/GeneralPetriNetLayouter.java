package ixravio.troynet.layout;

import java.util.Collection;
import java.util.HashMap;

import ixravio.troynet.data.Arc;
import ixravio.troynet.data.IArc;
import ixravio.troynet.data.INode;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.Node;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.Place;
import ixravio.troynet.data.Transition;

/**
 * The <code>GeneralPetriNetLayouter</code> saves the layout of the given <code>PetriNet</code>.
 * <code>GeneralPetriNetLayouter</code> can save an applied layout before the layout was changed.
 * After saving an applied layout it is possible to compare that applied layout with following
 * layouts to find out if a new layout (in most cases the layout is changed by applying a new
 * layout) is still applying to the layout from the save point. By restoring the save point a saved
 * layout can be applied.
 * 
 *
 */
public class GeneralPetriNetLayouter implements ILayouter {

  private PetriNet petriNet;

  /**
   * The net-wide line style is saved with the vertices and edges and restored by applyLayout.
   */
  private boolean lineStyle;

  private HashMap<String, GeneralPNVertex> vertexMap;
  private HashMap<String, GeneralPNEdge> edgeMap;

  /**
   * Creates a new <code>GeneralPetriNetLayouter</code> object associated with the given
   * <code>PetriNet</code> and saves the given <code>PetriNet</code>s layouts as the point to
   * restore.
   * 
   * @param petriNet The <code>PetriNet</code> whose layouts shall be saved.
   */
  public GeneralPetriNetLayouter(PetriNet petriNet) {
    this.petriNet = petriNet;

    this.lineStyle = petriNet.getLineStyle();

    this.generateVertexMap();
    this.generateEdgeMap();
  }

  private void generateVertexMap() {
    // Places and transitions share one map keyed by ID; a place and a transition with the same ID
    // would overwrite each other.
    this.vertexMap = new HashMap<String, GeneralPNVertex>();
    GeneralPNVertex vertex;
    Place place;
    Transition transition;

    for (IPlace p : this.petriNet.getPlaces()) {
      place = (Place) p;
      vertex = new GeneralPNVertex(place);
      this.vertexMap.put(place.getId(), vertex);
    }

    for (ITransition t : this.petriNet.getTransitions()) {
      transition = (Transition) t;
      vertex = new GeneralPNVertex(transition);
      this.vertexMap.put(transition.getId(), vertex);
    }
  }

  private void generateEdgeMap() {
    this.edgeMap = new HashMap<String, GeneralPNEdge>();
    Arc<?, ?, ?> edge;

    for (IArc e : this.petriNet.getArcs()) {
      // The concrete Arc type is needed to read the layout data.
      edge = (Arc<?, ?, ?>) e;

      this.edgeMap.put(edge.getId(), new GeneralPNEdge(edge));
    }
  }

  /**
   * Tests if the saved layout is still applying to the current layout of the <code>PetriNet</code>.
   * 
   * @return <code>true</code> if saved layout is still applying to the current layout, else
   *         <code>false</code>.
   */
  @Override
  public boolean isStillApplying() {
    if (this.testVertices() && this.testEdges()) {
      return true;
    } else {
      return false;
    }
  }

  // Tests if all the vertices are applying to the saved vertices.
  private boolean testVertices() {
    Collection<IPlace> places = this.petriNet.getPlaces();
    Collection<ITransition> transitions = this.petriNet.getTransitions();

    // Comparing counts first catches nodes that were added or removed.
    if (this.vertexMap.size() != places.size() + transitions.size()) {
      return false;
    }

    if (!this.testNodeCollection(places)) {
      return false;
    }

    if (!this.testNodeCollection(transitions)) {
      return false;
    }

    return true;
  }

  // Tests if all the vertices (nodes) in the given collection are applying to the saved
  // vertices.
  private boolean testNodeCollection(Collection<? extends INode> nodes) {
    Node<?, ?, ?, ?> tempNode;

    for (INode node : nodes) {
      tempNode = (Node<?, ?, ?, ?>) node;

      // A node that is not in the snapshot means the layout no longer applies.
      if (!this.vertexMap.containsKey(tempNode.getId())) {
        // The vertex with the current key has to exist. Only the size and location will apply.
        return false;
      }

      if (!this.vertexMap.get(tempNode.getId()).isApplying(tempNode)) {
        return false;
      }
    }

    return true;
  }

  // Tests if all edges are applying to the saved edges.
  private boolean testEdges() {
    Collection<IArc> edges = this.petriNet.getArcs();

    // A count mismatch means arcs were added or removed since the snapshot.
    if (this.edgeMap.size() != edges.size()) {
      return false;
    }

    Arc<?, ?, ?> tempEdge;

    for (IArc edge : edges) {
      // The concrete Arc type is needed to read the layout data.
      tempEdge = (Arc<?, ?, ?>) edge;

      if (!this.edgeMap.containsKey(tempEdge.getId())) {
        // The edge with the current ID has to exist.
        return false;
      }

      if (!this.edgeMap.get(tempEdge.getId()).isApplying(tempEdge)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Applies the saved layout to the <code>PetriNet</code>, which is associated with this
   * <code>GeneralPetriNetLayouter</code>.
   */
  @Override
  public void applyLayout() {
    // Only elements present in the snapshot are restored; elements added later are skipped and
    // keep their current layout.
    this.petriNet.setLineStyle(this.lineStyle);
    this.applyNodeCollection(this.petriNet.getPlaces());
    this.applyNodeCollection(this.petriNet.getTransitions());
    this.applyArcs(this.petriNet.getArcs());
  }

  private void applyNodeCollection(Collection<? extends INode> nodes) {
    GeneralPNVertex gVertex;

    for (INode node : nodes) {
      gVertex = this.vertexMap.get(node.getId());
      // A node created after the snapshot has no saved vertex and is left as it is.
      if (gVertex == null) {
        continue;
      }
      gVertex.apply((Node<?, ?, ?, ?>) node);
    }
  }

  private void applyArcs(Collection<IArc> arcs) {
    GeneralPNEdge gEdge;

    for (IArc edge : arcs) {
      gEdge = this.edgeMap.get(edge.getId());
      // An arc created after the snapshot has no saved edge and is left as it is.
      if (gEdge == null) {
        continue;
      }
      gEdge.apply((Arc<?, ?, ?>) edge);
    }
  }
}
