// Stand-in for the host workbench's API (the host cannot be had): listens to the buttons of a workbench dialog.
package ixravio.base.gui.dialog.event;

/**
 * Told when a button of a workbench dialog is pressed.
 */
public interface IStandardDialogListener {

	void buttonClicked(ButtonClickedEvent event);
}
