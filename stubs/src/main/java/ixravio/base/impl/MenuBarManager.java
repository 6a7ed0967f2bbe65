// Stand-in for the host workbench's API (the host cannot be had): the menu bar templates and the menu bars built from them.
package ixravio.base.impl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

import ixravio.base.action.ContainerAction;
import ixravio.base.action.ExtendedAction;
import ixravio.base.action.SeparatorAction;
import ixravio.base.editor.IEditor;
import ixravio.base.gui.menu.IMenuBarManager;
import ixravio.base.gui.menu.IMenuTemplate;

/**
 * Menu bar templates by name. A menu bar holds the host's File menu and an "Extensions" menu with the template's
 * top-level entries ordered by position; a container action becomes a submenu of its children.
 */
public class MenuBarManager implements IMenuBarManager {

	private final ActionHandler actionHandler;

	private final Map<String, MenuTemplate> templates = new HashMap<String, MenuTemplate>();

	private Supplier<JMenu> fileMenu = new Supplier<JMenu>() {

		@Override
		public JMenu get() {
			return new JMenu("File");
		}
	};

	public MenuBarManager(ActionHandler actionHandler) {
		this.actionHandler = actionHandler;
	}

	/**
	 * Sets the supplier of the File menu put first in every menu bar.
	 */
	public void setFileMenu(Supplier<JMenu> fileMenu) {
		this.fileMenu = fileMenu;
	}

	/**
	 * Adds a template holding the entries of the base template, if there is one.
	 */
	@Override
	public void addEmptyTemplate(String name, String baseTemplate) {
		MenuTemplate template = new MenuTemplate();
		MenuTemplate base = templates.get(baseTemplate);
		if (base != null) {
			template.getItems().addAll(base.getItems());
		}
		templates.put(name, template);
	}

	@Override
	public IMenuTemplate getTemplate(String name) {
		MenuTemplate template = templates.get(name);
		if (template == null) {
			template = new MenuTemplate();
			templates.put(name, template);
		}
		return template;
	}

	/**
	 * Builds the editor's menu bar of its copies of the actions. The editor may be half built: it is only used as
	 * key (its hash code) and as child window of the window actions.
	 */
	@Override
	public JMenuBar createMenuBar(String templateName, IEditor editor) {
		int instance = editor.hashCode();
		actionHandler.bind(instance, editor);
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(fileMenu.get());
		List<MenuTemplate.Item> topLevel = new ArrayList<MenuTemplate.Item>();
		for (MenuTemplate.Item item : ((MenuTemplate) getTemplate(templateName)).getItems()) {
			if (item.parentId == null || item.parentId.isEmpty()) {
				topLevel.add(item);
			}
		}
		topLevel.sort(Comparator.comparingInt(item -> item.position));
		if (!topLevel.isEmpty()) {
			JMenu extensions = new JMenu("Extensions");
			addItems(extensions, topLevel, templateName, instance);
			menuBar.add(extensions);
		}
		return menuBar;
	}

	private void addItems(JMenu menu, List<MenuTemplate.Item> items, String templateName, int instance) {
		for (MenuTemplate.Item item : items) {
			if (SeparatorAction.SEPARATOR_ID.equals(item.actionId)) {
				menu.addSeparator();
				continue;
			}
			ExtendedAction action = actionHandler.getAction(instance, item.actionId);
			if (action instanceof ContainerAction) {
				JMenu subMenu = new JMenu(action);
				addItems(subMenu, childrenOf(item.actionId, templateName), templateName, instance);
				menu.add(subMenu);
			} else if (action != null) {
				menu.add(action);
			}
		}
	}

	private List<MenuTemplate.Item> childrenOf(String parentId, String templateName) {
		List<MenuTemplate.Item> children = new ArrayList<MenuTemplate.Item>();
		for (MenuTemplate.Item item : templates.get(templateName).getItems()) {
			if (parentId.equals(item.parentId)) {
				children.add(item);
			}
		}
		return children;
	}
}
