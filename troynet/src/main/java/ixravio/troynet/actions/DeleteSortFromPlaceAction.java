/*
 * Clears one sort's tokens from a single place, given at construction. Unlike DeleteSortAction, it
 * leaves the net's universe, the initial marking, the arc inscriptions and the toolbar untouched.
 */
package ixravio.troynet.actions;

import java.awt.event.ActionEvent;

import ixravio.base.action.ExtendedAction;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;

public class DeleteSortFromPlaceAction extends ExtendedAction {

	public static final String ID = "TroyNet.deleteSortFromPlaceAction";
	private static final long serialVersionUID = -2896434525940596403L;
	private final ISort sort;
	private IPlace sourcePlace;

	public DeleteSortFromPlaceAction(final ISort sort, final IPlace place) {
		putValue("Id", ID);
		putValue(NAME, "Delete sort");
		putValue(SHORT_DESCRIPTION, "Deletes the selected sort from a place");
		putValue(LONG_DESCRIPTION, "Deletes the selected from a place");
		this.sort = sort;
		this.sourcePlace = place;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		// A count of zero removes this sort's tokens from the current marking of this place only.
		// Other places holding the same sort keep their tokens.
		this.sourcePlace.setSortCount(sort, 0);
	}
}
