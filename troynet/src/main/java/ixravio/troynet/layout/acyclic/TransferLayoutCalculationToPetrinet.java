package ixravio.troynet.layout.acyclic;

import java.awt.Point;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import ixravio.troynet.data.Arc;
import ixravio.troynet.data.ArcInscription;
import ixravio.troynet.data.IArc;
import ixravio.troynet.data.INode;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.Node;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.expressions.IArcExpression;

/**
 * The class is responsible for the calculation of the new position and size of the elements of the petri net
 * given by the layout graph. After laying out the graph, this class sets the new position and size for 
 * all net elements (nodes and arcs) in the petri net.    
 *
 */
public class TransferLayoutCalculationToPetrinet 
{
	/** the graph of the petri net (produced by an another class)*/ 
	private LayoutGraphAcyclic graph;
	
	/** a reference to the current net being laid out */
	private PetriNet net;
	
	/** a collection of vertices of the graph */
	private ArrayList<VertexAcyclic> vertices;
	
	/** a collection of vertices, which are ordered and divided by several layers. The sign Integer here contains the
	 * number of the layer  */
	private HashMap<Integer, LinkedList<VertexAcyclic>> layers;
	
	/** a map to make an association between the id of a node and the node itself */
	private HashMap<String, INode> mapIdNode;
	
	/** a map to make an association between the id of a vertex and the vertex itself */
	private HashMap<String, VertexAcyclic> mapIdVertices;
	
	/** the distance between the nodes and the border of the figure
	 * @uml.property  name="distanceBorder"*/
	private static final int distanceBorder = 20;
	
	/** the standard distance between 2 normal nodes (without arc inscription) in the figure
	 * on the right site 
	 * @uml.property  name="distanceNodesHorizontal"*/
	private static final int distanceNodesHorizontal = 50;
	
	/** the standard distance between 2 normal nodes in a layer 
	 * @uml.property  name="distanceNodesVertical"*/
	private static final int distanceNodesVertical = 30;
	
	/**
	 * Constructor
	 * @param layoutGraph
	 * @param net
	 */
	public TransferLayoutCalculationToPetrinet(LayoutGraphAcyclic layoutGraph, PetriNet net)
	{
		this.graph= layoutGraph;
		this.net= net;
	}
	
	/**
	 * The method does all necessary things for a renewal process of the editor.
	 *
	 */
	public void execute()
	{
		//calling some methods to lay out the net 
		this.net.setLineStyle(false);
		// The node map must exist before setWidthAndHeight and findNodePositions, which look up
		// every non-dummy vertex by id in it.
		this.generateIdMapEditorNodes();
		this.generateIdMapVertices();
		this.setWidthAndHeight();
		// Runs last because it reads the vertex sizes set just before and the layers the graph
		// already holds.
		this.findNodePositions();
	}
	
	/**
	 * The method is responsible for the production of a map, in which the key is an id of a node and
	 * the value is a node itself.
	 */
	public void generateIdMapEditorNodes()
	{	mapIdNode= new HashMap<String, INode>();
		Collection<IPlace> places= this.net.getPlaces();
		for(IPlace place: places)
		{
			// Places and transitions share one map, so a place and a transition with the same id
			// would leave only the transition.
			mapIdNode.put(place.getId(), place);
		}
		
		Collection<ITransition> transitions= this.net.getTransitions();
		for(ITransition transition: transitions)
		{
			mapIdNode.put(transition.getId(), transition);
		}
	}
	
	/**
	 * The method is responsible for the production of a map, in which the key is an id of a node and
	 * the value is a vertex itself.
	 */
	public void generateIdMapVertices()
	{
		mapIdVertices= new HashMap<String, VertexAcyclic>();
		this.vertices=this.graph.getVertices();
		for(VertexAcyclic vertex: this.vertices)
		{
			this.mapIdVertices.put(vertex.getId(), vertex);
		}
	}
	
	/**
	 * The method sets the width and height of each vertex for the later calculation of 
	 * the new position of each node in the net
	 */
	public void setWidthAndHeight()
	{		
		this.vertices=this.graph.getVertices();
		for(VertexAcyclic vertex: this.vertices)
		{	
			if(!vertex.isDummy())
			{
				// A non-dummy vertex whose id is not a net node gives null here and the next line
				// fails.
				INode node= mapIdNode.get(vertex.getId());
				int height = node.getHeight();
				int width = node.getWidth();
				// A zero size is replaced by 50 so that every real vertex still takes up space in
				// its layer.
				if(height==0)
				{
					height=50;
				}
				if(width==0)
				{
					width=50;
				}
				vertex.setHeight(height);
				vertex.setWidth(width);
			}
			else
			{
				// Dummy vertices have no net node and get a fixed 20 by 20 box.
				vertex.setHeight(20);
				vertex.setWidth(20);
			}	
		}
	}
	
