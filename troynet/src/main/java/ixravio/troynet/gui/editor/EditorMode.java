/*
 * The two modes the editor can be in, as returned by ITroyNetEditor.getMode.
 */
package ixravio.troynet.gui.editor;

public enum EditorMode {
	SIMULATION,
	EDIT;
}
