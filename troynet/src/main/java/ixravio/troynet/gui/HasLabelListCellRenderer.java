/*
 * Draws each list item as its label inside a left-aligned panel, and the panel takes the list's
 * selection or normal background. When the multiset given to setItems holds the item's sort more
 * than once, the label also shows that count.
 */
package ixravio.troynet.gui;

import com.google.common.collect.Multiset;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

import ixravio.troynet.auxiliary.ObjectExtensions;
import ixravio.troynet.data.IHasLabel;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.ImageLabel;
import ixravio.troynet.data.Label;

public class HasLabelListCellRenderer implements
		ListCellRenderer<IHasLabel<?>> {

	/**
	 * Null until setItems is called, and while null no counts are shown.
	 */
	private Multiset<IHasLabel<?>> items;

	@Override
	public Component getListCellRendererComponent(
			JList<? extends IHasLabel<?>> list, IHasLabel<?> value, int index,
			boolean isSelected, boolean cellHasFocus) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));

		if (value != null) {
			Label<?> label = value.getLabel();
			ISort sort = ObjectExtensions.cast(label.getModel(), ISort.class);
			panel.add(label);
			// A count of 3 shows 3 on the label; a count of 1 shows no number.
			if (items != null && items.count(sort) > 1)
				((ImageLabel) label).displaySortCount(items.count(sort));
		}

		if (isSelected) {
			panel.setBackground(list.getSelectionBackground());
		} else {
			panel.setBackground(list.getBackground());
		}
		return panel;
	}

	public void setItems(Multiset<IHasLabel<?>> items) {
		this.items = items;
	}

}
