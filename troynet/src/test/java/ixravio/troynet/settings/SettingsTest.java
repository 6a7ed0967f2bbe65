/*
 * Tests how the settings are saved, reported and edited. Values are changed on the JVM-wide
 * Settings.INSTANCE and saved, then read back through fresh property and settings objects. Setting
 * the enabled-transition colour must fire exactly one change, named after that property. A
 * SimulationSettingsEditor must save the chooser type that the settings hold when it begins
 * editing, not the one they held when it was built.
 */
package ixravio.troynet.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ixravio.troynet.TestHost;
import ixravio.troynet.auxiliary.Type;
import ixravio.troynet.io.TroyNetProperties;
import ixravio.troynet.simulation.transitions.ITransitionChooser;
import ixravio.troynet.simulation.transitions.TransitionChooser;

/**
 * Settings written to the settings file of the workbench's property folder are read back.
 */
class SettingsTest {

	@BeforeAll
	static void startExtension() throws Exception {
		// Runs once before any test, so the extension exists before the settings are saved to or
		// loaded from its property folder.
		TestHost.extension();
	}

	@Test
	void savedSettingsAreLoadedAgain() {
		// The current values are kept so the shared instance can be put back at the end of the
		// test.
		final int stepCount = Settings.INSTANCE.getSimulationSettings().getStepCount();
		final Color arcColor = Settings.INSTANCE.getAppearanceSettings().getArcColor();
		Settings.INSTANCE.getSimulationSettings().setStepCount(7);
		Settings.INSTANCE.getAppearanceSettings().setArcColor(Color.RED);
		Settings.INSTANCE.save();

		// New objects load from the file, so the assertions see what was written rather than
		// values still held in memory.
		final TroyNetProperties fromFile = new TroyNetProperties();
		fromFile.load();
		final SimulationSettings simulationSettings = new SimulationSettings();
		simulationSettings.load(fromFile);
		final AppearanceSettings appearanceSettings = new AppearanceSettings();
		appearanceSettings.load(fromFile);

		assertEquals(7, simulationSettings.getStepCount());
		assertEquals(Color.RED, appearanceSettings.getArcColor());

		// The settings are shared by every test of the JVM.
		Settings.INSTANCE.getSimulationSettings().setStepCount(stepCount);
		Settings.INSTANCE.getAppearanceSettings().setArcColor(arcColor);
	}

	@Test
	void enabledTransitionColorChangeIsReported() {
		final AppearanceSettings settings = new AppearanceSettings();
		final List<String> changed = new ArrayList<String>();
		settings.addPropertyChangeListener(e -> changed.add(e.getPropertyName()));

		settings.setEnabledTransitionColor(Color.RED);

		assertEquals(Collections.singletonList("enabledTransitionColor"), changed);
	}

	@Test
	void reloadedEditorSavesTheTransitionChooserOfTheSettings() {
		final SimulationSettings settings = new SimulationSettings();
		final SimulationSettingsEditor editor = new SimulationSettingsEditor(settings);
		final Type<ITransitionChooser>[] types = TransitionChooser.REGISTRY.types();
		// This picks a registered type that differs from the current one: the first type, or the
		// second if the first is already set. It needs at least two registered types.
		final Type<ITransitionChooser> other = types[0].equals(settings.getTransitionChooserType()) ? types[1] : types[0];
		// The type is changed after the editor was built, so the editor can only save it if
		// beginEdit reads the settings again.
		settings.setTransitionChooserType(other);

		// A null argument is passed to beginEdit. endEdit writes the editor's choice back to the
		// settings.
		editor.beginEdit(null);
		editor.endEdit();

		assertEquals(other, settings.getTransitionChooserType());
	}
}
