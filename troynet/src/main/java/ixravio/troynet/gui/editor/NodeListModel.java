/*
 * Keeps a Swing list model of NodeModel entries that mirrors a Petri net's places and transitions.
 * The constructor registers a change listener on the net, then fills the list once, sorted by
 * stamp. After that, the listener appends added nodes, drops removed ones and fires a contents
 * change for the row of any node whose properties changed. Lookups by node go through a fresh
 * NodeModel that wraps the node, so they depend on the list's equality check.
 */
package ixravio.troynet.gui.editor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ixravio.troynet.auxiliary.ArrayListModel;
import ixravio.troynet.data.INetObject;
import ixravio.troynet.data.INode;
import ixravio.troynet.data.IPetriNet;
import ixravio.troynet.data.IPetriNetChangedListener;
import ixravio.troynet.data.NetObjectChangedEvent;
import ixravio.troynet.data.NodeEvent;
import ixravio.troynet.data.PetriNetChangedAdapter;

/**
 * List model of the nodes of a Petri net, ordered by their stamp.
 */
final class NodeListModel extends ArrayListModel<NodeModel> {

  /**
   * Orders by stamp, ascending, using explicit comparisons instead of subtracting the longs, whose
   * difference could overflow the int result; stamps 3 and 7 give -1.
   */
  private final static Comparator<INode> STAMP_COMPARATOR = new Comparator<INode>() {
    public int compare(INode o1, INode o2) {
      long stamp1 = o1.getStamp();
      long stamp2 = o2.getStamp();
      if (stamp1 < stamp2)
        return -1;
      else if (stamp1 > stamp2)
        return 1;
      else
        return 0;
    }
  };

  private final IPetriNet petriNet;

  /**
   * Forwards net events into this list. Added nodes go at the end without re-sorting, so only the
   * initial fill follows stamp order; property changes are passed to netObjectChanged.
   */
  private final IPetriNetChangedListener petriNetChangeListener = new PetriNetChangedAdapter() {

    @Override
    public void nodeAdded(NodeEvent e) {
      add(new NodeModel(e.getNode()));
    }

    @Override
    public void nodeRemoved(NodeEvent e) {
      remove(new NodeModel(e.getNode()));
    }

    @Override
    public void netObjectChanged(NetObjectChangedEvent e) {
      NodeListModel.this.netObjectChanged(e);
    }

  };

  NodeListModel(IPetriNet petriNet) {
    this.petriNet = petriNet;
    this.petriNet.addPetriNetChangedListener(petriNetChangeListener);
    buildModel();
  }

  private void buildModel() {
    List<INode> nodes = new ArrayList<INode>(this.petriNet.getPlaces());
    nodes.addAll(this.petriNet.getTransitions());
    Collections.sort(nodes, STAMP_COMPARATOR);
    for (INode node : nodes) {
      add(new NodeModel(node));
    }
  }

  public INode getNode(int index) {
    NodeModel nodeModel = get(index);
    if (nodeModel != null)
      return nodeModel.getNode();
    else
      return null;
  }

  public int indexOf(INode node) {
    if (node == null)
      return -1;
    else
      return super.indexOf(new NodeModel(node));
  }
  
  // **************************************************************
  // Methods for subclasses
  // **************************************************************

  protected void selectedComponentChanged() {
    // no implementation
  }

  // **************************************************************
  // Other methods
  // **************************************************************

  void netObjectChanged(NetObjectChangedEvent e) {
    INetObject netObject = e.getNetObject();
    // Objects that are not nodes never touch the list.
    if ((netObject instanceof INode)) {
      // hack - no redraw when only the selection state changes
      if ("selected".equals(e.getPropertyName()))
        return;
      // A node that is not in the list gives -1, and then no event is fired.
      int index = indexOf((INode) netObject);
      if (index >= 0)
        fireContentsChanged(index, index);
    }
  }

}
