/*
 * Shows the appearance and simulation editors as tabs over the objects owned by Settings.INSTANCE
 * and passes each lifecycle call (initialize, beginEdit, cancelEdit, endEdit) to both, appearance
 * first. Only endEdit persists, by calling Settings.INSTANCE.save after both sub-editors finish;
 * cancelEdit writes nothing to disk.
 */
package ixravio.troynet.settings;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JTabbedPane;

import ixravio.troynet.gui.editors.AbstractComponentEditor;
import ixravio.troynet.i18n.NLS;

public class SettingsEditor extends AbstractComponentEditor<Settings> {

	private static final long serialVersionUID = -6669358218610803906L;
	private final AppearanceSettingsEditor appearanceSettingsEditor;
	private final SimulationSettingsEditor simulationSettingsEditor;



	public SettingsEditor() {
		super(Settings.INSTANCE);
		setLayout(new BorderLayout());
		// The sub-editors are bound to the same objects that Settings saves, so whatever they
		// write ends up in what endEdit persists.
		appearanceSettingsEditor = new AppearanceSettingsEditor(Settings.INSTANCE.getAppearanceSettings());
		simulationSettingsEditor = new SimulationSettingsEditor(Settings.INSTANCE.getSimulationSettings());
		setTitle(NLS.troyNetSettings());
		setDescription(NLS.troyNetSettingsDescription());
		buildGUI();
	}

	private void buildGUI(){

		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.addTab(appearanceSettingsEditor.getTitle(), appearanceSettingsEditor); // NOSONAR
		tabbedPane.addTab(simulationSettingsEditor.getTitle(), simulationSettingsEditor); // NOSONAR
		add(tabbedPane,BorderLayout.CENTER);
	}


	@Override
	public void initialize(Component parent) {
		appearanceSettingsEditor.initialize(parent);
		simulationSettingsEditor.initialize(parent);
	}

	@Override
	public void beginEdit(Component parent) {
		appearanceSettingsEditor.beginEdit(parent);
		simulationSettingsEditor.beginEdit(parent);
	}

	@Override
	public void cancelEdit() {
		appearanceSettingsEditor.cancelEdit();
		simulationSettingsEditor.cancelEdit();
	}

	@Override
	public void endEdit() {
		appearanceSettingsEditor.endEdit();
		simulationSettingsEditor.endEdit();
		// The save runs after both sub-editors end, so the store receives whatever they wrote into
		// the shared settings objects.
		Settings.INSTANCE.save();
	}



}
