// Stand-in for the host workbench's API (the host cannot be had): an action shown as a submenu.
package ixravio.base.action;

/**
 * An action that holds the menu entries whose parent is its id.
 */
public class ContainerAction extends ExtendedAction {

	private static final long serialVersionUID = 1L;

	public ContainerAction() {
	}
}
