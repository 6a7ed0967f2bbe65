// Stand-in for the host workbench's API (the host cannot be had): an action run on the files selected in the project tree.
package ixravio.base.action;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import ixravio.project.IAbstractFile;

/**
 * Runs once for each file of the selection the host hands it.
 */
public abstract class AbstractFileSelectionAction extends ExtendedAction {

	private static final long serialVersionUID = 1L;

	private List<IAbstractFile> selection = new ArrayList<IAbstractFile>();

	public AbstractFileSelectionAction() {
	}

	public abstract void actionPerformed(ActionEvent e, IAbstractFile selectedFile);

	@Override
	public void actionPerformed(ActionEvent e) {
		for (IAbstractFile file : selection) {
			actionPerformed(e, file);
		}
	}

	public void setSelection(List<IAbstractFile> selection) {
		this.selection = new ArrayList<IAbstractFile>(selection);
	}
}
