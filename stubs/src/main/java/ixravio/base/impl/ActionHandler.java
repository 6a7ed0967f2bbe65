// Stand-in for the host workbench's API (the host cannot be had): the registry of actions with a copy of each per editor instance.
package ixravio.base.impl;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ixravio.base.action.ExtendedAction;
import ixravio.base.action.IActionHandler;
import ixravio.base.action.WindowAction;
import ixravio.base.editor.IEditor;

/**
 * Registers actions by id (null and repeated ids allowed; the first one of an id wins) and gives each editor instance
 * its own copy of every registered action: same class, same values, bound to the editor if it is a window action.
 */
public class ActionHandler implements IActionHandler {

	private final List<ExtendedAction> actions = new ArrayList<ExtendedAction>();

	private final Map<Integer, Map<String, ExtendedAction>> copies = new HashMap<Integer, Map<String, ExtendedAction>>();

	@Override
	public void addAction(ExtendedAction action) {
		actions.add(action);
	}

	@Override
	public ExtendedAction getAction(int instance, String id) {
		return copiesOf(instance).get(id);
	}

	/**
	 * @return the registered action of the id (not a copy), or null
	 */
	public ExtendedAction getAction(String id) {
		for (ExtendedAction action : actions) {
			if (id == null ? action.getIdKey() == null : id.equals(action.getIdKey())) {
				return action;
			}
		}
		return null;
	}

	/**
	 * Binds the window actions of the instance's copies to the editor; the instance is the editor's hash code.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void bind(int instance, IEditor editor) {
		for (ExtendedAction action : copiesOf(instance).values()) {
			if (action instanceof WindowAction) {
				((WindowAction) action).setWindow(editor);
			}
		}
	}

	/**
	 * Forgets the copies of an instance (when its editor is closed).
	 */
	public void release(int instance) {
		copies.remove(instance);
	}

	private Map<String, ExtendedAction> copiesOf(int instance) {
		Map<String, ExtendedAction> map = copies.get(instance);
		if (map == null) {
			map = new LinkedHashMap<String, ExtendedAction>();
			for (ExtendedAction action : actions) {
				if (!map.containsKey(action.getIdKey())) {
					map.put(action.getIdKey(), copy(action));
				}
			}
			copies.put(instance, map);
		}
		return map;
	}

	/**
	 * @return a new action of the same class with the same values, or the action itself if its class cannot be
	 *		 constructed without arguments
	 */
	private static ExtendedAction copy(ExtendedAction action) {
		ExtendedAction copy;
		try {
			Constructor<? extends ExtendedAction> constructor = action.getClass().getDeclaredConstructor();
			constructor.setAccessible(true);
			copy = constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			return action;
		}
		Object[] keys = action.getKeys();
		if (keys != null) {
			for (Object key : keys) {
				copy.putValue((String) key, action.getValue((String) key));
			}
		}
		copy.setEnabled(action.isEnabled());
		return copy;
	}
}
