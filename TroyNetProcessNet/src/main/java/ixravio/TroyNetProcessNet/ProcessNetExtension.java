package ixravio.TroyNetProcessNet;

import java.util.ArrayList;

import ixravio.TroyNetProcessNet.actions.ProcessNetAction;
import ixravio.base.IWorkbench;
import ixravio.base.gui.menu.IContextMenuManager;
import ixravio.base.gui.selection.IFileTypeFilter;
import ixravio.base.gui.selection.ISelectionFilter;
import ixravio.base.gui.selection.ISelectionModel;
import ixravio.extension.Extension;

public final class ProcessNetExtension extends Extension {

	// singleton instance
	private static ProcessNetExtension instance_ = null;

	/**
	 * Default constructor.
	 */
	public ProcessNetExtension() {
		super();

		// singleton
		if (instance_ != null) {
			// A second construction is rejected so that getInstance always refers to the one
			// registered extension.
			throw new IllegalStateException(
					"The extension has already been created!");
		}
		// Set only after the check above; terminate clears it, which allows a later construction.
		instance_ = this;
	}

	@Override
	public void initialize(IWorkbench workbench) {
		super.initialize(workbench);
		// The menu entry depends on the workbench stored by super.initialize, so it must run after
		// it.
		createContextMenu();
	}

	@Override
	public void terminate() {
		super.terminate();
		IContextMenuManager contextMenuManager = getWorkbench()
				.getContextMenuManager();
		// Uses the same id as createContextMenu; if the two differ, the entry is left behind after
		// terminate.
		contextMenuManager.removeMenuEntry("ProcessNetAlgo");
		instance_ = null;
	}

	/**
	 * Creates the context menu.
	 */
	private void createContextMenu() {
		// The "Id" value links this action to the menu entry added below under the same id.
		ProcessNetAction processNetAction = new ProcessNetAction();
		processNetAction.putValue("Id", "ProcessNetAlgo");
		processNetAction.putValue("Name", "Create Process Net(s)");

		getActionHandler().addAction(processNetAction);

		IContextMenuManager contextMenuMan = getWorkbench()
				.getContextMenuManager();

		/* creates the file type filter */
		final IFileTypeFilter fileTypeFilter = contextMenuMan
				.createFileTypeFilter(".*\\.rn", "f", "", 1, -1);

		ArrayList<ISelectionFilter> filterList = new ArrayList<ISelectionFilter>();
		filterList.add(fileTypeFilter);
		/* creates a selection model with the file type filter */
		ISelectionModel selecMo = contextMenuMan
				.createSelectionModel(filterList);
		/*
		 * creates the list with the selection models to which this menu entry
		 * should be added
		 */
		ArrayList<ISelectionModel> modelList = new ArrayList<ISelectionModel>();
		modelList.add(selecMo);
		/* adds the menu entry */
		contextMenuMan.addMenuEntry(modelList, "ProcessNetAlgo",
				"", "", 1);
	}

	/**
	 * Returns the extension's instance.
	 * 
	 * @return The extension's instance.
	 */
	public synchronized static ProcessNetExtension getInstance() {
		// Fails instead of returning null, so callers before construction or after terminate get
		// an immediate error.
		if (instance_ == null) {
			throw new IllegalStateException(
					"The extension has not been created yet!");
		}
		return instance_;
	}

	@Override
	public String getName() {
		return "ixravio.TroyNetProcessNet.ProcessNetExtension";
	}

	@Override
	protected String getResourceBase() {		
		return "resources";
	}
}
