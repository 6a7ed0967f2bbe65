/*
 * Opens the icon browser for the editor window the action is bound to, by passing that editor to
 * the extension singleton.
 */
package ixravio.troynet.actions;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;

import ixravio.base.action.WindowAction;
import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.gui.TroyNetEditor;

public class OpenIconBrowserAction extends WindowAction<TroyNetEditor> {

	public static final String ID = "TroyNet.openIconBrowserAction";
	private static final long serialVersionUID = 4072866927078077173L;

	public OpenIconBrowserAction() {
		putValue("Id", ID);
		putValue(NAME, "Open IconBrowser");
		putValue(SMALL_ICON, new ImageIcon(getClass().getClassLoader().getResource("ixravio/troynet/resources/iconBrowser16.png")));
		putValue(SHORT_DESCRIPTION, "Opens the IconBrowser");
		putValue(LONG_DESCRIPTION,
				"Opens the IconBrowser");
	}

	/**
	 * The ActionEvent is not used. The target editor comes from the child window of WindowAction,
	 * and the one-argument actionPerformed is overridden instead of the editor-taking form that
	 * the backward action uses.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		// The child window must be a TroyNetEditor; any other window type fails the cast to it.
		TroyNetExtension.getInstance().getIconDialog(getChildWindow());
	}
}
