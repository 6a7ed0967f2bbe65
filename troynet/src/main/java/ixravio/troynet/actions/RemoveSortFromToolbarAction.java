package ixravio.troynet.actions;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import ixravio.base.action.ExtendedAction;
import ixravio.troynet.data.ISort;
import ixravio.troynet.gui.IconBrowser.SortPopupMenu;
import ixravio.troynet.gui.TroyNetEditor;

/**
 * action for removing a sort from the sort
 * panel
 *
 */
public class RemoveSortFromToolbarAction extends ExtendedAction {

	private static final long serialVersionUID = 8349928010819503418L;

	private ISort sort;
	private SortPopupMenu popupmenu;
	private TroyNetEditor troyNetEditor;
	
	/**
	 * constructor for action
	 * 
	 * @param sort 
	 * @param sortsPopupMenu
	 * @param troynetEditor
	 */
	public RemoveSortFromToolbarAction(ISort sort, SortPopupMenu sortsPopupMenu, TroyNetEditor troynetEditor)
	{
		//Set the attribute values
		putValue("Id",sort.getId());
		// The "Id" value is taken from the sort, so each sort gets its own action instance bound
		// to that one sort.
		putValue(Action.NAME,"Remove sort from toolbar");
		putValue(Action.SHORT_DESCRIPTION,"Removes the given sort from the sort toolbar");
		putValue(Action.LONG_DESCRIPTION,"Removes the given sort from the sort toolbar");
		//store data in private fields
		this.sort=sort;
		// The menu and editor are held so that actionPerformed can update both the toolbar and the
		// popup menu after removal.
		this.popupmenu=sortsPopupMenu;
		this.troyNetEditor=troynetEditor;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		//remove sort from toolbar
		troyNetEditor.removeSortFromToolbar(sort.getId());
		
		//tell sort it is not a favorite sort anymore
		sort.setFavorite(false);
		
		//rebuild the sort menu
		popupmenu.buildMenu();
	}
}
