// Stand-in for the host workbench's API (the host cannot be had): the workbench's log.
package ixravio.logger;

/**
 * The workbench's log.
 */
public interface ILogger {

	void debug(String message);

	void info(String message);

	void warning(String message);

	void error(String message);
}
