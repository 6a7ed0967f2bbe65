/*
 * Shows an arc's expressions as labels in a Swing component and keeps that component at a fixed
 * offset from the arc's center. The constructor registers componentMovedHandler on the arc's
 * source, target and control quad, and an ArcPropertyChangeListener that moves that handler when
 * the source or target changes, so any move or resize of those calls updateLocation. setLocation
 * and setOffset each recompute the other value, and internalCall stops them from calling each
 * other endlessly. Dropping a sort creates an expression through the injected factory and
 * refreshes the label container, while border and background follow the appearance settings'
 * background color.
 */
package ixravio.troynet.data;

import com.google.common.base.Preconditions;
import com.google.inject.Injector;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.auxiliary.EventSource;
import ixravio.troynet.auxiliary.Geometry;
import ixravio.troynet.auxiliary.ObjectExtensions;
import ixravio.troynet.data.editors.ArcExpressionEditor;
import ixravio.troynet.data.editors.ArcInscriptionEditor;
import ixravio.troynet.expressions.ArcExpressionType;
import ixravio.troynet.expressions.IArcExpression;
import ixravio.troynet.expressions.IExpressionFactory;
import ixravio.troynet.gui.IDropTarget;
import ixravio.troynet.gui.LabelContainer;
import ixravio.troynet.gui.MessageService;
import ixravio.troynet.gui.RedispatchingMouseAdapter;
import ixravio.troynet.gui.editor.ITroyNetEditor;
import ixravio.troynet.gui.editors.IComponentEditor;
import ixravio.troynet.gui.editors.IEditableComponent;
import ixravio.troynet.i18n.NLS;
import ixravio.troynet.settings.AppearanceSettings;
import ixravio.troynet.settings.Settings;

@EventSource
public class ArcInscription extends NetObject implements IDropTarget, IEditableComponent {

	/**
	 * inner class responsible for arc property monitoring
	 *
	 */
	private final class ArcPropertyChangeListener implements PropertyChangeListener {
		/**
		 * ArcPropertyChangeListener
		 */
		public ArcPropertyChangeListener() {
		}

		/**
		 * Only source and target changes are handled: the old and new values are cast to
		 * Component, so they must be Components or null.
		 */
		public void propertyChange(PropertyChangeEvent e) {
			switch (e.getPropertyName()) {
			case "source": //$NON-NLS-1$
			case "target": //$NON-NLS-1$
				arcPointChanged((Component)e.getOldValue(), (Component)e.getNewValue());
				break;
			}
		}
	}

	/**
	 * Shared by the source, target and control quad, so moving or resizing any of them puts the
	 * inscription back at center plus offset.
	 */
	private final ComponentAdapter componentMovedHandler = new ComponentAdapter() {
		@Override
		public void componentMoved(ComponentEvent e) {
			updateLocation();
		}

		@Override
		public void componentResized(ComponentEvent e) {
			updateLocation();
		}
	};

	/**
	 * generated serialVersionUID
	 */
	private static final long serialVersionUID = 7431017402490559512L;
	/**
	 * The arc's expression set is the data this inscription shows, and the arc's center is the
	 * anchor for offset.
	 */
	private final Arc<?, ?, ?> arc;
	/**
	 * inscription offset from its arc
	 */
	private Point offset = new Point(-20, -20);
	/**
	 * mouse listener for inscription labels
	 */
	private final MouseAdapter labelMouseAdapter = new RedispatchingMouseAdapter(this);
	/**
	 * container for inscription labels
	 */
	private final LabelContainer<IHasLabel<?>> labelContainer;
	/**
	 * Resolved on first use by getExpressionFactory.
	 */
	private IExpressionFactory expressionFactory;
	/**
	 * Re-entrancy guard: setOffset calls updateLocation, which reaches setLocation, which would
	 * call updateOffset again; while the flag is set the inner call skips that step.
	 */
	private boolean internalCall;

