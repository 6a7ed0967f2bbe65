/*
 * Window action that switches how arcs are drawn by calling changeDisplay on the extension
 * singleton. The editor instance it receives plays no part.
 */
package ixravio.troynet.actions;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import ixravio.base.action.WindowAction;
import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.gui.TroyNetEditor;

public class ChangeDisplayModeAction extends WindowAction<TroyNetEditor> {
	public static final String ID = "TroyNet.changeDisplayMode";
	private static final long serialVersionUID = -3139557403949737289L;


	public ChangeDisplayModeAction(){
		super();
		putValue("Id", ID);
		putValue(Action.NAME, "Change Arc display");
		putValue(Action.SHORT_DESCRIPTION, "used to change the display" +
				"of arcs");
		// The long description is left empty.
		putValue(Action.LONG_DESCRIPTION, "");
	}

	@Override
	public void actionPerformed(ActionEvent e, TroyNetEditor sourceInstance) {
		// change the display of arcs
		TroyNetExtension.getInstance().changeDisplay();
	}

}
