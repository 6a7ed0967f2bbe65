package ixravio.troynet.simulation.bindings;

import java.util.List;

import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.expressions.IBinding;

public class RandomBindingChooser
  extends BindingChooser {

  @Override
  protected IBinding onChooseBinding(final IBindings enabledBindings) {
    final List<IBinding> bindings = enabledBindings.enabledBindings();

    // Math.random multiplied by the clock and reduced modulo the list size gives an index below
    // the size; an empty list makes the index calculation fail.
    // modulo on the double value, an int cast first would saturate at Integer.MAX_VALUE
    int index = (int) (Math.random() * System.currentTimeMillis() % bindings.size());

    // last
    if (index >= bindings.size()) {
      index = bindings.size() - 1;
    }

    return bindings.get(index);
  }
}
