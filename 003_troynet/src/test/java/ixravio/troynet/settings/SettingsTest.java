package ixravio.troynet.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ixravio.troynet.TestHost;
import ixravio.troynet.io.TroyNetProperties;

/**
 * Settings written to the settings file of the workbench's property folder are read back.
 */
class SettingsTest {

	@BeforeAll
	static void startExtension() throws Exception {
		TestHost.extension();
	}

	@Test
	void savedSettingsAreLoadedAgain() {
		final int stepCount = Settings.INSTANCE.getSimulationSettings().getStepCount();
		final Color arcColor = Settings.INSTANCE.getAppearanceSettings().getArcColor();
		Settings.INSTANCE.getSimulationSettings().setStepCount(7);
		Settings.INSTANCE.getAppearanceSettings().setArcColor(Color.RED);
		Settings.INSTANCE.save();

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
}
