/*
 * Dialog component listing the enabled bindings in a sortable table for the user to pick one. The
 * chooser creates it, shows it, then reads getSelectedBinding; cancelEdit clears the choice and
 * endEdit stores the binding of the selected row.
 */
package ixravio.troynet.simulation.bindings;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import ixravio.troynet.data.bindings.IBindings;
import ixravio.troynet.expressions.IBinding;
import ixravio.troynet.gui.components.BindingsTableModel;
import ixravio.troynet.gui.components.SortCellRenderer;
import ixravio.troynet.gui.editors.AbstractComponentEditor;
import ixravio.troynet.i18n.NLS;

final class ManualBindingEditor
  extends AbstractComponentEditor<IBindings> {

  private static final long serialVersionUID = 742640874425645450L;

  /**
   * Table that draws every cell with one shared SortCellRenderer, whatever the row or column, and
   * uses 32-pixel rows.
   */
  private static class BindingTable
    extends JTable {

    private static final long serialVersionUID = 1L;

    private final TableCellRenderer sortRenderer = new SortCellRenderer();

    public BindingTable(final TableModel model) {
      super(model);
      setRowHeight(32);
    }

    @Override
    public TableCellRenderer getCellRenderer(final int row, final int column) {
      return sortRenderer;
    }
  }

  /**
   * Starts null and stays null until endEdit finds a selected row.
   */
  private IBinding selectedBinding;

  private final BindingsTableModel tableModel;

  private final BindingTable bindingTable;

  public ManualBindingEditor(final IBindings bindings) {
    super(bindings);
    setLayout(new BorderLayout());
    setTitle(NLS.manualBindingSettings());
    setDescription(NLS.manualBindingSettingsDescription());
    setPreferredSize(new Dimension(400, 500));

    tableModel = new BindingsTableModel(bindings);
    bindingTable = new BindingTable(tableModel);
    bindingTable.setAutoCreateRowSorter(true);
    // Filling the viewport height keeps the table covering the whole scroll pane even when there
    // are few bindings.
    bindingTable.setFillsViewportHeight(true);

    add(new JScrollPane(bindingTable), BorderLayout.CENTER);
  }

  public IBinding getSelectedBinding() {
    return selectedBinding;
  }

  @Override
  public void beginEdit(final Component parent) {
    // nothing to do
  }

  @Override
  public void cancelEdit() {
    this.selectedBinding = null;
  }

  @Override
  public void endEdit() {
    // The selected row is a view index; it is converted to the model row, as the user may have
    // sorted the table.
    final int selectedRow = bindingTable.getSelectedRow();
    // getSelectedRow gives -1 when nothing is selected, in which case any earlier choice is kept.
    if (selectedRow >= 0) {
      selectedBinding = this.tableModel.getRow(bindingTable.convertRowIndexToModel(selectedRow));
    }
  }
}
