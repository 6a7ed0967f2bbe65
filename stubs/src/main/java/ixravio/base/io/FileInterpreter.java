// Stand-in for the host workbench's API (the host cannot be had): base class of file interpreters.
package ixravio.base.io;

import ixravio.base.error.FileInterpreterException;
import ixravio.project.IAbstractFile;

/**
 * Holds the provider and the file of an interpreter.
 */
public abstract class FileInterpreter implements IFileInterpreter {

	private final IFileInterpreterProvider provider;

	private final IAbstractFile file;

	public FileInterpreter(IFileInterpreterProvider provider, IAbstractFile file) {
		this.provider = provider;
		this.file = file;
	}

	@Override
	public IAbstractFile getAbstractFile() {
		return file;
	}

	@Override
	public IFileInterpreterProvider getProvider() {
		return provider;
	}

	@Override
	public abstract void load() throws FileInterpreterException;

	@Override
	public abstract void save() throws FileInterpreterException;
}
