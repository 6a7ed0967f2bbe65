/*
 * Base for step executors: setContext must be called first, since executeNextStep returns null
 * while no context is set or when no previous step is given, and otherwise defers to the
 * subclass's onExecuteNextStep.
 */
package ixravio.troynet.simulation;

import com.google.common.base.Preconditions;

abstract class AbstractSimulationStepExecutor implements ISimulationStepExecutor {
    private int step;
    private SimulationContext context;

    protected AbstractSimulationStepExecutor() {
    }

    @Override
    public SimulationContext getContext() {
        return context;
    }

    @Override
    public void setContext(SimulationContext context) {
        Preconditions.checkNotNull(context);
        this.context = context;
        // Each new context restarts the counter at 1, and subclasses read and advance it through
        // getStep and setStep.
        this.step = 1;
    }

    @Override
    public ISimulationStep executeNextStep(ISimulationStep lastStep) {
        if (lastStep == null || context == null) {
            return null;
        }
        return onExecuteNextStep(lastStep);
    }

    protected int getStep() {
        return step;
    }

    protected void setStep(int step) {
        this.step = step;
    }

    protected abstract ISimulationStep onExecuteNextStep(ISimulationStep lastStep);
}
