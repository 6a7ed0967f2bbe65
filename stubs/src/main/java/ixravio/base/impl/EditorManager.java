// Stand-in for the host workbench's API (the host cannot be had): the registry of editor providers.
package ixravio.base.impl;

import java.util.ArrayList;
import java.util.List;

import ixravio.base.editor.IEditorManager;
import ixravio.base.editor.IEditorProvider;
import ixravio.base.io.IFileInterpreterProvider;

/**
 * Holds the registered editor providers in registration order.
 */
public class EditorManager implements IEditorManager {

	private final List<IEditorProvider> providers = new ArrayList<IEditorProvider>();

	@Override
	public void addEditorProvider(IEditorProvider provider) {
		providers.add(provider);
	}

	public List<IEditorProvider> getEditorProviders() {
		return providers;
	}

	/**
	 * @return the first editor provider accepting the file provider, or null
	 */
	public IEditorProvider getEditorProvider(IFileInterpreterProvider fileProvider) {
		for (IEditorProvider provider : providers) {
			if (provider.accept(fileProvider)) {
				return provider;
			}
		}
		return null;
	}
}
