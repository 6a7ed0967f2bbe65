/*
 * Inserts a new control point into an arc on mouse release. The new point goes between the two
 * neighbouring control points whose segment lies closest to the release point. Events from sources
 * other than the net or an arc are ignored. The arc comes from the net's selected component,
 * either a selected Marker through its getArc or a selected Arc itself, and with neither selected
 * nothing happens.
 */
package ixravio.troynet.actions;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.util.List;

import javax.swing.Action;
import javax.swing.ImageIcon;

import ixravio.troynet.data.Arc;
import ixravio.troynet.data.INetObject;
import ixravio.troynet.data.PetriNet;

/**
 * action used to create control points for arcs.
 */
public class AddControlPointAction extends DelayedAction {
	public static final String ID = "TroyNet.addControlPointAction";
	private static final long serialVersionUID = 3314898222844761695L;

	/**
	 * Creates a new AddControlPointAction.
	 */
	public AddControlPointAction() {
		super("addCtrlCursor32.png");

		putValue("Id", ID);
		putValue(Action.NAME, "Add Control Point");
		putValue(Action.SMALL_ICON, new ImageIcon(getClass().getClassLoader().getResource("ixravio/troynet/resources/defaultAddCtrl16.png")));
		putValue(Action.SHORT_DESCRIPTION, "adds a new control point");
		putValue(Action.LONG_DESCRIPTION, "adds a new control point to the active arc ");
	}

	@Override
	public void execute(MouseEvent event) {
		//only handle events when coming from a PetriNet object or Arc
		if (!(event.getSource() instanceof PetriNet) && !(event.getSource() instanceof Arc))
			return;

		PetriNet graph = getChildWindow().getGraph();
		Arc<?, ?, ?> arc = null;
		INetObject selcetedCmp = graph.getSelectedComponent();

		if (selcetedCmp instanceof Marker) {
			arc = ((Marker) selcetedCmp).getArc();
		}else if(selcetedCmp instanceof Arc){
			arc = (Arc<?, ?, ?>) selcetedCmp;
		}
		if (arc == null) {
			return;
		}

		if (event.getID() == MouseEvent.MOUSE_RELEASED) {
			// position stays 0 when the arc has fewer than two control points, because the loop
			// then never runs and the new point becomes the first in the list.
			int position=0;
			double minDistance = Double.MAX_VALUE;

			//finds the closest line and adds the new control point at the correct position
			List<Point> cPts = arc.getControlPoints();
			for(int j=0; j<cPts.size()-1; j++){
				double dist = Line2D.ptSegDist(cPts.get(j).x, cPts.get(j).y, cPts.get(j+1).x, cPts.get(j+1).y, event.getPoint().x, event.getPoint().y);
				// Strict less-than keeps the earliest segment on a tie. Example: for points (0,0),
				// (10,0), (10,10) and a release at (12,5), the first segment is about 5.39 away
				// and the second 2, so position becomes 2 and the point lands between (10,0) and
				// (10,10).
				if(dist < minDistance){
					minDistance = dist;
					position = j+1;
				}
			}
			cPts.add(position,  event.getPoint());
			arc.setTurns(cPts);
			graph.repaint();
		}
	}
}
