package ixravio.troynet.actions;

import ixravio.troynet.data.ITransition;
import ixravio.troynet.gui.editor.EditorMode;
import ixravio.troynet.resources.Images;
import ixravio.troynet.simulation.ISimulation;
import ixravio.troynet.simulation.SimulationDirection;
import ixravio.troynet.simulation.SimulationMode;
import ixravio.troynet.simulation.SimulationParameter;

/**
 * Action zum Starten einer neuen Simulation.
 * 
 */
@ActionMode(EditorMode.SIMULATION)
public class StartSimulationAction extends SimulationAction
{	
	/** Enthält die statische Konstante der Aktions-ID */
	public static final String ID = "TroyNet.StartSimulationAction";
	
	private static final long serialVersionUID = 4072866927078077173L;
	
	/**
	 * Erzeugt ein neues Action-Objekt.
	 */
	public StartSimulationAction()
	{
		putValue("Id", "TroyNet.StartSimulationAction");
		putValue(NAME, "Start simulation");
		putValue(SMALL_ICON, Images.startSimulation());
		putValue(SHORT_DESCRIPTION, "Starts a new simulation");
		putValue(LONG_DESCRIPTION, "Starts a new simulation and only stops when no further transitions can be fired");
	}
	
	/*
	 * Führt die Startaktion der Simulation aus: Ausgehend von der übergebenen Transition
	 * wird die Simulation automatisch vorwärts mit einer Schrittanzahl von maximal
	 * Integer.MAX_VALUE durchgeführt.
	 */
	@Override
	protected void doExecuteSimulationAction(ISimulation simulation, ITransition transition)
	{
		// The clicked transition becomes the starting point of the run.
		SimulationParameter parameters = new SimulationParameter(transition);
		parameters.setMode(SimulationMode.AUTOMATIC);
		parameters.setDirection(SimulationDirection.FORWARD);
		parameters.setShowSteps(true);
		// Integer.MAX_VALUE steps means the automatic run only ends when no transition can fire
		// any more, or when it is stopped.
		parameters.setSteps(Integer.MAX_VALUE);
		
		simulation.simulate(parameters);
	}
}
