package ixravio.troynet.actions;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JDialog;

import ixravio.base.action.WindowAction;
import ixravio.troynet.gui.IconBrowser.IconBrowser;
import ixravio.troynet.gui.IconBrowser.IconImportDialog;
import ixravio.troynet.gui.TroyNetEditor;

/**
 * This Action opens the Dialog to add new icons in the IconBrowser.
 */
public class OpenImportIconDialogAction extends WindowAction<TroyNetEditor> {

	/**
	 * An unique ID for this action.
	 */
	public static final String ID = "TroyNet.openImportIconDialogAction";
	private static final long serialVersionUID = 1181329800430148984L;

	/**
	 * The parent jDialog which contains the {@link JTree} whose Component
	 * has to be updated after adding new icons to the imagePath.
	 */
	private JDialog parent;

	/**
	 * The path to store images.
	 */
	private File imagePath;

	/**
	 * Creates a new instance of the OpenImportIconDialogAction
	 *
	 * @param parent the parent jDialog
	 * @param imagePath the path to the iconDir
	 */
	public OpenImportIconDialogAction(JDialog parent, File imagePath) {
		putValue("Id", ID);
		putValue(NAME, "Import Icons...");
		putValue(SHORT_DESCRIPTION, "Opens a dialog for icon import");
		putValue(LONG_DESCRIPTION,
				"Opens a dialog for icon import");
		// The parent serves as the owner of the import dialog and as the dialog told to refresh
		// after import.
		this.parent = parent;
		this.imagePath = imagePath;
	}

	/**
	 * Opens the import dialog.
	 * It overrides the standard windowClosing method to
	 * notify the parent dialog that its JTree has to be updated.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		JDialog importDialog = new IconImportDialog(parent, imagePath);
		// The refresh runs only on windowClosing, so closing the dialog in code with dispose does
		// not update the tree.
		importDialog.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				//evil instanceOf this should be replaced by an finer solution
				if (parent instanceof IconBrowser)
					((IconBrowser) parent).updateTree();
			}
		});
		importDialog.setVisible(true);
	}

}
