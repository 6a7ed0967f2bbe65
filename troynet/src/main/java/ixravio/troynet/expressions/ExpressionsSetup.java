/*
 * Builds the Guice injector for expressions, running the EL standalone setup first so the EL model
 * is ready before the factory parses anything.
 */
package ixravio.troynet.expressions;

import com.google.inject.Guice;
import com.google.inject.Injector;

import org.apache.log4j.Logger;

import ixravio.troynet.el.ELStandaloneSetup;

public class ExpressionsSetup {

	private static final Logger LOGGER = Logger.getLogger(ExpressionsSetup.class);

	private ExpressionsSetup() {
	}

	public static Injector createInjectorAndDoSetup() {
		try {
			ELStandaloneSetup.createInjectorAndDoSetup();

			return Guice.createInjector(new ExpressionsModule());
		} catch (Exception e) {
			// Any failure is logged as fatal and then rethrown unchanged to the caller.
			LOGGER.fatal(e, e);
			throw e;
		}
	}
}
