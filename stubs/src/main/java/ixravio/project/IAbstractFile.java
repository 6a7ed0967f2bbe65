// Stand-in for the host workbench's API (the host cannot be had): a file of the workspace.
package ixravio.project;

import java.io.File;

/**
 * A file of a workspace project.
 */
public interface IAbstractFile {

	File getFile();

	/**
	 * @return the file's absolute path
	 */
	String getFullPath();

	String getName();
}
