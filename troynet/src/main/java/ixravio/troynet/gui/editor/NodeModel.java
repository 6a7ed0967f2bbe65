package ixravio.troynet.gui.editor;

import ixravio.troynet.data.INode;

/**
 * Wraps one node for the node list; two models are equal when they wrap the same node, so a new
 * model finds the entry of its node.
 */
public class NodeModel extends NetObjectModel {

	public NodeModel(INode node) {
		super(node);
	}

	public INode getNode() {
		return (INode) getNetObject();
	}

	@Override
	public int hashCode() {
		// Matches equals, since both delegate to the wrapped object; a null object throws here.
		return getNetObject().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Instances of NodeModel subclasses can compare equal to a plain NodeModel.
		if (!(obj instanceof NodeModel))
			return false;
		return getNetObject().equals(((NodeModel) obj).getNetObject());
	}
}
