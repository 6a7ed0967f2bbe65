/*
 * Steps the running simulation backwards from the transition of its current step. It extends
 * WindowAction rather than SimulationAction, so it receives the editor directly and makes its own
 * state and step checks before handing a backward-direction parameter to rewind. The constructor
 * sets the icon through the step-count callback using the configured step count.
 */
package ixravio.troynet.actions;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import ixravio.base.action.WindowAction;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.editor.EditorMode;
import ixravio.troynet.resources.Images;
import ixravio.troynet.settings.Settings;
import ixravio.troynet.settings.SimulationSettings;
import ixravio.troynet.simulation.ISimulation;
import ixravio.troynet.simulation.ISimulationStep;
import ixravio.troynet.simulation.SimulationDirection;
import ixravio.troynet.simulation.SimulationParameter;
import ixravio.troynet.simulation.SimulationState;

@ActionMode(EditorMode.SIMULATION)
public class FixedStepsBackwardsSimulationAction extends WindowAction<TroyNetEditor> implements ISimulationStepAction {

	public static final String ID = "TroyNet.FixedStepsBackwardsSimulationAction";
	private static final long serialVersionUID = 4072866927078077173L;

	public FixedStepsBackwardsSimulationAction() {
		putValue("Id", ID);
		SimulationSettings settings = Settings.INSTANCE.getSimulationSettings();
		simulationStepCountChanged(settings.getStepCount());
		putValue(NAME, "Plays n steps backwards");
		putValue(SHORT_DESCRIPTION, "Plays n steps backwards");
		putValue(LONG_DESCRIPTION, "Plays n transitions in backwards order");
	}

	/**
	 * Rewinds the running simulation starting at the transition of the current step.
	 *
	 * @param e the action event
	 * @param parent the parent editor
	 */
	@Override
	public void actionPerformed(ActionEvent e, TroyNetEditor parent){
		ISimulation simulation = parent.getSimulation();
		// A simulation that is missing or in any state other than STARTED makes the click do
		// nothing.
		if (!canExecuteSimulation(simulation))
		{
			return;
		}

		ISimulationStep currentSimulationStep = simulation.getCurrentSimulationStep();
		// With no current step, or at the initial step, there is no transition to rewind from.
		if(currentSimulationStep == null || currentSimulationStep.getTransition() == null){
			return;
		}
		ITransition lastTransition = currentSimulationStep.getTransition();

		// Built like the forward action's parameter, with the same mode and flag. Only the
		// direction below differs, and the call is rewind instead of simulate.
		SimulationParameter parameter = SimulationParameter.createWithAutomaticMode(lastTransition, true);
		parameter.setDirection(SimulationDirection.BACKWARD);
		simulation.rewind(parameter);
	}

	/**
	 * Returns true only for a non-null simulation whose state is exactly STARTED. Every other
	 * state returns false, so the action stays inert until a simulation has been started.
	 */
	private boolean canExecuteSimulation(ISimulation simulation){
		if (simulation == null)
		{
			return false;
		}

		SimulationState state = simulation.getState();

		if ((state == SimulationState.STARTED))
		{
			return true;
		}

		return false;
	}

	@Override
	public void simulationStepCountChanged(int stepCount) {
		// The image name is fixed, so the icon is the same for any stepCount. The constructor
		// calls this once, so the icon exists before any count change is reported.
		putValue(Action.SMALL_ICON, Images.simulationStepActionIcon("simXBackward.png"));
	}

}
