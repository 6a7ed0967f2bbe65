package ixravio.troynet.simulation;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EventObject;
import java.util.List;

import org.apache.log4j.Logger;

import ixravio.troynet.auxiliary.SwingExtensions;
import ixravio.troynet.data.IMarking;
import ixravio.troynet.data.IPetriNet;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.Marking;
import ixravio.troynet.settings.Settings;
import ixravio.troynet.settings.SimulationSettings;

/**
 * <p>
 * The simulation object encapsulates the simulation data. The current state of
 * the simulation and its settings can be accessed through this object.
 * Furthermore, it allows changing the current state of the simulation.
 * <p>
 * The simulation can be started, stopped and restarted by calling
 * {@link #start()}, {@link #stop()} and {@link #restart()} respectively. The
 * current state of the simulation can be queried by using
 * {@link #getState()}. If the simulation is running, it is possible to stop the
 * current run using {@link #stopCurrentSimulation()}.
 * <p>
 * Any calls which modify the current state of the simulation have no effect if
 * the target state is the same as the current state.
 * <p>
 * After a successful start of the simulation, the actual simulation can be
 * executed. A simulation can be run in forward or backward direction depending
 * on the {@link SimulationParameter} passed to {@link #simulate(SimulationParameter)} or
 * {@link #rewind(SimulationParameter)} respectively.
 * <p>
 * In addition to encapsulating the simulation data, the simulation allows the
 * caller to register {@link ISimulationListener}s. They will be notified about
 * important simulation-related events.
 * @see SimulationContext
 * @see SimulationSettings
 */
public class Simulation implements ISimulation {

    private static final Logger LOGGER = Logger.getLogger(Simulation.class);

    private final IPetriNet petriNet;

    /**
     * Volatile because the executor thread updates it while the UI thread reads it without the
     * lock.
     */
    private volatile int currentStep;

    private volatile SimulationState state = SimulationState.STOPPED;

    private final List<ISimulationStep> simulationSteps = new ArrayList<ISimulationStep>();

    private final List<ISimulationListener> listeners = new ArrayList<ISimulationListener>();

    /**
     * Settings are taken from the global Settings.INSTANCE when the simulation is constructed.
     */
    private final SimulationSettings simulationSettings = Settings.INSTANCE.getSimulationSettings();

    /**
     * Only set while a run is active. It is cleared when the run is stopped.
     */
    private ISimulationExecutor executor;

    /**
     * Simulation constructor.
     * <p>
     * After the construction, the value of {@link #getState()} will be
     * {@link SimulationState#STOPPED}.
     * 
     * @param petriNet
     *            the Petri net object which will be used in the simulation
     */
    public Simulation(IPetriNet petriNet) {
        Preconditions.checkNotNull(petriNet);

        this.petriNet = petriNet;
    }

    public IPetriNet getPetriNet() {
        return petriNet;
    }

    /**
     * A snapshot of executed steps.
     * <p>
     * If the simulation has been stopped a call to this method will always
     * yield an empty array.
     * @return the current/last simulation steps
     */
    public synchronized ISimulationStep[] getSteps() {
        // Returns a copy of the list, so callers cannot change the internal list.
        return simulationSteps.toArray(new ISimulationStep[simulationSteps.size()]);
    }

    /**
     * The current state of the simulation.
     * @return the current state of the simulation
     */
    public SimulationState getState() {
        return state;
    }

    /**
     * The settings object this simulation is taking its settings from.
     * @return the settings object
     */
    public SimulationSettings getSettings() {
        return simulationSettings;
    }

    /**
     * Returns the index of the passed simulation step
     * @param simulationStep
     *            an instance of {@link ISimulationStep} created by this
     *            simulation
     * @return the zero-based index if the node has been executed else -1
     */
    public synchronized int getStep(ISimulationStep simulationStep) {
        return simulationSteps.indexOf(simulationStep);
    }

    /**
     * Returns the current simulation step. If no such step exists, <b>-1</b>
     * will be returned.
     * @return current simulation
     */
    public int getCurrentStep() {
        return currentStep;
    }

