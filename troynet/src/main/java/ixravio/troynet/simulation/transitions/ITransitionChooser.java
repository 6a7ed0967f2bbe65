package ixravio.troynet.simulation.transitions;

import ixravio.troynet.data.ITransition;
import ixravio.troynet.simulation.ISimulationContext;
import ixravio.troynet.simulation.ISimulationStep;
import ixravio.troynet.simulation.SimulationMode;

/**
 * Base interface for all transition chooser.
 */
public interface ITransitionChooser {

    /**
     * Returns the simulation context.
     * 
     * @return the simulation context or {@code null}
     */
    ISimulationContext getContext();

    /**
     * Sets the simulation context, the context provides data for the transition
     * chooser. If you want to reuse this chooser, you have to set the context.
     * 
     * @param context
     *            the simulation context or {@code null}
     */
    void setContext(ISimulationContext context);

    /**
     * Returns {@code true} if the transition chooser supports the specified
     * mode. Otherwise the method returns {@code false}
     * 
     * @param mode
     *            the mode
     * @return
     *         {@code true} if the transition chooser supports the specified
     *         mode.
     */
    boolean supports(SimulationMode mode);

    /**
     * Determines which transition will be fired next with a method like
     * "random", "fair" or something else.
     * 
     * @param lastStep
     *            the last simulation step
     * @return
     *         The chosen transition or {@code null} if no transition can be
     *         chosen.
     */
    ITransition chooseTransition(ISimulationStep lastStep);
}
