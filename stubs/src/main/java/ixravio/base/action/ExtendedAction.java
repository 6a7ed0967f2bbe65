// Stand-in for the host workbench's API (the host cannot be had): base class of the actions an extension registers.
package ixravio.base.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action whose id is stored under the key "Id".
 */
public class ExtendedAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	/** Key of the action's id. */
	public static final String ID = "Id";

	public ExtendedAction() {
	}

	/**
	 * @return the id stored under "Id", or null
	 */
	public String getIdKey() {
		return (String) getValue(ID);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	}

	public void setSelected(boolean selected) {
		putValue(SELECTED_KEY, selected);
	}
}
