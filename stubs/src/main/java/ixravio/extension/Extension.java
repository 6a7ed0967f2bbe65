// Stand-in for the host workbench's API (the host cannot be had): base class of every extension's entry class.
package ixravio.extension;

import ixravio.base.IWorkbench;
import ixravio.base.action.IActionHandler;
import ixravio.logger.ILogger;

/**
 * Base class of an extension; the host constructs it once and calls {@link #initialize(IWorkbench)}.
 */
public abstract class Extension {

	private IWorkbench workbench;

	public Extension() {
	}

	/**
	 * Stores the workbench; subclasses call this first.
	 */
	public void initialize(IWorkbench workbench) {
		this.workbench = workbench;
	}

	/**
	 * Called once at shutdown; the workbench stays available.
	 */
	public void terminate() {
	}

	public IWorkbench getWorkbench() {
		return workbench;
	}

	public IActionHandler getActionHandler() {
		return workbench.getActionHandler();
	}

	public ILogger getLogger() {
		return workbench.getLogger();
	}

	public abstract String getName();

	protected abstract String getResourceBase();
}
