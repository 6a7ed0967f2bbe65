// Stand-in for the host workbench's API (the host cannot be had): a log writing to standard error.
package ixravio.base.impl;

import ixravio.logger.ILogger;

/**
 * Writes every message to standard error.
 */
public class StandardErrorLogger implements ILogger {

	@Override
	public void debug(String message) {
		System.err.println("DEBUG: " + message);
	}

	@Override
	public void info(String message) {
		System.err.println("INFO: " + message);
	}

	@Override
	public void warning(String message) {
		System.err.println("WARNING: " + message);
	}

	@Override
	public void error(String message) {
		System.err.println("ERROR: " + message);
	}
}
