package ixravio.troynet.actions;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import ixravio.troynet.data.Arc;
import ixravio.troynet.data.ArcInscription;
import ixravio.troynet.data.IArc;
import ixravio.troynet.data.INode;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.layout.directedForce.algorithm.GeneralNaiveFR;
import ixravio.troynet.layout.directedForce.graph.ForceVertex;
import ixravio.troynet.layout.directedForce.graph.PetriForceGraph;
import ixravio.util.MathVector;

/**
 * Starts the force directed layout process.
 */
public class StartLayoutForceDirectedAction extends DelayedAction
{	
	/**
	 * Contains the static constant of the action ID 
	 */
	public static final String ID = "TroyNet.startLayoutForceDirectedAction";
	
	private static final long serialVersionUID = 4182359152828210107L;
	
	/**
	 * Erzeugt ein neues Action-Objekt.
	 */
	public StartLayoutForceDirectedAction()
	{
		putValue("Id", "TroyNet.startLayoutForceDirectedAction");
		putValue(NAME, "Layout cyclic graph");
		putValue(SHORT_DESCRIPTION, "starts Layout for cyclic graph");
		putValue(LONG_DESCRIPTION, "starts Layout for cyclic graph");
	}
	
	/**
	 * Lays out the petri net of the current editor with the force directed algorithm.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		//get the PetriNet
		PetriNet petriNet = getChildWindow().getGraph();
		//create checkpoint
		petriNet.makeLayoutCheckpoint();
		
		//create the necessary forcegraph objects
		HashMap<Object, ForceVertex> componentsMap = new HashMap<Object, ForceVertex>();
		PetriForceGraph fGraph = new PetriForceGraph(petriNet, componentsMap);
		// The layout area is the net's own width and height; the three 100.0 values are passed on
		// to the algorithm unchanged.
		GeneralNaiveFR algorithm = new GeneralNaiveFR(fGraph, petriNet.getWidth(), petriNet.getHeight(), 100.0, 100.0, 100.0);
		
		//start the force layout algorithm
		algorithm.computeLayout();
		
		// apply the results to the nodes
		for(Map.Entry<Object, ForceVertex> entry : componentsMap.entrySet())
		{
			//Workaround, because all the other mapped Objects should be JComponents
			if(entry.getKey() instanceof ArcInscription)
				continue;
			
			// Vertex positions are centres, so half the size is subtracted to get the top-left
			// corner; for example centre 150 with width 40 gives x = 130.
			int x=(int)Math.round(entry.getValue().getPos().getX()-entry.getValue().getWidth()/2);
			int y=(int)Math.round(entry.getValue().getPos().getY()-entry.getValue().getHeight()/2);
			
			((JComponent)entry.getKey()).setLocation(x, y);
		}
		
		// Every arc is straightened, and its inscription is moved to the vertex computed for it;
		// this assumes each inscription was put in componentsMap.
		for(IArc ia:petriNet.getArcs())
		{
			ForceVertex vertex = componentsMap.get(ia.getInscription());
			makeStraightLine((Arc<?, ?, ?>) ia);
			
			int x=(int)Math.round(vertex.getPos().getX()-vertex.getWidth()/2);
			int y=(int)Math.round(vertex.getPos().getY()-vertex.getHeight()/2);
			ia.getInscription().setLocation(x, y);
		}
	}
	
	/**
	 * Change the Arcstyle and give each Arc 2 points when the user executes the layout process.
	 * All arcs needs to be straight.
	 * 
	 * @param arc {@link Arc}, which wants to change it's style.
	 */
	private void makeStraightLine(Arc<?, ?, ?> arc)
	{
		// A straight arc is exactly two points, from the centre of the source node to the centre
		// of the target node, which drops any earlier bends.
		List<Point> points=new LinkedList<Point>();
		
		points.add(((INode)arc.getSource()).getCentralPoint());
		points.add(((INode)arc.getTarget()).getCentralPoint());
		
		arc.setTurns(points);
	}
	
	private MathVector ptToVct(Point point)
	{
		return new MathVector(point.x, point.y);
	}
	
	/**
	 * Mouse events are ignored; this layout runs only through actionPerformed.
	 */
	@Override
	public void execute(MouseEvent event)
	{
	}
}
