/*
 * Builds the context menu for one sort: an entry that adds the sort to the toolbar or removes it,
 * depending on whether it is a favorite, then a delete entry, each driven by an action given the
 * sort and the editor.
 */
package ixravio.troynet.gui.IconBrowser;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ixravio.troynet.actions.AddSortToToolbarAction;
import ixravio.troynet.actions.DeleteSortAction;
import ixravio.troynet.actions.RemoveSortFromToolbarAction;
import ixravio.troynet.data.ISort;
import ixravio.troynet.gui.TroyNetEditor;

public class SortPopupMenu extends JPopupMenu {

	private static final long serialVersionUID = 8037324439098009604L;
	private ISort sort;
	private TroyNetEditor troyNetEditor;

	public SortPopupMenu(final ISort sort, final TroyNetEditor editor) {
		super();
		this.sort = sort;
		this.troyNetEditor = editor;
		this.buildMenu();
	}

	public void buildMenu() {
		// Clearing first means a repeated call replaces the items instead of appending a second
		// set.
		this.removeAll();
		JMenuItem anItem;

		// add to or remove from toolbar
		if (this.sort.isFavorite()) {
			anItem = new JMenuItem("Remove sort from toolbar");
			// The menu itself is passed to the toolbar actions along with the sort.
			anItem.setAction(new RemoveSortFromToolbarAction(this.sort, this, this.troyNetEditor));
		} else {
			anItem = new JMenuItem("Add sort to toolbar");
			anItem.setAction(new AddSortToToolbarAction(this.sort, this, this.troyNetEditor));
		}
		this.add(anItem);

		// delete sort
		anItem = new JMenuItem("Delete sort");
		anItem.setAction(new DeleteSortAction(this.sort, this.troyNetEditor));
		this.add(anItem);
	}
}
