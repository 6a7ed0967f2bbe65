/*
 * Builds a popup menu for editing one sort at a place: a name field, left out for SortType.NUMBER,
 * a spinner holding the place's token count of that sort, and a delete button. The field writes
 * every edit straight into the sort's name; the spinner and the button write the count through the
 * place's setSortCount. A count of 0 from either control hides the menu and, when a HasLabelPopup
 * was given, closes the PopupWindow that holds it.
 */
package ixravio.troynet.gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.SortType;

public class SortEditMenu extends JPopupMenu {

	private static final long serialVersionUID = -3189968000824998635L;

	private IPlace sourcePlace;

	private ISort sort;

	/**
	 * Token count of the sort at the place, read again each time getTokenSpinner builds a spinner.
	 */
	private long amount;

	private HasLabelPopup<?> hasLabelPopup;

	public SortEditMenu(IPlace place, ISort sort) {
		super();
		this.sourcePlace = place;
		this.sort = sort;
		buildMenu();
	}

	/**
	 * buildMenu runs inside this(...) before hasLabelPopup is set; the listeners still see it
	 * because they read the field only when they fire.
	 */
	public SortEditMenu(IPlace place, ISort sort, HasLabelPopup<?> hasLabelPopup) {
		this(place, sort);
		this.hasLabelPopup = hasLabelPopup;
	}

	public void buildMenu() {
		this.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		// Rows: 0 name, 1 count, 2 separator, 3 delete button; for number sorts row 0 stays empty.
		gbc.gridy = 0;

		if (sort.getType() != SortType.NUMBER) {
			JLabel nameLabel = new JLabel("Sortenname:");
			gbc.anchor = GridBagConstraints.LINE_START;
			gbc.gridx = 0;
			gbc.insets = new Insets(0, 6, 0, 0);
			this.add(nameLabel, gbc);

			gbc.gridx++;
			gbc.insets = new Insets(0, 0, 0, 0);
			this.add(getTextField(), gbc);
		}

		JLabel countLabel = new JLabel("Anzahl Marken:");
		gbc.insets = new Insets(5, 6, 0, 0);
		gbc.anchor = GridBagConstraints.LINE_START;
		gbc.gridx = 0;
		gbc.gridy++;
		this.add(countLabel, gbc);

		gbc.anchor = GridBagConstraints.LINE_END;
		gbc.gridx = 1;
		gbc.insets = new Insets(5, 0, 0, 0);
		this.add(getTokenSpinner(), gbc);

		gbc.anchor = GridBagConstraints.LINE_START;
		gbc.gridx = 0;
		gbc.gridy++;

		JSeparator separator = new JSeparator();
		// dirty trick to create space ...
		Dimension dimension = separator.getPreferredSize();
		// Gives column 0 a width of at least 80 pixels, which sets the spacing between the labels
		// and the spinner column.
		dimension.width = 80;
		separator.setPreferredSize(dimension);
		gbc.insets = new Insets(5, 4, 0, 0);
		this.add(separator, gbc);

		gbc.anchor = GridBagConstraints.LINE_START;
		gbc.gridx = 0;
		gbc.gridy++;
		gbc.insets = new Insets(5, 2, 0, 0);

		JButton deleteSortButton = new JButton("delete sort");
		deleteSortButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Setting the count to 0 is how the sort is deleted from the place.
				sourcePlace.setSortCount(sort, 0);

				// hide menu
				SortEditMenu.this.setVisible(false);

				// Assumes the popup's root pane lies directly in a PopupWindow; the cast throws
				// otherwise.
				if (hasLabelPopup != null) {
					// close window
					((PopupWindow) hasLabelPopup.getRootPane().getParent()).close();
				}
			}
		});
		this.add(deleteSortButton, gbc);
	}

	private JTextField getTextField() {
		JTextField textField = new JTextField(sort.getName(), 6);
		textField.setHorizontalAlignment(SwingConstants.RIGHT);
		
		textField.getDocument().addDocumentListener(new DocumentListener() {
			
			@Override
			public void removeUpdate(DocumentEvent e) {
				updateText(e);
			}
			
			@Override
			public void insertUpdate(DocumentEvent e) {
				updateText(e);
			}
			
			@Override
			public void changedUpdate(DocumentEvent e) {
				updateText(e);
			}
			
			private void updateText(DocumentEvent event) {
				String text = "";
				try {
					// On a BadLocationException the text stays empty, so the name becomes the
					// empty string.
					text = event.getDocument().getText(0, event.getDocument().getLength());
				} catch (BadLocationException e) {
					e.printStackTrace();
				}
				
				// Runs on every insert and removal, so the name follows each keystroke, including
				// an empty field.
				sort.setName(text);
			}
		});
		return textField;
	}

	/**
	 * Each call builds a new spinner and reads the current count into amount again.
	 */
	public final JSpinner getTokenSpinner() {
		this.amount = sourcePlace.getMarking().count(sort);

		// The long count widens to double, so the all-double constructor applies and the model
		// holds Double values, which the casts in the listener rely on; the range is 0 to 9999 in
		// steps of 1.
		SpinnerNumberModel tokenSpinnerModel = new SpinnerNumberModel(this.amount, (double) 0, (double) 9999,
				(double) 1);
		JSpinner tokenSpinner = new JSpinner(tokenSpinnerModel);

		// apply the spinner value as the token count of the sort
		tokenSpinner.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				JSpinner mySpinner = (JSpinner) (e.getSource());
				SpinnerModel spinnerModel = mySpinner.getModel();

				// Every change, including each arrow click, is written to the place at once.
				sourcePlace.setSortCount(sort, ((Double) spinnerModel.getValue()).intValue());

				// do not display the menu if the token count is 0
				if (((Double) spinnerModel.getValue()).doubleValue() == 0) {
					// hide menu
					SortEditMenu.this.setVisible(false);

					if (hasLabelPopup != null) {
						// close window
						((PopupWindow) hasLabelPopup.getRootPane().getParent()).close();
					}
				}
			}
		});

		// fixed spinner width
		Dimension dim = tokenSpinner.getPreferredSize();
		dim.width = 60;
		tokenSpinner.setPreferredSize(dim);

		return tokenSpinner;
	}

}
