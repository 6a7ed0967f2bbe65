/*
 * Event object that pairs its source with one simulation step, returned unchanged by getStep; the
 * step is not checked for null.
 */
package ixravio.troynet.simulation;

import java.util.EventObject;

@SuppressWarnings("synthetic-access")
public final class SimulationStepEvent
  extends EventObject {

  private static final long serialVersionUID = -7551132107878956048L;

  private final ISimulationStep step;

  public SimulationStepEvent(final Object source, final ISimulationStep step) {
    super(source);
    this.step = step;
  }

  public ISimulationStep getStep() {
    return this.step;
  }
}
