package ixravio.troynet.actions;

import java.awt.Image;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;

import ixravio.base.action.ExtendedAction;
import ixravio.base.editor.IEditor;
import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.data.ISort;
import ixravio.troynet.gui.HotSpotPosition;
import ixravio.troynet.gui.IconBrowser.IconBrowser;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.editor.EditorMode;

/**
 * Action to assign an choosen sort
 * to the first place/arc the users clicks with the mouse
 *
 */
@ActionMode(EditorMode.SIMULATION)
public class SelectNetObjectForSortAction extends ExtendedAction
{
	/** enthält die statische Konstante der Aktions-ID */
	public static final String ID = "TroyNet.selectNetObjectForIconAction";
	
	private static final long serialVersionUID = -6249735002052288869L;
	
	private IconBrowser iconBrowser;
	private ISort sort;
	
	/**
	 * Erzeugt ein neues Action-Objekt
	 * @param iconBrowser The icon browser.
	 */
	public SelectNetObjectForSortAction(IconBrowser iconBrowser, ISort sort)
	{
		putValue("Id", "TroyNet.selectNetObjectForIconAction");
		putValue(NAME, "Assign sort");
		putValue(SHORT_DESCRIPTION, "Assign sort to a place/arc");
		putValue(LONG_DESCRIPTION, "Allows you to select a place/arc for the chosen sort");
		this.iconBrowser=iconBrowser;
		this.sort=sort;
	}
	
	/**
	 * actionPerformed of the add an sort to place/arc button
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		//heritage
		super.actionPerformed(e);
		//test if a sort was given
		if(sort!=null)
		{
			// A null sort makes the whole action a no-op, so the cursor and browser stay as they
			// were.
			System.out.println("assign sort to netobject clicked, selectedSorts: "+sort.toString());
			
			IEditor[] editors=TroyNetExtension.getInstance().getWorkbench().getOpenEditors();
			
			TroyNetEditor troyNetEditor = null;
			
			// When several TroyNet editors are open, the last one in the workbench's order wins;
			// if none is open, troyNetEditor stays null.
			for(IEditor editor: editors)
			{
				if(editor instanceof TroyNetEditor)
					troyNetEditor=(TroyNetEditor)editor;
			}
			
			Image cursorImage=null;
			
			// A missing cursor resource is only logged, and cursorImage stays null and is still
			// passed on to changeMouseCursor.
			try{
				 // get cursor image from resources
				 cursorImage =new ImageIcon(this.getClass().getClassLoader().getResource("ixravio/troynet/resources/tokenToNetObjectCursor32.png")).getImage();
			}catch(Exception exp)
			{
				System.out.println("Exception trying to create cursorImage");
			}
			
			//change mouse cursor
			troyNetEditor.getGraph().changeMouseCursor(cursorImage,HotSpotPosition.TOPLEFT);
			// the editor hands its next clicks to the sort's action, as the sort toolbar button does
			troyNetEditor.setActivatedAction(new AddSortToNetobjectAction(sort, troyNetEditor));
			
			//close the browser
			iconBrowser.showBrowser(false);
		}
	}

}
