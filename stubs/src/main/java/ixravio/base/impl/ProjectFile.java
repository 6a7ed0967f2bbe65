// Stand-in for the host workbench (the host cannot be had): a file of a workspace project.
package ixravio.base.impl;

import java.io.File;

import ixravio.project.IAbstractFile;

/**
 * A file on disk, shown in the workspace tree by its name.
 */
public class ProjectFile implements IAbstractFile {

	private final File file;

	public ProjectFile(File file) {
		this.file = file.getAbsoluteFile();
	}

	@Override
	public File getFile() {
		return file;
	}

	@Override
	public String getFullPath() {
		return file.getPath();
	}

	@Override
	public String getName() {
		return file.getName();
	}

	@Override
	public String toString() {
		return getName();
	}
}
