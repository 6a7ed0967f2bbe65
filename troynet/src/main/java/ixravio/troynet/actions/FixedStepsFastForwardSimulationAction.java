/*
 * Fires transitions automatically from the last transition without a backward direction.
 * SimulationAction supplies the simulation and the last transition to doExecuteSimulationAction.
 * This class only builds an automatic-mode parameter with false as its flag and calls simulate.
 */
package ixravio.troynet.actions;

import javax.swing.Action;

import ixravio.troynet.data.ITransition;
import ixravio.troynet.gui.editor.EditorMode;
import ixravio.troynet.resources.Images;
import ixravio.troynet.settings.Settings;
import ixravio.troynet.settings.SimulationSettings;
import ixravio.troynet.simulation.ISimulation;
import ixravio.troynet.simulation.SimulationParameter;

@ActionMode(EditorMode.SIMULATION)
public class FixedStepsFastForwardSimulationAction extends SimulationAction implements ISimulationStepAction  {

	public static final String ID = "TroyNet.FixedStepsFastForwardSimulationAction";
	private static final long serialVersionUID = 4072866927078077173L;

	public FixedStepsFastForwardSimulationAction() {
		putValue("Id", ID);
		SimulationSettings settings = Settings.INSTANCE.getSimulationSettings();
		// Calling the callback here sets the icon at construction. The same method then serves
		// later step-count changes.
		simulationStepCountChanged(settings.getStepCount());
		putValue(NAME, "Fire n transitions");
		putValue(SHORT_DESCRIPTION, "Fires n transitions without showing intermediate steps");
		putValue(LONG_DESCRIPTION, "Fires n transitions without showing intermediate steps");
	}

	/**
	 * Updates the icon of this action.
	 *
	 * @param stepCount the new number of simulation steps
	 */
	@Override
	public void simulationStepCountChanged(int stepCount){
		putValue(Action.SMALL_ICON, Images.simulationStepActionIcon("simXFastForward.png"));
	}

	/**
	 * Differs from FixedStepsForwardSimulationAction only in passing false instead of true to
	 * createWithAutomaticMode. The mode and everything else are the same.
	 */
	@Override
	protected void doExecuteSimulationAction(ISimulation simulation, ITransition lastTransition) {
		SimulationParameter parameter = SimulationParameter.createWithAutomaticMode(lastTransition, false);

		simulation.simulate(parameter);
	}


}
