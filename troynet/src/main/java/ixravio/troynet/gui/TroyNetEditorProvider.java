/*
 * Builds the editor for TroyNet files: it accepts only a TroyNetFileProvider, names a new one as
 * its file source, and wraps the given interpreter in a TroyNetEditor.
 */
package ixravio.troynet.gui;

import ixravio.base.editor.IEditor;
import ixravio.base.editor.IEditorProvider;
import ixravio.base.error.EditorException;
import ixravio.base.io.IFileInterpreter;
import ixravio.base.io.IFileInterpreterProvider;
import ixravio.troynet.io.TroyNetFile;
import ixravio.troynet.io.TroyNetFileProvider;

public class TroyNetEditorProvider implements IEditorProvider {

	public IEditor createEditor(IFileInterpreter fileInterpreter) throws EditorException {
		// The interpreter must be a TroyNetFile or the cast throws ClassCastException; an open
		// rejected by the editor constructor surfaces as EditorNotAcceptedException.
		return new TroyNetEditor(this, (TroyNetFile)fileInterpreter);
	}

	public boolean accept(IFileInterpreterProvider fileprovider) {
		return fileprovider instanceof TroyNetFileProvider;
	}

	public IFileInterpreterProvider[] getAbstractFileProviders() {
		return new IFileInterpreterProvider[] {new TroyNetFileProvider()};
	}

	public String getName() {
		return "Troy Net";
	}

	public String getId() {
		return "ixravio.troynet.editor";
	}
}