	/**
	 * The method calculates eventual new positions of nodes in the layerd representation
	 */
	public void findNodePositions()
	{
		this.layers= this.graph.getLayers();
		
		// Arrays have one extra slot because layers are numbered from 1; slot 0 stays 0.
		int[] layerHeights= new int[layers.size()+1];
		int[] maxWidthOfNodesOnLayer = new int[layers.size()+1];
		int[] maxWidthOfArcInscriptionOnLayer= new int[layers.size()+1];
		layerHeights[0]=0;
		maxWidthOfNodesOnLayer[0]=0;
		maxWidthOfArcInscriptionOnLayer[0]=0;
		int maxHeightOfLayers=0;
		
		// Assumes layer keys run without gaps from 1 to layers.size(); a missing key gives a null
		// layer here.
		for(int i=1; i<=layers.size(); i++)
		{	
			LinkedList<VertexAcyclic> layer = layers.get(i);
			int numberOfNodes = layer.size();
			Iterator<VertexAcyclic> itLayer= layer.iterator();
			int maxWidth=0;
			int sumOfNodeHeights=0;
			int maxWidthInscriptionOnThisLayer=0;
			while(itLayer.hasNext())
			{
				VertexAcyclic vertex= itLayer.next();
				int width = vertex.getWidth();
				int height = vertex.getHeight();
				if(!vertex.isDummy())
				{
					Node<?, ?, ?, ?> node=(Node) mapIdNode.get(vertex.getId());
					Set<IArc> postArcs= (Set<IArc>) node.getPostArcs();
					int maxWidthInscriptionsOfThisVertex=0;
					
					for(IArc arc: postArcs)
					{
						int widthInscription;
						Set<IArcExpression> expressions=arc.getExpressions();
						// Width reserved for the widest outgoing inscription; it widens the gap
						// after this layer, not the layer itself.
						if(expressions.size()>0)
						{
							int widthArcInsc= arc.getInscription().getSize().width;
							if(widthArcInsc==15)
							{
								widthInscription=100; // an inscription of width 15 is later resized to width 100
							}
							else
							{
								widthInscription=widthArcInsc;
							}
						}
						else
						{
							// An arc without expressions reserves 15, the same size its
							// inscription is given further down.
							widthInscription=15;
						}
						if(widthInscription>maxWidthInscriptionsOfThisVertex)
						{
							maxWidthInscriptionsOfThisVertex=widthInscription;
						}
					}
					if(maxWidthInscriptionsOfThisVertex>maxWidthInscriptionOnThisLayer)
					{
						maxWidthInscriptionOnThisLayer=maxWidthInscriptionsOfThisVertex;
					}
				}		
				sumOfNodeHeights=sumOfNodeHeights+height;
				if(width>maxWidth)
				{
					maxWidth=width;
				}
			}
			
			maxWidthOfNodesOnLayer[i]=maxWidth;
			maxWidthOfArcInscriptionOnLayer[i]=maxWidthInscriptionOnThisLayer;
			// Layer height is node heights plus gaps, e.g. three 50-high nodes give 150 + 2*30 =
			// 210.
			int layerHeight=sumOfNodeHeights + ((numberOfNodes-1)*distanceNodesVertical);
			layerHeights[i]=layerHeight;
			if(layerHeight>maxHeightOfLayers)
			{
				maxHeightOfLayers=layerHeight;
			}
		}
		maxHeightOfLayers=maxHeightOfLayers+(2*distanceBorder);
		
		// Every layer is centred on this line, so shorter layers are padded evenly above and
		// below.
		int yCenterLine= (maxHeightOfLayers)/2;
		int positionX=0;
		
		for(int j=1;j<=layers.size();j++)
		{
			LinkedList<VertexAcyclic> currentLayer= layers.get(j);
			int maxWidthOfLayer=maxWidthOfNodesOnLayer[j];
			if(j==1)
			{
				positionX= distanceBorder + (maxWidthOfLayer/2);
			}
			else
			{
				// Moves from the previous layer's centre to this one, e.g. widths 50 and 50 with
				// an inscription of 100 give 25 + 50 + 100 + 25 = 200.
				positionX= positionX + (maxWidthOfNodesOnLayer[j-1]/2) + distanceNodesHorizontal 
								+ maxWidthOfArcInscriptionOnLayer[j-1]+ (maxWidthOfLayer/2) ;
			}
			
			int currentLayerHeight = layerHeights[j];
			// Integer halving can shift a layer by one pixel against the centre line.
			int positionY= yCenterLine- (currentLayerHeight/2);
			
			for(int k=0; k< currentLayer.size();k++)
			{
				VertexAcyclic currentVertex= currentLayer.get(k);
				if(k==0)
				{
					// Positions are centres, so the first vertex is placed half its height below
					// the layer top.
					positionY= positionY + (currentVertex.getHeight()/2);
				}
				else
				{
					VertexAcyclic pred= currentLayer.get(k-1);
					positionY= positionY + (pred.getHeight()/2) + distanceNodesVertical 
										+ (currentVertex.getHeight()/2);
				}
				currentVertex.setCalculatedPosition(new Point(positionX, positionY));
			}
		}
		
		Iterator<VertexAcyclic> itVertices= this.vertices.iterator();
		while(itVertices.hasNext())
		{
			VertexAcyclic vertex= itVertices.next();
			if(!vertex.isDummy())
			{
				Node node= (Node) this.mapIdNode.get(vertex.getId());
				Point calculatedPosition= vertex.getCalculatedPosition();
				if(node!=null)
				{
					// Node locations must be set before the arc loop, which reads the nodes'
					// central points.
					node.setLocation(calculatedPosition, 2, null);
				}
			}
		}
		
		Collection<IArc> arcs= this.net.getArcs();
		
		for(IArc iarc: arcs)
		{
			Arc<?, ?, ?> arc= (Arc) iarc;
			List<Point> controlPoints= new LinkedList<>();
			// Turn points run source centre, then dummy positions in path order, then target
			// centre.
			controlPoints.add(((INode)arc.getSource()).getCentralPoint());
			LinkedList<VertexAcyclic> middlePoints= this.getMiddlePoints(((INode)arc.getSource()).getId(), 
					((INode)arc.getTarget()).getId());
			for(VertexAcyclic middle: middlePoints)
			{
				controlPoints.add(middle.getCalculatedPosition());
			}
			controlPoints.add(((INode)arc.getTarget()).getCentralPoint());
			arc.setTurns(controlPoints);
			
			ArcInscription inscription= arc.getInscription();
			Set<IArcExpression> expressions= inscription.getExpressions();
			if(expressions.size()==0)
			{
				inscription.setSize(15, 15);
			}
			else if(inscription.getSize().width==15)
			{	
				// The same 15 to 100 widening that findNodePositions assumed when reserving
				// inscription space.
				inscription.setSize(100, 110);
			}
			int size=inscription.getSize().width;
			Point2D halfPoint=arc.getCenter();
			int offsetX=0;
			int offsetY=0;
			// Only inscriptions wider than 15 are centred on the arc midpoint; small ones start at
			// the midpoint.
			if(size>15)
			{
				offsetX= inscription.getWidth()/2;
				offsetY= inscription.getHeight()/2;
			}
			Point location= new Point( ((int) halfPoint.getX() )-offsetX, (int) (halfPoint.getY() )-offsetY);
			inscription.setLocation(location);
		}
	}
	
	/**
	 * @param sourceId
	 * @param targetId
	 * 
	 * returns a collection of middle points belonging to an arc(sourceId, targetId)of the graph
	 */
	public LinkedList<VertexAcyclic> getMiddlePoints(String sourceId, String targetId)
	{
		LinkedList<VertexAcyclic> middlePoints= new LinkedList<VertexAcyclic>();
		HashMap<String, LinkedList<VertexAcyclic>> pathToTarget= this.graph.getPathToTarget();
		// The key is source id and target id joined with no separator, so it must match how the
		// graph builds its path keys.
		LinkedList<VertexAcyclic> dummies= pathToTarget.get(sourceId.concat(targetId));
		if(dummies!=null)
		{
			// Returns the graph's own list rather than a copy.
			return dummies;
		}
		return middlePoints;
	}

}
