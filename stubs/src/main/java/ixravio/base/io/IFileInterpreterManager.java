// Stand-in for the host workbench's API (the host cannot be had): registry of the file interpreter providers.
package ixravio.base.io;

/**
 * Holds the registered file interpreter providers.
 */
public interface IFileInterpreterManager {

	void addFileInterpreterProvider(IFileInterpreterProvider provider);

	/**
	 * @return the registered provider of the given class, or null
	 */
	IFileInterpreterProvider getFileInterpreterProvider(Class<? extends IFileInterpreterProvider> type);
}
