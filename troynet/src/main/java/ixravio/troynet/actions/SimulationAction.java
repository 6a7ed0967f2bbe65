/*
 * Base for delayed actions that work on a clicked transition. execute keeps only click events,
 * casts the clicked component to ITransition and passes it, with the net's simulation, to the
 * subclass hook. This happens only when that simulation's state is exactly STARTED.
 */
package ixravio.troynet.actions;

import java.awt.event.MouseEvent;

import ixravio.troynet.auxiliary.ObjectExtensions;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.simulation.ISimulation;
import ixravio.troynet.simulation.SimulationState;

/**
 * Zeigt, dass diese Aktion eine Simulations-Aktion ist.
 *
 */
public abstract class SimulationAction extends DelayedAction
{	
	private static final long serialVersionUID = -9075679512250731056L;

	protected SimulationAction()
	{
	}
	
	protected ISimulation getSimulation()
	{
		PetriNet net = getPetriNet();
		return net != null ? net.getSimulation() : null;
	}
	
	@Override
	public final void execute(MouseEvent event)
	{
		// Presses, releases and other mouse events are ignored; only a finished click can reach
		// the hook.
		if(event.getID() != MouseEvent.MOUSE_CLICKED)
			return;
		
		ITransition transition = ObjectExtensions.cast(event.getComponent(), ITransition.class);
		ISimulation simulation = getSimulation();
		
		if(transition != null && canSimulate(simulation))
			doExecuteSimulationAction(simulation, transition);
	}
	
	protected abstract void doExecuteSimulationAction(ISimulation simulation, ITransition transition);
	
	private static boolean canSimulate(ISimulation simulation)
	{
		if(simulation == null)
			return false;
		
		SimulationState state = simulation.getState();
		// Only the exact STARTED value passes, so any other state, including null, makes the
		// action do nothing.
		if(state == SimulationState.STARTED)
			return true;
		
		return false;
	}
}
