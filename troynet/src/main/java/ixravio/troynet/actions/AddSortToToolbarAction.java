/*
 * Menu action that promotes a sort to a favorite. When performed, it adds the sort to the editor's
 * sort toolbar, sets the sort's favorite flag and then has the popup menu rebuild itself. Because
 * the rebuild runs last, it sees the flag already set.
 */
package ixravio.troynet.actions;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import ixravio.base.action.ExtendedAction;
import ixravio.troynet.data.ISort;
import ixravio.troynet.gui.IconBrowser.SortPopupMenu;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.editor.EditorMode;

@ActionMode(EditorMode.EDIT)
public class AddSortToToolbarAction extends ExtendedAction{

	public static final String ID = "TroyNet.addSortToToolbarAction";
	private static final long serialVersionUID = 4072866927078077173L;
	private final ISort sort;
	private SortPopupMenu popupmenu;
	private TroyNetEditor troyNetEditor;
	
	public AddSortToToolbarAction(ISort sort, SortPopupMenu popupMenu, TroyNetEditor troyNetEditor){
		putValue("Id", ID);
        putValue(Action.NAME, "Add sort to toolbar");
		
		putValue(AddSortToToolbarAction.SHORT_DESCRIPTION, "Adds the given sort to the sort toolbar");
		putValue(AddSortToToolbarAction.LONG_DESCRIPTION, "Adds the given sort to the sort toolbar");
		
		this.sort = sort;
		this.popupmenu = popupMenu;
		this.troyNetEditor = troyNetEditor;
	
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		// Prints a trace line to standard output on every invocation.
		System.out.println("AddSortToToolbarAction");
		
		this.troyNetEditor.addSortToToolbar(this.sort);
		this.sort.setFavorite(true);
		
		popupmenu.buildMenu();
		
	}
}
