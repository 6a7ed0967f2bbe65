/*
 * Fires one transition per call to move the simulation forward by a step. onExecuteNextStep picks
 * a transition, looks up its bindings and picks a binding through the choosers held by the shared
 * SimulationContext, then builds a new marking by removing the tokens of the input arcs and adding
 * those of the output arcs. After each change to a place, the bindings of every transition reading
 * from that place are set to UNKNOWN against the new marking. Every exit, successful or not,
 * advances the step counter through nextStep.
 */
package ixravio.troynet.simulation;

import com.google.common.collect.Multiset;

import org.apache.log4j.Logger;

import ixravio.troynet.auxiliary.MultisetExtensions;
import ixravio.troynet.data.IArc;
import ixravio.troynet.data.IMarking;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.Marking;
import ixravio.troynet.data.ModelExtensions;
import ixravio.troynet.data.bindings.BindingState;
import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.expressions.EvaluationException;
import ixravio.troynet.expressions.IBinding;
import ixravio.troynet.simulation.bindings.IBindingChooser;
import ixravio.troynet.simulation.transitions.ITransitionChooser;

/**
 * Simulation strategy which simulates the Petri net by taking a further step of simulation after the other.<br/>
 */
final class SimulationStepExecutor
  extends AbstractSimulationStepExecutor {
  private static final Logger LOGGER = Logger.getLogger(SimulationStepExecutor.class);

  public SimulationStepExecutor() {
  }

  @Override
  protected ISimulationStep onExecuteNextStep(final ISimulationStep lastStep) {
    // The counter is read before nextStep raises it, so the new step's index below uses the value
    // from the start of this call.
    final int step = getStep();

    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug(new StringBuilder("step ").append(step).toString());
    }

    // ======================== choose transition for execution

    ITransition transition = chooseTransition(lastStep);
    if (transition == null) {
      // no transition found
      return nextStep(null);
    }

    // ======================== calculate bindings

    IBindings bindings = getBindings(transition);
    if (bindings == null) {
      // no binding found
      return nextStep(null);
    }

    // ======================== choose binding for execution

    IBinding binding = chooseBinding(bindings);
    if (binding == null) {
      // no bindings found
      return nextStep(null);
    }

    if (LOGGER.isInfoEnabled()) {
      LOGGER.info(new StringBuilder("fire ").append(transition.getName()).append(" ").append(binding.toString()).toString());
    }

    // The places' multisets are changed in place below, not written back into the marking.
    final IMarking marking = new Marking(lastStep.getMarking());

    // simulate by firing transition
    try {
      // remove tokens from places
      for (final IArc arc : ModelExtensions.presetArcs(transition)) {
        final IPlace place = (IPlace) arc.getSource();
        Multiset<ISort> placeMarking = marking.get(place);

        // evaluate expressions using binding
        final Multiset<ISort> expressionMarking = ModelExtensions.evaluate(ModelExtensions.expressions(arc), binding);
        MultisetExtensions.substract(placeMarking, expressionMarking);

        // reset binding state for other enabled transitions according to current marking
        for (final ITransition postsetTransition : ModelExtensions.postset(place)) {
          // Each consumer of the place gets the new marking and the UNKNOWN state, so the state
          // computed for the old marking is not kept.
          resetBindingState(postsetTransition, marking);
        }
      }

      // add tokens to places
      for (final IArc arc : ModelExtensions.postsetArcs(transition)) {
        final IPlace place = (IPlace) arc.getTarget();
        Multiset<ISort> placeMarking = marking.get(place);

        // evaluate expressions using binding
        final Multiset<ISort> expressionMarking = ModelExtensions.evaluate(ModelExtensions.expressions(arc), binding);
        placeMarking.addAll(expressionMarking);

        // reset binding state for the place's consumers, which the new tokens may enable
        for (final ITransition postsetTransition : ModelExtensions.postset(place)) {
          resetBindingState(postsetTransition, marking);
        }
      }

      // The fired transition is reset even when it has no input place, where the loops above would
      // not reach it.
      resetBindingState(transition, marking);
    } catch (final EvaluationException e) {
      // An expression that fails to evaluate ends the step with no result, and the marking built
      // so far is dropped.
      LOGGER.error(e, e);
      // major error
      return nextStep(null);
    }

    final SimulationContext context = getContext();

    // Example: with a first step of 5 and a counter of 3, the new step is numbered 8.
    return nextStep(new SimulationStep(transition, marking, binding, step + context.getFirstStep()));
  }

  private void resetBindingState(ITransition transition, IMarking marking) {
    IBindings bindings = getBindings(transition);
    bindings.setMarking(marking);
    bindings.setState(BindingState.UNKNOWN);
  }

  /**
   * Increments the counter and returns its argument, so a null result still uses up a step number.
   */
  private ISimulationStep nextStep(ISimulationStep simulationStep) {
    final int step = getStep();
    setStep(step + 1);
    return simulationStep;
  }

  protected ITransition chooseTransition(final ISimulationStep lastStep) {
    final int step = getStep();
    final SimulationContext context = getContext();

    // When the counter is 1, the parameter's transition is fired and lastStep is not consulted;
    // later steps ask the context's transition chooser.
    if (step == 1) {
      // first step chooses the transition given by the simulation parameter
      final SimulationParameter parameter = context.getParameter();
      return parameter.getTransition();
    }

    final ITransitionChooser transitionChooser = context.getTransitionChooser();
    return transitionChooser.chooseTransition(lastStep);
  }

  protected IBinding chooseBinding(final IBindings bindings) {
    final SimulationContext context = getContext();

    final IBindingChooser bindingChooser = context.getBindingChooser();
    return bindingChooser.chooseBinding(bindings);
  }

  protected IBindings getBindings(final ITransition transition) {
    final SimulationContext context = getContext();
    return context.getBindings(transition);
  }
}
