/*
 * Event reporting a batch of executed simulation steps together with the direction they ran in.
 * The array is stored as passed and returned as that same instance, so changes made through it are
 * seen by every listener.
 */
package ixravio.troynet.simulation;

import java.util.EventObject;

@SuppressWarnings("synthetic-access")
public final class SimulationStepsExecutedEvent extends EventObject {

  private static final long serialVersionUID = 1L;

  private final ISimulationStep[] simulationSteps;

  private final SimulationDirection direction;

  public SimulationStepsExecutedEvent(final Object source, final ISimulationStep[] simulationSteps, final SimulationDirection direction) {
    super(source);
    this.simulationSteps = simulationSteps;
    this.direction = direction;
  }

  public SimulationDirection getDirection() {
    return this.direction;
  }

  public ISimulationStep[] getSimulationSteps() {
    return this.simulationSteps;
  }
}
