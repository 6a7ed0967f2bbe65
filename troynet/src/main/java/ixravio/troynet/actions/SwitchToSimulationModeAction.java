package ixravio.troynet.actions;

import java.awt.event.ActionEvent;

import ixravio.base.action.WindowAction;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.editor.EditorMode;
import ixravio.troynet.resources.Images;

/**
 * Wechselt in den Simulations-Modus
 */
@ActionMode(EditorMode.EDIT)
public class SwitchToSimulationModeAction extends WindowAction<TroyNetEditor>
{
	/** enthält die statische Konstante der Aktions-ID */
	public static final String ID = "TroyNet.SwitchToSimulationModeAction";

	/**
	 * The ActionMode annotation makes this action belong to edit mode, the mode it leaves.
	 */
	private static final long serialVersionUID = -3800656028843040264L;

	/**
	 * Erzeugt ein neues Action-Objekt.
	 */
	public SwitchToSimulationModeAction()
	{
		putValue("Id", "TroyNet.SwitchToSimulationModeAction");
		putValue(NAME, "Swith to simulation mode");
		putValue(SMALL_ICON, Images.simulationMode());
		putValue(SHORT_DESCRIPTION, "switch to simulation mode");
		putValue(LONG_DESCRIPTION, "switches the editor to the simulation mode");
	}
	
	/**
	 * Wechselt auf den Simulations-Modus des {@link TroyNetEditor TroyNetEditors}.
	 */
	@Override
    protected void actionPerformed(ActionEvent event, TroyNetEditor window)
	{
		// The simulation actions are marked with the SIMULATION mode and act only once the editor
		// is switched here.
		window.setMode(EditorMode.SIMULATION);
	}
}
