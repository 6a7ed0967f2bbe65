// Stand-in for the host workbench's API (the host cannot be had): a tool bar template.
package ixravio.base.impl;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JToolBar;

import ixravio.base.action.SeparatorAction;
import ixravio.base.gui.toolbar.IExtendedToolBar;
import ixravio.base.gui.toolbar.IToolBarTemplate;

/**
 * The action ids of a tool bar in the order they were added.
 */
public class ToolBarTemplate implements IToolBarTemplate {

	private final ActionHandler actionHandler;

	private final List<String> items = new ArrayList<String>();

	public ToolBarTemplate(ActionHandler actionHandler) {
		this.actionHandler = actionHandler;
	}

	@Override
	public void addToolBarItem(String actionId, String parentId, String group, int position) {
		items.add(actionId);
	}

	/**
	 * Builds a tool bar of the instance's copies of the actions; "separator" becomes a separator.
	 */
	@Override
	public IExtendedToolBar createToolBar(int instance) {
		final JToolBar toolBar = new JToolBar();
		for (String id : items) {
			if (SeparatorAction.SEPARATOR_ID.equals(id)) {
				toolBar.addSeparator();
			} else {
				Action action = actionHandler.getAction(instance, id);
				if (action != null) {
					toolBar.add(action);
				}
			}
		}
		return new IExtendedToolBar() {

			@Override
			public JToolBar getToolBar() {
				return toolBar;
			}
		};
	}

	List<String> getItems() {
		return items;
	}
}
