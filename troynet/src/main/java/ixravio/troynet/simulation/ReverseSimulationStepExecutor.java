package ixravio.troynet.simulation;

import java.util.Stack;

/**
 * <p>
 * Simulation step executor for the reverse mode. The reverse mode does not
 * compute any simulation step, it takes already executed simulation steps and
 * replays them in reverse order.
 * @see ixravio.troynet.simulation.SimulationDirection#BACKWARD
 */
public class ReverseSimulationStepExecutor extends AbstractSimulationStepExecutor {

    private final Stack<ISimulationStep> steps = new Stack<ISimulationStep>();

    @Override
    public void setContext(SimulationContext context) {
        super.setContext(context);

        SimulationParameter parameter = context.getParameter();

        Simulation simulation = context.getSimulation();
        ISimulationStep[] simulationSteps = simulation.getSteps();

        // Starts at the current step, kept within the last index. For example, with 10 steps and a
        // first step of 3, the start is 3.
        int firstStep = Math.min(context.getFirstStep(), simulationSteps.length - 1);
        // Clamped at 0. For example, with a first step of 9 and 4 requested steps, i runs from 5
        // to 8.
        int lastStep = Math.max(0, firstStep - parameter.getSteps());

        // Steps are pushed in ascending order, so popping replays them newest first.
        for (int i = lastStep; i < firstStep; i++) {
            this.steps.push(simulationSteps[i]);
        }
    }

    @Override
    protected ISimulationStep onExecuteNextStep(ISimulationStep lastStep) {
        // An empty stack returns null, which ends the run.
        if (steps.isEmpty()) {
            return null;
        }
        return steps.pop();
    }

}
