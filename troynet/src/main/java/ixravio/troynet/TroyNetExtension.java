/*
 * Acts as the single live entry point of the Petri-net extension. The constructor claims a static
 * slot that getInstance reads and terminate clears, and it builds an injector through
 * ExpressionsSetup. When the workbench calls initialize, the class loads settings, creates the
 * action manager, and registers the file and editor providers. It then registers the actions and
 * builds toolbar and menu templates that name those actions by id string, and finally sets up
 * logging. The dialog helpers for icons, colors, display style and font size work on the main
 * frame and on the open TroyNetEditor windows found through the workbench.
 */
package ixravio.troynet;

import com.google.inject.Injector;

import java.awt.Font;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

import ixravio.base.IWorkbench;
import ixravio.base.action.ContainerAction;
import ixravio.base.action.IActionHandler;
import ixravio.base.action.SeparatorAction;
import ixravio.base.editor.IEditor;
import ixravio.base.gui.menu.IContextMenuManager;
import ixravio.base.gui.menu.IMenuBarManager;
import ixravio.base.gui.menu.IMenuTemplate;
import ixravio.base.gui.toolbar.IToolBarManager;
import ixravio.base.gui.toolbar.IToolBarTemplate;
import ixravio.extension.Extension;
import ixravio.troynet.actions.ActionManager;
import ixravio.troynet.actions.AddArcAction;
import ixravio.troynet.actions.AddControlPointAction;
import ixravio.troynet.actions.AddPlaceAction;
import ixravio.troynet.actions.AddTransitionAction;
import ixravio.troynet.actions.ChangeDisplayModeAction;
import ixravio.troynet.actions.ChangeFontSizeAction;
import ixravio.troynet.actions.DeleteGraphElementAction;
import ixravio.troynet.actions.EditAction;
import ixravio.troynet.actions.FireTransitionAction;
import ixravio.troynet.actions.FixedStepsBackwardsSimulationAction;
import ixravio.troynet.actions.FixedStepsFastForwardSimulationAction;
import ixravio.troynet.actions.FixedStepsForwardSimulationAction;
import ixravio.troynet.actions.OpenColorChooserAction;
import ixravio.troynet.actions.OpenIconBrowserAction;
import ixravio.troynet.actions.PreviousLayoutAction;
import ixravio.troynet.actions.RestartSimulationAction;
import ixravio.troynet.actions.SettingsAction;
import ixravio.troynet.actions.StartLayoutAcyclicAction;
import ixravio.troynet.actions.StartLayoutForceDirectedAction;
import ixravio.troynet.actions.StartSimulationAction;
import ixravio.troynet.actions.StopSimulationAction;
import ixravio.troynet.actions.SwitchToEditModeAction;
import ixravio.troynet.actions.SwitchToSimulationModeAction;
import ixravio.troynet.auxiliary.Log4JConfiguration;
import ixravio.troynet.expressions.ExpressionsSetup;
import ixravio.troynet.gui.ColorChooser;
import ixravio.troynet.gui.IconBrowser.IconBrowser;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.TroyNetEditorProvider;
import ixravio.troynet.io.TroyNetFileProvider;
import ixravio.troynet.settings.Settings;

/**
 * This class is the entry point to the TroyNet framework. It is a singleton.
 * 
 * This class handles the registration of actions and contains references to the
 * gui components like icon browser and color chooser
 */
public final class TroyNetExtension extends Extension {
	/**
	 * The constructor sets this field and terminate resets it to null. getInstance throws while it
	 * is null, so a second extension can only be constructed after the first one has terminated.
	 */
	private static TroyNetExtension instance_;
	
	/**
	 * Holds the most recently created icon browser. getIconDialog replaces it whenever a different
	 * editor asks, so it belongs to one editor at a time.
	 */
	private IconBrowser iconBrowser;
	/**
	 * Created on the first getColorDialog call and kept afterwards; later calls only make this
	 * same dialog visible again.
	 */
	private JDialog colorDialog;
	/**
	 * Stays null until initialize runs. registerActionsToActionHandler and buildLayoutMenu both
	 * add actions through it, so they must run after it is assigned.
	 */
	private ActionManager actionManager;
		
	/**
	 * Choices offered by setFontSizeDialog. Each entry must parse as a float, because the chosen
	 * string is passed to Float.parseFloat.
	 */
	private static final String [] FSIZES = {"8", "9", "10", "11", "12", "13", "14", "16", "18", "20", "24", "26", "28", "32"};
	
