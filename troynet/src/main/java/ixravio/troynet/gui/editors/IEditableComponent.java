package ixravio.troynet.gui.editors;

/**
 * Defines editor for the component.
 */
public interface IEditableComponent {
	/**
	 * Gets editor for this component.
	 * 
	 * @param initialState Initial state of the editor.
	 * <code>null</code> means that there are no initial state and editor
	 * must be open either on the last opened tab, or on the default tab.
	 */
	IComponentEditor getEditor(Object initialState);
}
