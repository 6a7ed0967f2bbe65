/*
 * Restarts the Petri net simulation of the editor window that WindowAction passes in. Nothing
 * happens when that window has no net, or when the simulation has not been started.
 */
package ixravio.troynet.actions;

import java.awt.event.ActionEvent;

import ixravio.base.action.WindowAction;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.editor.EditorMode;
import ixravio.troynet.resources.Images;
import ixravio.troynet.simulation.ISimulation;
import ixravio.troynet.simulation.SimulationState;

/**
 * Action zum Neustarten der Simulation
 */
@ActionMode(EditorMode.SIMULATION)
public class RestartSimulationAction extends WindowAction<TroyNetEditor>
{	
	/** Enthält die statische Konstante der Aktions-ID */
	public static final String ID = "TroyNet.RestartSimulationAction";
	
	private static final long serialVersionUID = 4072866927078077173L;

	/**
	 * Erzeugt ein neues Action-Objekt.
	 */
	public RestartSimulationAction()
	{
		// This Id string matches the ID constant, so if either one is renamed the other must be
		// changed with it.
		putValue("Id", "TroyNet.RestartSimulationAction");
		putValue(NAME, "Restart simulation");
		putValue(SMALL_ICON, Images.get("restartSimulation.png"));
		putValue(SHORT_DESCRIPTION, "Restarts the simulation");
		putValue(LONG_DESCRIPTION, "Restarts the simulation");
	}
	
	/*
	 * Startet die Simulation neu, sofern sie gestartet wurde
	 */
	@Override
	public void actionPerformed(ActionEvent event, TroyNetEditor window)
	{
		PetriNet net = window.getGraph();
		if(net == null)
			return;
		
		ISimulation simulation = net.getSimulation();
		SimulationState state = simulation.getState();
		// A simulation that was never started is left alone, so restart only runs once getState
		// reports it as started.
		if(state.isStarted())
			simulation.restart();
	}
}
