/*
 * Models a Petri net and is also its Swing drawing surface: places, transitions, arcs, their
 * labels and arc handles are child components of this layered pane, and the same objects are kept
 * in three id-keyed containers. The create methods build a node or arc through its container, add
 * its components to the pane, hook up the change listeners, fire an added event and select the new
 * element; the remove methods undo these steps and fire a removed event. Each marking change
 * reruns the transitions' enablement tests, and the simulation listener keeps the current marking
 * in step with the simulation. Bulk loading should be wrapped in beginInitialize and
 * endInitialize, which defer the per-element enablement tests to a single pass at the end. toPnml
 * writes the whole net as PNML text.
 */
package ixravio.troynet.data;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Multiset;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.xml.bind.DatatypeConverter;

import ixravio.troynet.actions.Marker;
import ixravio.troynet.auxiliary.EventSource;
import ixravio.troynet.auxiliary.ObjectExtensions;
import ixravio.troynet.expressions.ArcExpressionType;
import ixravio.troynet.expressions.IArcExpression;
import ixravio.troynet.expressions.IGuardExpression;
import ixravio.troynet.expressions.IVariable;
import ixravio.troynet.gui.HotSpotPosition;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.io.TroyNetFileUtils;
import ixravio.troynet.layout.GeneralPetriNetLayouter;
import ixravio.troynet.layout.ILayouter;
import ixravio.troynet.settings.AppearanceSettings;
import ixravio.troynet.settings.Settings;
import ixravio.troynet.simulation.ISimulation;
import ixravio.troynet.simulation.ISimulationStep;
import ixravio.troynet.simulation.Simulation;
import ixravio.troynet.simulation.SimulationAdapter;
import ixravio.troynet.simulation.SimulationState;
import ixravio.troynet.simulation.SimulationStepEvent;

/**
 * The pane has a null layout, so every child is placed and sized only by explicit setLocation and
 * setSize calls. Layer order decides what is drawn on top: arcs sit on ARC_LAYER, below the nodes
 * on DEFAULT_LAYER.
 */
public class PetriNet extends JLayeredPane implements IPetriNet
{

    /**
     * Reads the grid size and visibility from the shared appearance settings on every call. A
     * changed setting therefore shows up on the next paint without any listener.
     */
    private class Grid
    {

        /**
         * Each grid point is drawn as a filled square with this edge length in pixels.
         */
        private static final int DOT_SIZE = 2;

        private final AppearanceSettings settings = Settings.INSTANCE.getAppearanceSettings();

        public Grid()
        {
        }

        public int getSize()
        {
            return this.settings.getGridSize();
        }

        public boolean isVisible()
        {
            return this.settings.isGridVisible();
        }

        /**
         * Draws only the dots that fall inside the graphics clip, so a partial repaint does not
         * redraw the whole grid. The caller sets the dot color beforehand.
         */
        public void paint(final Graphics2D graphics2D)
        {
            if (!this.isVisible())
            {   // nothing visible
                return;
            }
            final int size = this.getSize();
            final Rectangle clip = graphics2D.getClipBounds();

            // Rounds the clip's left edge down to a grid multiple. For example, with size 20 and
            // clip.x 45 the start is 40. A result of 0 moves to the first step (20), so no dots
            // are drawn on the left or top edge of the net.
            int x = (clip.x / size) * size;
            if (x == 0)
            {
                x = size;
            }
            int y = (clip.y / size) * size;
            if (y == 0)
            {
                y = size;
            }
            // Near the net's right edge the last column is pulled in by one step. For example,
            // with width 500, size 20 and a clip ending at 500, the test 490 < 500 holds, so right
            // becomes 480 and no dot is drawn flush against the border.
            final Dimension petriNetSize = PetriNet.this.getSize();
            int right = clip.x + clip.width;
            if (petriNetSize.width - (size / 2) < right)
            {
                right -= size;
            }

            // The bottom bound is pulled in by one step near the net's lower edge, as the right one
            // is.
            int bottom = clip.y + clip.height;
            if (petriNetSize.height - (size / 2) < bottom)
            {
                bottom -= size;
            }

            // For each column, the rows run from one grid step down to bottom in steps of size.
            // The y value computed from the clip above is overwritten here.
            for (; x <= right; x += size)
            {
                for (y = size; y <= bottom; y += size)
                {
                    graphics2D.fillRect(x, y, DOT_SIZE, DOT_SIZE);
                }
            }
        }
    }

    private static final long serialVersionUID = -3252154943283291675L;

    /**
     * The size for mouse cursors.
     */
    private static final int CURSOR_SIZE = 32;

    /**
     * A layer number just below DEFAULT_LAYER. JLayeredPane paints lower layers first, so arcs
     * added here appear beneath places and transitions, which are added at DEFAULT_LAYER.
     */
    private static final Integer ARC_LAYER = new Integer(DEFAULT_LAYER - 10); // hack: substract a small amount


    /**
     * Generally applicable Implementation. NetObjectComponents should notify the parent PetriNet about their changes. So the
     * PetriNet can refresh its view and notify it's listeners.
     */
    private final ComponentListener netObjectComponentListener = new ComponentAdapter()
    {
        // Forwards a move of a registered net object as a "location" change. The event carries no
        // previous position, so the current location is passed as both the old and the new value.
        @Override
        public void componentMoved(final ComponentEvent e)
        {
            final Component component = e.getComponent();
            // Nothing is fired unless the cast yields a non-null net object.
            final INetObject netObject = ObjectExtensions.cast(e.getComponent(), INetObject.class);
            if (netObject != null)
            {
                PetriNet.this.fireElementChanged(netObject, "location", component.getLocation(), component.getLocation());
            }
        }

        // Same as componentMoved, for the "size" property, with the current size passed as both
        // the old and the new value.
        @Override
        public void componentResized(final ComponentEvent e)
        {
            final Component component = e.getComponent();
            final INetObject netObject = ObjectExtensions.cast(e.getComponent(), INetObject.class);
            if (netObject != null)
            {
                PetriNet.this.fireElementChanged(netObject, "size", component.getSize(), component.getSize());
            }
        }
    };

    /**
     * Forwards any bound property change of a registered net object to the net's listeners,
     * keeping the event's property name and its old and new values.
     */
    private final PropertyChangeListener netObjectChangedListener = new PropertyChangeListener()
    {
        @Override
        public void propertyChange(final PropertyChangeEvent e)
        {
            final INetObject netObject = ObjectExtensions.cast(e.getSource(), INetObject.class);
            if (netObject != null)
            {
                PetriNet.this.fireElementChanged(netObject, e.getPropertyName(), e.getOldValue(), e.getNewValue());
            }
        }
    };

    /**
     * Reacts to the "backgroundColor" setting only. Going through setBackground also recolors an
     * active custom cursor.
     */
    private final PropertyChangeListener settingsChangedListener = new PropertyChangeListener()
    {
        @Override
        public void propertyChange(final PropertyChangeEvent e)
        {
            if ("backgroundColor".equals(e.getPropertyName()))
            {
                PetriNet.this.setBackground((Color) e.getNewValue());
            }
        }
    };

    /**
     * Set in the constructor, either from the argument or from randomId(). setId replaces it
     * exactly as given.
     */
    private String id;
    /**
     * Used only to hold the net's name as its text; getName and setName read and write it.
     */
    private JLabel label;
    private Universe universe;

    /**
     * These containers are looked up by element id, for example in get(id), containsKey and
     * remove(id).
     */
    private PlaceContainer placeContainer;
    private TransitionContainer transitionContainer;
    private ArcContainer arcContainer;

    private TroyNetEditor editor;

    /**
     * Grid settings are read live from the appearance settings; see Grid.
     */
    private Grid grid = new Grid();

    /**
     * At most one element is selected. setSelectedComponent keeps each element's selected flag
     * consistent with this field.
     */
    private INetObject selectedComponent;

    /**
     * Defaults to line style. setLsetLineStyle pushes the value to every arc currently in the arc
     * container.
     */
    private boolean lineStyle = true;

    /**
     * Used as a stack: makeLayoutCheckpoint appends, and applyPreviousLayout takes the newest
     * entry off the end.
     */
    private LinkedList<ILayouter> previousLayouts = new LinkedList<ILayouter>();

    /**
     * While this is true, creating or removing transitions and arcs skips the per-element
     * enablement test; endInitialize runs the tests for all transitions once.
     */
    private boolean initializing;

    /**
     * Holds no null and no duplicates, because addPetriNetChangedListener enforces both.
     */
    private final List<IPetriNetChangedListener> listeners = new ArrayList<IPetriNetChangedListener>();

    /**
     * Built with this net by a field initializer, so it exists before the constructor body runs.
     * setInitialMarking may later replace it.
     */
    private IMarking initialMarking = new Marking(this);

