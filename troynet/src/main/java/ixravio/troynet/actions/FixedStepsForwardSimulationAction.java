/*
 * Fires transitions one after another in automatic mode. SimulationAction hands over the
 * simulation and last transition, and this class passes an automatic-mode parameter with the flag
 * set to true to simulate.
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
public class FixedStepsForwardSimulationAction extends SimulationAction implements ISimulationStepAction  {

	public static final String ID = "TroyNet.FixedStepsForwardSimulationAction";
	private static final long serialVersionUID = 4072866927078077173L;

	public FixedStepsForwardSimulationAction() {
		putValue("Id", ID);
		SimulationSettings settings = Settings.INSTANCE.getSimulationSettings();
		// The icon is set once here from the configured step count. The callback then uses a fixed
		// image for any count.
		simulationStepCountChanged(settings.getStepCount());
		putValue(NAME, "Fire n transitions");
		putValue(SHORT_DESCRIPTION, "Fires one after the other n transitions");
		putValue(LONG_DESCRIPTION, "Fires one after the other n transitions");
	}

	/**
	 * Updates the icon of this action.
	 *
	 * @param stepCount the new number of simulation steps
	 */
	@Override
	public void simulationStepCountChanged(int stepCount){
		putValue(Action.SMALL_ICON, Images.simulationStepActionIcon("simXForward.png"));
	}

	/**
	 * True is the only difference from the fast-forward action's parameter. The backward action
	 * also passes true but sets the direction and calls rewind.
	 */
	@Override
	protected void doExecuteSimulationAction(ISimulation simulation, ITransition lastTransition) {
		SimulationParameter parameter = SimulationParameter.createWithAutomaticMode(lastTransition, true);
		simulation.simulate(parameter);
	}


}
