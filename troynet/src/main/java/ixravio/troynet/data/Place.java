package ixravio.troynet.data;

import com.google.common.base.Objects;
import com.google.common.collect.Multiset;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.EventObject;

import javax.accessibility.AccessibleContext;
import javax.swing.JComponent;

import ixravio.troynet.auxiliary.EventSource;
import ixravio.troynet.auxiliary.ObjectExtensions;
import ixravio.troynet.data.editors.PlaceEditor;
import ixravio.troynet.gui.IDropTarget;
import ixravio.troynet.gui.LabelContainer;
import ixravio.troynet.gui.MessageService;
import ixravio.troynet.gui.MoreButton;
import ixravio.troynet.gui.editor.ITroyNetEditor;
import ixravio.troynet.gui.editors.IComponentEditor;
import ixravio.troynet.i18n.NLS;
import ixravio.troynet.settings.AppearanceSettings;
import ixravio.troynet.settings.Settings;

@EventSource
public class Place extends Node<Place, Transition, TransitionToPlaceArc, PlaceToTransitionArc> implements IPlace,
		IDropTarget {

	/**
	 * For Serialization
	 */
	private static final long serialVersionUID = -7301262218397118994L;

	/**
	 * Width in pixels of a new place before any resize.
	 */
	private static final int DEFAULT_SIZE = 160;

	/**
	 * This component shows the tokens of the place, taken from the current
	 * marking of the Petri net.
	 */
	private static final class PlaceLabelContainer extends LabelContainer<ISort> {

		private final Place place;

		/**
		 * @param place
		 *            Place model instance
		 */
		public PlaceLabelContainer(Place place) {
			super(place, new PlaceItemSource(place), false);
			this.place = place;
			MoreButton<?> moreButton = getMoreButton();
			moreButton.setPlace(place);
			computeSlotBounds();
		}

		@Override
		protected Rectangle2D computeContainerBounds() {
			// Called from the superclass constructor path via computeSlotBounds, when place may
			// not yet be assigned, hence the null check.
			if (place == null || place.shape == null) {
				return new Rectangle(0, 0, 0, 0);
			}

			Point2D.Double centerPoint = new Point2D.Double(place.getShape().getBounds().getCenterX(), place.getShape()
					.getBounds().getCenterY());
			// Size of the largest rectangle inscribed in the ellipse.
			double rectWidth = place.getShape().getBounds().getWidth() * Math.sqrt(2) / 2;
			double rectHeight = place.getShape().getBounds().getHeight() * Math.sqrt(2) / 2;
			int startX = (int) Math.round(centerPoint.x - rectWidth / 2);
			int startY = (int) Math.round(centerPoint.getY() - rectHeight / 2);
			return new Rectangle2D.Double(startX, startY, rectWidth, rectHeight);
		}

		private static final class PlaceItemSource implements IItemSource<ISort> {

			private final IPetriNet petriNet;

			private final IPlace place;

			PlaceItemSource(IPlace place) {
				this.place = place;
				this.petriNet = place.getPetriNet();
			}

			public Multiset<ISort> items() {
				IMarking marking = petriNet.getCurrentMarking();
				// Reads the net's current marking each time, so the displayed tokens follow
				// marking changes without being copied here.
				return marking.get(place);
			}

		}

	}

	/**
	 * The container for tokens.
	 */
	private final LabelContainer<ISort> labelContainer;

	/**
	 * Token listener.
	 */
	private final MouseAdapter sortEditListener;

	/**
	 * Updates the tokens on a marking change; removed from the net again when the net removes
	 * this place.
	 */
	final IPetriNetChangedListener markingChangedListener = new PetriNetChangedAdapter() {
		@Override
		public void currentMarkingChanged(EventObject e) {
			labelContainer.updateContainer();
		}
	};

	/**
	 * Creates a Petri net place element that is connected to a Petri net model. The place will not show any tokens but
	 * will be initialized for storage.
	 * 
	 * @param petriNet
	 *            The internal Petri net that this place belongs to.
	 */
	public Place(PetriNet petriNet) {
		// The cast picks the multiset constructor over any other overload taking null.
		this(petriNet, (Multiset<ISort>) null);
	}

	/**
	 * 
	 * Creates a Petri net place element that is connected to a Petri net model. The place will be filled with the token
	 * from the given token storage.
	 * 
	 * @param petriNet
	 *            The internal Petri net that this place belongs to.
	 * @param multiSet
	 *            The token storage (the multiset). If it is null, the place will show no tokens but will be initialized
	 *            for storage.
	 */
	public Place(PetriNet petriNet, Multiset<ISort> multiSet) {
		super(petriNet);
		this.labelContainer = new PlaceLabelContainer(this);
		this.sortEditListener = new SortMarkingListener(this);

		// As soon as the current marking changes, this place must retrieve
		// the new tokens displayed on it.
		petriNet.addPetriNetChangedListener(this.markingChangedListener);
		labelContainer.setItemMouseListener(sortEditListener);
		labelContainer.setItemMouseMotionListener(sortEditListener);

		if (multiSet != null) {
			labelContainer.addAll(multiSet);
		}

		init();
	}

	private void init() {
		setLayout(null);
		// With token size t the ratio is (t + 11) / (t + 2), so the ellipse is flatter than a
		// circle; t = 16 gives a height of about 128.
		double aspectRatio = (labelContainer.getTokenSize() + 2.0f + 9.0f)
				/ (labelContainer.getTokenSize() + 2);
		// setShape ignores its argument here, so this call leaves shape unchanged; the shape is
		// only set in setSize.
		setShape(new Ellipse2D.Float(2, 2, DEFAULT_SIZE, Math
				.round((double) DEFAULT_SIZE / aspectRatio)));
		label.setText("Place");
		// Makes the place non-opaque
		setOpaque(false);
	}

	public String getId() {
		return id;
	}

	public void setId(String i) {
		id = i;
	}

	public IComponentEditor getEditor(Object parent) {
		if (parent instanceof ITroyNetEditor) {
			// Inside an ITroyNetEditor no place editor is offered.
			return null;
		} else {
			return new PlaceEditor(this);
		}
	}

	/**
	 * If the Petri net container is currently setting up and initializing the places do not trigger the sending of a
	 * {@code MarkingChanged} event.
	 * 
	 * @return True if the marking changed was called by an internal source.
	 */
	private boolean isInternalCall() {
		PetriNet petriNet = getPetriNet();
		// While the net initialises, token changes neither fire marking events nor retest
		// transitions.
		return petriNet.isInitializing();
	}

	public void addSort(ISort sort) {
		labelContainer.add(sort);
		if (!isInternalCall()) {
			notifyMarkingChanged();
		}
	}

	public void removeSort(ISort sort) {
		labelContainer.remove(sort);
		if (!isInternalCall()) {
			notifyMarkingChanged();
		}
	}

	public void setSortCount(ISort sort, int count) {
		labelContainer.setCount(sort, count);
		if (!isInternalCall()) {
			notifyMarkingChanged();
		}
	}

	/**
	 * Fires a {@code marking} property change and forces the enabledness test to be performed for all adjacent
	 * transitions.
	 */
	private void notifyMarkingChanged() {
		// Old value null makes firePropertyChange always deliver the event, even if the marking
		// did not change.
		firePropertyChange("marking", null, getMarking());
		// Transitions on both sides are retested, since tokens here can enable output transitions
		// and arcs into postset ones.
		for (Transition transition : getPreset()) {
			transition.doEnableTest();
		}
		for (Transition transition : getPostset()) {
			transition.doEnableTest();
		}
	}

	public Multiset<ISort> getMarking() {
		return labelContainer.getItems();
	}

	/**
	 * Sets the marking to an empty marking and adds all tokens from the given
	 * multiset.
	 */
	public void setMarking(Multiset<ISort> marking) {
		labelContainer.clear();
		labelContainer.addAll(marking);
		if (!isInternalCall()) {
			notifyMarkingChanged();
		}
	}

	/**
	 * Also updates the token container of the place.
	 */
	public void revalidate() {
		super.revalidate();
		labelContainer.updateContainer();
	}

	protected void paintComponent(Graphics aG) {
		super.paintComponent(aG);
		Graphics2D g2d = (Graphics2D) aG;

		// Set antialiasing for drawing
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		if (isSelected())
			g2d.setStroke(selectedStroke);
		else
			g2d.setStroke(stroke);

		AppearanceSettings settings = Settings.INSTANCE.getAppearanceSettings();

		if (isHighlighted())
			g2d.setColor(settings.getHightlightColor());
		else
			g2d.setColor(settings.getPlaceBackgroundColor());

		g2d.fill(shape);
		g2d.setColor(settings.getPlaceForegroundColor());
		g2d.draw(shape);
	}

	public void setSize(Dimension _dimension) {
		Dimension size = getSize();
		if (!Objects.equal(size, _dimension)) {
			// The ellipse is inset 2 pixels on each side so the 4-pixel stroke is not clipped at
			// the component edge.
			shape = new Ellipse2D.Float(2, 2, _dimension.width - 4, _dimension.height - 4);
			// Slot bounds are recomputed before super.setSize, because they depend on the new
			// shape, not on the component size.
			labelContainer.computeSlotBounds();
		}
		super.setSize(_dimension);
	}

	public void setShape(Shape shape) {
	}

	public boolean accepts(Object data) {
		if (data == null) {
			return false;
		}
		Class<?> type = data.getClass();
		// Accepts any object whose class implements ISort; null is rejected.
		return ISort.class.isAssignableFrom(type);
	}

	public void drop(Object data) {
		ISort sort = ObjectExtensions.cast(data, ISort.class);
		if (sort == null) {
			return;
		}
		try {
			// Runtime failures while adding a dropped token are shown to the user instead of
			// propagating into the drag-and-drop handling.
			addSort(sort);
		} catch (RuntimeException e) {
			MessageService.showError(NLS.error(), e);
		}
	}

	public AccessibleContext getAccessibleContext() {
		// Created lazily on first request and then reused.
		if (accessibleContext == null) {
			accessibleContext = new AccessiblePlace();
		}
		return accessibleContext;
	}

	/**
	 * Accessibility support for places.
	 */
	protected class AccessiblePlace extends AccessibleJComponent {

		/**
		 * For Serialisation
		 */
		private static final long serialVersionUID = -8435285205916339018L;

		/**
		 * Creates a new {@code AccessiblePlace} instance.
		 */
		protected AccessiblePlace() {
			super();
		}
	}

}
