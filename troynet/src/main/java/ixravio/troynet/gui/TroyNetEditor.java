package ixravio.troynet.gui;

import com.google.common.base.Strings;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;

import ixravio.base.IWorkbench;
import ixravio.base.action.ExtendedAction;
import ixravio.base.action.IActionHandler;
import ixravio.base.editor.Editor;
import ixravio.base.editor.IEditorProvider;
import ixravio.base.error.EditorNotAcceptedException;
import ixravio.base.error.EditorNotOpenedException;
import ixravio.base.gui.toolbar.IExtendedToolBar;
import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.actions.ActionManager;
import ixravio.troynet.actions.ActionMode;
import ixravio.troynet.actions.AddSortToNetobjectAction;
import ixravio.troynet.actions.DelayedAction;
import ixravio.troynet.actions.ISimulationStepAction;
import ixravio.troynet.data.ArcEvent;
import ixravio.troynet.data.IPetriNetChangedListener;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.NetObjectChangedEvent;
import ixravio.troynet.data.NodeEvent;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.PetriNetChangedAdapter;
import ixravio.troynet.data.Sort;
import ixravio.troynet.gui.editor.EditorMode;
import ixravio.troynet.gui.editor.ITroyNetEditor;
import ixravio.troynet.gui.editor.TroyNetEditorView;
import ixravio.troynet.i18n.NLS;
import ixravio.troynet.io.TroyNetFile;
import ixravio.troynet.settings.Settings;
import ixravio.troynet.settings.SimulationSettings;
import ixravio.troynet.simulation.ISimulation;
import ixravio.troynet.simulation.SimulationAdapter;
import ixravio.troynet.simulation.SimulationState;

/**
 * The {@code TroyNetEditor} is the main editor which enabling
 * users to create and edit Trojectories-PN models.
 * 
 */
public class TroyNetEditor extends Editor implements ITroyNetEditor, MouseListener, MouseMotionListener {

	public static final String NAME = "TroyNetEditor";

	/** Logger. */
	private static final Logger LOGGER = Logger.getLogger(TroyNetEditor.class);

	/** The extension of the editor. */
    private final TroyNetExtension extension = TroyNetExtension.getInstance();

	/** Menu bar. */
	private final JMenuBar menuBar;

	/** Editor view. */
	private final TroyNetEditorView editorView;

	/** Tool bar. */
	private IExtendedToolBar toolBar;

	/** The file that is edited within this editor. */
	private final TroyNetFile troyNetFile;

	/** The edited pn. */
	private final PetriNet graph;

	/** The instance of the editor. Used to differentiate editor actions.*/
	private int instance;

	/** The currently activated pn action. */
	private DelayedAction activatedAction;

	/** The change listener which keeps track of the model changes. */
	private final IPetriNetChangedListener petriNetChangedListener = new PetriNetChangedListener(this);

	private EditorMode editorMode;

