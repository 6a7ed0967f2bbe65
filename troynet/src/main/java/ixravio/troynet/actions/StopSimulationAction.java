/*
 * Stops the current run of the simulation held by the editor window the action is invoked on.
 * Nothing happens when there is no simulation or when it is not running.
 */
package ixravio.troynet.actions;

import java.awt.event.ActionEvent;

import ixravio.base.action.WindowAction;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.editor.EditorMode;
import ixravio.troynet.resources.Images;
import ixravio.troynet.simulation.ISimulation;
import ixravio.troynet.simulation.SimulationState;

/**
 * Action, um eine Simulation zu beenden.
 */
@ActionMode(EditorMode.SIMULATION)
public class StopSimulationAction extends WindowAction<TroyNetEditor>
{
	/** Enthält die statische Konstante der Aktions-ID */	
	public static final String ID = "TroyNet.StopSimulationAction";
	
	private static final long serialVersionUID = 7178227040218589924L;

	/**
	 * Erzeugt ein neues Action-Objekt.
	 */
	public StopSimulationAction()
	{
		putValue("Id", "TroyNet.StopSimulationAction");
		putValue(NAME, "Stop current simulation");
		putValue(SHORT_DESCRIPTION, "Stop the current simulation run.");
		putValue(LONG_DESCRIPTION, "Stop the current simulation run.");
		putValue(SMALL_ICON, Images.simulationStop());
	}
	
	@Override
	protected void actionPerformed(ActionEvent event, TroyNetEditor window)
	{
		// The simulation is taken from the window itself rather than from its graph, so a window
		// with no simulation simply returns.
		ISimulation simulation = window.getSimulation();
		if(simulation == null)
			return;

		SimulationState state = simulation.getState();
		// stopCurrentSimulation is only called while isRunning is true, so idle or finished
		// simulations are never asked to stop.
		if(state.isRunning())
			simulation.stopCurrentSimulation();
	}
}
