/*
 * Window action that opens the font size dialog through the extension singleton, after printing a
 * trace line to standard output. The editor it receives is unused.
 */
package ixravio.troynet.actions;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import ixravio.base.action.WindowAction;
import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.gui.TroyNetEditor;

public class ChangeFontSizeAction extends WindowAction<TroyNetEditor> {
	public static final String ID = "TroyNet.changeFontSizeAction";
	private static final long serialVersionUID = 0L;

	public ChangeFontSizeAction() {

		super();

		putValue("Id", ID);
		putValue(Action.NAME, "Font Size");
		putValue(Action.SHORT_DESCRIPTION, "Change Font Size");
		putValue(Action.LONG_DESCRIPTION, "Changes the Font Size");

	}

	@Override
	public void actionPerformed(ActionEvent e, TroyNetEditor sourceInstance) {
		// set the Font Size 
		System.out.println("troy net demo action");

		// Choosing and applying the size happen entirely inside setFontSizeDialog.
		TroyNetExtension.getInstance().setFontSizeDialog();

	}
}
