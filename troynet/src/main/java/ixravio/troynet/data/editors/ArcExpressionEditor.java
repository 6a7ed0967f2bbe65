/*
 * Edits the expression list of an arc inscription in a panel with two entry rows above a list. The
 * closed row builds an expression from the sort picked in a combo box. The complex row parses the
 * text field through the injected expression factory, either by its button or by pressing Enter.
 * Both add to an ArcExpressionListModel that holds a copy of the inscription's expressions, so the
 * arc changes only when onSave writes that list back. The list shares its selection model with the
 * editor, so pressing Delete removes the selected rows.
 */
package ixravio.troynet.data.editors;

import com.google.common.base.Strings;
import com.google.inject.Injector;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import net.miginfocom.swing.MigLayout;

import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.auxiliary.ObjectExtensions;
import ixravio.troynet.data.Arc;
import ixravio.troynet.data.ArcInscription;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.PlaceToTransitionArc;
import ixravio.troynet.data.Universe;
import ixravio.troynet.expressions.ArcExpressionType;
import ixravio.troynet.expressions.IArcExpression;
import ixravio.troynet.expressions.IExpressionFactory;
import ixravio.troynet.expressions.InvalidArcExpressionException;
import ixravio.troynet.gui.HasLabelListCellRenderer;
import ixravio.troynet.gui.MessageService;
import ixravio.troynet.gui.editors.AbstractComponentEditor;
import ixravio.troynet.i18n.ErrorMessages;
import ixravio.troynet.i18n.NLS;
import ixravio.troynet.resources.Images;

public class ArcExpressionEditor extends AbstractComponentEditor<ArcInscription> {
	private static final long serialVersionUID = 880768524530043969L;

