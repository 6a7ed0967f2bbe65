// Stand-in for the host workbench's API (the host cannot be had): an action bound to one editor window.
package ixravio.base.action;

import java.awt.event.ActionEvent;

import ixravio.base.editor.IEditor;

/**
 * An action working on its child window.
 */
public abstract class WindowAction<T extends IEditor> extends ExtendedAction {

	private static final long serialVersionUID = 1L;

	private T window;

	public WindowAction() {
	}

	protected void actionPerformed(ActionEvent e, T window) {
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		actionPerformed(e, getChildWindow());
	}

	public T getChildWindow() {
		return window;
	}

	public void setWindow(T window) {
		this.window = window;
	}
}
