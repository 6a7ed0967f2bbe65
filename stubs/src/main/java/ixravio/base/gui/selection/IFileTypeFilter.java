// Stand-in for the host workbench's API (the host cannot be had): a condition on the selected files' kind, names and count.
package ixravio.base.gui.selection;

/**
 * A condition on the kind, names and count of the selected files.
 */
public interface IFileTypeFilter extends ISelectionFilter {
}
