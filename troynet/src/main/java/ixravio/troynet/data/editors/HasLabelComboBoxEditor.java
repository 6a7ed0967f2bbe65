package ixravio.troynet.data.editors;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxEditor;
import javax.swing.JPanel;

import ixravio.troynet.data.IHasLabel;

/**
 * Shows the label of the combo box item in the editor area, as HasLabelListCellRenderer does in
 * the list.
 */
class HasLabelComboBoxEditor implements ComboBoxEditor {

	private final JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));

	private Object item;

	@Override
	public Component getEditorComponent() {
		return panel;
	}

	@Override
	public void setItem(Object item) {
		this.item = item;
		// Emptied first so only the current item's label shows. Null, or an item without a label,
		// leaves the panel blank.
		panel.removeAll();
		if (item instanceof IHasLabel<?>) {
			// A Swing component has one parent, so adding the label here takes it out of any
			// container that held it.
			panel.add(((IHasLabel<?>) item).getLabel());
		}
		panel.revalidate();
		panel.repaint();
	}

	@Override
	public Object getItem() {
		return item;
	}

	@Override
	public void selectAll() {
		// nothing to select: the label is not editable
	}

	@Override
	public void addActionListener(ActionListener l) {
		// the label fires no actions
	}

	@Override
	public void removeActionListener(ActionListener l) {
		// the label fires no actions
	}
}
