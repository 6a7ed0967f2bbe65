package ixravio.troynet.simulation;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ixravio.troynet.data.IPetriNet;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.settings.SimulationSettings;
import ixravio.troynet.simulation.bindings.IBindingChooser;
import ixravio.troynet.simulation.transitions.ITransitionChooser;

/**
 * <p>
 * This class provides all data the simulation engine needs to execute the
 * simulation. Once it has been constructed the most values cannot be changed
 * unless you are calling a setter explicitly! Once the simulation context is
 * created, it is possible to pass it to the {@linkplain SimulationExecutor
 * executor} responsible for the execution of the simulation runs.
 * @see SimulationSettings
 * @see SimulationParameter
 */
final class SimulationContext implements ISimulationContext {

    /**
     * Everything one run needs is captured when the run is set up. The choosers can still be
     * replaced through their setters.
     */
    private final Simulation simulation;
    private IBindingChooser bindingChooser;
    private ITransitionChooser transitionChooser;
    private final Map<ITransition, IBindings> bindings;

    private final SimulationParameter parameter;
    private final int firstStep;

    private final int maximumStepCount;

    private final int delay;

    /**
     * Constructs a new context with the specified <tt>simulation</tt> and
     * <tt>parameter</tt>. Also, it copies all simulation-specific parameters
     * from the simulation settings object (e.g. supplies a
     * {@link ixravio.troynet.simulation.transitions.ITransitionChooser transition chooser},
     * etc.)
     * @param simulation
     *            the simulation which should be executed
     * @param parameter
     *            the parameter object specifying the simulation mode, steps and
     *            direction
     * @see SimulationParameter
     * @see SimulationSettings
     */
    SimulationContext(Simulation simulation, SimulationParameter parameter) {
        this.simulation = simulation;
        this.parameter = parameter;
        // The index is captured at construction, so later changes to the current step do not
        // affect this run's step limit or reverse range.
        this.firstStep = simulation.getCurrentStep();
        // Bindings are copied per transition, so choosers work on snapshots that the run does not
        // share with the net.
        this.bindings = createBindings(simulation);

        SimulationSettings settings = simulation.getSettings();

        this.delay = settings.getDelay();

        this.maximumStepCount = settings.getMaximumStepCount();

        // The binding chooser depends on the mode. The transition chooser gets this context, so it
        // must be created after the bindings.
        bindingChooser = settings.createBindingChooser(parameter.getMode());
        transitionChooser = settings.createTransitionChooser();
        // The call passes `this` before the constructor has finished, so it comes last, after
        // every field is set.
        transitionChooser.setContext(this);
    }

    public SimulationParameter getParameter() {
        return parameter;
    }

    @Override
    public int getFirstStep() {
        return firstStep;
    }

    /**
     * The delay in milliseconds every simulation engine has to wait before
     * simulating the next step.
     * @return the delay in milliseconds
     */
    public int getDelay() {
        return delay;
    }

    private Map<ITransition, IBindings> createBindings(Simulation simulation) {
        // A LinkedHashMap keeps the net's transition order in getBindings.
        Map<ITransition, IBindings> bindings = new LinkedHashMap<ITransition, IBindings>();
        IPetriNet petriNet = simulation.getPetriNet();

        for (ITransition transition : petriNet.getTransitions()) {
            IBindings transitionBindings = transition.getBindings();
            bindings.put(transition, transitionBindings.copy());
        }
        // The map cannot be modified, although the IBindings copies it holds can be.
        return Collections.unmodifiableMap(bindings);
    }

    /**
     * Returns the Simulation object which was passed in the constructor.
     * @return the simulation
     */
    public Simulation getSimulation() {
        return simulation;
    }

    /**
     * Gets the bindingChooser for this simulation context.
     * @return the bindingChooser
     */
    public IBindingChooser getBindingChooser() {
        return bindingChooser;
    }

    /**
     * Sets the bindingChooser for this simulation context.
     * @param bindingChooser
     *            the bindingChooser to set
     */
    public void setBindingChooser(IBindingChooser bindingChooser) {
        this.bindingChooser = bindingChooser;
    }

    /**
     * Gets the transitionChooser for this simulation context.
     * @return the transitionChooser
     */
    public ITransitionChooser getTransitionChooser() {
        return transitionChooser;
    }

    /**
     * Sets the transitionChooser for this simulation context.
     * @param transitionChooser
     *            the transitionChooser to set
     */
    public void setTransitionChooser(ITransitionChooser transitionChooser) {
        this.transitionChooser = transitionChooser;
    }

    /**
     * Gets all supported bindings.
     * @return all supported bindings
     */
    public Collection<IBindings> getBindings() {
        // Values come back in the net's transition order.
        return bindings.values();
    }

    /**
     * Returns the bindings for the transition passed as parameter.
     * @param transition
     *            the transition for which you need to get the bindings
     * @return the bindings
     */
    public IBindings getBindings(ITransition transition) {
        // Returns null for a transition that is not part of the net.
        return bindings.get(transition);
    }

    /**
     * The maximum count of simulation steps which can be executed automatically
     * by a simulation run.
     * If you are trying to execute a simulation run which would exceed this
     * limit, the simulation run will stop once the limit is reached.
     * @return the maximum step count
     */
    public int getMaximumStepCount() {
        return maximumStepCount;
    }
}
