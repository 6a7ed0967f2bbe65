/*
 * Contract of a Petri net simulation: start creates the initial step, simulate runs steps forward
 * and rewind replays them backward, gotoStep moves the current position among recorded steps, and
 * listeners hear of state, step and current-step changes.
 */
package ixravio.troynet.simulation;

import ixravio.troynet.data.IPetriNet;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.settings.SimulationSettings;

public interface ISimulation {

    IPetriNet getPetriNet();

    ISimulationStep[] getSteps();

    SimulationState getState();

    SimulationSettings getSettings();

    void start();

    void stop();

    void stopCurrentSimulation();

    void restart();

    void gotoStep(int step);

    int getStep(ISimulationStep simulationStep);

    int getCurrentStep();

    ISimulationStep getCurrentSimulationStep();

    boolean canFireTransition(ITransition transition);

    void simulate(SimulationParameter parameter);

    void rewind(SimulationParameter parameter);

    void addSimulationListener(ISimulationListener simulationListener);

    void removeSimulationListener(ISimulationListener simulationListener);

}
