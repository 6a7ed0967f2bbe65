// Stand-in for the host workbench's API (the host cannot be had): a tool bar built from a template.
package ixravio.base.gui.toolbar;

import javax.swing.JToolBar;

/**
 * A tool bar built for one editor instance.
 */
public interface IExtendedToolBar {

	JToolBar getToolBar();
}
