package ixravio.troynet.actions;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import ixravio.base.action.ExtendedAction;
import ixravio.troynet.data.ISort;

/**
 * Menu action for deleting a sort; it only reports the sort on standard output and changes
 * nothing.
 */
public class DeleteSortAction extends ExtendedAction {

	public static final String ID = "TroyNet.deleteSortAction";
	private static final long serialVersionUID = 4072866927078077173L;
	private final ISort sort;

	public DeleteSortAction(ISort sort) {
		putValue("Id", ID);
		putValue(Action.NAME, "Delete sort");
		putValue(Action.SHORT_DESCRIPTION, "Deletes the selected sort");
		putValue(Action.LONG_DESCRIPTION,
				"Deletes the selected sort");
		// The sort is fixed when the action is built, so one instance serves one sort.
		this.sort = sort;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		System.out.println("DeleteSortAction: NOT YET IMPLEMENTED " + sort);
	}
}
