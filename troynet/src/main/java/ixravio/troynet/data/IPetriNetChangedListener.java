package ixravio.troynet.data;

import java.util.EventListener;
import java.util.EventObject;

/**
 * interface for notification about changes of petri nets components and types
 *
 */
public interface IPetriNetChangedListener extends EventListener {

	void currentMarkingChanged(EventObject event);

	void initialMarkingChanged(EventObject event);

	void selectedComponentChanged(EventObject event);

	/**
	 * NodeEvent and ArcEvent carry the element concerned; marking and selection changes come as
	 * plain EventObjects.
	 */
	void nodeAdded(NodeEvent event);

	void nodeRemoved(NodeEvent event);

	void netObjectChanged(NetObjectChangedEvent event);

	void arcAdded(ArcEvent event);

	void arcRemoved(ArcEvent event);
}
