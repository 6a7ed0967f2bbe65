package ixravio.troynet.actions;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ixravio.base.action.ExtendedAction;
import ixravio.base.action.IActionHandler;

/**
 * Holds the registered actions and gives access to them.
 */
public class ActionManager {
	
	/**
	 * Internal storage for all actions, mapped by their id 
	 */
	private Map<String, ExtendedAction> actions;
	
	private IActionHandler actionHandler;

	/**
	 * Creates a new Action Manager.
	 */
	public ActionManager(IActionHandler actionHandler) {
		super();
		
		// A null handler is rejected here, so every later call can use it without checking.
		Preconditions.checkNotNull(actionHandler);
		this.actionHandler = actionHandler;
		
		// Keyed by each action's id; registering a second action with the same id replaces the
		// first here.
		actions = new HashMap<String, ExtendedAction>();
	}
	
	/**
	 * Registers an action both at the action handler and in this manager.
	 * 
	 * @param action
	 */
	public void add(ExtendedAction action) {
		// Registers at the handler first, so if that call throws, this manager keeps no entry for
		// the action.
		actionHandler.addAction(action);
		actions.put(action.getIdKey(), action);
	}
	
	/**
	 * Gets the global action registered with the given id.
	 * 
	 * @param id
	 */
	public ExtendedAction get(String id) {
		return actions.get(id);
	}
	
	/**
	 * Obtains an unmodifiable {@link Collection} of all managed {@link ExtendedAction}s.
	 * 
	 * @return collection of actions
	 */
	public Collection<ExtendedAction> actions() {
		// A read-only view over the live map values, so later additions show up in collections
		// already returned.
		return Collections.unmodifiableCollection(actions.values());
	}

	/**
	 * Obtains an unmodifiable {@link Collection} of all managed {@link ExtendedAction}s 
	 * as provided by the action handler for the passed instance.
	 * 
	 * @return collection of instance actions
	 */
	public Collection<ExtendedAction> actions(int instance) {
		List<ExtendedAction> instanceActions = new ArrayList<ExtendedAction>(actions.size());
		
		for(ExtendedAction action : actions.values()) {
			// Looks up the handler's own action for this instance under each id; whatever the
			// handler returns, null included, is added as is.
			instanceActions.add(actionHandler.getAction(instance, action.getIdKey()));
		}
		
		return Collections.unmodifiableCollection(instanceActions);
	}
}
