/*
 * Editor contract that adds the Petri net, the current mode and the view.
 */
package ixravio.troynet.gui.editor;

import ixravio.base.editor.IEditor;
import ixravio.troynet.data.IPetriNet;

public interface ITroyNetEditor extends IEditor {

	IPetriNet getGraph();

	EditorMode getMode();

	ITroyNetEditorView getView();
}
