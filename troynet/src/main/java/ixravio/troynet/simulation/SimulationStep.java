package ixravio.troynet.simulation;

import com.google.common.base.Preconditions;

import ixravio.troynet.data.IMarking;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.expressions.IBinding;
import ixravio.troynet.i18n.NLS;

@SuppressWarnings("synthetic-access")
public class SimulationStep
  implements ISimulationStep {

  private String name;

  private final ITransition transition;

  private final IMarking marking;

  private final IBinding binding;

  private final int index;

  /**
   * Volatile because the expanded flag may be toggled from a thread other than the one reading it.
   */
  private volatile boolean isExpanded;

  /**
   * Creates the step holding the initial marking.
   * 
   * @param marking
   */
  public SimulationStep(IMarking marking) {
    // A step without a transition is the initial marking, named differently and given index 0.
    this(null, marking, null, 0);
  }

  /**
   * Creates a new simulation step.
   * 
   * @param transition
   * @param marking
   * @param binding
   * @param step
   */
  public SimulationStep(ITransition transition, IMarking marking, IBinding binding, int step) {
    super();
    Preconditions.checkNotNull(marking);
    this.transition = transition;
    this.marking = marking;
    this.binding = binding;
    this.index = step;

    // The display name depends on whether a transition fired, so a null transition marks the
    // initial step.
    if (transition == null) {
      this.name = NLS.initialMarking();
    } else {

      this.name = NLS.simulationStep(index);
    }
    setExpanded(false);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getIndex() {
    return index;
  }

  /**
   * Returns the fired transition (initially unknown).
   * 
   * @return
   * @see #marking
   * @see #binding
   */
  @Override
  public ITransition getTransition() {
    return transition;
  }

  /**
   * Gets the marking changed after the select {@link #getTransition() transition} fired with the selected {@link #getBinding() binding}.
   * 
   * @return
   * @see #transition
   */
  @Override
  public IMarking getMarking() {
    return marking;
  }

  /**
   * Gets the used binding for the selected {@link #getTransition() transition}.
   * 
   * @return
   * @see #transition
   */
  @Override
  public IBinding getBinding() {
    return binding;
  }

  @Override
  public boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public void setExpanded(boolean isExpanded) {
    this.isExpanded = isExpanded;
  }
}
