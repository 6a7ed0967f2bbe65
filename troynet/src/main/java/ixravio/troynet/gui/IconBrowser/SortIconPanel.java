/*
 * Shows one selectable button per sort and reports the selection to the owning icon browser.
 * fetchSource adds each button both to buttonContainer, which getSelectedItems walks, and to the
 * panel for display, and gives it a popup menu built from the sort and the browser's editor. Left
 * clicks change the selection, then updateControls pushes the result to the browser.
 */
package ixravio.troynet.gui.IconBrowser;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;

import ixravio.troynet.data.ISort;

public class SortIconPanel extends IconPanel<ISort, Collection<ISort>> {

	private static final long serialVersionUID = 3471948681181883638L;

	public SortIconPanel(final IconBrowser iconBrowser) {
		super(iconBrowser);
	}

	@Override
	protected void fetchSource(final Collection<ISort> source) {
		// A null source adds no buttons.
		if (source == null) {
			return;
		}

		for (final ISort sort : source) {
			final SortButton sortButton = new SortButton(sort);
			this.buttonContainer.add(sortButton);
			sortButton.addMouseListener(this);
			sortButton.setComponentPopupMenu(new SortPopupMenu(sort, this.iconBrowser.getTroyNetEditor()));
			this.add(sortButton);
		}
	}

	@Override
	public ArrayList<ISort> getSelectedItems() {
		final ArrayList<ISort> selectedItems = new ArrayList<ISort>();
		for (final IconButton iconButton : this.buttonContainer) {
			if (iconButton.isSelected()) {
				// The cast relies on fetchSource putting SortButton instances into
				// buttonContainer.
				final SortButton sortButton = (SortButton) iconButton;
				selectedItems.add(sortButton.getSort());
			}
		}

		return selectedItems;
	}

	/**
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseClicked(final MouseEvent e) {
		if (!(e.getSource() instanceof SortButton)) {
			return;
		}
		// Only left clicks change the selection.
		if (e.getButton() == MouseEvent.BUTTON1) {

			final IconButton clickedButton = (IconButton) e.getSource();
			// Control-click toggles just this button, so several sorts can be selected at once.
			if (e.isControlDown()) {
				clickedButton.setSelected(!clickedButton.isSelected());
			} else {
				// A plain click on a selected button clears every selection, so with A and B
				// selected, clicking A leaves none; on an unselected button it leaves only that
				// one selected.
				if (clickedButton.isSelected()) {
					this.deselectItems();
					clickedButton.setSelected(false);
				} else {
					this.deselectItems();
					clickedButton.setSelected(true);
				}
			}
			this.updateControls();
		}
	}

	/**
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	@Override
	public void mousePressed(final MouseEvent e) {}

	/**
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseReleased(final MouseEvent e) {}

	/**
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseEntered(final MouseEvent e) {

	}

	/**
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseExited(final MouseEvent e) {

	}

	@Override
	public void updateControls() {
		// With two or more selected, the browser's selected sort stays as it was; assigning is
		// enabled whenever at least one is selected.
		if (this.getSelectedItems().size() == 1) {
			this.iconBrowser.setSelectedSort(this.getSelectedItems().get(0));
		}

		if (this.getSelectedItems().size() == 0) {
			this.iconBrowser.enableAssignSort(false);
		} else {
			this.iconBrowser.enableAssignSort(true);
		}
	}
}
