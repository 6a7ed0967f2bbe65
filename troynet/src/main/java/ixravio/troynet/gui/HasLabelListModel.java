package ixravio.troynet.gui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractListModel;

import ixravio.troynet.data.IHasLabel;

/**
 * List model over labelled items that notifies the list about bulk clear and add.
 */
public class HasLabelListModel<THasLabel extends IHasLabel<?>> extends
		AbstractListModel<THasLabel> {

	private static final long serialVersionUID = 4087172717065791136L;

	private final List<THasLabel> items = new ArrayList<THasLabel>();

	@Override
	public int getSize() {
		return this.items.size();
	}

	@Override
	public THasLabel getElementAt(int index) {
		return this.items.get(index);
	}

	public void clear() {
		int index0 = 0;
		// With the list empty, this is -1 and nothing is reported.
		int index1 = this.items.size() - 1;

		this.items.clear();

		if (index1 >= index0) {
			fireIntervalRemoved(this, index0, index1);
		}
	}

	public void addAll(Collection<THasLabel> items) {
		// The range starts at the old size, e.g. 3 old items plus 2 new ones are reported as 3 to
		// 4; an empty collection reports nothing.
		int index0 = this.items.size();

		this.items.addAll(items);

		int index1 = this.items.size() - 1;

		if (index1 >= index0) {
			fireIntervalAdded(this, index0, index1);
		}
	}
}