	/**
	 * Makes Enter in the complex text field take the same path as the complex add button.
	 */
	private class CommitComplexExpressionKeyListener extends KeyAdapter {
		@Override
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				addComplexExpression();
			}
		}
	}

	/**
	 * One action class serves both buttons: CLOSED calls addClosedExpression, and any other type
	 * calls addComplexExpression.
	 */
	private class AddExpressionAction extends AbstractAction {
		private static final long serialVersionUID = -6038141577288495734L;

		private final ArcExpressionType type;

		public AddExpressionAction(ArcExpressionEditor arcExpressionEditor, ArcExpressionType type) {
			// The button shows only an icon, so the tooltip set below is its only text.
			super(null, Images.newItem());

			putValue(JComponent.TOOL_TIP_TEXT_KEY, "Add Expression");

			this.type = type;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			if (type == ArcExpressionType.CLOSED) {
				addClosedExpression();
			}
			else {
				addComplexExpression();
			}
		}
	}

	private final IExpressionFactory expressionFactory;
	private final ArcExpressionListModel model;
	private final DefaultListSelectionModel listSelectionModel = new DefaultListSelectionModel();
	private final JTextField textFieldComplexExpression = new JTextField();
	private final ComboBoxModel<ISort> imageSortsModel;

	private final AddExpressionAction addClosedExpressionAction;
	private final AddExpressionAction addComplexExpressionAction;

	public ArcExpressionEditor(ArcInscription inscription) {
		super(inscription);

		// There are three columns: the label at its preferred width, a filling middle for the
		// input, and the button at its preferred width. The two preferred-height rows hold the
		// entry rows, and the third, filling row holds the list.
		setLayout(new MigLayout("inset 10,fill", "[pref!][fill][pref!]", "[pref!][pref!][fill]"));
		setTitle(NLS.expressionEditor());
		setDescription(NLS.expressionEditorDescription());

		this.expressionFactory = getExpressionFactory();
		this.model = new ArcExpressionListModel(inscription.getExpressions());
		this.imageSortsModel = new DefaultComboBoxModel<>(getImageSorts());

		this.addClosedExpressionAction = new AddExpressionAction(this, ArcExpressionType.CLOSED);
		this.addComplexExpressionAction = new AddExpressionAction(this, ArcExpressionType.COMPLEX);

		setMinimumSize(new Dimension(300, 150));
		setPreferredSize(new Dimension(450, 250));

		// This must come last, because buildToolBar reads imageSortsModel and the list binds to
		// model.
		buildGUI();
	}

	/**
	 * Lists the elementary sort first, then the universe's image sorts. When the arc's parent does
	 * not cast to a PetriNet, the array is empty, which disables the closed add button.
	 */
	private ISort[] getImageSorts() {
		ArcInscription inscription = getModel();
		Arc<?, ?, ?> arc = inscription.getArc();
		PetriNet petriNet = ObjectExtensions.cast(arc.getParent(), PetriNet.class);
		if (petriNet == null) {
			return new ISort[0];
		}

		Universe universe = petriNet.getUniverse();

		List<ISort> sorts = new ArrayList<>();
		sorts.add(universe.getElementarySort());
		sorts.addAll(universe.getImageSorts());

		return sorts.toArray(new ISort[sorts.size()]);
	}

	/**
	 * Gets the factory from the Guice injector held by the extension singleton.
	 */
	private static IExpressionFactory getExpressionFactory() {
		TroyNetExtension extension = TroyNetExtension.getInstance();
		Injector injector = extension.getInjector();
		return injector.getInstance(IExpressionFactory.class);
	}

	/**
	 * Does nothing when no sort is selected, as with an empty combo box. A duplicate expression is
	 * dropped by the model.
	 */
	void addClosedExpression() {		
		ISort sort = (ISort)imageSortsModel.getSelectedItem();
		if (sort != null) {
			IArcExpression expression = expressionFactory.createArcExpression(sort);
			model.addElement(expression);
		}
	}

	private boolean isPlaceToTransitionArc() {
		ArcInscription inscription = getModel();
		return inscription.getArc() instanceof PlaceToTransitionArc;
	}

	/**
	 * A null or empty text is ignored. The text field is not cleared after a successful add.
	 */
	void addComplexExpression() {
		String expressionString = textFieldComplexExpression.getText();
		if (Strings.isNullOrEmpty(expressionString)) {
			return;
		}

		try {
			IArcExpression expression = expressionFactory.createArcExpression(expressionString);
			// On a place-to-transition arc, a parsed expression of type COMPLEX is refused, which
			// matches the row label offering only a number or variable there.
			if (isPlaceToTransitionArc() && expression.getType() == ArcExpressionType.COMPLEX) {
				MessageService.showError(NLS.error(), ErrorMessages.complexExpressionsAreNotAllowed());
			}
			else {
				model.addElement(expression);
			}
		}
		catch (InvalidArcExpressionException e) {
			// A parse failure is reported through the exception instead of being added.
			MessageService.showError(NLS.error(), e);
		}
	}

	void deleteSelectedExpressions() {
		model.removeElements(getSelectedExpressions());
	}

	/**
	 * Walks from the lowest to the highest selected index and skips the gaps between intervals.
	 * The result stays in list order.
	 * With no selection the minimum index is -1 and the maximum is also -1; the loop runs once at
	 * -1, and isSelectedIndex(-1) returns false, so nothing is added.
	 */
	private IArcExpression[] getSelectedExpressions() {
		List<IArcExpression> expressions = new ArrayList<>();
		for (int i = listSelectionModel.getMinSelectionIndex(); i <= listSelectionModel.getMaxSelectionIndex(); ++i) {
			if (listSelectionModel.isSelectedIndex(i)) {
				expressions.add(model.getElementAt(i));
			}
		}
		return expressions.toArray(new IArcExpression[expressions.size()]);
	}

	private void buildGUI() {
		buildToolBar();
		add(buildExpressionList(), "span,grow");
	}

	private void buildToolBar() {
		textFieldComplexExpression.addKeyListener(new CommitComplexExpressionKeyListener());
		
		// With no sorts, for example when the parent is not a PetriNet, the closed row cannot add
		// anything.
		addClosedExpressionAction.setEnabled(imageSortsModel.getSize() > 0);
		
		addToolBarRow(NLS.closedExpression(), createClosedExpressionComboBox(), addClosedExpressionAction);
		// The label depends on arc direction; see complexExpression.
		addToolBarRow(complexExpression(isPlaceToTransitionArc()), textFieldComplexExpression, addComplexExpressionAction);
	}

	private static String complexExpression(boolean isPlaceToTransitionArc) {
		if (isPlaceToTransitionArc) {
			return NLS.numberOrVariable();
		}

		return NLS.numberVariableOrComplexExpression();
	}

	/**
	 * Each call fills the three layout columns in turn, and "wrap" ends the row, so each call
	 * makes exactly one row.
	 */
	protected void addToolBarRow(String label, JComponent component, Action action) {
		add(new JLabel(label));
		add(component, "growx");
		add(new JButton(action), "wrap");
	}

	private JComponent createClosedExpressionComboBox() {
		JComboBox<ISort> comboBox = new JComboBox<>();
		comboBox.setMinimumSize(new Dimension(60, 20));
		comboBox.setModel(imageSortsModel);
		comboBox.setRenderer(new HasLabelListCellRenderer());
		comboBox.setEditor(new HasLabelComboBoxEditor());
		comboBox.setEditable(false);
		return comboBox;
	}

	private Component buildExpressionList() {
		JList<IArcExpression> list = new JList<>(model);
		list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		list.setCellRenderer(new HasLabelListCellRenderer());
		// This replaces the list's default selection model with the shared one that
		// getSelectedExpressions reads. DefaultListSelectionModel already defaults to
		// multiple-interval selection, so the mode set above still holds.
		list.setSelectionModel(listSelectionModel);
		list.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				switch (e.getKeyCode()) {
				case KeyEvent.VK_DELETE:
					deleteSelectedExpressions();
					break;
				}
			}
		});
		return new JScrollPane(list);
	}

	/**
	 * The whole GUI is built in the constructor, so nothing is left to do here.
	 */
	@Override
	public void initialize(Component parent) {

	}

	/**
	 * The list model is filled from the inscription in the constructor, so loading needs no
	 * further step.
	 */
	@Override
	protected void onLoad(ArcInscription model) {
	}

	/**
	 * The result is written to the inscription's arc, as an unmodifiable view of the list model's
	 * current expressions.
	 */
	@Override
	protected void onSave(ArcInscription inscription) {
		Arc<?, ?, ?> arc = inscription.getArc();
		arc.setExpressions(model.getExpressions());
	}
}
