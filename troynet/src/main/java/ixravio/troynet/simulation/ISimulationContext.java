/*
 * Read-only view of one run's inputs: its simulation and parameters, the binding and transition
 * choosers, and the step index it began from.
 */
package ixravio.troynet.simulation;

import java.util.Collection;

import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.simulation.bindings.IBindingChooser;
import ixravio.troynet.simulation.transitions.ITransitionChooser;

public interface ISimulationContext {

    ISimulation getSimulation();

    ISimulationParameter getParameter();

    IBindingChooser getBindingChooser();

    ITransitionChooser getTransitionChooser();

    Collection<IBindings> getBindings();

    int getFirstStep();

}
