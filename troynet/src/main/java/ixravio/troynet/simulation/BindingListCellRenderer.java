/*
 * Renders one binding as a single grid row of pairs, each holding a variable's name label and then
 * that variable's value label, in iteration order. The same panel is reused for every cell, so it
 * clears its children first and takes its background from the list's selection state.
 */
package ixravio.troynet.simulation;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

import ixravio.troynet.data.ISort;
import ixravio.troynet.data.Label;
import ixravio.troynet.expressions.IBinding;
import ixravio.troynet.expressions.IVariable;

public class BindingListCellRenderer extends JPanel implements ListCellRenderer<IBinding> {
    private static final long serialVersionUID = -7435661398225980302L;

    private GridBagConstraints gbc;

    public BindingListCellRenderer() {
        setLayout(new GridBagLayout());
        gbc = new GridBagConstraints();
    }

    @Override
    public Component getListCellRendererComponent(JList<? extends IBinding> list, IBinding binding, int index,
            boolean isSelected, boolean cellHasFocus) {
        removeAll();

        int xPos = 0;
        int yPos = 0;

        Iterator<IVariable> iter = binding.variables().iterator();
        while (iter.hasNext()) {
            IVariable variable = iter.next();

            JLabel variableLabel = new JLabel(variable.getName() + ":");

            // The value's own label object is added to the panel as a component.
            Label<ISort> valueLabel = binding.get(variable).getLabel();

            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridx = xPos;
            gbc.gridy = yPos;
            gbc.insets = new Insets(0, 5, 0, 0);
            // gbc is shared across calls, so weightx is reset here; otherwise the 1 left over from
            // an earlier cell's last value would stretch this name label.
            gbc.weightx = 0;
            add(variableLabel, gbc);
            xPos++;

            gbc.insets = new Insets(0, 5, 0, 15);
            gbc.gridx = xPos;

            // Only the last value label gets weightx 1 and takes the spare width, which keeps the
            // pairs packed to the left; with two variables, only column 3 stretches.
            if (!iter.hasNext()) {
                gbc.weightx = 1;
            }

            add(valueLabel, gbc);
            xPos++;
        }

        if (isSelected) {
            setBackground(list.getSelectionBackground());
        } else {
            setBackground(list.getBackground());
        }

        return this;
    }
}
