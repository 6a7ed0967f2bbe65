/*
 * Plugs reachability-graph editing into the workbench's editor framework. accept admits only
 * ReachabilityGraphFileProvider, getAbstractFileProviders returns a fresh one, and createEditor
 * builds a ReachabilityGraphEditor for the given interpreter.
 */
package ixravio.reachabilitygraph.gui;

import ixravio.base.editor.IEditor;
import ixravio.base.editor.IEditorProvider;
import ixravio.base.error.EditorException;
import ixravio.base.io.IFileInterpreter;
import ixravio.base.io.IFileInterpreterProvider;
import ixravio.reachabilitygraph.io.ReachabilityGraphFile;
import ixravio.reachabilitygraph.io.ReachabilityGraphFileProvider;

/**
 * The implementation of {@link IEditorProvider} which creates
 * {@link ReachabilityGraphEditor} instances.
 *
 */
public class ReachabilityGraphEditorProvider implements IEditorProvider {

    // implementing IEditorProvider

    public IEditor createEditor(IFileInterpreter fileInterpreter) throws EditorException {
        // The cast assumes the interpreter came from an accepted provider. Any other interpreter
        // type throws ClassCastException.
        return new ReachabilityGraphEditor(this, (ReachabilityGraphFile)fileInterpreter);
    }

    public boolean accept(IFileInterpreterProvider fileProvider) {
        return fileProvider instanceof ReachabilityGraphFileProvider;
    }

    public IFileInterpreterProvider[] getAbstractFileProviders() {
        return new IFileInterpreterProvider[] {new ReachabilityGraphFileProvider()};
    }

    public String getName() {
        return "Reachability Graph";
    }

    public String getId() {
        return "ixravio.ReachabilityGraph.editor";
    }
}
