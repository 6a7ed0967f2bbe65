/*
 * Produces steps one at a time; setContext must precede executeNextStep.
 */
package ixravio.troynet.simulation;

interface ISimulationStepExecutor {

    void setContext(SimulationContext context);

    SimulationContext getContext();

    ISimulationStep executeNextStep(ISimulationStep step);

}
