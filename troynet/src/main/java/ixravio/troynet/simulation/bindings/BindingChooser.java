/*
 * Base for the strategies that pick the binding a transition fires with, plus a shared registry of
 * the manual, fast and random choosers under localized names, filled once when the class loads.
 * chooseBinding rejects a null argument and delegates to onChooseBinding, which subclasses
 * override.
 */
package ixravio.troynet.simulation.bindings;

import com.google.common.base.Preconditions;

import java.util.List;

import ixravio.troynet.auxiliary.ITypeRegistry;
import ixravio.troynet.auxiliary.Type;
import ixravio.troynet.auxiliary.TypeRegistry;
import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.expressions.IBinding;
import ixravio.troynet.i18n.NLS;
import ixravio.troynet.simulation.SimulationMode;

public abstract class BindingChooser
  implements IBindingChooser {

  public static final ITypeRegistry<IBindingChooser> REGISTRY = new TypeRegistry<IBindingChooser>();

  static {
    REGISTRY.register(new Type<IBindingChooser>(NLS.manualBindingChooser(), ManualBindingChooser.class));
    REGISTRY.register(new Type<IBindingChooser>(NLS.fastBindingChooser(), FastBindingChooser.class));
    REGISTRY.register(new Type<IBindingChooser>(NLS.randomBindingChooser(), RandomBindingChooser.class));
  }

  protected BindingChooser() {
  }

  /**
   * By default a chooser is offered for every simulation mode.
   */
  @Override
  public boolean supports(SimulationMode mode) {
    return true;
  }

  @Override
  public final IBinding chooseBinding(final IBindings enabledBindings) {
    Preconditions.checkNotNull(enabledBindings);

    return onChooseBinding(enabledBindings);
  }

  /**
   * Default implementation selects a binding only if exactly one is provided. If multiple bindings are found this method must be overwritten.
   * 
   * @param enabledBindings
   * @return
   */
  protected IBinding onChooseBinding(final IBindings enabledBindings) {
    final List<IBinding> bindings = enabledBindings.enabledBindings();
    // With zero or several enabled bindings this returns null; for example, two enabled bindings
    // give null rather than the first.
    if (bindings.size() == 1) {
      return bindings.get(0);
    }

    return null;
  }
}
