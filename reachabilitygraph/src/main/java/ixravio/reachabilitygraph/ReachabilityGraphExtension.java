/*
 * Plugs the reachability graph into the workbench as a single live instance. The constructor
 * records the instance, and getInstance hands it to ReachabilityGraphAction, which reaches the
 * workbench and logger through it. initialize registers a provider for graph files, an editor
 * provider, empty tool bar and menu templates under the editor's name, and a context-menu entry
 * that runs the action on net files. terminate removes that entry and clears the instance, so a
 * later construction succeeds again.
 */
package ixravio.reachabilitygraph;

import java.util.ArrayList;

import ixravio.base.IWorkbench;
import ixravio.base.gui.menu.IContextMenuManager;
import ixravio.base.gui.selection.IFileTypeFilter;
import ixravio.base.gui.selection.ISelectionFilter;
import ixravio.base.gui.selection.ISelectionModel;
import ixravio.extension.Extension;
import ixravio.reachabilitygraph.gui.ReachabilityGraphEditor;
import ixravio.reachabilitygraph.gui.ReachabilityGraphEditorProvider;
import ixravio.reachabilitygraph.io.ReachabilityGraphFileProvider;

public final class ReachabilityGraphExtension extends Extension {

	// singleton instance
	private static ReachabilityGraphExtension instance_ = null;

	/**
	 * Default constructor.
	 */
	public ReachabilityGraphExtension() {
		super();

		// singleton
		if (instance_ != null) {
			// A second extension built while one is live fails here; after terminate the field is
			// null again.
			throw new IllegalStateException(
					"The extension has already been created!");
		}
		instance_ = this;
	}

	@Override
	public void initialize(IWorkbench workbench) {
		super.initialize(workbench);
		workbench.getFileInterpreterManager().addFileInterpreterProvider(new ReachabilityGraphFileProvider());
		workbench.getEditorManager().addEditorProvider(new ReachabilityGraphEditorProvider());
		// The editor's constructor reads both templates under its NAME.
		workbench.getToolBarManager().addEmptyTemplate(ReachabilityGraphEditor.NAME, "defaultToolbarOpened");
		workbench.getMenuBarManager().addEmptyTemplate(ReachabilityGraphEditor.NAME, "defaultMenuOpened");
		createContextMenu();
	}

	@Override
	public void terminate() {
		super.terminate();
		getWorkbench().getContextMenuManager().removeMenuEntry("ReachabilityGraphAlgo");
		// From here getInstance throws until a new extension is constructed.
		instance_ = null;
	}

	/**
	 * Creates the context menu entry on net files.
	 */
	private void createContextMenu() {
		ReachabilityGraphAction reachabilityGraphAction = new ReachabilityGraphAction();
		// The "Id" key is ExtendedAction.ID, and this id ties the action to the menu entry added
		// below and removed in terminate.
		reachabilityGraphAction.putValue("Id", "ReachabilityGraphAlgo");
		// "Name" is the Swing action text the menu item shows, which the tests look for.
		reachabilityGraphAction.putValue("Name", "Create Reachability Graph");

		getActionHandler().addAction(reachabilityGraphAction);

		IContextMenuManager contextMenuMan = getWorkbench()
				.getContextMenuManager();

		/* creates the file type filter */
		final IFileTypeFilter fileTypeFilter = contextMenuMan
				.createFileTypeFilter(".*\\.rn", "f", "", 1, -1);

		// The pattern .*\.rn picks the net files whose .rn suffix the action replaces with .rg.
		ArrayList<ISelectionFilter> filterList = new ArrayList<ISelectionFilter>();
		filterList.add(fileTypeFilter);
		/* creates a selection model with the file type filter */
		ISelectionModel selecMo = contextMenuMan
				.createSelectionModel(filterList);

		ArrayList<ISelectionModel> modelList = new ArrayList<ISelectionModel>();
		modelList.add(selecMo);
		/* adds the menu entry */
		contextMenuMan.addMenuEntry(modelList, "ReachabilityGraphAlgo",
				"", "", 2);
	}

	/**
	 * Returns the extension's instance.
	 * 
	 * @return The extension's instance.
	 */
	public synchronized static ReachabilityGraphExtension getInstance() {
		// Throws before the first construction and after terminate.
		if (instance_ == null) {
			throw new IllegalStateException(
					"The extension has not been created yet!");
		}
		return instance_;
	}

	@Override
	public String getName() {
		return "ixravio.reachabilitygraph.ReachabilityGraphExtension";
	}

	@Override
	protected String getResourceBase() {
		return "resources";
	}
}
