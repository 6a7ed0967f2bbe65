/*
 * Opens the preferences through ComponentEditor.show with a new SettingsEditor, then repaints the
 * view of the window the action was invoked on. A null window makes the action do nothing.
 */
package ixravio.troynet.actions;

import java.awt.event.ActionEvent;

import ixravio.base.action.WindowAction;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.editors.ComponentEditor;
import ixravio.troynet.resources.Images;
import ixravio.troynet.settings.SettingsEditor;

/**
 * öffnet das Einstellungsfenster.
 *
 */
public class SettingsAction extends WindowAction<TroyNetEditor>
{
	public static final String ID = "TroyNetEditor.SettingsAction";

	private static final long serialVersionUID = 2214053602278899397L;
	
	/**
	 * Erstellt eine neue Action.
	 */
	public SettingsAction()
	{
		putValue("Id", "TroyNetEditor.SettingsAction");
		putValue(NAME, "Preferences");
		putValue(SMALL_ICON, Images.get("settings.png"));
		putValue(SHORT_DESCRIPTION, "Show Preferences");
		putValue(LONG_DESCRIPTION, "Show Preferences");
	}
	
	/**
	 * Öffnet das Einstellungsfenster.
	 */
	@Override
	protected void actionPerformed(ActionEvent event, TroyNetEditor window)
	{
		if(window == null)
			return;
		
		// A new SettingsEditor is built on every call, so each opening starts from a new instance.
		// The repaint after it lets the view draw with any changed settings.
		ComponentEditor.show(new SettingsEditor());
		window.getView().repaint();
	}
}
