// Stand-in for the host workbench's API (the host cannot be had): an editor the workbench shows.
package ixravio.base.editor;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;

import ixravio.base.error.EditorNotOpenedException;

/**
 * An editor window: its content, menu bar and tool bar.
 */
public interface IEditor {

	void initialize();

	JMenuBar getMenuBar();

	JToolBar getToolBar();

	String getToolTipText();

	Component getComponent();

	Icon getIcon();

	void save() throws EditorNotOpenedException;
}
