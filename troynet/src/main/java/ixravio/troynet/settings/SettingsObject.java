package ixravio.troynet.settings;

import ixravio.troynet.auxiliary.NotificationObject;
import ixravio.troynet.io.TroyNetProperties;

/**
 * Base for a settings group stored in the shared properties; the package-private hooks default to
 * doing nothing, so a subclass only overrides the ones it needs.
 */
public abstract class SettingsObject extends NotificationObject {
	protected SettingsObject() {
	}

	/**
	 * Load data from specified properties.
	 */
	void load(TroyNetProperties propertie) {

	}

	/**
	 * Save data to specified properties.
	 */
	void save(TroyNetProperties properties) {
	 
	}

	/**
	 * Reset settings to default values.
	 */
	void resetToDefaults() {

	}
}
