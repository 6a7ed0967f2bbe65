// Stand-in for the host workbench's API (the host cannot be had): registry of the editor providers.
package ixravio.base.editor;

/**
 * Holds the registered editor providers.
 */
public interface IEditorManager {

	void addEditorProvider(IEditorProvider provider);
}
