// Stand-in for the host workbench's API (the host cannot be had): the tool bar templates.
package ixravio.base.gui.toolbar;

/**
 * Tool bar templates by name.
 */
public interface IToolBarManager {

	void addEmptyTemplate(String name, String baseTemplate);

	IToolBarTemplate getTemplate(String name);
}
