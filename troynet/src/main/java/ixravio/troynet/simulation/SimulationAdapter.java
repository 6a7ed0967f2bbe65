package ixravio.troynet.simulation;

import java.util.EventObject;

/**
 * <p>
 * This class is merely a helper class making it easier for clients which want
 * to create a {@link ISimulationListener} implementation. It does nothing, it
 * just tries to avoid empty implementations.
 */
public class SimulationAdapter implements ISimulationListener {

    /**
     * Override only the callbacks you need.
     */
    @Override
    public void simulationStateChanged(EventObject e) {
        // do nothing
    }

    @Override
    public void simulationStepsExecuted(SimulationStepsExecutedEvent e) {
        // do nothing
    }

    @Override
    public void currentSimulationStepChanged(SimulationStepEvent e) {
        // do nothing
    }
}
