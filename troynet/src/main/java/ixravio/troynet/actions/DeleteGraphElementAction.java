package ixravio.troynet.actions;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.ImageIcon;

import ixravio.troynet.data.Node;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.PlaceToTransitionArc;
import ixravio.troynet.data.TransitionToPlaceArc;
import ixravio.troynet.gui.HotSpotPosition;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.editor.EditorMode;

/**
 * Action to delete an element from the graph at the corresponding position.
 * This action requires that the component at the current mouse position is
 * not the PetriNet itself. Else it will do nothing.
 */
@ActionMode(EditorMode.EDIT)
public class DeleteGraphElementAction extends DelayedAction {

	public static final String ID = "TroyNet.DeleteGraphElementAction";
	private static final long serialVersionUID = -740479115598754823L;

	public DeleteGraphElementAction() {
		super("deleteCursor32.png");
		putValue("Id", ID);
		putValue(Action.NAME, "Delete Element");
		putValue(Action.SMALL_ICON, new ImageIcon(getClass().getClassLoader().getResource("ixravio/troynet/resources/delete16.gif")));
		putValue(Action.SHORT_DESCRIPTION, "delete net element");
		putValue(Action.LONG_DESCRIPTION, "Delete a net element at the position of left click");

		setHotspot(HotSpotPosition.BOTTOMLEFT);
	}

	@Override
	public void execute(MouseEvent ev) {
		// Only a click deletes; the press, release and drags around it do not.
		if (ev.getID() != MouseEvent.MOUSE_CLICKED)
			return;
		// The child window must be a TroyNetEditor; any other window type fails the cast to it.
		PetriNet graph = getChildWindow().getGraph();
		Component target = ev.getComponent();
		// A click on the empty net surface hits the net itself, so nothing is removed and no
		// repaint happens.
		if(target != graph)
		{
			//remove the component.
			if(target instanceof Node)
				graph.removeNode((Node)target);
			if(target instanceof PlaceToTransitionArc)
				graph.removeArc((PlaceToTransitionArc)target);
			if(target instanceof TransitionToPlaceArc)
				graph.removeArc((TransitionToPlaceArc)target);
			// A marker is a bend point of an arc; removing it reshapes the arc instead of deleting
			// an element.
			if(target instanceof Marker)
			{
				Marker m = (Marker)target;
				// The control marker is never removed, and an arc keeps at least two turn markers.
				if(m != m.getArc().ctrlQuad && m.getArc().turns.length > 2)
				{
					// The array is copied into a modifiable list because the list from
					// Arrays.asList has a fixed size.
					List<Marker> turns = new ArrayList<Marker>(Arrays.asList(m.getArc().turns));
					if(turns.contains(m))
					{
						turns.remove(m);
					}
					// The arc gets a new turns array rather than an edited one, so setTurns can
					// refresh the curve.
					m.getArc().setTurns(turns.toArray(new Marker[]{}));
				}
			}
			graph.repaint();
		}

	}

}
