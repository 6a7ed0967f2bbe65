// Stand-in for the host workbench (the host cannot be had): a folder of the workspace tree; a top-level one is a project.
package ixravio.base.impl;

import java.io.File;
import java.util.Arrays;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import ixravio.project.IFolder;
import ixravio.project.IProject;

/**
 * A folder on disk and its node in the workspace tree, holding its files and subfolders (hidden ones left out).
 */
public class ProjectFolder extends ProjectFile implements IFolder, IProject {

	private final DefaultTreeModel model;

	private final DefaultMutableTreeNode node = new DefaultMutableTreeNode(this);

	public ProjectFolder(File folder, DefaultTreeModel model) {
		super(folder);
		this.model = model;
		scan();
	}

	public DefaultMutableTreeNode getNode() {
		return node;
	}

	/**
	 * Rescans the folder and its subfolders from disk.
	 */
	@Override
	public void update(boolean recursive) {
		scan();
		model.nodeStructureChanged(node);
	}

	private void scan() {
		node.removeAllChildren();
		File[] children = getFile().listFiles();
		if (children == null) {
			return;
		}
		Arrays.sort(children);
		for (File child : children) {
			if (child.isHidden()) {
				continue;
			}
			node.add(child.isDirectory() ? new ProjectFolder(child, model).getNode()
					: new DefaultMutableTreeNode(new ProjectFile(child), false));
		}
	}
}