	/**
	 * Created once in the constructor and never reassigned, so every caller of getInjector gets
	 * the same injector.
	 */
	private final Injector injector;
	
	public Injector getInjector() {
		return this.injector;
	}
	
	/**
	 * Returns the singleton extension instance
	 */
	public static synchronized TroyNetExtension getInstance() {
		if (instance_ == null) {
			throw new IllegalStateException("The extension has not been created yet!");
		}
		
		return instance_;
	}
	
	/**
	 * Creates a new extension and sets up the expression injector.
	 */
	public TroyNetExtension() {
		// Guards the singleton: constructing a second extension while instance_ is still set
		// throws, and the first instance stays registered.
		if (instance_ != null) {
			throw new IllegalStateException("The extension has already been created!");
		}
		
		// The instance is published before the injector is built. If
		// ExpressionsSetup.createInjectorAndDoSetup throws, instance_ still points at this object.
		instance_ = this;
		injector = ExpressionsSetup.createInjectorAndDoSetup();
	}
	
	public String getName() {
		// Uses the fully qualified class name as the extension name, for example
		// ixravio.troynet.TroyNetExtension.
		return this.getClass().getName();
	}
	
	/**
	 * Returns the action manager. This manager will store and return the actions
	 * @return action manager
	 */
	public ActionManager getActionManager(){
		return this.actionManager;
	}

	/**
	 * Returns the icon browser last opened, or null before the first one.
	 */
	public IconBrowser getIconBrowser() {
		return this.iconBrowser;
	}
	
	public TroyNetEditor getActiveEditor() {
		// Returns the selected editor only when it is a TroyNetEditor. Another editor type, or no
		// selected window, gives null, so callers must check for null.
		final IEditor editor = getSelectedEditor(super.getWorkbench());
		
		if (editor instanceof TroyNetEditor) {
			return (TroyNetEditor) editor;
		}
		
		return null;
	}
	
