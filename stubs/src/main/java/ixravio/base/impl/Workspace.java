// Stand-in for the host workbench (the host cannot be had): the workspace folder and its project folders.
package ixravio.base.impl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import ixravio.project.IWorkspace;

/**
 * The workspace folder (created if missing); its visible subfolders are the projects, and a folder "project" is
 * created if there is none.
 */
public class Workspace implements IWorkspace {

	private final DefaultMutableTreeNode root;

	private final DefaultTreeModel model;

	private final List<ProjectFolder> projects = new ArrayList<ProjectFolder>();

	public Workspace(File folder) {
		root = new DefaultMutableTreeNode(folder.getAbsoluteFile().getName());
		model = new DefaultTreeModel(root, true);
		folder.mkdirs();
		File[] children = folder.listFiles(child -> child.isDirectory() && !child.isHidden());
		if (children.length == 0) {
			File project = new File(folder, "project");
			project.mkdir();
			children = new File[] { project };
		}
		Arrays.sort(children);
		for (File child : children) {
			ProjectFolder project = new ProjectFolder(child, model);
			projects.add(project);
			root.add(project.getNode());
		}
	}

	@Override
	public Iterator<ProjectFolder> getProjectIterator() {
		return projects.iterator();
	}

	public DefaultTreeModel getTreeModel() {
		return model;
	}
}
