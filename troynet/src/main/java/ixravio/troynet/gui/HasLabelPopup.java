/*
 * Scrollable list of labelled items in which a repeated item appears once and its label shows the
 * count. After setPlace, a right click on an item opens the sort edit menu for that item's sort in
 * the given place.
 */
package ixravio.troynet.gui;

import com.google.common.collect.Multiset;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import ixravio.troynet.data.IHasLabel;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.Label;

public class HasLabelPopup<THasLabel extends IHasLabel<?>> extends JPanel {

	private static final long serialVersionUID = -6830602968785371078L;

	private JList<THasLabel> list;
	private final HasLabelListModel<THasLabel> model;
	private HasLabelListCellRenderer cellRenderer;
	private IPlace place;

	public HasLabelPopup() {
		setLayout(new BorderLayout());

		this.model = new HasLabelListModel<THasLabel>();

		this.list = new JList<THasLabel>();
		this.list.setModel(this.model);

		this.cellRenderer = new HasLabelListCellRenderer();
		this.list.setCellRenderer(this.cellRenderer);

		add(new JScrollPane(this.list), BorderLayout.CENTER);
	}

	public void setItems(Multiset<THasLabel> items) {
		// Clearing first and then adding the element set lists each distinct item once; for {a, a,
		// b} the list shows a with 2 and b.
		this.model.clear();
		this.model.addAll(items.elementSet());
		// The cast goes through the raw type because the renderer works with IHasLabel<?> items.
		this.cellRenderer.setItems((Multiset<IHasLabel<?>>) (Multiset) items);
	}

	public void setPlace(IPlace myPlace) {
		this.place = myPlace;
		this.list.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				check(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				check(e);
			}

			public void check(MouseEvent e) {
				// This check runs on both press and release, because platforms differ on which
				// event is the popup trigger.
				if (e.isPopupTrigger() && SwingUtilities.isRightMouseButton(e)) {
					// Selects the row at or nearest to the click point, so the menu acts on that
					// row's item.
					int index = list.locationToIndex(e.getPoint());
					list.setSelectedIndex(index);

					IHasLabel<ISort> label = (IHasLabel) list
							.getSelectedValue();
					// nothing selected, e.g. right click on an empty list
					if (label == null)
						return;
					Label<ISort> sortLabel = label.getLabel();
					// The menu is given the place, the item's sort and this panel, and it is shown
					// at the click point.
					SortEditMenu popup = new SortEditMenu(place, sortLabel.getModel(),
							HasLabelPopup.this);
					popup.show(HasLabelPopup.this, e.getX(), e.getY());
				}
			}
		});
	}
}
