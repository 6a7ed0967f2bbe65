// Stand-in for the host workbench (the host cannot be had): the main window with the workspace tree and the editor tabs.
package ixravio.base.impl;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import ixravio.base.IWorkbench;
import ixravio.base.editor.Editor;
import ixravio.base.editor.IEditor;
import ixravio.base.editor.IEditorProvider;
import ixravio.base.gui.dialog.IStandardModalDialog;
import ixravio.base.gui.dialog.event.ButtonClickedEvent;
import ixravio.base.gui.dialog.event.IStandardDialogListener;
import ixravio.base.io.IFileInterpreter;
import ixravio.base.io.IFileInterpreterProvider;
import ixravio.base.wizard.NewFileWizard;
import ixravio.logger.ILogger;
import ixravio.project.IAbstractFile;

/**
 * The workbench: left the workspace tree (double-click opens a file, right-click shows the context menu), right the
 * open editors in tabs; the selected editor's menu bar and tool bar are shown, with no editor a File menu.
 */
public class Workbench implements IWorkbench {

	/**
	 * The modal dialog of {@link #showDialog}.
	 */
	private static final class StandardDialog extends JDialog implements IStandardModalDialog {

		private static final long serialVersionUID = 1L;

		StandardDialog(JFrame owner, String title) {
			super(owner, title, true);
		}
	}

	private final ActionHandler actionHandler = new ActionHandler();

	private final ContextMenuManager contextMenuManager = new ContextMenuManager(actionHandler);

	private final FileInterpreterManager fileInterpreterManager = new FileInterpreterManager();

	private final EditorManager editorManager = new EditorManager();

	private final ToolBarManager toolBarManager = new ToolBarManager(actionHandler);

	private final MenuBarManager menuBarManager = new MenuBarManager(actionHandler);

	private final ILogger logger = new StandardErrorLogger();

	private final Workspace workspace;

	private final File propertyPath;

	private final JFrame frame = new JFrame("ixravio (stand-in workbench)");

	private final JTree tree;

	private final JTabbedPane tabs = new JTabbedPane();

	private final JPanel toolBarArea = new JPanel(new BorderLayout());

	private final JMenuBar defaultMenuBar = new JMenuBar();

	/** The open editors in tab order. */
	private final List<IEditor> editors = new ArrayList<IEditor>();

