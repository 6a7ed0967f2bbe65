// Stand-in for the host workbench's API (the host cannot be had): the workspace.
package ixravio.project;

import java.util.Iterator;

/**
 * The workspace and its projects.
 */
public interface IWorkspace {

	Iterator<? extends IProject> getProjectIterator();
}
