// Stand-in for the host workbench's API (the host cannot be had): the selections a context menu entry is shown for.
package ixravio.base.impl;

import java.util.ArrayList;
import java.util.List;

import ixravio.base.gui.selection.ISelectionFilter;
import ixravio.base.gui.selection.ISelectionModel;
import ixravio.project.IAbstractFile;

/**
 * Accepts a selection that all its file type filters accept.
 */
public class SelectionModel implements ISelectionModel {

	private final List<ISelectionFilter> filters;

	public SelectionModel(List<ISelectionFilter> filters) {
		this.filters = new ArrayList<ISelectionFilter>(filters);
	}

	public boolean accepts(List<IAbstractFile> selection) {
		for (ISelectionFilter filter : filters) {
			if (filter instanceof FileTypeFilter && !((FileTypeFilter) filter).accepts(selection)) {
				return false;
			}
		}
		return true;
	}
}
