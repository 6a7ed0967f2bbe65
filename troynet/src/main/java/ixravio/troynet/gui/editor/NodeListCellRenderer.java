/*
 * Draws each node list entry as its name with a place icon or a transition icon.
 */
package ixravio.troynet.gui.editor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import ixravio.troynet.data.INode;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.resources.Images;

/**
 * A single label is reused for every cell: each call resets its colours, text and icon before it
 * is returned.
 */
final class NodeListCellRenderer extends JLabel implements ListCellRenderer<NodeModel> {

	private static final long serialVersionUID = 1L;

	public NodeListCellRenderer() {
		// Opaque so that the white and selection backgrounds set below are actually painted.
		setOpaque(true);
		setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
		setHorizontalAlignment(JLabel.LEFT);
		setVerticalAlignment(JLabel.CENTER);
	}

	@Override
	public Component getListCellRendererComponent(JList<? extends NodeModel> list, NodeModel value, int index, boolean isSelected, boolean cellHasFocus) {

		if (isSelected) {
			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());
		} else {
			// Cells that are not selected use plain white rather than the list background.
			setBackground(Color.WHITE);
			setForeground(list.getForeground());
		}

		INode node = value.getNode();

		setText(node.getName());

		// Places get the place icon, and any other node type falls through to the transition icon.
		if (node instanceof IPlace) {
			setIcon(Images.place());
		} else {
			setIcon(Images.transition());
		}
		return this;
	}

}
