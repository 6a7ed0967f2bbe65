// Stand-in for the host workbench's API (the host cannot be had): the registry of file interpreter providers.
package ixravio.base.impl;

import java.util.ArrayList;
import java.util.List;

import ixravio.base.io.IFileInterpreterManager;
import ixravio.base.io.IFileInterpreterProvider;

/**
 * Holds the registered file interpreter providers in registration order.
 */
public class FileInterpreterManager implements IFileInterpreterManager {

	private final List<IFileInterpreterProvider> providers = new ArrayList<IFileInterpreterProvider>();

	@Override
	public void addFileInterpreterProvider(IFileInterpreterProvider provider) {
		providers.add(provider);
	}

	@Override
	public IFileInterpreterProvider getFileInterpreterProvider(Class<? extends IFileInterpreterProvider> type) {
		for (IFileInterpreterProvider provider : providers) {
			if (type.isInstance(provider)) {
				return provider;
			}
		}
		return null;
	}

	public List<IFileInterpreterProvider> getFileInterpreterProviders() {
		return providers;
	}
}
