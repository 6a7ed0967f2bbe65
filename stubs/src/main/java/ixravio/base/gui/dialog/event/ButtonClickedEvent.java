// Stand-in for the host workbench's API (the host cannot be had): a button of a workbench dialog was pressed.
package ixravio.base.gui.dialog.event;

import java.util.EventObject;

import ixravio.base.gui.dialog.IStandardModalDialog;

/**
 * A button of a workbench dialog was pressed: type 1 = OK, 2 = Cancel.
 */
public class ButtonClickedEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/** Type of the OK button. */
	public static final int OK = 1;

	/** Type of the Cancel button. */
	public static final int CANCEL = 2;

	private final int type;

	public ButtonClickedEvent(IStandardModalDialog dialog, int type) {
		super(dialog);
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public IStandardModalDialog getStandardDialog() {
		return (IStandardModalDialog) getSource();
	}
}
