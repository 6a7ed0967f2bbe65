package ixravio.troynet.gui;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Installed on labels inside a net object: forwards their mouse events to the net object, in its
 * coordinates, so the editor's tools act on the net object when the label is clicked or dragged.
 */
public class RedispatchingMouseAdapter extends MouseAdapter {

	/**
	 * Receives every forwarded press, release, click and drag.
	 */
	private final Component target;

	/**
	 * The component the events come from; null takes the source of each event.
	 */
	private Component owner;

	public RedispatchingMouseAdapter(Component target) {
		this.target = target;
	}

	/**
	 * When set, points are converted from this component's coordinates instead of from the
	 * component the event arrived on.
	 */
	public void setOwner(Component owner) {
		this.owner = owner;
	}

	/**
	 * Only press, release, click and drag are forwarded; move, enter, exit and wheel events stay
	 * on the label.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		redispatch(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		redispatch(e);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		redispatch(e);
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		redispatch(e);
	}

	private void redispatch(MouseEvent e) {
		Component source = owner != null ? owner : e.getComponent();
		// The converted event has the target as its source and the point in the target's
		// coordinates.
		target.dispatchEvent(SwingUtilities.convertMouseEvent(source, e, target));
	}
}
