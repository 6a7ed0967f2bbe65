/*
 * Single shared holder of one TroyNetProperties store plus the appearance and simulation settings.
 * load reads the store and then has each object read from it; save has each object write into it
 * and then persists the store. Until load is called, the objects hold their defaults.
 */
package ixravio.troynet.settings;

import ixravio.troynet.io.TroyNetProperties;

public class Settings {

	public static final Settings INSTANCE = new Settings();

	private final TroyNetProperties properties;

	private final AppearanceSettings appearanceSettings;
	private final SimulationSettings simulationSettings;



	private Settings(){
		properties = new TroyNetProperties();

		appearanceSettings = new AppearanceSettings();
		simulationSettings = new SimulationSettings();
	}

	public void load(){
		properties.load();
		appearanceSettings.load(properties);
		simulationSettings.load(properties);
	}

	/**
	 * Both objects must write before properties.save, or their current values would miss the
	 * persisted store.
	 */
	public void save(){
		appearanceSettings.save(properties);
		simulationSettings.save(properties);
		properties.save();
	}

	public SimulationSettings getSimulationSettings() {
		return simulationSettings;
	}

	public AppearanceSettings getAppearanceSettings() {
		return appearanceSettings;
	}

}
