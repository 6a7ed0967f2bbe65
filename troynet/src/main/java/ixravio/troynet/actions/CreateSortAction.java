/*
 * Creates a sort from an image and name fixed at construction. When performed, it builds the sort
 * in the editor's current net, passing null as the middle argument to createSort, and applies the
 * stored favorite flag. It then refreshes the icon browser's sort panel. Favorite sorts are also
 * added to the editor's sort toolbar, and the main frame is revalidated so the changed toolbar is
 * laid out again.
 */
package ixravio.troynet.actions;

import java.awt.Image;
import java.awt.event.ActionEvent;

import javax.swing.Action;

import ixravio.base.action.ExtendedAction;
import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.data.IPetriNet;
import ixravio.troynet.data.ISort;
import ixravio.troynet.gui.IconBrowser.IconBrowser;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.editor.EditorMode;

@ActionMode(EditorMode.EDIT)
public class CreateSortAction extends ExtendedAction {
	public static final String ID = "TroyNet.createSortAction";
	private static final long serialVersionUID = 4298018098201392930L;
	private String name;
	private Image image;
	private TroyNetEditor troyNetEditor;
	private IconBrowser iconBrowser;
	private boolean isFavorite;

	public CreateSortAction(TroyNetEditor troyNetEditor, IconBrowser iconBrowser, Image image, String name, boolean isFavorite) {
		putValue("Id", ID);
		putValue(Action.NAME, "Create sort");

		putValue(CreateSortAction.SHORT_DESCRIPTION, "Creates a new sort");
		putValue(CreateSortAction.LONG_DESCRIPTION, "Creates a new sort with the parameter image");

		this.troyNetEditor = troyNetEditor;
		this.image = image;
		this.name = name;
		this.isFavorite = isFavorite;
		this.iconBrowser = iconBrowser;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		super.actionPerformed(arg0);

		IPetriNet net = troyNetEditor.getGraph();
		ISort sort = net.createSort(this.image, null, this.name);
		// The flag is set before the panel refresh and toolbar step, so both see the sort's final
		// favorite state.
		sort.setFavorite(isFavorite);

		iconBrowser.updateSortPanel();

		if(isFavorite){
			this.troyNetEditor.addSortToToolbar(sort);
			TroyNetExtension.getInstance().getWorkbench().getMainFrame().revalidate();	
		}
	}
}
