// Stand-in for the host workbench's API (the host cannot be had): a menu bar template.
package ixravio.base.impl;

import java.util.ArrayList;
import java.util.List;

import ixravio.base.gui.menu.IMenuTemplate;

/**
 * The menu entries of a menu bar in the order they were added.
 */
public class MenuTemplate implements IMenuTemplate {

	/**
	 * One entry: its action id, its parent's id ("" for a top-level entry), its group and position.
	 */
	static final class Item {

		final String actionId;

		final String parentId;

		final String group;

		final int position;

		Item(String actionId, String parentId, String group, int position) {
			this.actionId = actionId;
			this.parentId = parentId;
			this.group = group;
			this.position = position;
		}
	}

	private final List<Item> items = new ArrayList<Item>();

	@Override
	public void addMenuItem(String actionId, String parentId, String group, int position) {
		items.add(new Item(actionId, parentId, group, position));
	}

	List<Item> getItems() {
		return items;
	}
}
