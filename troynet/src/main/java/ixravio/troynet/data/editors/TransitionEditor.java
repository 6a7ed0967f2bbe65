/*
 * Edits a Transition's guard expression and cold flag through a text field and a checkbox. onLoad
 * and model property-change events copy the guard's text and the cold and hot state into the
 * widgets. onSave parses the field text with an expression factory taken from the extension's
 * Guice injector, then writes both values back to the transition. A guard that fails to parse is
 * shown as an error message and the guard is left as it was. initialize must run to place the
 * widgets and link their actions to endEdit.
 */
package ixravio.troynet.data.editors;

import com.google.inject.Injector;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.data.Transition;
import ixravio.troynet.expressions.IExpressionFactory;
import ixravio.troynet.expressions.IGuardExpression;
import ixravio.troynet.expressions.InvalidGuardExpressionException;
import ixravio.troynet.gui.MessageService;
import ixravio.troynet.i18n.NLS;

public final class TransitionEditor extends NetObjectEditor<Transition> {

	private static final long serialVersionUID = 984895297871022549L;

	private final JTextField textFieldGuard = new JTextField();
	private final JCheckBox checkBoxCold = new JCheckBox();

	/**
	 * Resolved once in the constructor and reused by every save.
	 */
	private final IExpressionFactory expressionFactory;

	public TransitionEditor(Transition netObject) {
		super(netObject);

		expressionFactory = getExpressionFactory();

		checkBoxCold.setText("is cold.");
	}

	@Override
	protected void onNetObjectPropertyChanged(final PropertyChangeEvent e) {
		super.onNetObjectPropertyChanged(e);

		// On a cold change, both the selection and the enabled state are refreshed. On a guard
		// change, isHot is read again and the field text is reloaded.
		Transition transition = getModel();
		if ("cold".equals(e.getPropertyName())) {
			checkBoxCold.setSelected(transition.isCold());
			checkBoxCold.setEnabled(!transition.isHot());
		} else if ("guard".equals(e.getPropertyName())) {
			checkBoxCold.setEnabled(!transition.isHot());
			
			textFieldGuard.setText(getGuardExpression());
		}
	}

	private static IExpressionFactory getExpressionFactory() {
		TroyNetExtension extension = TroyNetExtension.getInstance();
		Injector injector = extension.getInjector();

		return injector.getInstance(IExpressionFactory.class);
	}

	@Override
	public void initialize(Component parent) {
		super.initialize(parent);

		// Each toggle of the checkbox by the user commits the edit at once; there is no separate
		// apply step.
		checkBoxCold.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				endEdit();
			}
		});

		// A JTextField fires its action when Enter is pressed, so Enter in the guard field commits
		// the same way a checkbox toggle does.
		textFieldGuard.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				endEdit();
			}
		});

		addSeparator("Transition");
		add(new JLabel("Guard"));
		// The label and the text field share one row. The checkbox goes on the next row, skipping
		// the label column so it lines up under the field.
		add(textFieldGuard, "wrap,growx");
		add(checkBoxCold, "skip, wrap,growx");
	}

	@Override
	protected void onLoad(Transition netObject) {
		super.onLoad(netObject);

		textFieldGuard.setText(getGuardExpression());

		// The checkbox is disabled while the transition is hot. It is still loaded with the stored
		// cold value.
		checkBoxCold.setEnabled(!netObject.isHot());
		checkBoxCold.setSelected(netObject.isCold());
	}

	private String getGuardExpression() {
		Transition transition = getModel();

		IGuardExpression guard = transition.getGuard();
		// The field shows the guard's toString form. That text is then parsed back by onSave.
		return guard.toString();
	}

	@Override
	protected void onSave(Transition transition) {
		super.onSave(transition);

		try {
			// The cold flag is written before the guard is parsed, so it is kept even when parsing
			// throws below.
			transition.setCold(checkBoxCold.isSelected());
			
			IGuardExpression guard = expressionFactory
					.createGuardExpression(textFieldGuard.getText());
			
			transition.setGuard(guard);
		} catch (InvalidGuardExpressionException e) {
			MessageService.showError(NLS.error(), e.getMessage());
		} finally {
			setInternalCall(false);
		}
	}
}
