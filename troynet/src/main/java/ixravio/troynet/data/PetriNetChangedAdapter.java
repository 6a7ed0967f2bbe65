package ixravio.troynet.data;

import java.util.EventObject;

/**
 * An adapter for {@code IPetriNetChangedListener} that provides empty implementations of all interface methods so a
 * subclass can easily override only a few of them.
 * 
 * @see IPetriNetChangedListener
 */
public class PetriNetChangedAdapter implements IPetriNetChangedListener {

	/**
	 * Performs nothing. Overriding is optional.
	 */
	@Override
	public void currentMarkingChanged(EventObject e) {
		// Performs nothing.
	}

	/**
	 * Performs nothing. Overriding is optional.
	 */
	@Override
	public void initialMarkingChanged(EventObject eventObject) {
		// Performs nothing.	
	}

	/**
	 * Performs nothing. Overriding is optional.
	 */
	@Override
	public void selectedComponentChanged(EventObject e) {
		// Performs nothing.
	}

	/**
	 * Performs nothing. Overriding is optional.
	 */
	@Override
	public void nodeAdded(NodeEvent e) {
		// Performs nothing.
	}

	/**
	 * Performs nothing. Overriding is optional.
	 */
	@Override
	public void nodeRemoved(NodeEvent e) {
		// Performs nothing.
	}

	/**
	 * Performs nothing. Overriding is optional.
	 */
	@Override
	public void netObjectChanged(NetObjectChangedEvent e) {
		// Performs nothing.
	}

	/**
	 * Performs nothing. Overriding is optional.
	 */
	@Override
	public void arcAdded(ArcEvent e) {
		// Performs nothing.
	}

	/**
	 * Performs nothing. Overriding is optional.
	 */
	@Override
	public void arcRemoved(ArcEvent e) {
		// Performs nothing.
	}
	
}
