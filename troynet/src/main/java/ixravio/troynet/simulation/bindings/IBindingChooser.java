package ixravio.troynet.simulation.bindings;

import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.expressions.IBinding;
import ixravio.troynet.simulation.SimulationMode;

/**
 * Strategy for choosing the binding with which a transition fires.
 */
public interface IBindingChooser {

  public boolean supports(final SimulationMode mode);

  /**
   * Chooses the binding the transition fires with.
   * 
   * @return the chosen binding or {@code null} if none is chosen
   */
  public IBinding chooseBinding(final IBindings enabledBindings);
}
