/*
 * Returns the result of enabledBinding() directly, skipping the base rule that requires exactly
 * one enabled binding.
 */
package ixravio.troynet.simulation.bindings;

import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.expressions.IBinding;

public class FastBindingChooser
  extends BindingChooser {

  @Override
  protected IBinding onChooseBinding(final IBindings enabledBindings) {
    return enabledBindings.enabledBinding();
  }
}
