/*
 * Shows a marking's content text in a plain dialog when its shape is clicked. ReachMarking
 * attaches one such listener to its own shape when it is constructed.
 */
package ixravio.reachabilitygraph.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

import ixravio.reachabilitygraph.data.ReachMarking;

public class ReachMarkingListener extends MouseAdapter {
	private ReachMarking node;
	
	public ReachMarkingListener(ReachMarking node) {
		this.node = node;
	}
	
	@Override
	public void mouseClicked(MouseEvent event) {
		JOptionPane.showMessageDialog(null, node.getContent(), "Content of Marking", JOptionPane.PLAIN_MESSAGE);
	}
}