	/**
	 * Builds the window (not shown) on the workspace folder, which is created if missing.
	 */
	public Workbench(File workspaceFolder) {
		workspace = new Workspace(workspaceFolder);
		propertyPath = new File(workspaceFolder, ".metadata");
		propertyPath.mkdirs();
		tree = new JTree(workspace.getTreeModel());
		tree.addMouseListener(new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent e) {
				treeClicked(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				treeClicked(e);
			}
		});
		menuBarManager.setFileMenu(() -> createFileMenu(true));
		defaultMenuBar.add(createFileMenu(false));
		tabs.addChangeListener(e -> showSelectedEditor());
		JPanel editorArea = new JPanel(new BorderLayout());
		editorArea.add(toolBarArea, BorderLayout.NORTH);
		editorArea.add(tabs, BorderLayout.CENTER);
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), editorArea);
		split.setDividerLocation(220);
		frame.add(split);
		frame.setJMenuBar(defaultMenuBar);
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.setSize(1200, 800);
	}

	private void treeClicked(MouseEvent e) {
		TreePath path = tree.getPathForLocation(e.getX(), e.getY());
		if (path == null) {
			return;
		}
		if (e.isPopupTrigger()) {
			if (!tree.isPathSelected(path)) {
				tree.setSelectionPath(path);
			}
			List<IAbstractFile> selection = new ArrayList<IAbstractFile>();
			for (TreePath selected : tree.getSelectionPaths()) {
				Object item = ((DefaultMutableTreeNode) selected.getLastPathComponent()).getUserObject();
				if (item instanceof IAbstractFile) {
					selection.add((IAbstractFile) item);
				}
			}
			JPopupMenu popup = contextMenuManager.createPopupMenu(selection);
			if (popup.getComponentCount() > 0) {
				popup.show(tree, e.getX(), e.getY());
			}
		} else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.getClickCount() == 2
				&& SwingUtilities.isLeftMouseButton(e)) {
			Object item = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
			if (item instanceof ProjectFile && !(item instanceof ProjectFolder)) {
				open((ProjectFile) item);
			}
		}
	}

	/**
	 * The File menu: New (one entry per provider that can create a file), with an editor Save and Close, and Exit.
	 */
	private JMenu createFileMenu(boolean withEditor) {
		JMenu fileMenu = new JMenu("File");
		final JMenu newMenu = new JMenu("New");
		newMenu.addMenuListener(new MenuListener() {

			@Override
			public void menuSelected(MenuEvent e) {
				newMenu.removeAll();
				for (final IFileInterpreterProvider provider : fileInterpreterManager.getFileInterpreterProviders()) {
					if (provider.hasNewFileWizard() && provider.canCreateNewFile(Workbench.this)) {
						final NewFileWizard wizard = provider.getNewFileWizard();
						newMenu.add(item(wizard.getTypeName(), e2 -> createNewFile(wizard)));
					}
				}
			}

			@Override
			public void menuDeselected(MenuEvent e) {
			}

			@Override
			public void menuCanceled(MenuEvent e) {
			}
		});
		fileMenu.add(newMenu);
		if (withEditor) {
			JMenuItem save = fileMenu.add(item("Save", e -> saveSelectedEditor()));
			save.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK));
			fileMenu.add(item("Close", e -> closeSelectedEditor()));
		}
		fileMenu.addSeparator();
		fileMenu.add(item("Exit", e -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING))));
		return fileMenu;
	}

	private static AbstractAction item(String name, ActionListener listener) {
		return new AbstractAction(name) {

			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent e) {
				listener.actionPerformed(e);
			}
		};
	}

	/**
	 * Opens the file with the first provider matching it and the editor provider accepting that provider.
	 */
	public void open(ProjectFile file) {
		try {
			for (IFileInterpreterProvider provider : fileInterpreterManager.getFileInterpreterProviders()) {
				if (editorManager.getEditorProvider(provider) != null && provider.matchFormat(file)) {
					IFileInterpreter interpreter = provider.createFromFile(file);
					interpreter.load();
					showEditor(provider, interpreter, file.getName());
					return;
				}
			}
			JOptionPane.showMessageDialog(frame, "No editor for " + file.getName());
		} catch (Exception e) {
			fail("Cannot open " + file.getName(), e);
		}
	}

	/**
	 * Asks a name, creates {@code <name>.<extension>} in the selected (or first) project folder and opens it.
	 */
	private void createNewFile(NewFileWizard wizard) {
		String name = JOptionPane.showInputDialog(frame, wizard.getDescription() + ", name:", wizard.getTitle(),
				JOptionPane.QUESTION_MESSAGE);
		if (name == null || name.trim().isEmpty()) {
			return;
		}
		ProjectFolder folder = getSelectedFolder();
		ProjectFile file = new ProjectFile(new File(folder.getFile(), name.trim() + "." + wizard.getExtension()));
		if (file.getFile().exists()) {
			JOptionPane.showMessageDialog(frame, file.getName() + " exists already");
			return;
		}
		try {
			IFileInterpreter interpreter = wizard.getProvider().createNewFile(file);
			folder.update(false);
			showEditor(wizard.getProvider(), interpreter, file.getName());
		} catch (Exception e) {
			fail("Cannot create " + file.getName(), e);
		}
	}

	private void showEditor(IFileInterpreterProvider provider, IFileInterpreter interpreter, final String name)
			throws Exception {
		IEditorProvider editorProvider = editorManager.getEditorProvider(provider);
		final IEditor editor = editorProvider.createEditor(interpreter);
		editor.initialize();
		editors.add(editor);
		tabs.addTab(name, editor.getIcon(), editor.getComponent(), editor.getToolTipText());
		if (editor instanceof Editor) {
			((Editor) editor).addPropertyChangeListener(e -> SwingUtilities.invokeLater(() -> showTitle(editor, name)));
		}
		showTitle(editor, name);
		tabs.setSelectedIndex(tabs.getTabCount() - 1);
	}

	private void showTitle(IEditor editor, String name) {
		int index = editors.indexOf(editor);
		if (index >= 0) {
			tabs.setTitleAt(index, editor instanceof Editor && ((Editor) editor).isModified() ? name + " *" : name);
		}
	}

	/**
	 * Shows the selected editor's menu bar and tool bar, or the File menu if there is no editor.
	 */
	private void showSelectedEditor() {
		IEditor editor = getSelectedEditor();
		frame.setJMenuBar(editor == null ? defaultMenuBar : editor.getMenuBar());
		toolBarArea.removeAll();
		if (editor != null && editor.getToolBar() != null) {
			toolBarArea.add(editor.getToolBar());
		}
		frame.getRootPane().revalidate();
		frame.repaint();
	}

	private IEditor getSelectedEditor() {
		int index = tabs.getSelectedIndex();
		return index >= 0 && index < editors.size() ? editors.get(index) : null;
	}

	private void saveSelectedEditor() {
		IEditor editor = getSelectedEditor();
		if (editor != null) {
			try {
				editor.save();
			} catch (Exception e) {
				fail("Cannot save", e);
			}
		}
	}

	private void closeSelectedEditor() {
		int index = tabs.getSelectedIndex();
		if (index >= 0) {
			IEditor editor = editors.remove(index);
			tabs.removeTabAt(index);
			actionHandler.release(editor.hashCode());
			showSelectedEditor();
		}
	}

	private void fail(String message, Exception e) {
		e.printStackTrace();
		JOptionPane.showMessageDialog(frame, message + ": " + e, "Error", JOptionPane.ERROR_MESSAGE);
	}

	@Override
	public ActionHandler getActionHandler() {
		return actionHandler;
	}

	@Override
	public ContextMenuManager getContextMenuManager() {
		return contextMenuManager;
	}

	@Override
	public FileInterpreterManager getFileInterpreterManager() {
		return fileInterpreterManager;
	}

	@Override
	public EditorManager getEditorManager() {
		return editorManager;
	}

	@Override
	public ToolBarManager getToolBarManager() {
		return toolBarManager;
	}

	@Override
	public MenuBarManager getMenuBarManager() {
		return menuBarManager;
	}

	@Override
	public JFrame getMainFrame() {
		return frame;
	}

	@Override
	public IEditor[] getOpenEditors() {
		return editors.toArray(new IEditor[0]);
	}

	@Override
	public boolean windowIsSelected(IEditor editor) {
		return editor != null && editor == getSelectedEditor();
	}

	/**
	 * @return the folder selected in the tree (a selected file's folder), or the first project
	 */
	@Override
	public ProjectFolder getSelectedFolder() {
		TreePath path = tree.getSelectionPath();
		while (path != null) {
			Object item = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
			if (item instanceof ProjectFolder) {
				return (ProjectFolder) item;
			}
			path = path.getParentPath();
		}
		return workspace.getProjectIterator().next();
	}

	@Override
	public Workspace getCurrentWorkspace() {
		return workspace;
	}

	@Override
	public ILogger getLogger() {
		return logger;
	}

	@Override
	public String getPropertyPath() {
		return propertyPath.getPath();
	}

	/**
	 * Shows a modal dialog (description and image above the content, OK = 1 and Cancel = 2 buttons) and blocks
	 * until it is closed, also off the event thread; closing the window counts as Cancel.
	 */
	@Override
	public void showDialog(final Component content, final String title, final String description,
			final IStandardDialogListener listener, final Image image, final int buttons, final int defaultButton) {
		Runnable show = () -> {
			final StandardDialog dialog = new StandardDialog(frame, title);
			JLabel header = new JLabel(description, image == null ? null : new ImageIcon(image), JLabel.LEADING);
			header.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
			JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			for (final int type : new int[] { ButtonClickedEvent.OK, ButtonClickedEvent.CANCEL }) {
				if ((buttons & type) != 0) {
					JButton button = new JButton(type == ButtonClickedEvent.OK ? "OK" : "Cancel");
					button.addActionListener(e -> listener.buttonClicked(new ButtonClickedEvent(dialog, type)));
					buttonPanel.add(button);
					if (type == defaultButton) {
						dialog.getRootPane().setDefaultButton(button);
					}
				}
			}
			dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog.addWindowListener(new WindowAdapter() {

				@Override
				public void windowClosing(WindowEvent e) {
					listener.buttonClicked(new ButtonClickedEvent(dialog, ButtonClickedEvent.CANCEL));
				}
			});
			dialog.add(header, BorderLayout.NORTH);
			dialog.add(content, BorderLayout.CENTER);
			dialog.add(buttonPanel, BorderLayout.SOUTH);
			dialog.pack();
			dialog.setLocationRelativeTo(frame);
			dialog.setVisible(true);
		};
		if (SwingUtilities.isEventDispatchThread()) {
			show.run();
		} else {
			try {
				SwingUtilities.invokeAndWait(show);
			} catch (InterruptedException | InvocationTargetException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
