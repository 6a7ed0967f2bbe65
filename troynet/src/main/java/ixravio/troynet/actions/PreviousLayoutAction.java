package ixravio.troynet.actions;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import ixravio.troynet.data.PetriNet;
import ixravio.troynet.gui.TroyNetEditor;

public class PreviousLayoutAction extends DelayedAction {

	/**
	 * An unique Identity String for this action.
	 */
	public static final String ID = "TroyNet.previousLayoutAction";
	private static final long serialVersionUID = -1433834344570008042L;

	public PreviousLayoutAction() {
		putValue("Id", ID);
		putValue(NAME, "Previous Layout");
		putValue(SHORT_DESCRIPTION, "applies prevoius Layout");
		putValue(LONG_DESCRIPTION, "applies a previes Layout if one is available");
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// The child window must be a TroyNetEditor; any other window type fails the cast to it.
		PetriNet net = getChildWindow().getGraph();
		// With no net open there is no layout to go back to, so the action does nothing.
		if(net == null)
			return;
		net.applyPreviousLayout();
	}

	/**
	 * Mouse events do nothing; this action works only through actionPerformed.
	 */
	@Override
	public void execute(MouseEvent ev)
	{

	}
}
