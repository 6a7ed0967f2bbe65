package ixravio.troynet.actions;

import java.awt.event.ActionEvent;

import ixravio.base.action.WindowAction;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.editor.EditorMode;
import ixravio.troynet.resources.Images;

/**
 * Wechselt in den Editiermodus
 */
@ActionMode(EditorMode.SIMULATION)
public class SwitchToEditModeAction extends WindowAction<TroyNetEditor>
{
	/** Enthält die statische Konstante der Aktions-ID */
	public static final String ID = "TroyNet.SwitchToEditModeAction";

	/**
	 * The ActionMode annotation makes this action belong to simulation mode, the mode it leaves.
	 */
	private static final long serialVersionUID = -1886092894784619745L;
	
	/**
	 * Erzeugt eine neue Action.
	 */
	public SwitchToEditModeAction()
	{
		putValue("Id", "TroyNet.SwitchToEditModeAction");
		putValue(NAME, "Swith to editmode");
		putValue(SMALL_ICON, Images.editMode());
		putValue(SHORT_DESCRIPTION, "switch to edit mode");
		putValue(LONG_DESCRIPTION, "switches the editor to edit mode");
	}
	
	/**
	 * Wechselt auf den Editiermodus des {@link TroyNetEditor TroyNetEditors}.
	 */
	@Override
	protected void actionPerformed(ActionEvent event, TroyNetEditor window)
	{
		// Editing is only possible again after this switch.
		window.setMode(EditorMode.EDIT);
	}
}
