/*
 * Builds the Swing panel for part of the appearance settings: grid size and visibility, default
 * place and transition sizes, and the enabled and highlight transition colors. The controls are
 * laid out in two MigLayout columns of labels and controls under titled separators. onLoad copies
 * these values from the AppearanceSettings model into the controls, and onSave writes them back
 * through the model's setters. The font and the other colors have no control here and keep
 * whatever the model holds.
 */
package ixravio.troynet.settings;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import net.miginfocom.swing.MigLayout;

import ixravio.troynet.gui.components.ColorChooser;
import ixravio.troynet.gui.components.DimensionEditor;
import ixravio.troynet.gui.editors.AbstractComponentEditor;
import ixravio.troynet.i18n.NLS;

public class AppearanceSettingsEditor extends AbstractComponentEditor<AppearanceSettings> {

	private static final long serialVersionUID = 5090116053021712368L;
	/**
	 * The spinner starts at 10 and steps by 5 between 5 and 50; onLoad replaces the 10 with the
	 * model's grid size, which is 20 by default.
	 */
	private SpinnerNumberModel gridSizeModel = new SpinnerNumberModel(10, 5, 50, 5);
	private final JCheckBox checkBoxGridVisible = new JCheckBox("Visible", true);
	private final DimensionEditor defaultPlaceSizeEditor = new DimensionEditor();
	private final DimensionEditor defaultTransitionSizeEditor = new DimensionEditor();
	private final ColorChooser enabledTransitionColorChooser = new ColorChooser();
	private final ColorChooser highlightColorChooser = new ColorChooser();

	public AppearanceSettingsEditor(AppearanceSettings model) {
		super(model);
		// The first column keeps its preferred width only, a pushing gap of at least 120 pixels
		// follows, and the second column's controls fill their cells.
		setLayout(new MigLayout("insets 10,fill","[pref!]120:push[fill]"));
		setTitle(NLS.appearanceSettings());
		setDescription(NLS.appearanceSettingsDescription());

		buildGUI();
	}

	@Override
	public void initialize(Component parent) {

	}

	private void buildGUI(){

		addSeparator("Grid");
		add(new JLabel("Size"),"gap para");
		add(new JSpinner(gridSizeModel),"wrap,growx");
		// The empty label occupies the label cell, so the checkbox lands in the control column
		// directly under the spinner.
		add(new JLabel(""));
		add(checkBoxGridVisible,"wrap,growx");


		addSeparator("Default Sizes");
		addDefaultSizeEditor("Place", defaultPlaceSizeEditor);
		addDefaultSizeEditor("Transition", defaultTransitionSizeEditor);

		addSeparator("Color Theme");
		addColorChooser("Transition (enabled)",enabledTransitionColorChooser);
		// The model's highlight color is presented as the simulation color of a transition.
		addColorChooser("Transition (simulation)",highlightColorChooser);
	}



	private void addColorChooser(String title, ColorChooser colorChooser){
		add(new JLabel(title),"gap para");
		add(colorChooser,"wrap,growx");
	}

	private void addDefaultSizeEditor(String title,DimensionEditor editor){
		add(new JLabel(title),"gap para");
		// The editor spans two rows, and the wrapped empty label fills the label cell of the
		// second row so the next label starts on a fresh row.
		add(editor,"spany 2, growx, wrap");
		add(new JLabel(""),"wrap");
	}


	@Override
	protected void onLoad(AppearanceSettings model) {
		super.onLoad(model);
		checkBoxGridVisible.setSelected(model.isGridVisible());
		gridSizeModel.setValue(model.getGridSize());
		defaultPlaceSizeEditor.setValue(model.getDefaultPlaceSize());
		defaultTransitionSizeEditor.setValue(model.getDefaultTransitionSize());
		enabledTransitionColorChooser.setColor(model.getEnabledTransitionColor());
		highlightColorChooser.setColor(model.getHightlightColor());
	}

	@Override
	protected void onSave(AppearanceSettings model) {
		super.onSave(model);
		// setGridVisible has no equality guard, so every save sends the checkbox state through
		// firePropertyChange even when it is unchanged; the other setters ignore unchanged values.
		model.setGridVisible(checkBoxGridVisible.isSelected());
		model.setGridSize(gridSizeModel.getNumber().intValue());
		model.setDefaultPlaceSize(defaultPlaceSizeEditor.getValue());
		model.setDefaultTransitionSize(defaultTransitionSizeEditor.getValue());

		model.setEnabledTransitionColor(enabledTransitionColorChooser.getColor());
		model.setHightlightColor(highlightColorChooser.getColor());
	}
}
