// Stand-in for the host workbench's API (the host cannot be had): a project of the workspace.
package ixravio.project;

/**
 * A project of the workspace.
 */
public interface IProject {
}
