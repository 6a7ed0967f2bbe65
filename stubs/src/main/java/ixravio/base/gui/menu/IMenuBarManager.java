// Stand-in for the host workbench's API (the host cannot be had): the menu bar templates.
package ixravio.base.gui.menu;

import javax.swing.JMenuBar;

import ixravio.base.editor.IEditor;

/**
 * Menu bar templates and the menu bars built from them.
 */
public interface IMenuBarManager {

	void addEmptyTemplate(String name, String baseTemplate);

	IMenuTemplate getTemplate(String name);

	JMenuBar createMenuBar(String templateName, IEditor editor);
}