    /**
     * May be null; getCurrentMarking then falls back to the initial marking.
     */
    private IMarking currentMarking;

    /**
     * The simulation's listener, added in the constructor, drives currentMarking.
     */
    private final ISimulation simulation = new Simulation(this);

    /**
     * Remembers the original image and hotspot of the last custom cursor so that setBackground can
     * rebuild it. setCursor clears it.
     */
    private CustomCursor customCursor;

    /**
     * Delegates with a freshly generated id.
     */
    public PetriNet()
    {
        this(randomId());
    }

    /**
     * Field initializers have already run at this point, so Marking, Simulation and Grid were
     * created with this net before the containers below exist.
     */
    public PetriNet(final String id)
    {
        // A null id is replaced by a generated one, so the constructor never leaves id null.
        this.id = id != null ? id : randomId();

        this.placeContainer = new PlaceContainer(this);
        this.transitionContainer = new TransitionContainer(this);
        this.arcContainer = new ArcContainer(this);
        this.universe = new Universe(this);

        this.setBackground(Color.WHITE);
        this.setForeground(Color.BLACK);
        this.setLayout(null);
        this.setDoubleBuffered(true);
        this.setOpaque(true);

        // The name starts as "Petri Net" and can be changed through setName.
        this.label = new JLabel("Petri Net"); //$NON-NLS-1$
        // currentMarking is null at this point, which differs from the initial marking, so the
        // call stores it, fires a change, runs doEnableTest over the still-empty containers and
        // repaints.
        this.setCurrentMarking(this.getInitialMarking());

        // A step that carries a marking becomes the current marking. Moving to STOPPED resets the
        // current marking to the initial one, so the view returns to the starting state after a
        // run.
        this.simulation.addSimulationListener(new SimulationAdapter() {
            @Override
            public void currentSimulationStepChanged(final SimulationStepEvent e)
            {
                final ISimulationStep step = e.getStep();
                if ((step != null) && (step.getMarking() != null))
                {   // update current marking of this net.
                    PetriNet.this.setCurrentMarking(step.getMarking());
                }
            }

            @Override
            public void simulationStateChanged(final EventObject e)
            {
                if (PetriNet.this.simulation.getState() == SimulationState.STOPPED)
                {   // reset current marking to initial marking
                    PetriNet.this.setCurrentMarking(PetriNet.this.getInitialMarking());
                }
            }
        });

        // The net subscribes to the shared settings so that later background-color changes are
        // applied to this pane.
        final AppearanceSettings settings = Settings.INSTANCE.getAppearanceSettings();
        settings.addPropertyChangeListener(this.settingsChangedListener);
        this.setBackground(settings.getBackgroundColor());
    }

    /**
     * Cursor pixels are tinted relative to the background (see changeMouseCursor), so a background
     * change must rebuild any custom cursor from its stored original image.
     */
    @Override
    public void setBackground(final Color bg)
    {
        super.setBackground(bg);
        if (this.customCursor != null)
        {   // image must be inverted because of color change
            this.changeMouseCursor(this.customCursor.getImage(), this.customCursor.getHotSpotPosition());
        }
    }

    /**
     * Returns a snapshot array. A listener that adds or removes listeners during a fire loop
     * therefore does not disturb the iteration over the live list.
     */
    private IPetriNetChangedListener[] getListeners()
    {
        return this.listeners.toArray(new IPetriNetChangedListener[this.listeners.size()]);
    }

    /**
     * Produces "troyNet" followed directly by the textual form of a random UUID, giving ids unique
     * enough for new nets.
     */
    private static String randomId()
    {
        return new StringBuilder("troyNet").append(UUID.randomUUID().toString()).toString(); //$NON-NLS-1$
    }

    /**
     * Must be paired with endInitialize. Until then, adding or removing transitions and arcs does
     * not recheck enablement.
     */
    public void beginInitialize()
    {
        this.initializing = true;
    }

    /**
     * Runs only if initialization is pending, so a second call, or a call without a matching
     * beginInitialize, does nothing.
     */
    public void endInitialize()
    {
        if (this.initializing)
        {
            this.initializing = false;
            this.doEnableTest();
        }
    }

    /**
     * Asks each transition in the container to recheck whether it is enabled under the current
     * marking.
     */
    private void doEnableTest()
    {
        for (final Transition transition : this.transitionContainer.values())
        {
            transition.doEnableTest();
        }
    }

    public boolean isInitializing()
    {
        return this.initializing;
    }

    public TroyNetEditor getEditor()
    {
        return this.editor;
    }

    /**
     * Returns the size from the appearance settings, not a value stored in this net.
     */
    public int getGridSize()
    {
        return this.grid.getSize(); // settings grid
    }

    /**
     * The arcs are removed before the place itself, because removeArc updates the pre- and
     * postsets of the transition at the other end. getPostArcs and getPreArcs return copies, so
     * the removals do not disturb the iteration.
     */
    public void removePlace(final Place aPlace)
    {
        // The order of steps matters. Arcs go first, which updates the neighbouring transitions.
        // Then the place leaves the container and the pane, loses its listeners, and the removed
        // event fires last, so listeners see a net that no longer holds the place.
        final String placeId = aPlace.getId();

        for (final PlaceToTransitionArc a : this.placeContainer.get(placeId).getPostArcs())
        {
            this.removeArc(a);
        }

        for (final TransitionToPlaceArc a : this.placeContainer.get(placeId).getPreArcs())
        {
            this.removeArc(a);
        }

        this.placeContainer.remove(placeId);
        this.remove(aPlace);
        this.unregisterEvents(aPlace);
        // The place was also subscribed to this net's change events through its
        // markingChangedListener. Unsubscribing it here stops a removed place from reacting to
        // later marking changes.
        this.removePetriNetChangedListener(aPlace.markingChangedListener);
        this.fireNodeRemoved(aPlace);
    }

    /**
     * Looks the place up by id and delegates to removePlace(Place).
     */
    public void removePlace(final String aId)
    {
        this.removePlace(this.placeContainer.get(aId));
    }

    public Place getPlace(final String aId)
    {
        return this.placeContainer.get(aId);
    }

