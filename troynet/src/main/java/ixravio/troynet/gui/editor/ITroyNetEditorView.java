/*
 * Lets a view hand back the editor it belongs to.
 */
package ixravio.troynet.gui.editor;

public interface ITroyNetEditorView {

	ITroyNetEditor getEditor();

}
