// Stand-in for the host workbench's API (the host cannot be had): an opened file's model.
package ixravio.base.io;

import ixravio.base.error.FileInterpreterException;
import ixravio.project.IAbstractFile;

/**
 * Reads and writes the model of one file.
 */
public interface IFileInterpreter {

	void load() throws FileInterpreterException;

	void save() throws FileInterpreterException;

	IAbstractFile getAbstractFile();

	IFileInterpreterProvider getProvider();
}
