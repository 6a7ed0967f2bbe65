/*
 * Toolbar or menu action whose only effect is to ask the TroyNet extension singleton for its color
 * dialog.
 */
package ixravio.troynet.actions;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;

import ixravio.base.action.ExtendedAction;
import ixravio.troynet.TroyNetExtension;

public class OpenColorChooserAction extends ExtendedAction {

	public static final String ID = "TroyNet.openColorChooserAction";
	private static final long serialVersionUID = 4072866927078077173L;

	public OpenColorChooserAction() {
		putValue("Id", ID);
		putValue(NAME, "Open ColorChooser");
		putValue(SMALL_ICON, new ImageIcon(getClass().getClassLoader().getResource("ixravio/troynet/resources/colorChooser16.png")));
		putValue(SHORT_DESCRIPTION, "Opens the ColorChooser");
		putValue(LONG_DESCRIPTION,
				"Opens the ColorChooser");
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// The returned dialog is not kept. Whatever the dialog does happens inside this call.
		TroyNetExtension.getInstance().getColorDialog();
	}
}
