// Stand-in for the host workbench's API (the host cannot be had): a tool bar template.
package ixravio.base.gui.toolbar;

/**
 * The items of a tool bar, by action id.
 */
public interface IToolBarTemplate {

	void addToolBarItem(String actionId, String parentId, String group, int position);

	IExtendedToolBar createToolBar(int instance);
}