	/**
	 * Returns the currently selected editor
	 */
	public IEditor getSelectedEditor(final IWorkbench workbench) {
		if (workbench != null) {
			// Walks the open editors in the order the workbench returns them and returns the first
			// one whose window is selected. A null workbench or no selected window gives null.
			for (final IEditor editor : workbench.getOpenEditors()) {
				if (workbench.windowIsSelected(editor)) {
					return editor;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Creates a new icon browser or opens the existing one
	 */
	public synchronized void getIconDialog(final TroyNetEditor editor) {
		// Reuses the browser only when it belongs to the very same editor instance, compared by
		// reference. On the first call, or for a different editor, a new IconBrowser is built on
		// the main frame and replaces the field.
		if (this.iconBrowser == null || this.iconBrowser.getTroyNetEditor() != editor) {
			this.iconBrowser = new IconBrowser(super.getWorkbench().getMainFrame(), editor);
		} else {
			this.iconBrowser.showBrowser(true);		
		}
	}
		
	/**
	 * Creates a new color chooser or opens the existing one
	 */
	public void getColorDialog() {
		// On the first call the ColorChooser is built with the main frame and this extension, then
		// packed, placed relative to the frame and shown. Later calls show the same dialog again,
		// so it keeps its state.
		if (this.colorDialog == null) {
			final JFrame mainFrame = super.getWorkbench().getMainFrame();
			
			this.colorDialog = new ColorChooser(mainFrame, this);
			this.colorDialog.setTitle("Set Colors");
			this.colorDialog.setLocationRelativeTo(mainFrame);
			this.colorDialog.pack();
			this.colorDialog.setLocationRelativeTo(mainFrame);
			this.colorDialog.setVisible(true);
		} else {
			this.colorDialog.setVisible(true);
		}
	}

	/**
	 * Changes the display mode of ALL PetriNet graphs of every editor window
	 */
	public void changeDisplay() {
		// The chosen label maps to the boolean passed to setLineStyle: Bezier gives true and
		// Straight gives false.
		final Object[] possibilities = {"Bezier", "Straight"};
		// showInputDialog returns null when the user cancels, and in that case no graph is
		// changed.
		final String s = (String)JOptionPane.showInputDialog(
							super.getWorkbench().getMainFrame(),
							"Choose the display style:",
							"Display Style",
							JOptionPane.PLAIN_MESSAGE,
							null,
							possibilities,
							"Bezier");

		//If a string was returned, modify all petri nets
		if ((s != null) && (s.length() > 0)) {
			final boolean result = s.equals("Bezier")? true : false;
	
			// Applies the style to every open TroyNetEditor, not only the selected one; other
			// editor types are skipped.
			for (final IEditor ie : super.getWorkbench().getOpenEditors()) {
				if (ie instanceof TroyNetEditor) {
					((TroyNetEditor)ie).getGraph().setLineStyle(result);
				}
			}
			return;
		}
	}

	/**
	 * Opens input dialog and if something was entered, sets for every open PetriNet the new font size
	 */
	public void setFontSizeDialog() {
		// Stays 0 when no TroyNetEditor is open, so the dialog then shows size 0 and preselects
		// "0", which is not one of the FSIZES entries.
		int currentSize = 0;
		final UIDefaults uiDefaults = UIManager.getDefaults();
		final IEditor[] openEditors = super.getWorkbench().getOpenEditors();
		final JFrame mainFrame = super.getWorkbench().getMainFrame();
		
		// Only the first TroyNetEditor found supplies the current size that the dialog displays.
		for (final IEditor ie : openEditors) {
			if (ie instanceof TroyNetEditor) {
				currentSize = ((TroyNetEditor)ie).getGraph().getFont().getSize();
				break;
			}
		}
		
		final String size = (String)JOptionPane.showInputDialog(
								mainFrame,
								"Current font size: " + currentSize + "\n" 
								+ "Choose the desired font size:", 
								"Font Size Dialog", 
								JOptionPane.PLAIN_MESSAGE, 
								null,
								FSIZES,
								String.valueOf(currentSize)
							);
		
		//If a string was returned, update the font
		if ((size != null) && (size.length() > 0)) {
			// Also changes the global Swing defaults for Label and TextField fonts, so Swing
			// components that read these defaults afterwards use the new size. For example,
			// choosing 14 derives a 14.0-point font that keeps the existing family and style.
			uiDefaults.put("Label.font", ((Font)uiDefaults.get("Label.font")).deriveFont(Float.parseFloat(size)));
			uiDefaults.put("TextField.font", ((Font)uiDefaults.get("TextField.font")).deriveFont(Float.parseFloat(size)));
			
			for (final IEditor ie : openEditors) {
				if (ie instanceof TroyNetEditor) {
					// Each graph keeps its own font family and style; only the size is replaced,
					// and every open TroyNetEditor is updated.
					final Font font = ((TroyNetEditor)ie).getGraph().getFont().deriveFont(Float.parseFloat(size));
					((TroyNetEditor)ie).getGraph().setPetriNetFont(font);
				}
			}
		}
		return;
	}
	
	/**
	 * Initialization of extension.
	 * 
	 * It will be called once when the extension is loaded.
	 */
	@Override
	public void initialize(final IWorkbench workbench) {
		// Runs the Extension setup before this method reads super.getActionHandler for the action
		// manager.
		super.initialize(workbench);
		// Settings are loaded here at startup and saved back in terminate.
		Settings.INSTANCE.load();
		
		// Must be created before registerActionsToTemplates, which adds every action through this
		// manager.
		this.actionManager = new ActionManager(super.getActionHandler());
		TroyNetFileProvider fileProvider = new TroyNetFileProvider();
		TroyNetEditorProvider editorProvider = new TroyNetEditorProvider();
		
		workbench.getFileInterpreterManager().addFileInterpreterProvider(fileProvider);
		workbench.getEditorManager().addEditorProvider(editorProvider);

		// The toolbar and menu templates name actions only by id string, so registration of the
		// actions happens first inside this call.
		this.registerActionsToTemplates(workbench);

		Log4JConfiguration.initialize(workbench);
	}
	@Override
	public void terminate() {
		super.terminate();
		
		// Settings.
		Settings.INSTANCE.save();
		
		// Menus.
		final IContextMenuManager contextMenuManager = super.getWorkbench().getContextMenuManager();
		contextMenuManager.removeMenuEntry("TroyNet.demo");
		
		// Logging.
		Log4JConfiguration.shutdown();
		
		// Clearing the singleton lets a new TroyNetExtension be constructed later; until then
		// getInstance throws IllegalStateException.
		instance_ = null;
	}
	
	/**
	 * Registers the actions and maps them to the tool bar and menu entries
	 */
	private void registerActionsToTemplates(final IWorkbench workbench) {
		// Actions are registered first, then the toolbar template and then the menu template are
		// built.
		registerActionsToActionHandler();
		buildToolBarTemplate(workbench);
		buildMenuBarTemplate(workbench);
	}

	/**
	 * Using the Action manager, enables the registration of all actions defined within
	 * the actions package.
	 */
	private void registerActionsToActionHandler() {
		// Each action goes through the action manager, which was built around the workbench action
		// handler. The toolbar and menu entries built afterwards refer to these actions by id
		// string.
		this.actionManager.add(new AddArcAction());
		this.actionManager.add(new AddControlPointAction());
		this.actionManager.add(new AddTransitionAction());
		this.actionManager.add(new AddPlaceAction());
		this.actionManager.add(new ContainerAction());
		this.actionManager.add(new ChangeDisplayModeAction());
		this.actionManager.add(new ChangeFontSizeAction());
		this.actionManager.add(new DeleteGraphElementAction());
		this.actionManager.add(new EditAction());
		this.actionManager.add(new FixedStepsForwardSimulationAction());
		this.actionManager.add(new FixedStepsBackwardsSimulationAction());
		this.actionManager.add(new FixedStepsFastForwardSimulationAction());
		this.actionManager.add(new OpenIconBrowserAction());
		this.actionManager.add(new OpenColorChooserAction());
		this.actionManager.add(new OpenIconBrowserAction());
		this.actionManager.add(new RestartSimulationAction());
		this.actionManager.add(new SeparatorAction());
		this.actionManager.add(new FireTransitionAction());
		this.actionManager.add(new StartLayoutAcyclicAction());
		this.actionManager.add(new StartLayoutForceDirectedAction());
		this.actionManager.add(new PreviousLayoutAction());
		this.actionManager.add(new StartSimulationAction());
		this.actionManager.add(new SettingsAction());
		this.actionManager.add(new StopSimulationAction());
		this.actionManager.add(new SwitchToEditModeAction());
		this.actionManager.add(new SwitchToSimulationModeAction());
	}
	
	/**
	 * Builds up the ToolbarTemplate
	 */
	private void buildToolBarTemplate(final IWorkbench workbench) {
		final IToolBarManager toolBarManager = workbench.getToolBarManager();
		// Creates an empty template under the key TroyNetEditor and then fetches it by the same
		// key to fill it. Entries are added in call order, with separator ids splitting the
		// settings, editing, simulation, and icon, color and font groups.
		toolBarManager.addEmptyTemplate("TroyNetEditor", "defaultToolbarOpened");
		
		final IToolBarTemplate toolBarTemplate = toolBarManager.getTemplate("TroyNetEditor");
		
		addToolBarItem(toolBarTemplate, "separator");
		
		addToolBarItem(toolBarTemplate, "TroyNetEditor.SettingsAction");
		
		addToolBarItem(toolBarTemplate, "separator");
		addToolBarItem(toolBarTemplate, "TroyNet.SwitchToEditModeAction");
		addToolBarItem(toolBarTemplate, "TroyNet.addTransitionAction");
		addToolBarItem(toolBarTemplate, "TroyNet.addPlaceAction");		
		addToolBarItem(toolBarTemplate, "TroyNet.addArcAction");
		addToolBarItem(toolBarTemplate, "TroyNet.DeleteGraphElementAction");
		addToolBarItem(toolBarTemplate, "TroyNet.addControlPointAction");
		addToolBarItem(toolBarTemplate, "TroyNet.editAction");
		addToolBarItem(toolBarTemplate, "separator");
		
		addToolBarItem(toolBarTemplate, "TroyNet.SwitchToSimulationModeAction");
		addToolBarItem(toolBarTemplate, "TroyNet.RestartSimulationAction");
		addToolBarItem(toolBarTemplate, "TroyNet.FixedStepsBackwardsSimulationAction");
		addToolBarItem(toolBarTemplate, "TroyNet.StopSimulationAction");
		addToolBarItem(toolBarTemplate, "TroyNet.StartSimulationAction");
		addToolBarItem(toolBarTemplate, "TroyNet.selectAndFireAction");
		addToolBarItem(toolBarTemplate, "TroyNet.FixedStepsForwardSimulationAction");
		addToolBarItem(toolBarTemplate, "TroyNet.FixedStepsFastForwardSimulationAction");
		addToolBarItem(toolBarTemplate, "separator");
		
		addToolBarItem(toolBarTemplate, "TroyNet.openIconBrowserAction");
		addToolBarItem(toolBarTemplate, "TroyNet.openColorChooserAction");
		addToolBarItem(toolBarTemplate, "TroyNet.changeFontSizeAction");
	}
	
	private static void addToolBarItem(final IToolBarTemplate template, final String id) {
		// Passes the same two empty strings and 0 for every item, so only the id differs between
		// toolbar entries.
		template.addToolBarItem(id, "", "", 0);
	}
	
	/**
	 * Builds up the MenuBarTemplate
	 */
	private void buildMenuBarTemplate(final IWorkbench workbench) {
		final IMenuBarManager menuBarManager = workbench.getMenuBarManager();
		// Uses the same TroyNetEditor key as the toolbar template. The Troy Net menu is built
		// before the Layout menu.
		menuBarManager.addEmptyTemplate("TroyNetEditor", "defaultMenuOpened");
		
		final IMenuTemplate menuTemplate = menuBarManager.getTemplate("TroyNetEditor");
		
		buildTroyNetMenu(menuTemplate);	
		buildLayoutMenu(menuTemplate);	
	}
	
	/**
	 * Builds the menu item containing all TroyNet menu entries
	 */
	private void buildTroyNetMenu(final IMenuTemplate menuTemplate) {
		// Unlike buildLayoutMenu, this container is added directly to the workbench action handler
		// instead of going through actionManager.
		final IActionHandler actionHandler = super.getActionHandler();
		
		// Container.
		final ContainerAction containerAction = new ContainerAction();
		containerAction.putValue("Id", "TroyNet.menuContainer");
		containerAction.putValue("Name", "Troy Net");
		actionHandler.addAction(containerAction);

		// Each child entry below passes containerId as its second argument, which nests it under
		// the Troy Net container.
		final String containerId = containerAction.getIdKey();
		// The container itself goes into the extensions group with 1, while the Layout container
		// uses 2.
		menuTemplate.addMenuItem(containerId, "", "extensions", 1);
		menuTemplate.addMenuItem("separator", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNetEditor.SettingsAction", containerId, "", 0);
		menuTemplate.addMenuItem("separator", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.SwitchToEditModeAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.addTransitionAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.addPlaceAction", containerId, "", 0);		
		menuTemplate.addMenuItem("TroyNet.addArcAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.DeleteGraphElementAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.addControlPointAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.editAction", containerId, "", 0);
		menuTemplate.addMenuItem("separator", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.SwitchToSimulationModeAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.RestartSimulationAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.FixedStepsBackwardsSimulationAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.StopSimulationAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.StartSimulationAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.selectAndFireAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.FixedStepsForwardSimulationAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.FixedStepsFastForwardSimulationAction", containerId, "", 0);
		menuTemplate.addMenuItem("separator", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.openIconBrowserAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.openColorChooserAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.changeFontSizeAction", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.changeDisplayMode", containerId, "", 0);
		menuTemplate.addMenuItem("separator", containerId, "", 0);
		menuTemplate.addMenuItem("TroyNet.selectAndFireAction", containerId, "", 0);
	}
	
	/**
	 * Builds the menu item containing all layout menu entries
	 */
	private void buildLayoutMenu(final IMenuTemplate menuTemplate) {
		// The Layout container is registered through actionManager. Its three entries use the
		// lower-case ids of the layout actions registered earlier.
		final ContainerAction layoutContainerAction = new ContainerAction();
		layoutContainerAction.putValue("Id", "TroyNet.layoutMenuContainer");
		layoutContainerAction.putValue("Name", "Layout");
		this.actionManager.add(layoutContainerAction);
		
		menuTemplate.addMenuItem(layoutContainerAction.getIdKey(), "", "extensions", 2);
		menuTemplate.addMenuItem("TroyNet.startLayoutAcyclicAction", layoutContainerAction.getIdKey(), "", 0);
		menuTemplate.addMenuItem("TroyNet.startLayoutForceDirectedAction", layoutContainerAction.getIdKey(), "", 0);
		menuTemplate.addMenuItem("TroyNet.previousLayoutAction", layoutContainerAction.getIdKey(), "", 0);
	}

	/**
	 * Overrides the superclass resource base with the fixed value resources.
	 */
	protected String getResourceBase() {
		return "resources";
	}

}