    /**
     * If the current simulation step is not valid (out of range), <b>null</b>
     * will be returned.
     * @return current simulation step
     */
    public synchronized ISimulationStep getCurrentSimulationStep() {
        // currentStep is -1 after stop, so this returns null then.
        if (currentStep < 0 || currentStep >= simulationSteps.size()) {
            return null;
        }
        return simulationSteps.get(currentStep);
    }

    /**
     * Sets the current simulation step.
     * @param step
     *            the index of the step
     * @throws IndexOutOfBoundsException
     *             if the passed index is not valid
     */
    public synchronized void gotoStep(int step) {
        if (step < 0 || step >= simulationSteps.size()) {
            throw new IndexOutOfBoundsException();
        }
        // Sets currentStep from the step's getIndex, not from the position in the list.
        setCurrentStep(simulationSteps.get(step));
    }

    /**
     * Starts the simulation. All previously computed steps are discarded and
     * the initial step is created. Has no effect if the simulation is already
     * started.
     * @see ISimulation#restart()
     * @see ISimulation#getState()
     */
    public synchronized void start() {
        if (state == SimulationState.STARTED) {
            return;
        }
        LOGGER.info("start");
        simulationSteps.clear();
        // The initial marking is copied so the simulation does not change the net's initial
        // marking.
        createInitialStep();
        setState(SimulationState.STARTED);
    }

    private void createInitialStep() {
        IMarking marking = new Marking(petriNet.getInitialMarking());
        simulationStepExecuted(new SimulationStep(marking), SimulationDirection.FORWARD);
    }

    /**
     * This will stop the current simulation run.
     * @see ISimulation#start()
     * @see ISimulation#getState()
     */
    public synchronized void stopCurrentSimulation() {
        LOGGER.trace("stopping current run...");
        stopExecutor();
    }

    private void stopExecutor() {
        // If the simulation is not running, no executor is stopped and the field is left as it is.
        if (!state.isRunning()) {
            return;
        }
        if (executor != null) {
            // This only sets the executor's stop flag. A background run ends at its next loop
            // check.
            executor.stop();
            executor = null;
        }
    }

    /**
     * This will leave the simulation state stopped, that means (in particular)
     * that all currently computed steps are discarded.
     * @see ISimulation#start()
     * @see ISimulation#getState()
     */
    public synchronized void stop() {
        if (state == SimulationState.STOPPED) {
            return;
        }
        LOGGER.info("stop");
        stopExecutor();
        simulationSteps.clear();
        // A null step sets currentStep to -1.
        setCurrentStep(null);
        setState(SimulationState.STOPPED);
    }

    /**
     * Shortcut for calling {@link #stop()} and {@link #start()} subsequently.
     * @see #start()
     * @see #stop()
     */
    @Override
    public void restart() {
        stop();
        start();
    }

    /**
     * Called from the executor thread. Backward replays are reported and made current but are
     * never added to the list.
     */
    void simulationStepExecuted(ISimulationStep step, SimulationDirection direction) {
        if (direction == SimulationDirection.FORWARD) {
            // Only the list change is locked. Listeners are notified afterwards through
            // invokeLater.
            synchronized (this) {
                simulationSteps.add(step);
            }
        }
        fireSimulationStepsExecuted(new ISimulationStep[] { step }, direction);
        setCurrentStep(step);
    }

    /* package private */void add(Collection<ISimulationStep> steps) {
        synchronized (this) {
            simulationSteps.addAll(steps);
            setCurrentStep(simulationSteps.get(simulationSteps.size() - 1));
        }
        // Notification happens outside the lock, once for all the steps.
        fireSimulationStepsExecuted(steps.toArray(new ISimulationStep[steps.size()]), SimulationDirection.FORWARD);
    }

    private void fireSimulationStepsExecuted(final ISimulationStep[] steps, final SimulationDirection direction) {
        // The check and the later iteration happen on different threads without a lock. The
        // Runnable walks the live listener list.
        if (listeners.size() > 0) {
            final SimulationStepsExecutedEvent event = new SimulationStepsExecutedEvent(this, steps, direction);
            SwingExtensions.invokeLater(new Runnable() {

                @Override
                public void run() {
                    for (final ISimulationListener l : listeners) {
                        l.simulationStepsExecuted(event);
                    }
                }

            });
        }
    }

