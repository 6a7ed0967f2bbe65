// Stand-in for the host workbench's API (the host cannot be had): the context menu of the project tree.
package ixravio.base.gui.menu;

import java.util.List;

import ixravio.base.gui.selection.IFileTypeFilter;
import ixravio.base.gui.selection.ISelectionFilter;
import ixravio.base.gui.selection.ISelectionModel;

/**
 * Entries of the project tree's context menu, shown for the selections their models accept.
 */
public interface IContextMenuManager {

	IFileTypeFilter createFileTypeFilter(String namePattern, String kind, String extra, int minCount, int maxCount);

	ISelectionModel createSelectionModel(List<ISelectionFilter> filters);

	void addMenuEntry(List<ISelectionModel> models, String actionId, String parentId, String group, int position);

	void removeMenuEntry(String actionId);
}
