package ixravio.troynet.actions;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;

import ixravio.base.action.ExtendedAction;
import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.data.IArc;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.Sort;
import ixravio.troynet.expressions.IArcExpression;
import ixravio.troynet.gui.IconBrowser.IconBrowser;
import ixravio.troynet.gui.TroyNetEditor;

/**
 * Menu action for deleting a sort from the editor's net: from its universe, the places' markings,
 * the arc inscriptions, the sort toolbar and the icon browser.
 */
public class DeleteSortAction extends ExtendedAction {

	public static final String ID = "TroyNet.deleteSortAction";
	private static final long serialVersionUID = 4072866927078077173L;
	private final ISort sort;
	private final TroyNetEditor troyNetEditor;

	public DeleteSortAction(ISort sort, TroyNetEditor troyNetEditor) {
		putValue("Id", ID);
		putValue(Action.NAME, "Delete sort");
		putValue(Action.SHORT_DESCRIPTION, "Deletes the selected sort");
		putValue(Action.LONG_DESCRIPTION,
				"Deletes the selected sort");
		// The sort is fixed when the action is built, so one instance serves one sort.
		this.sort = sort;
		this.troyNetEditor = troyNetEditor;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		PetriNet net = this.troyNetEditor.getGraph();
		net.getUniverse().removeSort((Sort) this.sort);
		// The tokens leave the initial marking too, which differs from the current one while
		// simulating.
		for (IPlace place : net.getPlaces()) {
			net.getInitialMarking().get(place).setCount(this.sort, 0);
			place.setSortCount(this.sort, 0);
		}
		for (IArc arc : net.getArcs()) {
			Set<IArcExpression> expressions = new HashSet<IArcExpression>();
			for (IArcExpression expression : arc.getExpressions()) {
				if (!this.sort.equals(expression.getAdapter(ISort.class))) {
					expressions.add(expression);
				}
			}
			if (expressions.size() != arc.getExpressions().size()) {
				arc.setExpressions(expressions);
			}
		}
		this.troyNetEditor.removeSortFromToolbar(this.sort.getId());
		IconBrowser iconBrowser = TroyNetExtension.getInstance().getIconBrowser();
		iconBrowser.updateSortPanel();
		// the rebuilt list has nothing selected, and the removed button's pixels are painted over
		iconBrowser.enableAssignSort(false);
		iconBrowser.repaint();
	}
}
