/*
 * Carries the node a listener is told about, next to the event source; the node is stored as
 * given, null included.
 */
package ixravio.troynet.data;

import java.util.EventObject;

public class NodeEvent extends EventObject {
	
	/**
	 * For Serialisation
	 */
	private static final long serialVersionUID = -8706940330936361986L;
	
	private final INode node;
	
	public NodeEvent(Object source, INode node) {
		super(source);
		this.node = node;
	}
	
	public INode getNode() {
		return node;
	}
}
