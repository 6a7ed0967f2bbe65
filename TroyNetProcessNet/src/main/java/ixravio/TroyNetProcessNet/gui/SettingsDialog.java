/*
 * Modal dialog that keeps pending values from its text fields and, on a button press, hands them
 * and an algorithm choice to the action, then hides itself.
 */
package ixravio.TroyNetProcessNet.gui;

import java.awt.Button;
import java.awt.TextComponent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JDialog;
import javax.swing.JFrame;

import ixravio.TroyNetProcessNet.actions.ProcessNetAction;

public class SettingsDialog extends JDialog
		implements ActionListener, TextListener {

	private ProcessNetAction processNetAction;
	private int nProcess;
	private int maxIterations;

	public SettingsDialog(JFrame mainFrame, ProcessNetAction processNetAction) {
		super(mainFrame, true);
		this.processNetAction = processNetAction;
		nProcess = processNetAction.getNProcess();
		maxIterations = processNetAction.getMaxIterations();
	}

	@Override
	public void textValueChanged(TextEvent te) {
		TextComponent tc = (TextComponent) te.getSource();
		String newText = tc.getText();
		// Only all-digit text is taken, so clearing a field or typing a letter keeps the last
		// valid value; a digit string too large for int throws and is only printed.
		if (!newText.matches("[0-9]+")) {
			return;
		}
		try {
			if (tc.getName() == "nProcess") {
				nProcess = Integer.parseInt(tc.getText());
				System.out.println("nProcess =" + nProcess);
			} else if (tc.getName() == "maxIterations") {
				maxIterations = Integer.parseInt(tc.getText());
				System.out.println("maxIterations = " + maxIterations);
			}

		} catch (Exception e) {
			System.err.println("Error: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Values reach the action only here; closing the dialog any other way leaves the action's
	 * previous settings in place.
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		System.out.println("Button pressed");
		processNetAction.setNProcess(nProcess);
		processNetAction.setMaxIterations(maxIterations);
		if (ae.getSource() instanceof Button) {
			Button b = (Button) ae.getSource();
			if (b.getLabel() == "Alternative") {
				processNetAction.setAlgorithm(1);
				System.out.println("Alternative algorithm");
			} else if (b.getLabel() == "OK") {
				processNetAction.setAlgorithm(0);
			} else {
				System.err.println("Unknown button: " + b.getName());
			}
		}
		// Hiding the modal dialog lets getParameters return and the run continue.
		setVisible(false);
	}

}
