// Stand-in for the host workbench's API (the host cannot be had): the separator of menus and tool bars.
package ixravio.base.action;

/**
 * The separator, id "separator".
 */
public class SeparatorAction extends ExtendedAction {

	private static final long serialVersionUID = 1L;

	/** Id of the separator. */
	public static final String SEPARATOR_ID = "separator";

	public SeparatorAction() {
		putValue(ID, SEPARATOR_ID);
	}
}
