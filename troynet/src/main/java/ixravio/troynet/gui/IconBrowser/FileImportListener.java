/*
 * Copies the files and folders selected in a SourceTree into the directory selected in a
 * DirectoryTree, recursing into folders. Each action resets the copy and failure counts, shows
 * them in the dialog's status text after every item, and ends by rebuilding the directory tree so
 * copied folders appear.
 */
package ixravio.troynet.gui.IconBrowser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class FileImportListener implements ActionListener
{
	private int filesCopied;

	private int filesFailed;

	private SourceTree sourceTree;

	private DirectoryTree directoryTree;

	private IconImportDialog iconImportDialog;

	/**
	 * Saved once per action so every recursive call resolves the same target folder.
	 */
	private DefaultMutableTreeNode targetNode;

	/**
	 * 
	 * @param sourceTree
	 *          source of files
	 * @param directoryTree
	 *          destination of files
	 */
	public FileImportListener (SourceTree sourceTree, DirectoryTree directoryTree, IconImportDialog parent)
	{
		this.sourceTree = sourceTree;
		this.directoryTree = directoryTree;
		this.iconImportDialog = parent;
	}

	@Override
	public void actionPerformed (ActionEvent e)
	{
		// With nothing selected on either side, the status is cleared and nothing is copied.
		if ((sourceTree.getSelectionPaths () == null) || (directoryTree.getLastSelectedPathComponent () == null))
		{
			iconImportDialog.setStatusText ("");
			return;
		} else
		{
			filesCopied = 0;
			filesFailed = 0;

			targetNode = (DefaultMutableTreeNode) directoryTree.getSelectionPath ().getLastPathComponent ();
			if (targetNode == null)
			{
				return;
			}

			for (TreePath path : sourceTree.getSelectionPaths ())
			{
				File file = ((FileTreeNode) path.getLastPathComponent ()).getFile ();
				copyFileRecursively (file, "");
			}
			directoryTree.buildTree ();
		}
	}

	private void copyFileRecursively (File file, String parent)
	{
		if ((file == null) || (directoryTree.getSelectionPath () == null))
		{
			return;
		}

		String targetFolder = directoryTree.getNodePath (targetNode, "") + parent;
		String targetName = targetFolder + File.separator + file.getName ();
		try
		{
			// For a folder this creates an empty directory, which must exist before its children
			// are copied into it; an existing target counts as failed, yet its children are still
			// copied into it.
			Files.copy (file.toPath (), Paths.get (targetName));
			filesCopied++;
		} catch (FileAlreadyExistsException faee)
		{
			System.out.println ("File " + Paths.get (targetName) + " already exists!");
			filesFailed++;
		} catch (IOException ioe)
		{
			filesFailed++;
		}
		iconImportDialog.setStatusText (String.valueOf (filesCopied) + " file(s) copied, " + filesFailed + " file(s) failed!");

		if (file.isDirectory ())
		{
			for (File f : file.listFiles ())
			{
				// The parent accumulates the relative path, so a file inside folder "a" gets
				// parent separator plus "a".
				copyFileRecursively (f, parent + File.separator + file.getName ());
			}
		}
	}
}
