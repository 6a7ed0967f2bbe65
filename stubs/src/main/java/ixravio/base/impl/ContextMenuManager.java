// Stand-in for the host workbench's API (the host cannot be had): the context menu of the project tree.
package ixravio.base.impl;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ixravio.base.action.AbstractFileSelectionAction;
import ixravio.base.action.ExtendedAction;
import ixravio.base.gui.menu.IContextMenuManager;
import ixravio.base.gui.selection.IFileTypeFilter;
import ixravio.base.gui.selection.ISelectionFilter;
import ixravio.base.gui.selection.ISelectionModel;
import ixravio.project.IAbstractFile;

/**
 * Context menu entries of the project tree, each shown when one of its selection models accepts the selection.
 */
public class ContextMenuManager implements IContextMenuManager {

	/**
	 * One entry: its selection models, its action id and position.
	 */
	private static final class Entry {

		final List<ISelectionModel> models;

		final String actionId;

		final int position;

		Entry(List<ISelectionModel> models, String actionId, int position) {
			this.models = models;
			this.actionId = actionId;
			this.position = position;
		}

		boolean accepts(List<IAbstractFile> selection) {
			for (ISelectionModel model : models) {
				if (model instanceof SelectionModel && ((SelectionModel) model).accepts(selection)) {
					return true;
				}
			}
			return false;
		}
	}

	private final ActionHandler actionHandler;

	private final List<Entry> entries = new ArrayList<Entry>();

	public ContextMenuManager(ActionHandler actionHandler) {
		this.actionHandler = actionHandler;
	}

	@Override
	public IFileTypeFilter createFileTypeFilter(String namePattern, String kind, String extra, int minCount,
			int maxCount) {
		return new FileTypeFilter(namePattern, kind, minCount, maxCount);
	}

	@Override
	public ISelectionModel createSelectionModel(List<ISelectionFilter> filters) {
		return new SelectionModel(filters);
	}

	@Override
	public void addMenuEntry(List<ISelectionModel> models, String actionId, String parentId, String group,
			int position) {
		entries.add(new Entry(new ArrayList<ISelectionModel>(models), actionId, position));
	}

	@Override
	public void removeMenuEntry(String actionId) {
		for (Iterator<Entry> it = entries.iterator(); it.hasNext();) {
			if (it.next().actionId.equals(actionId)) {
				it.remove();
			}
		}
	}

	/**
	 * Builds the popup of the entries accepting the selection, ordered by position; choosing one hands the selection
	 * to its registered action and runs it.
	 */
	public JPopupMenu createPopupMenu(final List<IAbstractFile> selection) {
		List<Entry> accepted = new ArrayList<Entry>();
		for (Entry entry : entries) {
			if (entry.accepts(selection)) {
				accepted.add(entry);
			}
		}
		accepted.sort(Comparator.comparingInt(entry -> entry.position));
		JPopupMenu popup = new JPopupMenu();
		for (Entry entry : accepted) {
			final ExtendedAction action = actionHandler.getAction(entry.actionId);
			if (action == null) {
				continue;
			}
			JMenuItem item = new JMenuItem((String) action.getValue(ExtendedAction.NAME));
			item.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					if (action instanceof AbstractFileSelectionAction) {
						((AbstractFileSelectionAction) action).setSelection(selection);
					}
					action.actionPerformed(e);
				}
			});
			popup.add(item);
		}
		return popup;
	}
}