	/**
	 * Both borders are rebuilt by updateBorder whenever the background changes, and setSelected
	 * picks between them.
	 */
	private Border border;
	private Border selectedBorder;

	/**
	 * inscription to selected arc
	 * @param arc selected arc
	 */
	ArcInscription(final Arc<?, ?, ?> arc) {
		// Instance field initializers, including settingsChangedListener declared below, run
		// before this body, so that listener is already non-null at the settings registration.
		super(arc.getPetriNet());

		this.arc = arc;
		attach(this.arc);

		this.arc.addPropertyChangeListener(new ArcPropertyChangeListener());

		setOpaque( true );
		setResizable( true );
		// default arc inscription size
		setSize(new Dimension(100, 110));
		labelContainer = new LabelContainer<IHasLabel<?>>(this);
		// Label mouse and motion events go to the adapter built around this inscription.
		labelContainer.setItemMouseListener(this.labelMouseAdapter);
		labelContainer.setItemMouseMotionListener(this.labelMouseAdapter);

		// Recomputes the label slots whenever the inscription is resized, so the labels fit the
		// new size.
		this.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				labelContainer.computeSlotBounds();
			}
		});

		AppearanceSettings settings = Settings.INSTANCE.getAppearanceSettings();
		settings.addPropertyChangeListener(this.settingsChangedListener);
		setBackground(settings.getBackgroundColor());
		// Builds border and selectedBorder for the first time; setSelected sets a null border if
		// it is called before this.
		updateBorder(getBackground());
	}

	/**
	 * Removed from the settings again when the net removes the arc.
	 */
	@SuppressWarnings("serial")
	final PropertyChangeListener settingsChangedListener = new PropertyChangeListener() {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			// Other settings properties are ignored.
			if ("backgroundColor".equals(evt.getPropertyName())) { //$NON-NLS-1$
				Color c = (Color)evt.getNewValue();
				setBackground(c);
				updateBorder(c);
			}
		}
	};

	/**
	 * Both borders wrap a 5-pixel matte in the background color inside a 5-pixel light-gray frame,
	 * solid when unselected and dashed (length 3, spacing 1) when selected; the current selection
	 * state decides which one is applied.
	 */
	private void updateBorder(Color c) {
		// update border
		this.border = new CompoundBorder( BorderFactory.createMatteBorder(5, 5, 5, 5, Color.LIGHT_GRAY),
																			BorderFactory.createMatteBorder(5, 5, 5, 5, c));
		this.selectedBorder = new CompoundBorder( BorderFactory.createDashedBorder( Color.LIGHT_GRAY, 5, 3, 1, false ),
																							BorderFactory.createMatteBorder(5, 5, 5, 5, c));
		if (isSelected()) {
			setBorder(this.selectedBorder);
		} else {
			setBorder(this.border);
		}
	}

	@Override
	public void setBackground(Color bg) {
		super.setBackground(bg);
	}

	/**
	 * registering all arc events
	 * @param arc
	 */
	private void attach(final Arc<?, ?, ?> arc) {

		// A null arc gets no listeners.
		if (arc == null) {
			return;
		}

		arc.addPropertyChangeListener(new ArcPropertyChangeListener());

		// The control quad may be null, and then only the endpoints are listened to.
		if (arc.ctrlQuad != null) {
			arc.ctrlQuad.addComponentListener(this.componentMovedHandler);
		}

		// Source and target are listened to only when the cast yields a Component.
		Component source = ObjectExtensions.cast(arc.getSource(), Component.class);
		if (source != null) {
			source.addComponentListener(this.componentMovedHandler);
		}
		Component target = ObjectExtensions.cast(arc.getTarget(), Component.class);
		if (target != null) {
			target.addComponentListener(this.componentMovedHandler);
		}

	}

	/**
	 * arc has a new source or target connection point
	 *
	 * @param oldValue
	 *            old connection point
	 * @param newValue
	 *            new connection point
	 */
	private void arcPointChanged(Component oldValue, Component newValue) {
		// Moves componentMovedHandler from the old endpoint to the new one so that only the
		// current endpoints drive the location.
		if (oldValue != null) {
			oldValue.removeComponentListener(this.componentMovedHandler);
		}

		if (newValue != null) {
			newValue.addComponentListener(this.componentMovedHandler);
		}
	}

	void addExpression(final IArcExpression expression) {
		// A CLOSED expression is shown through its ISort adapter, and any other expression is
		// shown as itself; removeExpression must use the same choice.
		if (expression.getType() == ArcExpressionType.CLOSED) {
			this.labelContainer.add(expression.getAdapter(ISort.class));
		} else {
			this.labelContainer.add(expression);
		}
	}

	void addExpressions(final Collection<? extends IArcExpression> expressions) {
		for (IArcExpression expression : expressions) {
			addExpression(expression);
		}
	}

	void removeExpression(final IArcExpression expression) {
		// A CLOSED expression was added as its ISort adapter, so that is what is removed.
		if (expression.getType() == ArcExpressionType.CLOSED) {
			this.labelContainer.remove(expression.getAdapter(ISort.class));
		} else {
			this.labelContainer.remove(expression);
		}
	}

	public void clearExpressions() {
		// Clears the labels only; the arc's expression set is left unchanged.
		this.labelContainer.clear();
	}

	public IComponentEditor getEditor(Object parent) {
		// Inside an ITroyNetEditor the expression editor is used; any other parent gets the
		// inscription editor.
		if (parent instanceof ITroyNetEditor) {
			return new ArcExpressionEditor(this);
		}
		return new ArcInscriptionEditor(this);
	}

	private IExpressionFactory getExpressionFactory() {
		// The first call resolves the factory from the extension's Guice injector and caches it
		// for later calls.
		if (this.expressionFactory == null) {
	      TroyNetExtension extension = TroyNetExtension.getInstance();
	      Injector injector = extension.getInjector();
	      this.expressionFactory = injector.getInstance(IExpressionFactory.class);
		}
		return this.expressionFactory;
	}

	@Override
	public void setSelected(boolean selected) {
		if (selected) {
			// The border is swapped before super records the new selection state.
			setBorder(this.selectedBorder);
		} else {
			setBorder(this.border);
		}
		super.setSelected(selected);
	}

	public Set<IArcExpression> getExpressions() {
		// Reads and writes go straight to the arc; the inscription keeps no copy of the
		// expressions.
		return this.arc.getExpressions();
	}

	public void setExpressions(Set<IArcExpression> expressions) {
		this.arc.setExpressions(expressions);
	}

	/**
	 * getter for arc inscription
	 * @return arc inscription
	 */
	public Arc<?, ?, ?> getArc() {
		return this.arc;
	}

	/**
	 * getter for arc inscription offset
	 * @return arc inscription offset
	 */
	public Point getOffset() {
		return this.offset;
	}

	/**
	 * setter for arc inscription location
	 * @param x
	 * @param y
	 */
	@Override
	public void setLocation(int x, int y) {
		super.setLocation(x, y);
		// A direct move, such as a drag, stores the new position as an offset from the arc's
		// center; a move that came from setOffset skips this step.
		if (!this.internalCall) {
			this.internalCall = true;
			updateOffset();
			this.internalCall = false;
		}
	}

	/**
	 * setter for arc inscription offset
	 * @param offset
	 */
	public void setOffset(final Point offset) {
		// A null offset throws NullPointerException before any state changes.
		Preconditions.checkNotNull(offset);
		this.offset = offset;
		if (!this.internalCall) {
			this.internalCall = true;
			updateLocation();
			this.internalCall = false;
		}
	}

	/**
	 * update arc inscription location
	 */
	void updateLocation() {
		// Location is offset plus the center truncated to int: offset (-20,-20) and center (150.7,
		// 80.2) give (130, 60).
		Point2D center = this.arc.getCenter();
		Point location = new Point(this.offset.x + (int)center.getX(), this.offset.y + (int)center.getY());
		setLocation(location);
	}

	/**
	 * update arc inscription offset
	 */
	void updateOffset() {
		// Inverse of updateLocation: location (130, 60) and center (150.7, 80.2) give offset
		// (-20,-20), because the center is truncated the same way.
		Point location = getLocation();
		Point2D center = this.arc.getCenter();
		this.offset = new Point(location.x - (int)center.getX(), location.y - (int)center.getY());
	}

	/**
	 * compute the point on the inscription border facing the given point
	 * @param ctrlPoint point the connection is directed to
	 * @return connection point of arc inscription
	 */
	Point2D connectionPoint(Point2D ctrlPoint) {
		// Intersects the line from the bounds' center toward ctrlPoint with a square of half-size
		// dq, choosing the side by angle. Height is not used, so the shape is a square even when
		// the component is not.
		Rectangle bounds = getBounds();
		Point2D center = new Point2D.Double(bounds.getCenterX(), bounds.getCenterY());
		double ox = center.getX(); // x
		double oy = center.getY(); // y
		double dx = ctrlPoint.getX() - center.getX(); // Δx
		double dy = ctrlPoint.getY() - center.getY(); // Δy
		int dq = getWidth();
		// Integer arithmetic: width 100 and bottom inset 10 give dq = (100 + 5) / 2 = 52.
		dq = (dq + getInsets().bottom / 2) / 2;

		double angle = Geometry.calculateAngle(center, ctrlPoint);

		// 4 sectors, one per side of the inscription

		if (angle >= 45.0 && angle < 135.0) {
			// bottom side
			ox += (double)dq * dx / dy;
			oy += (double)dq;
		} else if (angle >= 135.0 && angle < 225.0) {
			// left side
			ox -= (double)dq;
			oy += (double)dq * dy / -dx;
		} else if (angle >= 225.0 && angle < 315.0) {
			// top side
			ox -= (double)dq * dx / dy;
			oy -= (double)dq;
		} else {
			// right side
			ox += (double)dq;
			oy += (double)dq * dy / dx;
		}

		return new Point2D.Double(ox, oy);
	}

	public boolean accepts(Object data) {
		// Accepts only non-null ISort instances.
		if (data == null) {
			return false;
		}
		Class<?> type = data.getClass();
		return ISort.class.isAssignableFrom(type);
	}

	/**
	 * adds an arc expression for a dropped sort
	 * @param data
	 */
	public void drop(Object data) {
		ISort sort = ObjectExtensions.cast(data, ISort.class);
		// Data that is not a sort is ignored.
		if (sort == null) {
			return;
		}

		try {
			IExpressionFactory expressionFactory = getExpressionFactory();
			IArcExpression expression = expressionFactory.createArcExpression(sort);
			Set<IArcExpression> expressions = this.arc.getExpressions();
			// The new expression is added to the set returned by the arc, and the container is
			// then told to refresh its labels.
			expressions.add(expression);
			this.labelContainer.updateContainer();
		} catch (RuntimeException ex) {
			// Any runtime failure while creating or adding the expression is shown as an error
			// message and not propagated.
			MessageService.showError(NLS.error(), ex);
		}
	}

	@Override
	protected void paintComponent(final Graphics g) {
		super.paintComponent(g);
		// When opaque, the area inside the insets is filled with the background; a copy of the
		// Graphics is used and disposed in finally, so the color change does not reach the
		// caller's Graphics.
		if (isOpaque()) {
			final Insets i = getInsets();
			Graphics2D g2 = (Graphics2D)g.create();
			try {
				g2.setColor(getBackground());
				g2.fillRect(i.left, i.top, getWidth() - i.left - i.right, getHeight() - i.top - i.bottom);
			} finally {
				g2.dispose();
			}
		}
	}

}
