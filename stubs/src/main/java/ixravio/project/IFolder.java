// Stand-in for the host workbench's API (the host cannot be had): a folder of the workspace.
package ixravio.project;

/**
 * A folder of a workspace project.
 */
public interface IFolder {

	/**
	 * Rescans the folder from disk.
	 */
	void update(boolean recursive);
}
