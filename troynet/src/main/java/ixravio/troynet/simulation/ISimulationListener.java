/*
 * Callbacks a simulation fires when its state changes, when steps are executed and when the
 * current step moves.
 */
package ixravio.troynet.simulation;

import java.util.EventListener;
import java.util.EventObject;

public interface ISimulationListener extends EventListener {

    void simulationStateChanged(EventObject event);

    void simulationStepsExecuted(SimulationStepsExecutedEvent event);

    void currentSimulationStepChanged(SimulationStepEvent event);

}
