/*
 * One run's settings: transition, direction, mode, step count and whether steps are shown.
 */
package ixravio.troynet.simulation;

import ixravio.troynet.data.ITransition;

public interface ISimulationParameter {

    ITransition getTransition();

    SimulationDirection getDirection();

    SimulationMode getMode();

    boolean isShowSteps();

    int getSteps();

}
