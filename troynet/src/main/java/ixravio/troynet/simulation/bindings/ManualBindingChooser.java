/*
 * Lets the user pick a binding, offered in manual mode only.
 */
package ixravio.troynet.simulation.bindings;

import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.expressions.IBinding;
import ixravio.troynet.gui.editors.ComponentEditor;
import ixravio.troynet.simulation.Mode;
import ixravio.troynet.simulation.SimulationMode;

/**
 * Chooses binding by user interaction.
 */
@Mode(SimulationMode.MANUAL)
public class ManualBindingChooser
  extends BindingChooser {

  @Override
  public boolean supports(SimulationMode mode) {
    if (mode == SimulationMode.MANUAL) {
      return true;
    }

    return false;
  }

  @Override
  protected IBinding onChooseBinding(final IBindings enabledBindings) {

    // With exactly one enabled binding, that binding is returned without showing the editor.
    IBinding binding = super.onChooseBinding(enabledBindings);
    if (binding != null) {
      return binding;
    }

    final ManualBindingEditor editor = new ManualBindingEditor(enabledBindings);
    ComponentEditor.show(editor);
    // The selection is read after show returns; it is null if editing was cancelled or no row was
    // selected.
    return editor.getSelectedBinding();
  }
}
