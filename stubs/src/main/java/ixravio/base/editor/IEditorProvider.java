// Stand-in for the host workbench's API (the host cannot be had): creates editors for interpreted files.
package ixravio.base.editor;

import ixravio.base.error.EditorException;
import ixravio.base.io.IFileInterpreter;
import ixravio.base.io.IFileInterpreterProvider;

/**
 * Creates editors for the files of the providers it accepts.
 */
public interface IEditorProvider {

	IEditor createEditor(IFileInterpreter fileInterpreter) throws EditorException;

	boolean accept(IFileInterpreterProvider fileProvider);

	IFileInterpreterProvider[] getAbstractFileProviders();

	String getName();

	String getId();
}
