/*
 * Hosts an IComponentEditor's component in a panel and shows it in the workbench's modal dialog.
 * The panel is itself the dialog listener, so an OK or Cancel click routes back to endEdit or
 * cancelEdit, and then both the editor and the dialog window are disposed.
 */
package ixravio.troynet.gui.editors;

import com.google.common.base.Preconditions;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.JPanel;

import ixravio.base.IWorkbench;
import ixravio.base.gui.dialog.IStandardModalDialog;
import ixravio.base.gui.dialog.event.ButtonClickedEvent;
import ixravio.base.gui.dialog.event.IStandardDialogListener;
import ixravio.troynet.TroyNetExtension;

/**
 * Shows an object edit panel in a modal dialog of the workbench.
 */
public class ComponentEditor extends JPanel implements IStandardDialogListener {

	private static final long serialVersionUID = 3690722252848771425L;

	private final IComponentEditor componentEditor;

	private static final IWorkbench WORKBENCH;

	static {
		// Resolved once when the class loads, so a later change to the extension's workbench is
		// not seen here.
		TroyNetExtension extension = TroyNetExtension.getInstance();
		WORKBENCH = extension.getWorkbench();
	}

	private ComponentEditor(IComponentEditor componentEditor) {
		this.componentEditor = componentEditor;
		setLayout(new BorderLayout());
		add(this.componentEditor.asComponent(), BorderLayout.CENTER);
		this.componentEditor.requestFocus();
	}

	public static void show(IComponentEditor componentEditor) {
		Preconditions.checkNotNull(componentEditor);
		ComponentEditor window = new ComponentEditor(componentEditor);
		componentEditor.initialize(window);
		// Initialize and beginEdit run before showDialog, so the model is already loaded into the
		// fields when the dialog is shown.
		componentEditor.beginEdit(window);
		// buttons: OK (1) and Cancel (2), default OK
		WORKBENCH.showDialog(
			window,
			getString(componentEditor.getTitle()),
			getString(componentEditor.getDescription()),
			window,
			componentEditor.getImage(),
			3,
			1);
	}
	
	private static String getString(String string) {
		// A null title or description becomes a single space.
		return string == null ? " " : string;
	}

	public void buttonClicked(ButtonClickedEvent event) {
		int button = event.getType();
		if (button == 1) {
			this.componentEditor.endEdit();
		} else if (button == 2) {
			this.componentEditor.cancelEdit();
		}
		// Any other button type skips both save and cancel, but it still disposes the editor and
		// hides the panel.
		this.componentEditor.dispose();
		setVisible(false);
		IStandardModalDialog dialog = event.getStandardDialog();
		if (dialog instanceof Window) {
			((Window)dialog).dispose();
		}
	}
}
