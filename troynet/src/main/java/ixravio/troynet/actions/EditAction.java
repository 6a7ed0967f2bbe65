package ixravio.troynet.actions;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

import ixravio.troynet.auxiliary.ObjectExtensions;
import ixravio.troynet.data.Arc;
import ixravio.troynet.data.INetObject;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.gui.HotSpotPosition;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.editors.ComponentEditor;
import ixravio.troynet.gui.editors.IComponentEditor;
import ixravio.troynet.gui.editors.IEditableComponent;

/**
 * Action to edit the graph. A single click changes the selection to the new item
 * and starts dragging it.
 */
public class EditAction extends DelayedAction {
	public static final String ID = "TroyNet.editAction";
	/**
	 * serialID
	 */
	private static final long serialVersionUID = 4025890888478543137L;
	/**LOGGER**/
	private static final Logger LOGGER = Logger.getLogger(EditAction.class);

	/**
	 * Creates empty EditAction.
	 */
	public EditAction()
	{
		super("defaultEditCursor32.png");
		putValue("Id", ID);
		putValue(Action.NAME, "Edit Net Element");
		putValue(Action.SMALL_ICON,new ImageIcon(getClass().getClassLoader().getResource("ixravio/troynet/resources/defaultEdit16.gif")));
		putValue(Action.SHORT_DESCRIPTION, "edit the net");
		putValue(Action.LONG_DESCRIPTION, "Edit the position of a net element");

		setHotspot(HotSpotPosition.CENTER);
	}

	private Point dragStartPoint;

	/**
	 * Dispatches the mouse event to the matching handler and repaints the net if it was handled.
	 */
	@Override
	public void execute(MouseEvent event)
	{
		if(LOGGER.isTraceEnabled())
			LOGGER.trace(event);
		//do not handle events twice
		if (event.isConsumed())
		{
			return;
		}
		boolean result = false;
		switch (event.getID())
		{
		case MouseEvent.MOUSE_DRAGGED:
			result = onMouseDragged(event);
			break;
		case MouseEvent.MOUSE_RELEASED:
			result = onMouseReleased(event);
			break;
		case MouseEvent.MOUSE_PRESSED:
			if (SwingUtilities.isLeftMouseButton(event))
			{
				// A double click arrives first as a press with count 1, so the selection and drag
				// start happen before the editor opens.
				if (event.getClickCount() > 1)
					result = onMouseDoubleClick(event);
				else
					result = onMouseClick(event);
			}
			if(SwingUtilities.isRightMouseButton(event))
			{
				result = onRightClick(event);
			}
			break;
		}
		// Only handled events repaint, so plain moves over empty space cause no redraw.
		if (result) {
			PetriNet net = getPetriNet();
			net.repaint();
		}




	}


	private boolean onRightClick(MouseEvent event) {
		if(event.getComponent() instanceof Arc<?,?,?>)
		{
			Arc<?,?,?> arc = (Arc<?,?,?>)event.getComponent();
			// A right click on an arc toggles its line style between two states.
			arc.setLineStyle(!arc.getLineStyle());
			return true;
		}
		return false;
	}


	/**
	 * Called when the user double clicks some place. It shows the appropriate editor.
	 */
	private boolean onMouseDoubleClick(MouseEvent ev)	{
		IEditableComponent editableComponent = ObjectExtensions.cast(ev.getComponent(), IEditableComponent.class);
		if (editableComponent != null)
		{
			//get a connection to the currently open editor window.
			TroyNetEditor editor = getChildWindow();
			// Places and transitions return no editor here; they are edited in the side panel.
			IComponentEditor componentEditor = editor != null ? editableComponent.getEditor(editor) : null;
			if (componentEditor != null)
			{
				//open the editor.
				ComponentEditor.show(componentEditor);
			}
		}
		// Returns true for any editable component, even when no editor window is open.
		return editableComponent != null;
	}

	/**
	 * called when a single click is performed. It changes the selection and starts the drag operation
	 */
	private boolean onMouseClick(MouseEvent ev)	{
		PetriNet petriNet = getPetriNet();
		INetObject obj = ObjectExtensions.cast(ev.getComponent(), INetObject.class);
		// A click on a non-net component passes null here, which clears the selection.
		petriNet.setSelectedComponent(obj);

		if (obj != null && obj.isDraggable())
		{
			// The press point in the component's own coordinates is the reference for later drag
			// offsets.
			dragStartPoint = ev.getPoint();
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Called if the mouse is released. It finishes the dragging of the element.
	 */
	private boolean onMouseReleased(MouseEvent ev)	{
		// No drag was started by a press, so the release is ignored.
		if (dragStartPoint == null)
		{
			return false;
		}
		Component movedObject = (Component) ev.getSource();
		if (movedObject == null)
		{
			return false;
		}
		Point location = movedObject.getLocation();
		Point dropLocation = computeDropLocation(location);
		limitLocation(dropLocation, movedObject);
		movedObject.setLocation(dropLocation);


		// Clearing the start point ends the drag; later drags need a new press.
		dragStartPoint = null;
		return true;
	}

	/**
	 * Computes the position of the drop. It makes sure, that the component snaps to a grid when dropped.
	 * @param location the location of the drag operation.
	 * @return the modified point.
	 */
	private Point computeDropLocation(Point location) {
		PetriNet petriNet = getPetriNet();
		int gridSize = petriNet.getGridSize();
		// Integer division rounds down to the grid, then a remainder above half the grid rounds
		// up; with grid 10, x 16 gives 20 and x 15 gives 10.
		int x = location.x / gridSize * gridSize;
		int y = location.y / gridSize * gridSize;
		int halbWert = gridSize / 2;
		if (location.x % gridSize > halbWert)
			x += gridSize;
		if (location.y % gridSize > halbWert)
			y += gridSize;

		return new Point(x, y);
	}

	/**
	 * Called if the mouse is dragged. It drags the element.
	 */
	private boolean onMouseDragged(MouseEvent ev) {
		if (dragStartPoint == null)
		{
			return false;
		}
		Component movedObject = (Component) ev.getSource();
		if (movedObject == null)
		{
			return false;
		}

		// The event point is relative to the moved component, so this offset is measured against
		// the original press point each time.
		int dx = ev.getX() - dragStartPoint.x;
		int dy = ev.getY() - dragStartPoint.y;
		if (dx == 0 && dy == 0)
		{
			return false;
		}
		Point location = movedObject.getLocation();
		location.translate(dx, dy);
		limitLocation(location, movedObject);
		movedObject.setLocation(location);
		return true;
	}

	/**
	 * Limits the location in such way that the element stays inside the bounds of the designer. It returns
	 * at most values possible in the editor beeing visible.
	 * @param location source and dest point
	 * @param dragObject dragobject
	 */
	private void limitLocation(Point location, Component dragObject) {
		// The element's whole width must fit, so the upper limit is the net width minus the
		// element width.
		location.x = limitValue(location.x, 0, getPetriNet().getWidth() - dragObject.getWidth());
		location.y = limitValue(location.y, 0, getPetriNet().getHeight() - dragObject.getHeight());
	}

	/**
	 * Limits the value in such way that it satisfies the condition min <= value <= max.
	 */
	private int limitValue(int value, int min, int max) {
		// If max is below min, because the element is larger than the net, max wins and the result
		// can be negative.
		int result = Math.max(value, min);
		result = Math.min(result, max);
		return result;
	}
}
