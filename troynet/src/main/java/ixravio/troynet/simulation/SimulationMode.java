package ixravio.troynet.simulation;

/**
 * Supported simulation modes. Can be passed as an argument to the parameter of type
 * {@link SimulationParameter} of {@link ixravio.troynet.simulation.ISimulation#simulate(SimulationParameter)}.
 * @see ixravio.troynet.simulation.ISimulation#simulate(SimulationParameter)
 */
public enum SimulationMode {

    /**
     * The simulation is executed in the calling thread.
     */
    MANUAL,

    /**
     * <p>
     * Simulation runs with a step count other than one are executed in a
     * background thread; single steps are executed in the calling thread.
     */
    AUTOMATIC;

}