	/**
	 * Instantiates a new {@code TroyNetEditor}.
	 * 
	 * @param provider
	 *            The provider of the Trojectories-PN editor.
	 * @param troyNetFile
	 *            The file that is opened within the editor.
	 */
	public TroyNetEditor(IEditorProvider provider, TroyNetFile troyNetFile) throws EditorNotAcceptedException {
		super(TroyNetExtension.getInstance().getWorkbench(), provider);

		// The instance key is the identity hash code, so actions and toolbars registered per
		// editor are looked up by this number; it is not guaranteed unique across editors.
		instance = hashCode();

		this.troyNetFile = troyNetFile;
		// A rejected open is printed and ends the construction; the provider passes the exception
		// on.
		try {
			open(this.troyNetFile);
		} catch (EditorNotAcceptedException e) {
			e.printStackTrace();
			throw e;
		}

		this.graph = this.troyNetFile.getGraph();

        // A fixed preferred size gives the canvas room to scroll regardless of how many nodes the
        // net holds.
        this.graph.setPreferredSize(new Dimension(2000, 2000));
		this.graph.addMouseListener(this);
		this.graph.addMouseMotionListener(this);

		// The editor is registered before initialisation ends and before the change listener is
		// attached, so changes made while loading do not mark the editor as modified.
		this.graph.registerEditor(this);
		this.graph.endInitialize();

		// add the change listener to mark the editor as modified when the model is changed
		this.graph.addPetriNetChangedListener(this.petriNetChangedListener);

		// The view is created before the sorts are added because addSortToToolbar puts buttons on
		// the view's toolbar.
		this.editorView = new TroyNetEditorView(this);


		// This listener enables or disables the actions in the toolbar of the
		// editor (simulation steps etc.) depending on the state of the
		// PetriNetSimulation.
		final ISimulation simulation = getSimulation();
        simulation.addSimulationListener(new SimulationAdapter() {

			@Override
			public void simulationStateChanged(EventObject e) {
				// The state is read from the simulation rather than the event, so the switch
				// always sees the current state.
				onSimulationStateChanged(simulation.getState());
			}
        });


		// Add the default sorts to the toolbar
		addSortToToolbar(Sort.ELEMENTARY);
		// Besides the elementary sort, a sort built from the value 1 is offered by default.
		addSortToToolbar(new Sort(Long.valueOf(1)));

		/** Create the menu bar for this editor. */
		final IWorkbench workbench = this.extension.getWorkbench();
		this.menuBar = workbench.getMenuBarManager().createMenuBar(TroyNetEditor.NAME, this);

		/** Create the toolbar for this editor. */
		this.toolBar = workbench.getToolBarManager().getTemplate(TroyNetEditor.NAME).createToolBar(this.instance);

		// refresh the view of the simulation step actions when the number of
		// simulation steps are changed in the settings
		final SimulationSettings simulationSettings = Settings.INSTANCE
				.getSimulationSettings();
		simulationSettings.addPropertyChangeListener(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent e) {
				// Only changes to the step count refresh the step actions; other simulation
				// settings are ignored here.
				if ("stepCount".equals(e.getPropertyName())) {
					TroyNetEditor.this.updateSimulationStepActions();
				}
			}
		});

		// Because editorMode starts as null, this first call always passes the change check,
		// enables only EDIT actions and stops the simulation.
		setMode(EditorMode.EDIT);
	}

	/**
	 * Update the view of the simulation step actions (
	 * {@link ISimulationStepAction} ) if the number of configured simulation
	 * steps changed.
	 * 
	 */
	private void updateSimulationStepActions() {
		final SimulationSettings settings = Settings.INSTANCE.getSimulationSettings();

		final TroyNetExtension extension = TroyNetExtension.getInstance();
		final ActionManager actionManager = extension.getActionManager();
		for (final Action action : actionManager.actions(this.instance)) {
			if (action instanceof ISimulationStepAction) {
				final ISimulationStepAction simAction = (ISimulationStepAction) action;
				simAction.simulationStepCountChanged(settings.getStepCount());
			}
		}

		// force repaint of the editor's tool bar, which holds the step actions' buttons
		final JToolBar toolBar = getToolBar();
		// Setting hideActionText on every button makes them re-read their actions, so changed step
		// counts show up.
		for (final Component component : toolBar.getComponents()) {
			if (component instanceof JButton) {
				((JButton) component).setHideActionText(true);
			}
		}
		toolBar.revalidate();
		toolBar.repaint();
	}

	/**
	 * Maps each simulation state to the enabled actions: STOPPED disables everything, STARTED
	 * enables the step actions but not Stop, RUNNING enables only Stop.
	 */
	protected void onSimulationStateChanged(SimulationState state) {
		final String[] simulationActionIds = {
			// excecuting an individual transition is an simulation action
			"TroyNet.selectAndFireAction",
			"TroyNet.RestartSimulationAction",
			"TroyNet.StartSimulationAction",
			"TroyNet.FixedStepsBackwardsSimulationAction",
			"TroyNet.FixedStepsFastForwardSimulationAction",
			"TroyNet.FixedStepsForwardSimulationAction"
		};

		switch (state) {
		case STOPPED:
			enableAction("TroyNet.StopSimulationAction", false);
			for (final String id : simulationActionIds) {
				enableAction(id, false);
			}
			break;
		case STARTED:
			enableAction("TroyNet.StopSimulationAction", false);
			for (final String id : simulationActionIds) {
				enableAction(id, true);
			}
			break;
		case RUNNING:
			enableAction("TroyNet.StopSimulationAction", true);
			for (final String id : simulationActionIds) {
				enableAction(id, false);
			}
			break;
		default:
			break;
		}
	}

	private void enableAction(String id, boolean enabled) {
		final IActionHandler handler = this.extension.getActionHandler();
		// Actions not registered for this instance are skipped silently.
		final Action action = handler.getAction(this.instance, id);
		if (action != null) {
			action.setEnabled(enabled);
		}
	}

	@Override
	public TroyNetEditorView getView() {
		return this.editorView;
	}

	/**
	 * Returns the currently selected TroyNetModus.
	 * 
	 * @return The currently selected modus.
	 */
	@Override
	public EditorMode getMode() {
		return this.editorMode;
	}

	/**
	 * Defines the TroyNetModus.
	 * 
	 * @param modus
	 *            The new modus of the editor.
	 */
	public void setMode(EditorMode modus) {
		// Setting the current mode again does nothing, so the simulation is not restarted or
		// stopped twice.
		if (this.editorMode != modus) {
			this.editorMode = modus;
			final ActionManager actionManager = this.extension.getActionManager();
			for (final ExtendedAction action : actionManager.actions(this.instance)) {
				final ActionMode annotation = action.getClass().getAnnotation(ActionMode.class);
				// Actions without an ActionMode annotation keep their enabled state in every mode.
				if (annotation != null) {
					action.setEnabled(annotation.value() == modus);
				}
			}

			String viewTitle = null;

			final ISimulation simulation = this.graph.getSimulation();
			if (this.editorMode == EditorMode.SIMULATION) {
				viewTitle = NLS.simulationView();
				simulation.start();
			} else if (this.editorMode == EditorMode.EDIT) {
				viewTitle = NLS.elementView();
				simulation.stop();
			}
			// In a mode other than SIMULATION or EDIT the title passed here is null.
			this.editorView.showNavigationView(viewTitle);
		}
	}

	/**
	 * Adds a button for executing new sorts.
	 * 
	 * @param sort
	 *            The sort for which the button should be add.
	 */
	public void addSortToToolbar(ISort sort) {
		// A null sort adds no button.
		if (sort == null) {
			return;
		}

		JToolBar viewToolBar = editorView.getToolBar();
		AddSortToNetobjectAction action = new AddSortToNetobjectAction(sort, this);

		viewToolBar.add(new ToolBarButton(action));
		this.editorView.revalidate();
	}

	/**
	 * Removes a button from the toolbar for executing old sorts.
	 * 
	 * @param id
	 *            The id of the action whose button should be removed.
	 */
	public void removeSortFromToolbar(String id) {
		// A null or empty id removes nothing.
		if (Strings.isNullOrEmpty(id)) {
			return;
		}

		JToolBar viewToolBar = this.editorView.getToolBar();
		for (final Component component : viewToolBar.getComponents()) {
			if (component instanceof JButton) {
				Action action = ((JButton) component).getAction();
				// Every button on the toolbar is assumed to carry an action; the "Id" value is
				// compared with the given id.
				final String actionId = (String) action.getValue("Id");
				if (id.equals(actionId)) {
					// All buttons with a matching id are removed, not just the first one.
					viewToolBar.remove(component);
					viewToolBar.revalidate();
					viewToolBar.repaint();
				}
			}
		}

		// The main frame is revalidated so the layout catches up with the shrunken toolbar.
		this.getWorkbench().getMainFrame().validate();
	}

	public void initialize() {
	}

	public JMenuBar getMenuBar() {
		return this.menuBar;
    }

	public JToolBar getToolBar() {
		return toolBar.getToolBar();
	}

	public String getToolTipText() {
		return TroyNetEditor.NAME;
	}

	public Component getComponent() {
		return this.editorView;
	}

	/**
	 * Saves the edited file.
	 * 
	 * @throws EditorNotOpenedException 
	 */
	@Override
	public void save() throws EditorNotOpenedException  {
		// The file is written before the base class handles the save, so a failure while writing
		// leaves the editor state as it was.
		this.troyNetFile.save();
		
		super.save();
	}

	public Icon getIcon() {
		return null;
	}


	/**
	 * If a {@link DelayedAction} is activated this method passes the {@code MouseEvent} to the activated action and executes it.
	 */
	@Override
    public void mouseDragged(MouseEvent e) {
        // Drag, click, press and release events are all forwarded to the active delayed action;
        // without one they are ignored.
        if (this.activatedAction != null) {
			this.activatedAction.execute(e);
        }
    }


	/**
	 * {@inheritDoc}
	 */
	@Override
    public void mouseMoved(MouseEvent e) {
        // nothing to do
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
    public void mouseClicked(MouseEvent e) {
        if (this.activatedAction != null) {
			this.activatedAction.execute(e);
        }
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
    public void mouseEntered(MouseEvent e) {
        // nothing to do
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
    public void mouseExited(MouseEvent e) {
        // nothing to do
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
    public void mousePressed(MouseEvent e) {
        if (this.activatedAction != null) {
			this.activatedAction.execute(e);
        }
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
    public void mouseReleased(MouseEvent e) {
        if (this.activatedAction != null) {
			this.activatedAction.execute(e);
        }
    }

	/**
	 * The currently active {@link DelayedAction}.
	 * @return The action or {@code null}.
	 */
	public DelayedAction getActivatedAction() {
		return this.activatedAction;
	}

	/**
	 * Defines the currently active {@link DelayedAction}.
	 * @param activatedAction The currently activated action.
	 */
	public void setActivatedAction(DelayedAction activatedAction) {
		this.activatedAction = activatedAction;
	}

	public int getInstance() {
		return this.instance;
	}

	/**
	 * Defines the toolbar.
	 * @param toolBar The new toolbar for this editor.
	 */
	public void setToolBar(IExtendedToolBar toolBar) {
		this.toolBar = toolBar;
	}

	@Override
	public PetriNet getGraph() {
		return this.graph;
	}

	public ISimulation getSimulation() {
		return this.graph.getSimulation();
	}

	/**
	 * The {@code IPetriNetChangedListener} for keeping track of changes in the currently active petrinet. The listener is attached to the currently edited model and informs the TroyNetEditor associated to the model.
	 */
	private static final class PetriNetChangedListener extends PetriNetChangedAdapter {

        /**
         * Only changes to these properties mark the editor modified; other property changes, such
         * as ones made during simulation, leave it clean.
         */
        private static final Set<String> OBSERVABLE_PROPERTIES = new HashSet<>();

		static {
			PetriNetChangedListener.OBSERVABLE_PROPERTIES.add("name");
			PetriNetChangedListener.OBSERVABLE_PROPERTIES.add("location");
			PetriNetChangedListener.OBSERVABLE_PROPERTIES.add("guard");
			PetriNetChangedListener.OBSERVABLE_PROPERTIES.add("expressions");
			PetriNetChangedListener.OBSERVABLE_PROPERTIES.add("marking");
			PetriNetChangedListener.OBSERVABLE_PROPERTIES.add("source");
			PetriNetChangedListener.OBSERVABLE_PROPERTIES.add("target");
        }

		private final TroyNetEditor editor;

		public PetriNetChangedListener(TroyNetEditor editor) {
			super();
			this.editor = editor;
		}

		/** {@inheritDoc} */
		@Override
        public void arcAdded(ArcEvent e) {
			LOGGER.trace(e);
			this.editor.setModified(true);
        }

		/** {@inheritDoc} */
		@Override
        public void arcRemoved(ArcEvent e) {
			LOGGER.trace(e);
			this.editor.setModified(true);
        }

		/** {@inheritDoc} */
		@Override
        public void netObjectChanged(NetObjectChangedEvent e) {
			if (!OBSERVABLE_PROPERTIES.contains(e.getPropertyName())) {
                return;
            }

			// The guard avoids building the message string when trace logging is off.
			if (LOGGER.isTraceEnabled()) {
				LOGGER.trace("property: "+e.getPropertyName());
			}
			this.editor.setModified(true);
        }

		/** {@inheritDoc} */
		@Override
        public void nodeAdded(NodeEvent e) {
			LOGGER.trace(e);
			this.editor.setModified(true);
        }

		/** {@inheritDoc} */
		@Override
        public void nodeRemoved(NodeEvent e) {
			LOGGER.trace(e);
			this.editor.setModified(true);
        }
    }
}
