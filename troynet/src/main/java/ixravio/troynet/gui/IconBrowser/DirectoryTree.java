package ixravio.troynet.gui.IconBrowser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.io.FileUtils;

/*
 * Tree controller class which lists the directory structure from 
 * the given path.
 *
 */
public class DirectoryTree extends JTree implements ActionListener
{
	private static final long serialVersionUID = 8968861486582223634L;

	private TreeSelectionListener treeListener;

	private File path;

	private final String fS = File.separator;

	private DefaultMutableTreeNode rootNode;

	private JPopupMenu popup;

	public DirectoryTree (File path, TreeSelectionListener listener)
	{
		if (path == null)
		{
			throw new IllegalArgumentException ();
		}
		this.path = path;
		treeListener = listener;
		rootNode = new DefaultMutableTreeNode (this.path);

		if (!this.path.exists ())
		{
			this.path.mkdirs ();
		}

		// The directory may have just been created above, so the tree is built only after it
		// exists.
		buildTree ();

		getSelectionModel ().setSelectionPath (new TreePath (rootNode));
		addTreeSelectionListener (treeListener);

		setEditable (false);
		getSelectionModel ().setSelectionMode (TreeSelectionModel.SINGLE_TREE_SELECTION);
		setShowsRootHandles (true);

		DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer ();
		renderer.setLeafIcon (renderer.getClosedIcon ());
		setCellRenderer (renderer);

		// popup menu for creating and deleting directories
		popup = new JPopupMenu ();
		JMenuItem mi = new JMenuItem ("Create subdirectory");
		mi.addActionListener (this);
		mi.setActionCommand ("insert");
		popup.add (mi);

		mi = new JMenuItem ("Delete directory");
		mi.addActionListener (this);
		mi.setActionCommand ("remove");
		popup.add (mi);

		final JTree thisTree = this;
		addMouseListener (new MouseAdapter ()
		{
			// The popup trigger comes with the press on some platforms and with the release on
			// others, so both are handled.
			@Override
			public void mousePressed (MouseEvent e)
			{
				mouseReleased (e);
			}

			@Override
			public void mouseReleased (MouseEvent e)
			{
				if (e.isPopupTrigger ())
				{
					int row = thisTree.getRowForLocation (e.getX (), e.getY ());
					// No popup when the click is not on a row.
					if (row == -1)
					{
						return;
					}
					popup.show ((JComponent) e.getSource (), e.getX (), e.getY ());
					// The row under the mouse is selected so that the menu actions work on the
					// node that was right-clicked.
					thisTree.setSelectionRow (row);
				}
			}
		});
	}

	/*
	 * Creates a subdirectory below the selected node or removes the
	 * selected directory.
	 */
	@Override
	public void actionPerformed (ActionEvent ae)
	{
		DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) getSelectionPath ().getLastPathComponent ();
		if (selectedNode == null)
		{
			return;
		}
		if (ae.getActionCommand ().equals ("insert"))
		{
			String parentPath = getNodePath (selectedNode, "");
			String s = (String) JOptionPane.showInputDialog (TroyNetExtension.getInstance ().getWorkbench ().getMainFrame (),
			    "Enter a name:", "Create a new subdirectory", JOptionPane.PLAIN_MESSAGE, null, null, "");

			if (s != null && !s.equals (""))
			{
				// The returned path already ends with a separator, so the entered name is appended
				// directly.
				File newDir = new File (parentPath + s);
				boolean created = newDir.mkdirs ();
				if (created)
				{
					buildTree ();
				} else
				{
					System.out.println ("Couldn´t create directory: " + parentPath + s);
				}
			}
		}

		if (ae.getActionCommand ().equals ("remove"))
		{
			String deletePath = getNodePath (selectedNode, "");
			// deletePath ends with a separator, so one character is cut before comparing with the
			// root path. The root node's string is the path as given, relative or absolute.
			if (!deletePath.substring (0, deletePath.length () - 1).equals (path.getPath ()))
			{
				// plain delete only succeeds for an empty directory
				boolean deleted = new File (deletePath).delete ();
				if (!deleted)
				{
					int answer = JOptionPane
					    .showConfirmDialog (
					        TroyNetExtension.getInstance ().getWorkbench ().getMainFrame (),
					        "The directory " + deletePath + " is not empty!\n Do you want to delete the directory and all of its content?",
					        "Delete non-empty directory?", JOptionPane.YES_NO_OPTION);
					// Zero is the YES answer of the confirm dialog.
					if (answer == JOptionPane.YES_OPTION)
					{
						FileUtils.deleteFolder (new File (deletePath));
					}
				}
				buildTree ();
			} else
			{
				JOptionPane.showMessageDialog (TroyNetExtension.getInstance ().getWorkbench ().getMainFrame (),
				    "The root directory can´t be deleted.");
			}
		}
	}

	/**
	 * Build the referenced tree.
	 */
	public void buildTree ()
	{
		// The tree is fully rebuilt from disk on every change, and a new model is set so the JTree
		// drops old rows. Expansion state is not kept.
		rootNode.removeAllChildren ();

		try
		{
			addTreeNodes (path, rootNode);
		} catch (IOException e)
		{
			e.printStackTrace ();
			System.out.println ("Exception trying to add " + path);
		}
		setModel (new DefaultTreeModel (rootNode));
	}

	/**
	 * Adds a node for each subdirectory of the given directory to the
	 * given node, and recursively for their subdirectories.
	 * 
	 * @throws IOException
	 */
	private void addTreeNodes (File directory, DefaultMutableTreeNode root) throws IOException
	{
		try (DirectoryStream<Path> ds = Files.newDirectoryStream (directory.toPath ()))
		{
			for (Path child : ds)
			{
				if (Files.isDirectory (child))
				{
					// Only the last name element is stored, so the node shows and stringifies as
					// the folder name alone.
					Path folderName = child.getName (child.getNameCount () - 1);
					DefaultMutableTreeNode childNode = new DefaultMutableTreeNode (folderName);
					root.add (childNode);
					// Recursion follows the real directory depth. Read errors propagate up and end
					// the whole build in buildTree.
					addTreeNodes (child.toFile (), childNode);
				}
			}
		}
	}

	public String getNodePath (DefaultMutableTreeNode node, String subPath)
	{
		if (node.getParent () != null)
		{
			// Builds the path from the leaf upwards, each step putting the parent in front. For
			// nodes root "/icons", "a", "b" this gives "/icons/a/b/"; the result always ends with
			// a separator.
			return getNodePath ((DefaultMutableTreeNode) node.getParent (), node + fS + subPath);
		}
		return node + fS + subPath;
	}
}
