// Stand-in for the host workbench's API (the host cannot be had): the registry of actions.
package ixravio.base.action;

/**
 * Registers actions and hands each editor instance its own copy of them.
 */
public interface IActionHandler {

	void addAction(ExtendedAction action);

	ExtendedAction getAction(int instance, String id);
}
