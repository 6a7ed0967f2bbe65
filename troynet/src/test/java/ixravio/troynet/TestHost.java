/*
 * Implements the workbench with the real manager classes and a fresh temporary property folder, so
 * the singleton extension can be initialised once and shared by all tests. extension() finds or
 * creates the extension and initialises it only while it has no workbench; provider() and open()
 * both go through it. open() copies a classpath resource into a folder, creates the net file
 * through the registered provider and loads it. Window methods return null, empty or false,
 * showDialog throws, and getSelectedFolder counts rescans in folderUpdates.
 */
package ixravio.troynet;

import java.awt.Component;
import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;

import ixravio.base.IWorkbench;
import ixravio.base.action.IActionHandler;
import ixravio.base.editor.IEditor;
import ixravio.base.editor.IEditorManager;
import ixravio.base.gui.dialog.event.IStandardDialogListener;
import ixravio.base.gui.menu.IMenuBarManager;
import ixravio.base.gui.toolbar.IToolBarManager;
import ixravio.base.impl.ActionHandler;
import ixravio.base.impl.ContextMenuManager;
import ixravio.base.impl.EditorManager;
import ixravio.base.impl.FileInterpreterManager;
import ixravio.base.impl.MenuBarManager;
import ixravio.base.impl.ProjectFile;
import ixravio.base.impl.StandardErrorLogger;
import ixravio.base.impl.ToolBarManager;
import ixravio.base.io.IFileInterpreterManager;
import ixravio.logger.ILogger;
import ixravio.project.IFolder;
import ixravio.project.IWorkspace;
import ixravio.troynet.io.TroyNetFile;
import ixravio.troynet.io.TroyNetFileProvider;

/**
 * The extension as the host starts it, on a workbench built from the stand-in's managers without a
 * window (tests run headless). The extension is a singleton, so all tests of the JVM share it.
 */
public final class TestHost implements IWorkbench {

	private final ActionHandler actionHandler = new ActionHandler();
	private final IFileInterpreterManager fileInterpreterManager = new FileInterpreterManager();
	private final IEditorManager editorManager = new EditorManager();
	/**
	 * The toolbar, menu bar and context menu managers are built on the same action handler
	 * instance.
	 */
	private final IToolBarManager toolBarManager = new ToolBarManager(actionHandler);
	private final IMenuBarManager menuBarManager = new MenuBarManager(actionHandler);
	private final ContextMenuManager contextMenuManager = new ContextMenuManager(actionHandler);
	private final ILogger logger = new StandardErrorLogger();
	private final String propertyPath;

	/**
	 * How often the selected folder was rescanned.
	 */
	public int folderUpdates;

	/**
	 * A workbench for another extension to be initialised with.
	 */
	public TestHost() throws IOException {
		// Each TestHost gets its own folder, but only the first one the extension is initialised
		// with is ever reached through extension().
		propertyPath = Files.createTempDirectory("troynet-properties").toString();
	}

	/**
	 * @return the initialised extension
	 */
	public static synchronized TroyNetExtension extension() throws IOException {
		TroyNetExtension extension;
		try {
			// getInstance signals a not-yet-created extension with IllegalStateException, which is
			// the cue to construct it here.
			extension = TroyNetExtension.getInstance();
		} catch (IllegalStateException notCreated) {
			extension = new TroyNetExtension();
		}
		// Initialising only once keeps later calls from replacing the workbench; the method is
		// synchronized so two tests cannot both create or initialise it.
		if (extension.getWorkbench() == null) {
			extension.initialize(new TestHost());
		}
		return extension;
	}

	/**
	 * @return the net file provider the extension registers
	 */
	public static TroyNetFileProvider provider() throws IOException {
		return (TroyNetFileProvider) extension().getWorkbench().getFileInterpreterManager()
				.getFileInterpreterProvider(TroyNetFileProvider.class);
	}

	/**
	 * Copies a test net into the folder and loads it as the workbench opens it.
	 */
	public static TroyNetFile open(Path folder, String resourceName) throws Exception {
		Path file = folder.resolve(resourceName);
		// The leading slash looks the name up from the classpath root; Files.copy without options
		// fails if the file already exists in the folder.
		try (InputStream in = TestHost.class.getResourceAsStream("/" + resourceName)) {
			Files.copy(in, file);
		}
		TroyNetFile troyNetFile = provider().createFromFile(new ProjectFile(file.toFile()));
		// Parses the copied PNML; a parse or read failure comes out as a FileInterpreterException.
		troyNetFile.load();
		return troyNetFile;
	}

	@Override
	public IActionHandler getActionHandler() {
		return actionHandler;
	}

	@Override
	public ContextMenuManager getContextMenuManager() {
		return contextMenuManager;
	}

	@Override
	public IFileInterpreterManager getFileInterpreterManager() {
		return fileInterpreterManager;
	}

	@Override
	public IEditorManager getEditorManager() {
		return editorManager;
	}

	@Override
	public IToolBarManager getToolBarManager() {
		return toolBarManager;
	}

	@Override
	public IMenuBarManager getMenuBarManager() {
		return menuBarManager;
	}

	@Override
	public JFrame getMainFrame() {
		return null;
	}

	@Override
	public IEditor[] getOpenEditors() {
		return new IEditor[0];
	}

	@Override
	public boolean windowIsSelected(IEditor editor) {
		return false;
	}

	@Override
	public IFolder getSelectedFolder() {
		// Each call returns a new folder object, but all of them raise the same counter on this
		// host.
		return new IFolder() {

			@Override
			public void update(boolean recursive) {
				folderUpdates++;
			}
		};
	}

	@Override
	public IWorkspace getCurrentWorkspace() {
		return null;
	}

	@Override
	public ILogger getLogger() {
		return logger;
	}

	@Override
	public String getPropertyPath() {
		return propertyPath;
	}

	@Override
	public void showDialog(Component content, String title, String description, IStandardDialogListener listener,
			Image image, int buttons, int defaultButton) {
		// Any code path that would open a dialog fails the test with this exception.
		throw new UnsupportedOperationException("no dialogs in headless tests");
	}
}