    /**
     * Returns whether the place container holds the id.
     */
    public boolean hasPlace(final String aId)
    {
        if (this.placeContainer.containsKey(aId))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Remove a transition from this PetriNet
     * 
     * @param target The transition which is to be removed
     */
    public void removeTransition(final Transition target)
    {
        // Follows the same order as removePlace: outgoing arcs, incoming arcs, container, pane,
        // listeners, event. Unlike removePlace, there is no marking listener to drop, and the
        // transition's label is removed only by removeNode.
        final String transitionId = target.getId();

        for (final TransitionToPlaceArc a : this.transitionContainer.get(transitionId).getPostArcs())
        { // Iterate through the list of outgoing arcs and remove them
            this.removeArc(a);
        }

        for (final PlaceToTransitionArc a : this.transitionContainer.get(transitionId).getPreArcs())
        { // Iterate through the list of incoming arcs and remove them
            this.removeArc(a);
        }

        this.transitionContainer.remove(transitionId);
        this.remove(target);
        this.unregisterEvents(target);
        this.fireNodeRemoved(target);
    }

    /**
     * Empties all three containers and then removes every Swing child. No node or arc events are
     * fired, so listeners are not told about the individual removals.
     */
    @Override
    public void removeAll()
    {
        this.arcContainer.clear();
        this.transitionContainer.clear();
        this.placeContainer.clear();
        super.removeAll();
    }

    /**
     * Returns the id of the object.
     * 
     * @return A {@link String} containing the id of this {@link IPetriNet}.
     */
    @Override
    public String getId()
    {
        return this.id;
    }

    /**
     * The name lives in the label's text.
     */
    @Override
    public String getName()
    {
        return this.label.getText();
    }

    @Override
    public void setName(final String name)
    {
        this.label.setText(name);
    }

    /**
     * Replaces the id without firing any change event.
     */
    @Override
    public void setId(final String aId)
    {
        this.id = aId;
    }

    /**
     * Sets the selected element in this PetriNet. The previously selected element is deselected.
     * 
     * @param selectedComponent the element to be selected, or <code>null</code> to clear the selection
     */
    @Override
    public void setSelectedComponent(final INetObject selectedComponent)
    {
        // Compares by identity, so selecting the element that is already selected does nothing and
        // fires no event. Passing null deselects the current element and fires a change.
        if (this.selectedComponent != selectedComponent)
        {
            if (this.selectedComponent != null)
            {
                this.selectedComponent.setSelected(false);
            }

            this.selectedComponent = selectedComponent;

            if (this.selectedComponent != null)
            {
                this.selectedComponent.setSelected(true);
            }

            this.fireSelectedComponentChanged();

            this.repaint();
        }
    }

    /**
     * The event carries only this net as its source; listeners read the new selection through
     * getSelectedComponent.
     */
    private void fireSelectedComponentChanged()
    {
        if (this.listeners.size() > 0)
        {
            final EventObject eventObject = new EventObject(this);
            for (final IPetriNetChangedListener l : this.getListeners())
            {
                l.selectedComponentChanged(eventObject);
            }
        }
    }

    /** Method to get the currently selected element of this PetriNet.
     * 
     * @return the selected element, or null if no object is selected */
    @Override
    public INetObject getSelectedComponent()
    {
        return this.selectedComponent;
    }

    @Override
    public ISimulation getSimulation()
    {
        return this.simulation;
    }

    /**
     * Returns an unmodifiable copy, so callers can iterate it while places are added or removed.
     * The same holds for getTransitions and getArcs.
     */
    @Override
    public Collection<IPlace> getPlaces()
    {
        return values(this.placeContainer.values(), IPlace.class);
    }

    @Override
    public Collection<ITransition> getTransitions()
    {
        return values(this.transitionContainer.values(), ITransition.class);
    }

    @Override
    public Collection<IArc> getArcs()
    {
        return values(this.arcContainer.values(), IArc.class);
    }

    /**
     * itemType only fixes the element type T at compile time and is not used at run time. The
     * result is a new list wrapped as unmodifiable, detached from the container.
     */
    private static <T> Collection<T> values(final Collection<? extends T> items, final Class<T> itemType)
    {
        final List<T> result = new ArrayList<T>();
        result.addAll(items);
        return Collections.unmodifiableCollection(result);
    }

    /**
     * In order to get informed about changes of this {@link IPetriNet} use this method.
     * 
     * @param listener an {@link IPetriNetChangedListener} to add to this list. Each eventlistener is only added once. No
     *            null-values will be added.
     */
    @Override
    public void addPetriNetChangedListener(final IPetriNetChangedListener listener)
    {
        // Uses equals through contains, so an equal listener is not added twice.
        if ((listener != null) && !this.listeners.contains(listener))
        {
            this.listeners.add(listener);
        }
    }

    /**
     * Removes the given listener
     * 
     * @param listener a {@link IPetriNetChangedListener} to remove from the list.
     */
    @Override
    public void removePetriNetChangedListener(final IPetriNetChangedListener listener)
    {
        if (listener != null)
        {
            this.listeners.remove(listener);
        }
    }

    /**
     * Like every fire method here, it builds no event when there are no listeners, and it loops
     * over the snapshot from getListeners(). It is package-private so that classes in this package
     * can trigger it.
     */
    void fireNodeAdded(final INode node)
    {
        if (this.listeners.size() > 0)
        {
            final NodeEvent e = new NodeEvent(this, node);
            for (final IPetriNetChangedListener l : this.getListeners())
            {
                l.nodeAdded(e);
            }
        }
    }

    /**
     * Wraps the changed object, property name and both values in one event that all listeners
     * share.
     */
    void fireElementChanged(final INetObject netObject, final String propertyName, final Object oldValue, final Object newValue)
    {
        if (this.listeners.size() > 0)
        {
            final NetObjectChangedEvent event = new NetObjectChangedEvent(this, netObject, propertyName, oldValue, newValue);
            for (final IPetriNetChangedListener l : this.getListeners())
            {
                l.netObjectChanged(event);
            }
        }
    }

    void fireNodeRemoved(final INode node)
    {
        if (this.listeners.size() > 0)
        {
            final NodeEvent e = new NodeEvent(this, node);
            for (final IPetriNetChangedListener l : this.getListeners())
            {
                l.nodeRemoved(e);
            }
        }
    }

    void fireArcAdded(final IArc arc)
    {
        if (this.listeners.size() > 0)
        {
            final ArcEvent e = new ArcEvent(this, arc);
            for (final IPetriNetChangedListener l : this.getListeners())
            {
                l.arcAdded(e);
            }
        }
    }

    void fireArcRemoved(final IArc arc)
    {
        if (this.listeners.size() > 0)
        {
            final ArcEvent e = new ArcEvent(this, arc);
            for (final IPetriNetChangedListener l : this.getListeners())
            {
                l.arcRemoved(e);
            }
        }
    }

    @Override
    public Universe getUniverse()
    {
        return this.universe;
    }

    /**
     * Returns the initial marking of this {@link IPetriNet}. This should never be <code>null</code>.
     * 
     * @return An {@link IMarking}.
     */
    @Override
    public IMarking getInitialMarking()
    {
        return this.initialMarking;
    }

    /**
     * Sets the new initial {@link IMarking} of this {@link IPetriNet}.
     * 
     * @param marking An {@link IMarking}.
     */
    @Override
    public void setInitialMarking(final IMarking marking)
    {
        // Compares by identity. The steps run in this order: the initial-marking event fires
        // first. If no simulation is running, the current marking follows the new one, which fires
        // its own event and runs an enablement pass. A final enablement pass and a repaint follow
        // in every case.
        if (this.initialMarking != marking)
        {
            this.initialMarking = marking;
            this.fireInitialMarkingChanged();
            if (this.simulation.getState() == SimulationState.STOPPED)
            {   // without a simulation, the current marking is the initial marking
                this.setCurrentMarking(marking);
            }

            this.doEnableTest();
            this.repaint();
        }
    }

    /**
     * Returns the current marking of this {@link IPetriNet}. If no current marking is set, this will return the initial marking.
     * 
     * @return An {@link IMarking}.
     */
    @Override
    public IMarking getCurrentMarking()
    {
        // For example, after setCurrentMarking(null) this returns the initial marking rather than
        // null.
        return this.currentMarking != null ? this.currentMarking : this.initialMarking;
    }

    /**
     * Sets the current {@link IMarking} of this {@link IPetriNet}.
     * 
     * @param marking An {@link IMarking} or <code>null</code> to set current marking to initial marking.
     */
    @Override
    public void setCurrentMarking(final IMarking marking)
    {
        // Compares by identity, so setting the same marking object again does nothing. Unlike the
        // create and remove paths, this enablement pass runs even while initializing.
        if (this.currentMarking != marking)
        {
            this.currentMarking = marking;
            this.fireCurrentMarkingChanged();

            this.doEnableTest();
            this.repaint();
        }
    }

    private void fireCurrentMarkingChanged()
    {
        if (this.listeners.size() > 0)
        {
            final EventObject eventObject = new EventObject(this);
            for (final IPetriNetChangedListener l : this.getListeners())
            {
                l.currentMarkingChanged(eventObject);
            }
        }
    }

    private void fireInitialMarkingChanged()
    {
        if (this.listeners.size() > 0)
        {
            final EventObject eventObject = new EventObject(this);
            for (final IPetriNetChangedListener l : this.getListeners())
            {
                l.initialMarkingChanged(eventObject);
            }
        }
    }

    /**
     * Delegates with a generated id, the default name and size, no label offset and no guard.
     */
    @Override
    public Transition createTransition(final Point position)
    {
        return this.createTransition(null, null, position, null, null, null);
    }

    @Override
    public Transition createTransition(final String aId, final String name, final Point aPos, Dimension size,
            final Point labelOffset, final IGuardExpression aGuard)
    {
        // A null id lets the container choose one; a given id is passed through, for example when
        // loading a saved net.
        Transition transition = null;
        if (aId == null)
        {
            transition = this.transitionContainer.createTransition();
        }
        else
        {
            transition = this.transitionContainer.createTransition(aId);
        }

        final AppearanceSettings settings = Settings.INSTANCE.getAppearanceSettings();

        // Only a null name is replaced, by "Transition " plus the id; an empty string is kept as
        // is. createPlace, by contrast, also replaces empty names.
        String defaultLabel = name;
        if (defaultLabel == null)
        {
            defaultLabel = new StringBuilder("Transition ").append(transition.getId()).toString(); //$NON-NLS-1$
        }

        if (size == null)
        {
            size = settings.getDefaultTransitionSize();
        }

        transition.setName(defaultLabel);
        // Setting the preferred size to the label's current preferred size pins the size computed
        // for this text. setSize is needed because with a null layout nothing else gives the label
        // bounds.
        transition.label.setPreferredSize(transition.label.getPreferredSize());
        transition.label.setSize(transition.label.getPreferredSize());
        // The label is a separate child of the pane, which is why removeNode has to remove it on
        // its own.
        this.add(transition.label);

        transition.setPreferredSize(size);
        transition.setSize(size);

        // The grid size and label offset are passed along so the transition can place itself and
        // its label from the given position.
        transition.setLocation(aPos, this.grid.getSize(), labelOffset);
        transition.setGuard(aGuard);

        // The steps run in this order: add to the pane, register listeners, announce the new node,
        // and then select it, which deselects the previous element and fires a selection event.
        this.add(transition, JLayeredPane.DEFAULT_LAYER);
        this.registerEvents(transition);

        this.fireNodeAdded(transition);
        this.setSelectedComponent(transition);

        // During initialization the check is deferred to endInitialize.
        if (!this.isInitializing())
        {
            transition.doEnableTest();
        }

        return transition;
    }

    @Override
    public Place createPlace(final Point position)
    {
        return this.createPlace(null, null, position, null, null, null);
    }

    /**
     * position must not be null. With a null id the container generates one, and any given
     * multiset is not used. With an id, a non-null multiset is handed to the container together
     * with the id.
     */
    @Override
    public Place createPlace(final String aId, final String name, final Point position, final Dimension size,
            final Point labelOffset, final Multiset<ISort> multiset)
    {
        // Fails with a NullPointerException before anything is created, so a missing position
        // leaves the net unchanged.
        Preconditions.checkNotNull(position);

        Place place = null;
        if (aId == null)
        {
            place = this.placeContainer.createPlace();
        }
        else if (multiset == null)
        {
            place = this.placeContainer.createPlace(aId);
        }
        else
        {
            place = this.placeContainer.createPlace(aId, multiset);
        }

        final AppearanceSettings settings = Settings.INSTANCE.getAppearanceSettings();

        String defaultLabel = name;
        // Both null and empty names become "Place " plus the id.
        if (Strings.isNullOrEmpty(defaultLabel))
        {
            defaultLabel = new StringBuilder("Place ").append(place.getId()).toString(); //$NON-NLS-1$
        }

        Dimension tmpSize = size;
        if (tmpSize == null)
        {
            tmpSize = settings.getDefaultPlaceSize();
        }

        place.setName(defaultLabel);
        // The place is sized here and again after its label has been added, so the place already
        // has its final size while the label is being set up.
        place.setSize(tmpSize);
        place.label.setPreferredSize(place.label.getPreferredSize());
        place.label.setSize(place.label.getPreferredSize());
        this.add(place.label);

        place.setPreferredSize(tmpSize);
        place.setSize(tmpSize);

        place.setLocation(position, this.grid.getSize(), labelOffset);

        // No enablement test runs here; places change enablement only through the arcs that
        // connect them.
        this.add(place, JLayeredPane.DEFAULT_LAYER);
        this.registerEvents(place);

        this.fireNodeAdded(place);
        this.setSelectedComponent(place);

        return place;
    }

    /**
     * The new sort is registered in this net's universe, which is where toPnml later reads the
     * image sorts from.
     */
    @Override
    public Sort createSort(final Image aImage, final String aId, final String name)
    {
        final Sort newSort = new Sort(aImage, aId, name);
        this.getUniverse().addSort(newSort);

        return newSort;
    }

    /**
     * Returns null without changes when the source already has the target in its postset, so each
     * source and target pair gets at most one arc. Only place-to-transition and
     * transition-to-place pairs are accepted; any other pair throws IllegalArgumentException.
     */
    @Override
    public Arc<?, ?, ?> createArc(final String aId, final INode source, final INode target, final List<Point> controlPoints)
    {
        if (source.getPostset().contains(target))
        {   // Source has already a connection to the target
            return null;
        }

        Transition transition = null;
        Place place = null;
        Arc<?, ?, ?> arc = null;

        // Both branches set transition, so it is non-null from here on.
        if ((source instanceof Place) && (target instanceof Transition))
        {

            transition = (Transition) target;
            place = (Place) source;

            arc = this.createPlaceToTransitionArc(aId, place, transition, controlPoints);

        }
        else if ((source instanceof Transition) && (target instanceof Place))
        {
            transition = (Transition) source;
            place = (Place) target;

            arc = this.createTransitionToPlaceArc(aId, transition, place, controlPoints);
        }
        else
        {   // invalid source and target elements
            throw new IllegalArgumentException("Invalid values for source and target"); //$NON-NLS-1$
        }

        // The arc goes on ARC_LAYER below the nodes. Its control handle and inscription are added
        // on the default layer.
        final ArcInscription inscription = arc.getInscription();
        this.add(arc, ARC_LAYER);
        this.add(arc.ctrlQuad);
        this.add(inscription);
        // Runs after the inscription has been added to the pane, so it is positioned relative to
        // the arc in its parent.
        inscription.updateLocation();

        // A new arc changes the transition's preset or postset, so its enablement is rechecked
        // unless initialization is pending.
        if (!this.isInitializing() && (transition != null))
        {
            transition.doEnableTest();
        }

        // The arc is announced and selected before the arc, its control handle and its inscription
        // each receive the change and mouse listeners.
        this.fireArcAdded(arc);
        this.setSelectedComponent(arc);

        this.registerEvents(arc);
        this.registerEvents(arc.ctrlQuad);
        this.registerEvents(inscription);

        return arc;
    }

    /**
     * Links both ends: the arc joins the place's outgoing arcs and the transition's incoming arcs,
     * and each node joins the other's postset or preset. createArc's duplicate check relies on
     * that postset.
     */
    private PlaceToTransitionArc createPlaceToTransitionArc(final String aId, final Place source, final Transition target,
            final List<Point> aControlPoints)
    {
        PlaceToTransitionArc pta = null;

        // A given id is kept, as createPlace and createTransition keep theirs.
        pta = (aId == null) ? this.arcContainer.createArc(source, target, aControlPoints)
                : this.arcContainer.createArc(source, target, aId, aControlPoints);
        // These four calls are undone, with the roles mirrored, in
        // removeArc(PlaceToTransitionArc).
        source.addOutArc(pta);
        source.addToPostSet(target);
        target.addInArc(pta);
        target.addToPreSet(source);

        return pta;
    }

    /**
     * Mirrors createPlaceToTransitionArc with the transition as the source, so the transition's
     * postset and the place's preset gain the other node.
     */
    private TransitionToPlaceArc createTransitionToPlaceArc(final String aId, final Transition source, final Place target, final List<Point> aControlPoints)
    {
        TransitionToPlaceArc tpa = null;

        tpa = (aId == null) ? this.arcContainer.createArc(source, target, aControlPoints)
                : this.arcContainer.createArc(source, target, aId, aControlPoints);
        // These four calls are undone in removeArc(TransitionToPlaceArc).
        source.addOutArc(tpa);
        source.addToPostSet(target);
        target.addInArc(tpa);
        target.addToPreSet(source);

        return tpa;
    }

    /**
     * Removes the label first, because removePlace and removeTransition leave it in the pane. A
     * node that is neither a Place nor a Transition only loses its label.
     */
    public void removeNode(final Node<?, ?, ?, ?> node)
    {
        this.remove(node.label);

        if (node instanceof Place)
        {
            this.removePlace((Place) node);
        }

        if (node instanceof Transition)
        {
            this.removeTransition((Transition) node);
        }
    }

    /**
     * Dispatches to the overload for the concrete arc type; any other type throws
     * IllegalArgumentException.
     */
    public void removeArc(final IArc arc)
    {
        if (arc instanceof PlaceToTransitionArc)
        {
            this.removeArc((PlaceToTransitionArc) arc);
        }
        else if (arc instanceof TransitionToPlaceArc)
        {
            this.removeArc((TransitionToPlaceArc) arc);
        }
        else
        {
            throw new IllegalArgumentException("unknown arc type"); //$NON-NLS-1$
        }
    }

    /**
     * Reverses createArc: it drops the arc from the container, removes its handle, turn markers,
     * the arc itself and its inscription, and detaches the inscription's listeners, including its
     * settings listener. It then unlinks both ends and announces the removal last.
     */
    public void removeArc(final PlaceToTransitionArc arc)
    {
        this.arcContainer.remove(arc.getId());

        this.remove(arc.ctrlQuad);

        for (final Marker m : arc.turns)
        {
            this.remove(m);
        }

        this.remove(arc);
        final ArcInscription inscription = arc.getInscription();
        this.remove(inscription);
        this.unregisterEvents(inscription);
        Settings.INSTANCE.getAppearanceSettings().removePropertyChangeListener(inscription.settingsChangedListener);

        // The place is the source and the transition the target, matching
        // createPlaceToTransitionArc.
        final Place place = arc.getSource();
        final Transition transition = arc.getTarget();

        place.removeArc(arc);
        place.removeFromPostSet(transition);
        transition.removeArc(arc);
        transition.removeFromPreSet(place);
        // The transition has lost an input place, so its enablement may have changed.
        if (!this.isInitializing())
        {
            transition.doEnableTest();
        }

        this.unregisterEvents(arc);
        this.fireArcRemoved(arc);
    }

    /**
     * Same sequence as the other overload, but here the transition is the source and the place the
     * target.
     */
    public void removeArc(final TransitionToPlaceArc arc)
    {
        this.arcContainer.remove(arc.getId());

        this.remove(arc.ctrlQuad);

        for (final Marker m : arc.turns)
        {
            this.remove(m);
        }

        this.remove(arc);
        final ArcInscription inscription = arc.getInscription();
        this.remove(inscription);
        this.unregisterEvents(inscription);
        Settings.INSTANCE.getAppearanceSettings().removePropertyChangeListener(inscription.settingsChangedListener);

        // Roles are reversed compared with the place-to-transition overload.
        final Place place = arc.getTarget();
        final Transition transition = arc.getSource();

        transition.removeArc(arc);
        transition.removeFromPostSet(place);
        place.removeArc(arc);
        place.removeFromPreSet(transition);
        if (!this.isInitializing())
        {
            transition.doEnableTest();
        }

        this.unregisterEvents(arc);
        this.fireArcRemoved(arc);
    }

    /**
     * Paints only the grid, in the inverse of the configured background color. The copied Graphics
     * keeps the color change from leaking to other painting, and finally disposes the copy even if
     * painting throws.
     */
    @Override
    protected void paintComponent(final Graphics g)
    {
        // Paint the grid
        final Graphics2D g2 = (Graphics2D) g.create();
        try
        {
            final AppearanceSettings settings = Settings.INSTANCE.getAppearanceSettings();
            final Color background = settings.getBackgroundColor();
            // The color comes from the settings rather than getBackground(); both are kept equal
            // through settingsChangedListener.
            g2.setColor(this.invert(background));
            this.grid.paint(g2);
        }
        finally
        {
            g2.dispose();
        }
    }

    /**
     * Inverts the given color.
     * 
     * @param toInvert The color which shall be inverted.
     * @return The inverted color.
     */
    private Color invert(final Color toInvert)
    {
        // Subtracts each RGB channel from 255 and ignores alpha. For example, white (255,255,255)
        // becomes black, and (30,100,200) becomes (225,155,55).
        return new Color(255 - toInvert.getRed(), 255 - toInvert.getGreen(), 255 - toInvert.getBlue());
    }

    /**
     * Sets the font of this net and of the labels of its nodes
     * 
     * @param f The font which shall be set
     */
    public void setPetriNetFont(final Font f)
    {
        // Assumes that getAll of each container yields Place and Transition instances, because of
        // the casts. fitLabel is called after the font change so each label is resized to the new
        // font.
        this.setFont(f);
        for (final ITransition t : this.transitionContainer.getAll())
        {
            // The cast gives access to the label field and to fitLabel, which the interface type
            // does not expose.
            final Transition t2 = (Transition) t;
            t2.label.setFont(f);
            t2.fitLabel();
            t2.repaint();
        }
        for (final IPlace p : this.placeContainer.getAll())
        {
            final Place p2 = (Place) p;
            p2.label.setFont(f);
            p2.fitLabel();
            p2.repaint();
        }
    }

    /**
     * Replaces the current mouse cursor with the passed image, colored depending on the background color.
     * 
     * @param img The new mouse cursor image.
     * @param hotspotpos Position of mouse cursor hotspot.
     */
    public void changeMouseCursor(final Image img, final HotSpotPosition hotspotpos)
    {
        // Builds a cursor whose visible pixels are tinted against the current background, then
        // remembers the untinted image so setBackground can rebuild it.
        final Point hotspot; // position of mouse cursor hotspot

        // calculate position of mouse cursor hotspot
        switch (hotspotpos)
        {
        // TOPLEFT and any other value not handled below put the hotspot at the image origin.
        case TOPLEFT:
            hotspot = new Point(0, 0);
            break;
        case CENTER:
            // For example, if the toolkit's best size for 32x32 is 32x32, the hotspot is (16,16).
            hotspot = new Point(this.getToolkit().getBestCursorSize(CURSOR_SIZE, CURSOR_SIZE).width / 2, this.getToolkit()
                    .getBestCursorSize(CURSOR_SIZE, CURSOR_SIZE).height / 2);
            break;
        case BOTTOMLEFT:
            // One less than the height, so with a best size of 32 the hotspot is (0,31), the last
            // pixel row.
            hotspot = new Point(0, this.getToolkit().getBestCursorSize(CURSOR_SIZE, CURSOR_SIZE).height - 1);
            break;
        default:
            hotspot = new Point(0, 0);
            break;
        }

        // copy the image into a buffered image of the correct type
        final BufferedImage bufferedImage = new BufferedImage(img.getWidth(null), img.getHeight(null), BufferedImage.TYPE_INT_ARGB);
        // copy the image into the buffered image using a Graphics2D object
        final Graphics2D g2 = bufferedImage.createGraphics();
        // Drawing into a TYPE_INT_ARGB buffer makes getRGB return ARGB ints whatever kind of Image
        // was passed in.
        g2.drawImage(img, 0, 0, null);
        g2.dispose();

        // copy and color image
        final BufferedImage image = new BufferedImage(img.getWidth(null), img.getHeight(null), BufferedImage.TYPE_INT_ARGB);
        // go through image
        for (int x = 0; x < img.getWidth(null); x++)
        {
            for (int y = 0; y < img.getHeight(null); y++)
            {
                // Returns the pixel as an ARGB int, with alpha in the top byte.
                final int tmpColor = bufferedImage.getRGB(x, y);

                // A pixel value of 0 stays 0, that is, fully transparent.
                int newColor = 0x000000; // default to full transparency
                // Other pixels keep their alpha and get their RGB XORed with the background's RGB
                // and then with all RGB bits. On a white background the two masks cancel, so
                // pixels stay as drawn. On black, RGB is inverted, so an opaque black pixel
                // becomes opaque white.
                if (tmpColor != 0x000000)
                { // do not change color if transparent
                    // color it with inverted background color
                    newColor = tmpColor ^ (0xFFFFFF & this.getBackground().getRGB()) ^ 0xFFFFFF;
                }

                // paint pixel in new color to new image
                image.setRGB(x, y, newColor);
            }
        }

        // create cursor from the new image
        final Cursor cursor = this.getToolkit().createCustomCursor(image, hotspot, "SymbolCursor"); //$NON-NLS-1$
        // set DrawArea cursor
        super.setCursor(cursor);
        // The superclass setter is used so that the overridden setCursor does not clear
        // customCursor. The original image, not the tinted copy, is stored so each rebuild starts
        // from it.
        this.customCursor = new CustomCursor(img, hotspotpos);
    }

    @Override
    public void setCursor(final Cursor cursor)
    {
        // Any ordinary cursor ends custom cursor mode, so later background changes do not replace
        // it.
        super.setCursor(cursor);
        this.customCursor = null;
    }

    /**
     * Sets the arc style to line style, if set to true. On the contrary, if a false is passed, the arcs will be painted as a
     * polygon rather than a line. By default, the arc style is set to line style
     * 
     * @param b a boolean, true is parsed for line style, false for polygon style
     */

    public void setLineStyle(final boolean b)
    {
        // Stores the value and applies it to each arc in the container before repainting.
        this.lineStyle = b;
        for (final Arc<?, ?, ?> a : this.arcContainer.values())
        {
            a.setLineStyle(this.lineStyle);
        }
        this.repaint();
    }

    /**
     * Returns the current line style of the arcs. If line style is set to false, it means that polygon style is set. By default,
     * line style is set to true
     * 
     * @return a boolean indicating if the arc style (line style if true, polygon style if false)
     */
    public boolean getLineStyle()
    {
        return this.lineStyle;
    }

    /**
     * Returns true when the object's class carries the EventSource annotation, as reported by
     * getAnnotation; null yields false.
     */
    private static boolean isEventSource(final Object object)
    {
        if (object == null)
        {
            return false;
        }

        final Class<?> type = object.getClass();
        if (type.getAnnotation(EventSource.class) != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Stores the editor and gives mouse listeners to the existing children marked as event
     * sources. Components added later get them through registerEvents.
     */
    public void registerEditor(final TroyNetEditor editor)
    {
        this.editor = editor;
        for (final Component component : this.getComponents())
        {
            // Only annotated children get mouse listeners here, whereas registerEvents calls
            // registerMouseEvents for every component it is given.
            if (isEventSource(component))
            {
                this.registerMouseEvents(component);
            }
        }
    }

    /**
     * Adds the editor as mouse and mouse-motion listener. Nothing happens when either the
     * component or the editor is null.
     */
    public void registerMouseEvents(final Component component)
    {
        if ((component == null) || (this.editor == null))
        {   // nothing to do
            return;
        }

        // add mouse events to PetriNetComponents
        component.addMouseListener(this.editor);
        component.addMouseMotionListener(this.editor);
    }

    /**
     * Net objects get the property and component listeners that forward their changes as net
     * events; mouse listeners are added in every case, provided an editor is set.
     */
    private void registerEvents(final Component component)
    {
        if (component instanceof INetObject)
        {
            component.addPropertyChangeListener(this.netObjectChangedListener);
            component.addComponentListener(this.netObjectComponentListener);
        }
        this.registerMouseEvents(component);
    }

    /**
     * Removes the forwarding listeners from net objects and the editor's mouse listeners from
     * event-source components; a null component is ignored.
     */
    private void unregisterEvents(final Component component)
    {
        if (component == null)
        {   // nothing to do
            return;
        }

        if (component instanceof INetObject)
        {
            component.removePropertyChangeListener(this.netObjectChangedListener);
            component.removeComponentListener(this.netObjectComponentListener);
        }
        // Mouse listeners are only taken off while an editor is set and the component is an event
        // source.
        if (isEventSource(component) && (this.editor != null))
        {
            component.removeMouseListener(this.editor);
            component.removeMouseMotionListener(this.editor);
        }
    }

    /**
     * Appends a layouter built from this net as a checkpoint. While the newest checkpoint reports
     * it is still applying, no new one is added.
     */
    public void makeLayoutCheckpoint()
    {
        if (!this.previousLayouts.isEmpty() && this.previousLayouts.getLast().isStillApplying())
        {
            return;
        }
        this.previousLayouts.addLast(new GeneralPetriNetLayouter(this));
    }

    public void applyPreviousLayout()
    {
        if (this.previousLayouts.isEmpty())
        {
            return;
        }
        // Takes the newest checkpoint off the stack and applies it, so repeated calls step back
        // through checkpoints in reverse order. An empty stack is ignored.
        this.previousLayouts.removeLast().applyLayout();
    }

    /**************************************************************************************************************************/
    /* pnml export
	*/

	private String generateSpaces(int indent){
		// Two spaces per level; for example, indent 3 gives six spaces.
		StringBuffer blanks = new StringBuffer("");
		for (int i = 0; i < indent; i++){
			blanks.append("  ");
		}// for length
		return blanks.toString();
	}// generateSpaces(int length)

	/**
	 * Names typed by the user are written as XML text or attribute values, so the characters that
	 * would end them are escaped.
	 */
	private static String escapeXml(String text){
		// & is replaced first, so the & introduced by the later replacements is not escaped again.
		// For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. The characters > and ' are
		// left unchanged.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}// escapeXml(String text)
	
	
	

	
	
	/**
	 * Writes the net as PNML text: a net element with an optional name, a declaration of image
	 * sorts, one page holding places, transitions and arcs, and an optional block of embedded
	 * images. Each opening tag raises indent and each closing tag lowers it, so every ++ must
	 * match a --.
	 */
	public String toPnml()
	{
		StringBuffer sb = new StringBuffer("");
		// Lines end with the platform's separator, so the output differs between systems only in
		// line endings.
		String lineSeparator = System.getProperty("line.separator");
		
		int indent = 0;
		
		/* pnml header */
		sb.append("<pnml xmlns=\"http://www.pnml.org/version-2009/grammar/pnml\">" + lineSeparator);
		indent++;
		sb.append(generateSpaces(indent) + "<net id=\"" + this.getId() +  "\" type=\"http://www.pnml.org/version-2009/grammar/highlevelnet\">"+lineSeparator);
		indent++;
		
		
		
		// Fallback positions shared by all places and transitions. A node with a non-positive
		// central coordinate is written at the running value, which afterwards advances by the
		// node's size plus 10.
		int curPosX = 30;
		int curPosY = 30;	
		
		/* name */
		String netName = this.getName();
		// An empty name writes no name element.
		if (!"".equals(netName)){
			sb.append(generateSpaces(indent)+"<name><text>"+ escapeXml(String.valueOf(netName)) + "</text></name>" + lineSeparator );
		}// if netName != ""
		
		/* sorts */
		Collection<ISort> sorts = this.getUniverse().getImageSorts();
		// Maps sort id to image. It collects every image sort declared below and feeds the images
		// block at the end; a repeated id keeps the last image.
		HashMap<String,Image> images = new HashMap<String,Image>();
		
		if (sorts.size() > 0){
		
			sb.append(generateSpaces(indent)+"<declaration>" + lineSeparator );
			indent++;
			sb.append(generateSpaces(indent)+"<structure>" + lineSeparator );
			indent++;
			sb.append(generateSpaces(indent)+"<declarations>" + lineSeparator );
			indent++;
		
        	}// if (sorts.size() > 0)
		
		
		Iterator<ISort> sortIterator = sorts.iterator();
		
		ISort currentSort;
		String sortId;
		String sortName;
		Image sortImage;
		
		// Each image sort becomes a finite enumeration with a single constant whose id is the sort
		// id plus "_token". Markings and inscriptions refer to that same id through useroperator.
		while (sortIterator.hasNext()) {
			  currentSort = sortIterator.next();
			  sortId = currentSort.getId();
			  sortName = currentSort.getName();
			  sortImage = currentSort.getImage();
			  images.put(sortId, sortImage);
			  
			  /* write sort itself */
			  sb.append(generateSpaces(indent)+"<namedsort id=\"" + sortId +  "\" name=\"" + escapeXml(sortName)+ "\">" + lineSeparator);
			  indent++;
			  sb.append(generateSpaces(indent)+"<finiteenumeration>" + lineSeparator);
			  indent++;
			  // For example, a sort with id "s1" named "Apple" gets the constant id "s1_token" and
			  // the name "Apple_token".
			  String tokenId = sortId.concat("_token");
			  String tokenName = sortName.concat("_token");
			  sb.append(generateSpaces(indent)+"<feconstant id=\"" + tokenId +  "\" name=\"" + escapeXml(tokenName) + "\"/>" + lineSeparator);
			  indent--;
			  sb.append(generateSpaces(indent)+"</finiteenumeration>" + lineSeparator);
			  indent--;
			  sb.append(generateSpaces(indent)+"</namedsort>" + lineSeparator);
			  
		}// while (sortIterator.hasNext()) 
			
		if (sorts.size() > 0){

			indent--;
			sb.append(generateSpaces(indent)+"</declarations>" + lineSeparator );
			indent--;
			sb.append(generateSpaces(indent)+"</structure>" + lineSeparator );
			indent--;
			sb.append(generateSpaces(indent)+"</declaration>" + lineSeparator );
			
		}// if (sorts.size() > 0)

			
		// All nodes and arcs go on one page with the fixed id "toplevel".
		sb.append(generateSpaces(indent)+"<page id=\"toplevel\">" + lineSeparator );
		indent++;
			
		/* places */
		
		IMarking initialMarking = this.getInitialMarking();
		IPlace currentPlace;
		ITransition currentTransition;
		IArc currentArc;

		
		Collection<IPlace> places = this.getPlaces();
		Iterator<IPlace> placeIterator = places.iterator();
		
		
		// For each place it writes the name with its label offset, then the position and
		// dimension, then the initial marking if it holds tokens.
		while (placeIterator.hasNext()) {
			currentPlace = placeIterator.next();
			sb.append(generateSpaces(indent)+"<place id=\"" + currentPlace.getId() +  "\">" + lineSeparator);
			indent++;
			
			sb.append(generateSpaces(indent)+"<name>" + lineSeparator);
			indent++;
			sb.append(generateSpaces(indent)+"<text>" + escapeXml(currentPlace.getName()) + "</text>" + lineSeparator);
			sb.append(generateSpaces(indent)+"<graphics>" + lineSeparator);
			indent++;
			sb.append(generateSpaces(indent) + "<offset x=\"" + currentPlace.getLabelOffset().x + "\" y=\"" + currentPlace.getLabelOffset().y +"\"/>" + lineSeparator);
			indent--;
			sb.append(generateSpaces(indent) + "</graphics>" + lineSeparator);
			indent--;
			sb.append(generateSpaces(indent)+"</name>" + lineSeparator);
			
			/* graphics for place */
			sb.append(generateSpaces(indent)+"<graphics>" + lineSeparator);
		    indent++;
		    // Width and height fall back to 30 when the place reports a non-positive value.
		    int curWidth = 30;
		    int curHeight = 30;
		    
		    if (currentPlace.getWidth()>0) curWidth = currentPlace.getWidth();
		    if (currentPlace.getHeight()>0) curHeight = currentPlace.getHeight();
		    
		    // The running position takes the place's own coordinate when that is positive. For
		    // example, a place centred at (100,50) and 30x20 in size is written at (100,50), and
		    // the running position becomes (140,80). A following place centred at (0,0) is then
		    // written at (140,80).
		    if (currentPlace.getCentralPoint().x>0) curPosX = currentPlace.getCentralPoint().x;
			if (currentPlace.getCentralPoint().y>0) curPosY = currentPlace.getCentralPoint().y;
		    sb.append(generateSpaces(indent) + "<position x=\""+ curPosX + "\" y=\"" + curPosY + "\"/>" +  lineSeparator);
		    
		    /* let the places not overlap */
		    curPosX += curWidth + 10;
		    curPosY += curHeight + 10; 
		    
		    sb.append(generateSpaces(indent) + "<dimension x=\"" + curWidth + "\" " + "y=\""+ curHeight + "\"/>" + lineSeparator); 
		    indent--;
			sb.append(generateSpaces(indent)+"</graphics>" + lineSeparator);

			
			/* initial marking for place */			
			Multiset<ISort> marking = initialMarking.get(currentPlace);
			// An empty multiset writes no hlinitialMarking element.
			if (marking.size() > 0) {
				sb.append(generateSpaces(indent)+"<hlinitialMarking>" + lineSeparator);
				indent++;
				sb.append(generateSpaces(indent)+"<structure>" + lineSeparator);		
				// Iterates over the distinct sorts; count gives each sort's multiplicity.
				Set<ISort> markingSorts = marking.elementSet();
				indent++;
				sb.append(generateSpaces(indent)+"<add>" + lineSeparator);
			
				Iterator<ISort> markingIterator = markingSorts.iterator();
				indent++;
				while(markingIterator.hasNext()){
					ISort sort = markingIterator.next();
					int sortQuantity = marking.count(sort);
					SortType sortType = sort.getType();					

					sb.append(generateSpaces(indent)+"<subterm>" + lineSeparator);
					indent++;
					
					sb.append(generateSpaces(indent)+"<numberof>" + lineSeparator);
					indent++;
					
																			
					sb.append(generateSpaces(indent)+"<subterm>" + lineSeparator);
					indent++;
					// Writes the multiplicity as a natural number. For example, three tokens of
					// one sort give value "3" paired with that sort's term below.
					sb.append(generateSpaces(indent)+"<numberconstant value=\"" + sortQuantity + "\">" + lineSeparator);
					indent++;
					sb.append(generateSpaces(indent)+"<natural/>" + lineSeparator);		
					indent--;
					sb.append(generateSpaces(indent)+"</numberconstant>" + lineSeparator);
					indent--;
					sb.append(generateSpaces(indent)+"</subterm>" + lineSeparator);
					
					sb.append(generateSpaces(indent)+"<subterm>" + lineSeparator);
					indent++;					
					
					// The token term depends on the sort type: elementary sorts write a dot
					// constant, image sorts refer to their declared "_token" constant, and number
					// sorts write their value as an integer constant. Any other type leaves the
					// subterm empty.
					switch(sortType){
					case ELEMENTARY:
						sb.append(generateSpaces(indent)+"<dotconstant/>" + lineSeparator);
						break;
					case IMAGE:
						String useroperatorId = sort.getId().concat("_token");
						sb.append(generateSpaces(indent)+"<useroperator declaration=\"" + useroperatorId + "\"/>" + lineSeparator);
						break;
					case NUMBER:
						sb.append(generateSpaces(indent)+"<numberconstant value=\"" + sort.getValue() + "\">" + lineSeparator);
						indent++;
						sb.append(generateSpaces(indent)+"<integer/>"+ lineSeparator);
						indent--;
						sb.append(generateSpaces(indent)+"</numberconstant>" + lineSeparator);					
						break;
					default:
						break;
					}// switch(sortType)
					indent--;
					sb.append(generateSpaces(indent)+"</subterm>" + lineSeparator);
					indent--;
					sb.append(generateSpaces(indent)+"</numberof>" + lineSeparator);
					indent--;
					sb.append(generateSpaces(indent)+"</subterm>" + lineSeparator);
					
				}// while(marking.hasNext)
				indent--;
				sb.append(generateSpaces(indent)+"</add>" + lineSeparator);
				indent--;
				sb.append(generateSpaces(indent)+"</structure>" + lineSeparator);	
				indent--;
				sb.append(generateSpaces(indent)+"</hlinitialMarking>" + lineSeparator);	
			
			}//  if(marking.size() > 0)
			
			indent--;
			sb.append(generateSpaces(indent)+"</place>" + lineSeparator);	
		
		}// while placeIterator
		
		/* transitions */
			
		Collection<ITransition> transitions = this.getTransitions();
		Iterator<ITransition> transitionIterator = transitions.iterator();
		
		// Transitions are written like places and share the same running fallback position, so it
		// carries on from the last place.
		while(transitionIterator.hasNext())
		{
			currentTransition = transitionIterator.next();
			sb.append(generateSpaces(indent)+"<transition id=\"" + currentTransition.getId() +  "\">" + lineSeparator);
			
			indent++;
			sb.append(generateSpaces(indent)+"<name>" + lineSeparator);
			indent++;			
			sb.append(generateSpaces(indent)+"<text>" + escapeXml(currentTransition.getName()) + "</text>" + lineSeparator);
			sb.append(generateSpaces(indent)+"<graphics>" + lineSeparator);
			indent++;
			sb.append(generateSpaces(indent) + "<offset x=\"" + currentTransition.getLabelOffset().x + "\" y=\"" + currentTransition.getLabelOffset().y +"\"/>" + lineSeparator);
			indent--;
			sb.append(generateSpaces(indent) + "</graphics>" + lineSeparator);
			indent--;
			sb.append(generateSpaces(indent)+"</name>" + lineSeparator);
			
			/* graphics for transition */
			sb.append(generateSpaces(indent)+"<graphics>" + lineSeparator);
		    indent++;
		    // Width and height fall back to 30 when the transition reports a non-positive value.
		    int curWidth = 30;
		    int curHeight = 30;
		    if (currentTransition.getWidth()>0) curWidth = currentTransition.getWidth();
		    if (currentTransition.getHeight()>0) curHeight = currentTransition.getHeight();
			
		    // For example, a transition centred at (0,0) after a place written at (140,80) with
		    // size 30x20 is placed at (180,110).
		    if (currentTransition.getCentralPoint().x>0) curPosX = currentTransition.getCentralPoint().x;
			if (currentTransition.getCentralPoint().y>0) curPosY = currentTransition.getCentralPoint().y;
			
			sb.append(generateSpaces(indent) + "<position x=\"" + curPosX + "\" y=\"" + curPosY +  "\"/>" + lineSeparator); 
			sb.append(generateSpaces(indent) + "<dimension x=\"" + curWidth + "\" y=\"" + curHeight + "\"/>" + lineSeparator);
			
			/* let the transitions not overlap */
			curPosX += curWidth + 10;
		    curPosY += curHeight + 10; 

			indent--;
			sb.append(generateSpaces(indent)+"</graphics>" + lineSeparator);
			
			/* condition for transition */
			IGuardExpression guard = currentTransition.getGuard();
			// The guard's text form decides whether a condition is written; an empty string writes
			// none.
			String guardAsString = guard.toString();
			if (!"".equals(guardAsString)){
				sb.append(generateSpaces(indent)+"<condition>" + lineSeparator);
				indent++;
				sb.append(generateSpaces(indent)+"<toolspecific tool=\"reisig\" version=\"1.0\">" + lineSeparator);
				indent++;
				// The guard is placed in a CDATA section unescaped, so characters such as < in the
				// expression need no escaping.
				sb.append(generateSpaces(indent)+"<guard>" + "<![CDATA["+ guardAsString + "]]>" + "</guard>" + lineSeparator);
				indent--;
				sb.append(generateSpaces(indent)+"</toolspecific>" + lineSeparator);
				indent--;
				sb.append(generateSpaces(indent) + "</condition>" + lineSeparator);				
			}// if guard != ""
			indent--;
			sb.append(generateSpaces(indent)+"</transition>" + lineSeparator);	
		
		}// while transitionIterator
			
		
		
		/* arcs */
		
		Collection<IArc> arcs = this.getArcs();
		Iterator<IArc> arcIterator = arcs.iterator();
		while (arcIterator.hasNext()){
			
			currentArc = arcIterator.next();
			// Source and target are referenced by node id, which ties the arc to the place and
			// transition elements written above.
			sb.append(generateSpaces(indent)+"<arc id=\"" + currentArc.getId() + "\" source=\"" + currentArc.getSource().getId() + "\" target=\"" + currentArc.getTarget().getId() + "\">" + lineSeparator);
			indent++;
			sb.append(generateSpaces(indent)+"<graphics>" + lineSeparator);
			indent++;
		
			// Each control point becomes one position element, in list order.
			List<Point> controlPoints = currentArc.getControlPoints();
			Iterator<Point> pointsIterator = controlPoints.iterator();
			while (pointsIterator.hasNext()){
				Point point = pointsIterator.next();
				sb.append(generateSpaces(indent) + "<position x=\"" + point.x + "\" y=\"" + point.y + "\"/>" + lineSeparator);
				
			}// while pointsIterator.hasNext()
				
			indent--;
			sb.append(generateSpaces(indent)+"</graphics>" + lineSeparator);
				
			/* inscription */		
			Set<IArcExpression> arcExpressions  = currentArc.getExpressions();
			// Closed expressions are written as PNML terms, while variables and complex
			// expressions are collected and written into the tool-specific block further down.
			int setSize = arcExpressions.size();	
			
			/* if arcexpression closed, it will be treated as addition */
			
			Iterator<IArcExpression> closed = arcExpressions.iterator();
			// Stops at the first CLOSED expression; it only decides whether the add wrapper is
			// written.
			boolean closedExpression = false;
			while (closed.hasNext() && !closedExpression) {				
				
				IArcExpression currentExpression = closed.next();
				ArcExpressionType exType = currentExpression.getType();
				if (exType == ArcExpressionType.CLOSED) closedExpression = true;				
				
			}// while has next && !closedExpression				
			
			// An hlinscription element with its offset is written for every arc, even one without
			// expressions.
			sb.append(generateSpaces(indent)+"<hlinscription>" + lineSeparator);
			
			/* offset for inscription */
			indent++;
			sb.append(generateSpaces(indent)+"<graphics>" + lineSeparator);
			indent++;
			sb.append(generateSpaces(indent) + "<offset x=\"" + currentArc.getInscription().getOffset().x + "\" y=\"" + currentArc.getInscription().getOffset().y +"\"/>" + lineSeparator);
			indent--;
			sb.append(generateSpaces(indent) + "</graphics>" + lineSeparator);
		
			
			
			// With no expressions, only the offset graphics appear inside hlinscription.
			if (setSize > 0)
				
			{
			
				
				LinkedList<IVariable> variables = new LinkedList<IVariable>();
				LinkedList<String> expressions = new LinkedList<String>(); 
				
				if (closedExpression)
				{
					sb.append(generateSpaces(indent)+"<structure>" + lineSeparator);
					indent++;
					
					sb.append(generateSpaces(indent)+"<add>" + lineSeparator);
					indent++;
					
					
				}// if (closedExpression)

				Iterator<IArcExpression> expressionIterator = arcExpressions.iterator();
				while(expressionIterator.hasNext()) {
					IArcExpression arcExpression = expressionIterator.next();
					ArcExpressionType expressionType = arcExpression.getType();
										
					switch(expressionType){
					
					case CLOSED:
						// The closed expression is turned into a term through the sort it adapts
						// to, using the same type rules as the initial marking.
						ISort associatedSort = arcExpression.getAdapter(ISort.class);
						SortType type = associatedSort.getType();
						
						sb.append(generateSpaces(indent)+"<subterm>" + lineSeparator);
						indent++;
						
						switch(type){
						case ELEMENTARY:
							sb.append(generateSpaces(indent)+"<dotconstant/>" + lineSeparator);
							break;
						case IMAGE:
							String useroperatorId = associatedSort.getId().concat("_token");
							sb.append(generateSpaces(indent)+"<useroperator declaration=\"" + useroperatorId + "\"/>" + lineSeparator);
							break;
						case NUMBER:
							sb.append(generateSpaces(indent)+"<numberconstant value=\"" + associatedSort.getValue() + "\">" + lineSeparator);
							indent++;
							sb.append(generateSpaces(indent)+"<integer/>"+ lineSeparator);
							indent--;
							sb.append(generateSpaces(indent)+"</numberconstant>" + lineSeparator);	
							break;
						default:
							break;
						}// switch(type)
						indent--;
						sb.append(generateSpaces(indent)+"</subterm>" + lineSeparator);
						
						break;
						
					// Variables are collected and written later by name only.
					case VARIABLE:
						IVariable associatedVariable = arcExpression.getAdapter(IVariable.class);
						variables.add(associatedVariable);
						break;
						
					// Complex expressions are collected as their text form and escaped when
					// written.
					case COMPLEX:
						String currentExpression = arcExpression.toString();
						expressions.add(currentExpression);	
						break;
						
					default: break;
						
					} // switch(arcExpressionType)
				
				}// while has next
				
				if (closedExpression){
					
					indent--;
					sb.append(generateSpaces(indent)+"</add>" + lineSeparator);
					indent--;
					sb.append(generateSpaces(indent)+"</structure>" + lineSeparator);	
					
				}// if (closedExpression)
				
				// The tool-specific block is written only when at least one variable or complex
				// expression was collected.
				if ((variables.size()>0) || (expressions.size()>0)){
				
					/* variables and expressions */
					sb.append(generateSpaces(indent)+"<toolspecific tool=\"reisig\" version=\"1.0\">" + lineSeparator);
					indent++;
				
					if (variables.size()>0){
						sb.append(generateSpaces(indent)+"<variables>" + lineSeparator);
						indent++;
					
						Iterator<IVariable> iteratorVariables = variables.iterator();
						while (iteratorVariables.hasNext()){
						
							IVariable currentVariable = iteratorVariables.next();
							// Variable names are written into the attribute as returned by
							// getName.
							sb.append(generateSpaces(indent)+"<variable name=\""+ currentVariable.getName() +"\"/>" + lineSeparator);
						}// while (iteratorVariables.hasNext())
					
						indent--;
						sb.append(generateSpaces(indent)+"</variables>" + lineSeparator);
					}// if (variables.size()>0)
				
					if(expressions.size()>0){
						sb.append(generateSpaces(indent)+"<expressions>" + lineSeparator);
						indent++;					
						Iterator<String> iteratorExpressions = expressions.iterator();
						while (iteratorExpressions.hasNext()){
						
							String currentExpression = iteratorExpressions.next();
							// Escaping keeps characters such as < or & in the expression text from
							// breaking the XML.
							sb.append(generateSpaces(indent)+"<expression>" + escapeXml(currentExpression) + "</expression>" + lineSeparator);
						}// while (iteratorExpressions.hasNext())
					
						indent--;
						sb.append(generateSpaces(indent)+"</expressions>" + lineSeparator);
					}// if (expressions.size()>0)
				
					indent--;
					sb.append(generateSpaces(indent)+"</toolspecific>" + lineSeparator);					
				} // if ((variables.size()>0) || (expressions.size()>0)) 
				
			}// if (setSize > 0)
			indent--;
			sb.append(generateSpaces(indent)+"</hlinscription>" + lineSeparator);			
			
			
			indent--;
			sb.append(generateSpaces(indent)+"</arc>" + lineSeparator);
		}// while (arcIterator)
		
		// Closes the page; the images follow as a sibling inside the net element.
		indent--;
		sb.append(generateSpaces(indent)+"</page>" + lineSeparator);
		
		
		// Each collected image is embedded as Base64-encoded PNG data tagged with its sort id.
		// HashMap order decides the order of the image elements.
		if (images.size() > 0){
			/* images */
			sb.append(generateSpaces(indent)+"<toolspecific tool=\"reisig\" version=\"1.0\">" + lineSeparator);
			indent++;
			sb.append(generateSpaces(indent)+"<images>" + lineSeparator);
			indent++;
	
			// include images
			Set<String> sortsInMap = images.keySet();
			Iterator<String> keySet = sortsInMap.iterator();
			
			while (keySet.hasNext()){
				String refSort = keySet.next();
				Image associatedImage = images.get(refSort);
				sb.append(generateSpaces(indent)+"<image sortRef=\"" + refSort + "\">"); 
				try{
					// The cast requires the sort's image to be a BufferedImage. Any exception
					// here, including a failed cast, lands in the catch below.
					BufferedImage image = (BufferedImage)associatedImage;

					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					ImageIO.write(image, "png", baos);
					String encodedImage = DatatypeConverter.printBase64Binary(baos.toByteArray());
					sb.append(encodedImage + "</image>" + lineSeparator);
				}// try
				catch(Exception e){
					// On failure a warning is printed and the image element is closed empty, so
					// the document stays well formed and the export goes on with the next image.
					TroyNetFileUtils.printWarning("Exception in writing image " + refSort + ":" + e.getMessage());
					sb.append("</image>" + lineSeparator);
					e.printStackTrace();
				}// catch
			}// while keySet.hasNext
					
			indent--;
			sb.append(generateSpaces(indent)+"</images>" + lineSeparator);
			indent--;
			sb.append(generateSpaces(indent)+"</toolspecific>" + lineSeparator);
        	}// if (images.size() > 0)
	
		// Closes net and then the pnml root; indent is back to 0 at the root.
		indent--;
		sb.append(generateSpaces(indent)+"</net>" + lineSeparator);
		sb.append("</pnml>" + lineSeparator);
				
		return sb.toString();
		
	}//toPnml

    /**
     * Pairs the untinted cursor image with its hotspot position, so the cursor can be rebuilt
     * after a background change.
     */
    private static class CustomCursor
    {

        private Image image;
        private HotSpotPosition hotSpotPosition;

        public CustomCursor(final Image image, final HotSpotPosition hotSpotPosition)
        {
            this.image = image;
            this.hotSpotPosition = hotSpotPosition;
        }

        protected Image getImage()
        {
            return this.image;
        }

        protected HotSpotPosition getHotSpotPosition()
        {
            return this.hotSpotPosition;
        }
    }
}
