// Stand-in for the host workbench's API (the host cannot be had): selections a context menu entry is shown for.
package ixravio.base.gui.selection;

/**
 * The selections a context menu entry is shown for.
 */
public interface ISelectionModel {
}
