package ixravio.troynet.simulation;

/**
 * <p>
 * The direction of the simulation. A simulation can be run in the forward direction or
 * backward direction.
 * <p>
 * <b>Forward direction</b><br>
 * New simulation steps are computed and appended to the already executed steps.
 * <p>
 * <b>Backward direction</b><br>
 * The already computed simulation steps are replayed in a backward manner. That means
 * the already computed simulation steps are replayed in a reverse order.
 * <p>
 * The simulation direction influences only the execution behavior of the simulation -
 * the stored simulation steps are not changed by the reversing.
 * 
 */
public enum SimulationDirection {

    /**
     * New steps are stored in the simulation.
     */
    FORWARD,

    /**
     * Existing steps are replayed and none are added.
     */
    BACKWARD

}
