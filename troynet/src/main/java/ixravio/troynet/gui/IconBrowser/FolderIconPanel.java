package ixravio.troynet.gui.IconBrowser;

import java.awt.Image;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.SwingWorker;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.log4j.Logger;

import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.data.IPetriNet;
import ixravio.troynet.data.ISort;
import ixravio.troynet.gui.TroyNetEditor;

/**
 * IconPanel implementation which is used to display icon-buttons in
 * the icon-browser, lists all of the associated files of the source-folder
 * in the preview area. Also offers interaction with a mouse-click event
 * in order to save a sort in the Workbench.
 */
public class FolderIconPanel extends IconPanel<Image, File> implements TreeSelectionListener
{
	private static final long serialVersionUID = -4052767367770981801L;

	/**
	 * Loads the images of the non-directory entries of source off the event thread. Buttons are
	 * published as they are ready, and process adds them on the event dispatch thread.
	 */
	private class IconSwingWorker extends SwingWorker<Void, IconButton>
	{
			
		@Override
		public Void doInBackground ()
		{
			try (DirectoryStream<Path> ds = Files.newDirectoryStream (source.toPath ()))
			{
				for (Path child : ds)
				{
					// A worker replaced by a newer folder selection stops reading.
					if (isCancelled ())
					{
						break;
					}
					if (!Files.isDirectory (child))
					{

						Image img = null;
						try
						{
							// ImageIO.read returns null for files it cannot decode. Such files,
							// and unreadable ones, still get a button with a null image.
							try (InputStream in = new FileInputStream (child.toFile ()))
							{
								img = ImageIO.read (in);
							}
						} catch (IOException iOException)
						{
							LOGGER.error ("Exception while reading " + child.toFile ().toString ());
						}
						IconButton iconButton = new IconButton (img);
						iconButton.addMouseListener (FolderIconPanel.this);
						publish (iconButton);
					}
				}
			} catch (IOException ioException)
			{
				LOGGER.error ("IOException while trying to access directory path: " + source.toString ());
			}
			return null;
		}

		@Override
		protected void process (List<IconButton> buttons)
		{
			// Buttons published before the cancel belong to the previous folder.
			if (isCancelled ())
			{
				return;
			}
			for (IconButton button : buttons)
			{
				buttonContainer.add (button);
				add (button);
				// Runs once per button in each batch, so the count grows as buttons arrive.
				iconBrowser.setStatusMessage ("Please wait, loading icons..." + buttonContainer.size () + " icons loaded.");
			}
		}

		@Override
		public void done ()
		{
			// done runs after doInBackground finishes, including after a directory read error, so
			// the final count is always shown; a cancelled worker leaves the status to its successor.
			if (!isCancelled ())
			{
				iconBrowser.setStatusMessage (buttonContainer.size () + " icon(s)");
			}
		}

	}

	// Logger instance used in this class.
	private static final Logger LOGGER = Logger.getLogger (FolderIconPanel.class);

	// The worker loading the current source, cancelled when another source is set.
	private IconSwingWorker worker;

	public FolderIconPanel (IconBrowser iconBrowser)
	{
		super (iconBrowser);
	}

	@Override
	protected void fetchSource (File source)
	{
		iconBrowser.setStatusMessage ("Please wait, loading icons...");
		if (worker != null)
		{
			worker.cancel (false);
		}
		worker = new IconSwingWorker ();
		worker.execute ();
	}

	/**
	 * Gets a collection of all selected items.
	 * 
	 * @return (Collection)selectedItems
	 */
	@Override
	public Collection<Image> getSelectedItems ()
	{
		Collection<Image> selectedItems = new ArrayList<Image> ();
		for (IconButton iconButton : buttonContainer)
		{
			if (iconButton.isSelected ())
			{
				selectedItems.add (iconButton.getImage ());
			}
		}
		return selectedItems;
	}

	/*
	 * Creates a favorite sort from an icon on double-click and updates the
	 * icon selection.
	 * 
	 * @param e
	 */
	@Override
	public void mouseClicked (MouseEvent e)
	{
		if (e.getSource () instanceof IconButton)
		{

			// Checking isConsumed together with consume stops a second listener on the same button
			// from creating the sort twice.
			if ((e.getButton () == MouseEvent.BUTTON1) && (e.getClickCount () == 2) && !e.isConsumed ())
			{
				e.consume (); // consume event to prevent receiving the event
											// multiple times
				TroyNetEditor editor = iconBrowser.getTroyNetEditor ();
				IPetriNet petriNet = editor.getGraph ();
				IconButton iconButton = (IconButton) e.getSource ();
				// A sort is created on every double-click, so the same icon can produce several
				// sorts.
				ISort sort = petriNet.createSort (iconButton.getImage (), null, "");
				sort.setFavorite (true);

				// now update availability of icon in sort-panel
				iconBrowser.updateSortPanel ();
				editor.addSortToToolbar (sort);
				TroyNetExtension.getInstance ().getWorkbench ().getMainFrame ().revalidate ();
			}

			/* Control key held down --> multiple selection. */
			IconButton clickedButton = (IconButton) e.getSource ();
			if (e.isControlDown ())
			{
				clickedButton.setSelected (!clickedButton.isSelected ());
			} else
			{
				iconBrowser.setStatusMessage ("Hold CTRL to select multiple icons.");
				/*
				 * Control key not pressed --> only one icon can be selected
				 */
				if (clickedButton.isSelected ())
				{
					// Clicking the only selected icon without CTRL clears all selection instead of
					// keeping it.
					deselectItems ();
					clickedButton.setSelected (false);
				} else
				{
					deselectItems ();
					clickedButton.setSelected (true);
				}
			}

		}
		updateControls ();
	}

	/*
	 * Enables or disables Save icon button.
	 */
	@Override
	public void updateControls ()
	{
		// Saving is enabled only for exactly one selected icon. The loop then hands that single
		// image over.
		if (getSelectedItems ().size () == 1)
		{
			iconBrowser.enableSaveSort (true);
			for (Iterator<Image> iterator = getSelectedItems ().iterator (); iterator.hasNext ();)
			{
				iconBrowser.setNewSortImage (iterator.next ());
			}
		} else
		{
			iconBrowser.enableSaveSort (false);
		}
	}

	/**
	 * Update the source-directory if a tree item has been
	 * clicked.
	 */
	@Override
	public void valueChanged (TreeSelectionEvent e)
	{
		DirectoryTree directoryTree = (DirectoryTree) e.getSource ();
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) directoryTree.getLastSelectedPathComponent ();
		if (node == null)
		{
			return;
		}

		// The selected node is mapped back to a directory path, which becomes the new icon source.
		setSource (new File (directoryTree.getNodePath (node, "")));
	}
}
