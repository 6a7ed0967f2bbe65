// Stand-in for the host workbench's API (the host cannot be had): a condition on a selection.
package ixravio.base.gui.selection;

/**
 * A condition on the files selected in the project tree.
 */
public interface ISelectionFilter {
}
