// Stand-in for the host workbench's API (the host cannot be had): the workbench an extension is initialised with.
package ixravio.base;

import java.awt.Component;
import java.awt.Image;

import javax.swing.JFrame;

import ixravio.base.action.IActionHandler;
import ixravio.base.editor.IEditor;
import ixravio.base.editor.IEditorManager;
import ixravio.base.gui.dialog.event.IStandardDialogListener;
import ixravio.base.gui.menu.IContextMenuManager;
import ixravio.base.gui.menu.IMenuBarManager;
import ixravio.base.gui.toolbar.IToolBarManager;
import ixravio.base.io.IFileInterpreterManager;
import ixravio.logger.ILogger;
import ixravio.project.IFolder;
import ixravio.project.IWorkspace;

/**
 * The host workbench as seen by an extension.
 */
public interface IWorkbench {

	IActionHandler getActionHandler();

	IContextMenuManager getContextMenuManager();

	IFileInterpreterManager getFileInterpreterManager();

	IEditorManager getEditorManager();

	IToolBarManager getToolBarManager();

	IMenuBarManager getMenuBarManager();

	JFrame getMainFrame();

	/**
	 * @return the open editors, never null
	 */
	IEditor[] getOpenEditors();

	boolean windowIsSelected(IEditor editor);

	IFolder getSelectedFolder();

	IWorkspace getCurrentWorkspace();

	ILogger getLogger();

	/**
	 * @return an existing, writable folder for settings files
	 */
	String getPropertyPath();

	/**
	 * Shows a modal dialog and blocks until it is closed; buttons is a bit mask (1 = OK, 2 = Cancel).
	 */
	void showDialog(Component content, String title, String description, IStandardDialogListener listener,
			Image image, int buttons, int defaultButton);
}
