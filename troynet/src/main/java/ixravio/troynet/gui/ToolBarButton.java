/*
 * Makes an Action-driven button with its text below the icon and no content margins; for an
 * AddSortToNetobjectAction the tooltip shows the sort's name.
 */
package ixravio.troynet.gui;

import java.awt.Insets;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.SwingConstants;

import ixravio.troynet.actions.AddSortToNetobjectAction;

/**
 * A button in the {@link SortToolbar}.
 */
public class ToolBarButton extends JButton {
    
	public ToolBarButton(final Action action) {
		setAction(action);
		setMargin(margins);
		setVerticalTextPosition(SwingConstants.BOTTOM);
		setHorizontalTextPosition(SwingConstants.CENTER);
		
		// For other actions the tooltip stays whatever setAction took from the action.
		if(action instanceof AddSortToNetobjectAction) {
			AddSortToNetobjectAction addToNetobjectAction = (AddSortToNetobjectAction) action;
			setToolTipText(addToNetobjectAction.getSort().getName());
		}
	}
	
	private static final long serialVersionUID = 4673767596072723204L;

	/**
	 * No margins around the button content.
	 */
	private static final Insets margins = new Insets(0, 0, 0, 0);
}
