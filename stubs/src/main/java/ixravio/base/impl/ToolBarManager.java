// Stand-in for the host workbench's API (the host cannot be had): the tool bar templates.
package ixravio.base.impl;

import java.util.HashMap;
import java.util.Map;

import ixravio.base.gui.toolbar.IToolBarManager;
import ixravio.base.gui.toolbar.IToolBarTemplate;

/**
 * Tool bar templates by name; an unknown name gets a new empty template.
 */
public class ToolBarManager implements IToolBarManager {

	private final ActionHandler actionHandler;

	private final Map<String, ToolBarTemplate> templates = new HashMap<String, ToolBarTemplate>();

	public ToolBarManager(ActionHandler actionHandler) {
		this.actionHandler = actionHandler;
	}

	/**
	 * Adds a template holding the items of the base template, if there is one.
	 */
	@Override
	public void addEmptyTemplate(String name, String baseTemplate) {
		ToolBarTemplate template = new ToolBarTemplate(actionHandler);
		ToolBarTemplate base = templates.get(baseTemplate);
		if (base != null) {
			template.getItems().addAll(base.getItems());
		}
		templates.put(name, template);
	}

	@Override
	public IToolBarTemplate getTemplate(String name) {
		ToolBarTemplate template = templates.get(name);
		if (template == null) {
			template = new ToolBarTemplate(actionHandler);
			templates.put(name, template);
		}
		return template;
	}
}
