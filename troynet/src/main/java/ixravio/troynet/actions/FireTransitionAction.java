/*
 * Fires a transition when it is clicked during simulation. A click event on a transition component
 * builds a one-transition SimulationParameter in manual mode with step display on, and passes it
 * to the simulation of the editor's net.
 */
package ixravio.troynet.actions;

import java.awt.event.MouseEvent;

import javax.swing.Action;

import ixravio.troynet.auxiliary.ObjectExtensions;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.gui.HotSpotPosition;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.editor.EditorMode;
import ixravio.troynet.resources.Images;
import ixravio.troynet.simulation.ISimulation;
import ixravio.troynet.simulation.SimulationMode;
import ixravio.troynet.simulation.SimulationParameter;

@ActionMode(EditorMode.SIMULATION)
public class FireTransitionAction extends DelayedAction {

	public static final String ID = "TroyNet.selectAndFireAction";
	private static final long serialVersionUID = 5740868297399417252L;

	/**
	 * Creates action for transitions firing.
	 */
	public FireTransitionAction() {
		super("defaultSelect32.png");
		putValue("Id", ID);
		putValue(Action.NAME, "Fire a transition");
		putValue(Action.SMALL_ICON, Images.fireTransition());
		putValue(Action.SHORT_DESCRIPTION, "Fire an enabled transition");
		putValue(Action.LONG_DESCRIPTION, "Fire an enabled transition");

		setHotspot(HotSpotPosition.TOPLEFT);
	}

	/**
	 * Fires the transition at the clicked position in manual simulation mode.
	 */
	@Override
	public void execute(MouseEvent ev) {
		// Press, release and drag events also reach this method. Only the completed click fires,
		// so a single click fires the transition once.
		if (ev.getID() != MouseEvent.MOUSE_CLICKED) {
			return;
		}
		// For a component that is not a transition this gives null, so clicks on places, arcs or
		// the empty net do nothing.
		ITransition clickedTransition = ObjectExtensions.cast(ev.getComponent(), ITransition.class);
		if (clickedTransition != null)
		{
			TroyNetEditor editor = getChildWindow();
			PetriNet pn = editor.getGraph();
			ISimulation simulation = pn.getSimulation();
			// The parameter names the clicked transition as the one to fire. Step display and
			// manual mode are set before simulate is called, so that call already sees them.
			SimulationParameter parameter = new SimulationParameter(clickedTransition);
			parameter.setShowSteps(true);
			parameter.setMode(SimulationMode.MANUAL);
			simulation.simulate(parameter);

		}
	}
}
