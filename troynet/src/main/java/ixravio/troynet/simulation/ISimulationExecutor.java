/*
 * Runs a simulation from a context; stop asks the run to end.
 */
package ixravio.troynet.simulation;

interface ISimulationExecutor {

    void stop();

    void execute(SimulationContext context);

}
