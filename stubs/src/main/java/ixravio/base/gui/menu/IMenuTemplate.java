// Stand-in for the host workbench's API (the host cannot be had): a menu bar template.
package ixravio.base.gui.menu;

/**
 * The entries of a menu bar, by action id.
 */
public interface IMenuTemplate {

	void addMenuItem(String actionId, String parentId, String group, int position);
}