    /**
     * Listeners see the change at once on the event dispatch thread, and later from other threads.
     */
    private void setState(SimulationState state) {
        this.state = state;
        fireStateChanged();
    }

    private void fireStateChanged() {
        if (listeners.size() > 0) {
            final Simulation self = this;
            SwingExtensions.invokeLater(new Runnable() {

                @Override
                public void run() {
                    EventObject e = new EventObject(self);
                    for (ISimulationListener l : listeners) {
                        l.simulationStateChanged(e);
                    }
                }

            });
        }
    }

    private void setCurrentStep(ISimulationStep simulationStep) {
        // The index comes from the step itself, with -1 meaning no step.
        currentStep = simulationStep != null ? simulationStep.getIndex() : -1;
        fireCurrentSimulationStepChanged(simulationStep);
    }

    private void fireCurrentSimulationStepChanged(final ISimulationStep step) {
        if (listeners.size() > 0) {
            final Simulation self = this;
            SwingExtensions.invokeLater(new Runnable() {

                @Override
                public void run() {
                    SimulationStepEvent event = new SimulationStepEvent(self, step);
                    for (ISimulationListener l : listeners) {
                        l.currentSimulationStepChanged(event);
                    }
                }

            });
        }
    }

    /**
     * Checks if the given transition can be simulated from the current
     * simulation state.
     * @param transition
     *            the transition which should be simulated
     * @return true if the transition can be simulated
     */
    public boolean canFireTransition(ITransition transition) {
        // Firing is allowed only when the simulation is started, no run is in progress, the
        // current step is the last one and the transition is enabled. A null transition throws
        // here.
        if (!state.isStarted() || state.isRunning() || !isLastStep() || !transition.isTransitionEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * <p>
     * Begin the simulation using the step count and simulation mode passed by
     * <tt>parameter</tt>.
     * <p>
     * If the simulation has not been started or {@link ixravio.troynet.data.ITransition#isTransitionEnabled()}
     * returns false for the transition passed by <tt>parameter</tt> this method
     * has no effect.
     * @param parameter
     *            the parameter object
     */
    public synchronized void simulate(SimulationParameter parameter) {
        Preconditions.checkNotNull(parameter);

        ITransition transition = parameter.getTransition();
        if (!canFireTransition(transition)) {
            return;
        }
        // The state is set to RUNNING before execution. In the synchronous path,
        // simulationRunFinished sets it back to STARTED before this method returns.
        setState(SimulationState.RUNNING);

        executor = new SimulationExecutor(this, new SimulationStepExecutor());
        executor.execute(new SimulationContext(this, parameter));
    }

    /**
     * <p>
     * Revert <tt>steps</tt> (specified in <tt>parameter</tt>) number of steps
     * in time and replay them automatically.
     * @param parameter
     *            the simulation parameter
     * @see ITransition
     */
    public synchronized void rewind(SimulationParameter parameter) {
        // A stopped simulation has no steps, so rewinding it does nothing.
        if (simulationSteps.size() < 1) {
            return;
        }
        setState(SimulationState.RUNNING);

        // This changes the caller's parameter object in place.
        parameter.setDirection(SimulationDirection.BACKWARD);

        executor = new SimulationExecutor(this, new ReverseSimulationStepExecutor());
        executor.execute(new SimulationContext(this, parameter));
    }

    /**
     * Called by the executor at the end of every run, on whichever thread performed the run.
     */
    void simulationRunFinished() {
        setState(SimulationState.STARTED);
    }

    private boolean isLastStep() {
        // With no steps and currentStep at -1, this is true: -1 == 0 - 1.
        if (currentStep == simulationSteps.size() - 1) {
            return true;
        }
        return false;
    }

    public synchronized void addSimulationListener(ISimulationListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public synchronized void removeSimulationListener(ISimulationListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }
}
