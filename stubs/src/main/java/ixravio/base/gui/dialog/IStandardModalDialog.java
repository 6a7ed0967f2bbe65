// Stand-in for the host workbench's API (the host cannot be had): a modal dialog shown by the workbench.
package ixravio.base.gui.dialog;

/**
 * A modal dialog of the workbench.
 */
public interface IStandardModalDialog {
}
