package ixravio.troynet.simulation;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

import ixravio.troynet.data.INode;

/**
 * <p>
 * This class is responsible for the execution of the actual simulation. This
 * task is delegated to an instance of {@link ISimulationStepExecutor}.
 * Depending on the {@link SimulationMode simulation mode} and the number of
 * steps the task is run in a pooled background thread or in the calling
 * thread.
 * <p>
 * This class uses the {@link SimulationContext} passed to
 * {@link #execute(SimulationContext)} for the execution parameters and
 * synchronization of the simulation results with the simulation object.
 * @see SimulationContext
 * @see SimulationStepExecutor
 * @see ReverseSimulationStepExecutor
 */
class SimulationExecutor implements ISimulationExecutor {

    /**
     * A one-shot latch. The signalled flag makes it work even if signal() runs before await().
     */
    private static class StartEvent {

        private final ReentrantLock lock = new ReentrantLock();
        private final Condition started = lock.newCondition();
        private boolean signalled;

        StartEvent() {
        }

        void await() throws InterruptedException {
            lock.lock();
            try {
                // the task may already have signalled before we started waiting
                while (!signalled) {
                    started.await();
                }
            } finally {
                lock.unlock();
            }
        }

        void signal() {
            lock.lock();
            try {
                signalled = true;
                started.signal();
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Signals first, so the starter thread is released as soon as the task runs, before the
     * simulation itself.
     */
    private final class SimulationTask implements Runnable {

        private final SimulationContext context;
        private final StartEvent startEvent;

        SimulationTask(SimulationContext context, StartEvent startEvent) {
            this.context = context;
            this.startEvent = startEvent;
        }

        @Override
        public void run() {
            startEvent.signal();
            doExecute(context);
        }
    }

    private static final Logger LOGGER = Logger.getLogger(SimulationExecutor.class);

    /**
     * Up to 5 core threads; the SynchronousQueue hands each task directly to a thread, creating
     * new ones as needed. Idle extra threads end after 120 seconds.
     */
    private static final Executor EXECUTOR = new ThreadPoolExecutor(5, Integer.MAX_VALUE, 120L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>());

    private final Simulation simulation;
    private ISimulationStepExecutor stepExecutor;

    private volatile boolean stop;

    SimulationExecutor(Simulation simulation, ISimulationStepExecutor stepExecutor) {
        this.simulation = simulation;
        this.stepExecutor = stepExecutor;
    }

    public void setStepExecutor(ISimulationStepExecutor stepExecutor) {
        this.stepExecutor = stepExecutor;
    }

    public ISimulationStepExecutor getStepExecutor() {
        return stepExecutor;
    }

    @Override
    public void execute(SimulationContext context) {
        // The context must be set before running, or executeNextStep returns null at once.
        stepExecutor.setContext(context);
        // A stop requested for an earlier run does not end this one.
        stop = false;

        SimulationParameter parameter = context.getParameter();
        // Runs in the background only for non-manual modes with a step count other than 1.
        // Everything else runs in the calling thread.
        if (parameter.getMode() != SimulationMode.MANUAL && parameter.getSteps() != 1) {
            doBeginExecute(context);
        } else {
            doExecute(context);
        }
    }

    private void doExecute(SimulationContext context) {
        SimulationParameter parameter = context.getParameter();

        ISimulationStep step = simulation.getCurrentSimulationStep();
        List<ISimulationStep> steps = new ArrayList<ISimulationStep>();
        final int firstStep = context.getFirstStep();
        final int maxSteps = context.getMaximumStepCount();

        // Stops when the requested count is reached, when a forward run's firstStep plus i reaches
        // the maximum, when no step is returned, or when stop is requested. For example, forward
        // with a first step of 95 and a maximum of 100, at most 5 steps run.
        for (int i = 0; i < parameter.getSteps() && ((i + firstStep) < maxSteps || !isForwardSimulation(parameter)) && step != null && !stop; i++) {
            long start = System.currentTimeMillis();
            step = stepExecutor.executeNextStep(step);
            if (step != null) {
                // then highlight the transition

                if (parameter.isShowSteps()) {
                    highlight(step.getTransition(), true);
                }

                steps.add(step);

                if (parameter.isShowSteps()) {
                    // Delay is split in halves: one half with the transition highlighted, one half
                    // after the step is published.
                    start = pause(start, context.getDelay());
                    highlight(step.getTransition(), false);
                    // When steps are shown, each step is published immediately.
                    simulation.simulationStepExecuted(step, parameter.getDirection());
                    pause(start, context.getDelay());
                }
            }
        }

        // When steps are not shown, only forward runs are added, in one batch. Backward replays
        // are not reported at all.
        if (!parameter.isShowSteps()) {
            if (isForwardSimulation(parameter)) {
                simulation.add(steps);
            }
        }

        // Always called, even if no step ran, so the state goes back to STARTED.
        simulation.simulationRunFinished();
    }

    private static boolean isForwardSimulation(SimulationParameter parameter) {
        if (parameter.getDirection() == SimulationDirection.FORWARD) {
            return true;
        }
        return false;
    }

    private long pause(long start, int delay) {
        final long now = System.currentTimeMillis();
        // The pause never sleeps on the event dispatch thread or after a stop request.
        if (delay > 0 && !this.stop && !SwingUtilities.isEventDispatchThread()) {
            // Sleeps for whatever remains of half the delay. For example, with a delay of 400 ms
            // and 50 ms already elapsed, it sleeps 150 ms.
            long diff = Math.max(0, (delay / 2) - now + start);
            if (diff > 0) {
                try {
                    Thread.sleep(diff);
                } catch (InterruptedException e) {
                    LOGGER.warn(e.getMessage());
                }
            }
        }
        // The return value starts the timing of the next half.
        return System.currentTimeMillis();
    }

    private void highlight(INode node, boolean highlight) {
        if (node != null) {
            node.setHighighted(highlight);
            Component component = node.asComponent();
            if (component != null) {
                component.repaint();
            }
        }
    }

    private void doBeginExecute(SimulationContext context) {

        StartEvent startEvent = new StartEvent();
        SimulationTask simulationTask = new SimulationTask(context, startEvent);

        try {
            EXECUTOR.execute(simulationTask);
            // Blocks only until the task starts, not until it finishes.
            startEvent.await();
        } catch (InterruptedException e) {
            // An interrupt while waiting becomes unchecked, and the task may still run.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void stop() {
        // Checked between steps and before each pause, so the step currently running completes.
        stop = true;
    }

    public boolean isStopped() {
        return stop;
    }
}
