package ixravio.troynet.el;

import com.google.inject.Injector;

/**
 * Initialization support for running Xtext languages 
 * without Equinox extension registry.
 */
public class ELStandaloneSetup extends ELStandaloneSetupGenerated {

	/**
	 * Builds a new injector and registers the language globally; calling it again replaces the
	 * resource factory registered for the extension.
	 */
	public static Injector createInjectorAndDoSetup() {
		return new ELStandaloneSetup().createInjectorAndDoEMFRegistration();
	}
	
}
