/*
 * Holds the settings for one simulation run: the transition fired first, how many steps to take,
 * whether each step is shown, the direction and the mode. The static factories check transition
 * and mode for null, then set the mode, the step display and a step count read from the global
 * simulation settings. The stored step count and the mode are kept apart and only combined when
 * getSteps is read, so setMode and setSteps may be called in either order.
 */
package ixravio.troynet.simulation;

import com.google.common.base.Preconditions;

import ixravio.troynet.data.ITransition;
import ixravio.troynet.settings.Settings;
import ixravio.troynet.settings.SimulationSettings;

@SuppressWarnings("synthetic-access")
public final class SimulationParameter implements ISimulationParameter {

  /**
   * Both arguments must be non-null, or Preconditions throws a NullPointerException before any
   * object is built.
   */
  public static SimulationParameter create(final ITransition transition, final SimulationMode mode, final boolean showSteps) {
    Preconditions.checkNotNull(transition);
    Preconditions.checkNotNull(mode);

    final SimulationParameter parameter = new SimulationParameter(transition);
    parameter.setMode(mode);
    parameter.setShowSteps(showSteps);
    parameter.setSteps(SimulationParameter.getStepCount());
    return parameter;
  }

  public static SimulationParameter createWithAutomaticMode(final ITransition transition, final boolean showSteps) {
    return SimulationParameter.create(transition, SimulationMode.AUTOMATIC, showSteps);
  }

  public static SimulationParameter createWithManualMode(final ITransition transition, final boolean showSteps) {
    return SimulationParameter.create(transition, SimulationMode.MANUAL, showSteps);

  }

  private static int getStepCount() {
    final SimulationSettings settings = Settings.INSTANCE.getSimulationSettings();
    return settings.getStepCount();
  }

  private final ITransition transition;

  private int steps;

  private boolean showSteps;

  private SimulationDirection direction;

  private SimulationMode mode;

  /**
   * Defaults are one step, steps shown, forward direction and automatic mode; a null transition
   * still throws before the object can be used.
   */
  public SimulationParameter(final ITransition transition) {
    super();
    this.steps = 1;
    this.showSteps = true;
    this.direction = SimulationDirection.FORWARD;
    this.mode = SimulationMode.AUTOMATIC;
    Preconditions.checkNotNull(transition);
    this.transition = transition;
  }

  @Override
  public ITransition getTransition() {
    return transition;
  }

  /**
   * Manual mode always executes a single step.
   */
  @Override
  public int getSteps() {
    if (this.mode == SimulationMode.MANUAL) {
      return 1;
    }

    // In automatic mode this is Integer.MAX_VALUE after setSteps received a negative count.
    return steps;
  }

  /**
   * Zero is treated as one step, negative values as unlimited steps.
   * 
   * @param steps
   */
  public void setSteps(int steps) {
    if (steps == 0) {
      steps = 1;
    }

    // For example setSteps(-3) stores Integer.MAX_VALUE, setSteps(0) stores 1 and setSteps(7)
    // stores 7.
    if (steps < 0) {
      this.steps = Integer.MAX_VALUE;
    } else {

      this.steps = steps;
    }
  }

  /**
   * show all steps to be executed?
   * @return
   */
  @Override
  public boolean isShowSteps() {
    return this.showSteps;
  }

  @Override
  public SimulationDirection getDirection() {
    return direction;
  }

  public void setDirection(final SimulationDirection direction) {
    // A null direction is ignored, so the previous one, FORWARD by default, is kept.
    if (direction != null) {
      this.direction = direction;
    }
  }

  public void setShowSteps(final boolean showSteps) {
    this.showSteps = showSteps;
  }

  @Override
  public SimulationMode getMode() {
    return this.mode;
  }

  public void setMode(final SimulationMode mode) {
    this.mode = mode;
  }
}
