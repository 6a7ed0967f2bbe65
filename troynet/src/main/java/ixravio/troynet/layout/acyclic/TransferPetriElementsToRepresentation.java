package ixravio.troynet.layout.acyclic;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import ixravio.troynet.data.INode;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.PetriNet;

/** The class is responsible for the transformaion of all net element to the objects of implemented representation.
 *   
 */
public class TransferPetriElementsToRepresentation 
{
	/** reference to the net */
	private PetriNet net;
	
	/** the graph being constructed according to the current petri net */
	private LayoutGraphAcyclic layoutGraph;
	
	public TransferPetriElementsToRepresentation(PetriNet net, LayoutGraphAcyclic layoutGraph)
	{
		this.net=net;
		this.layoutGraph=layoutGraph;
	}
	/**
	 * The method performs some necessary tasks
	 */
	public void execute()
	{
		// Must run before layering, since it fills the graph with vertices and start ids.
		this.transferElementsToVertices();
	}	
	/**
	 * The method transfers all nodes of the petri net to vertices of the graph
	 */
	public void transferElementsToVertices()
	{
		ArrayList<VertexAcyclic> vertices= new ArrayList<VertexAcyclic>();
		HashMap<String, LinkedList<String>> postSetMap= new HashMap<String, LinkedList<String>>();
		HashMap<String, VertexAcyclic> mapIdVertex = new HashMap<String, VertexAcyclic>();
		ArrayList<String> startVertices= new ArrayList<String>();
		
		// the places of the net are transfered to the vertices
		Collection<IPlace> places= net.getPlaces();
		Iterator<IPlace> itPlaces= places.iterator();
		while(itPlaces.hasNext())
		{
			IPlace place= itPlaces.next();
			String placeId=place.getId();
			Point placeCoordinate= place.getCentralPoint();
			// Nodes without incoming arcs become start vertices for layering.
			if(place.getPreArcs().size()==0)
			{
				startVertices.add(placeId);
			}
			LinkedList<String> idPostNodes= new LinkedList<String>();
			Set<? extends INode> postSet= place.getPostset();
			Iterator<? extends INode> itPostSet= postSet.iterator();
			while(itPostSet.hasNext())
			{
				INode postNode= itPostSet.next();
				idPostNodes.add(postNode.getId());
			}
			// Post-set ids are kept by id first because adjacent vertices may not exist yet.
			postSetMap.put(placeId, idPostNodes);
			VertexAcyclic vertex= new VertexAcyclic(placeId, placeCoordinate);
			vertices.add(vertex);
			mapIdVertex.put(vertex.getId(), vertex);
			
		}
		//the transitions of the net are transfered to the vertices
		Collection<ITransition> transitions= net.getTransitions();
		Iterator<ITransition> itTransitions= transitions.iterator();
		while(itTransitions.hasNext())
		{
			ITransition transition= itTransitions.next();
			String transitionId= transition.getId();
			Point transitionCoordinate= transition.getCentralPoint();
			if(transition.getPreArcs().size()==0)
			{
				startVertices.add(transitionId);
			}
			LinkedList<String> idPostNodes= new LinkedList<String>();
			Set<? extends INode> postSet= transition.getPostset();
			Iterator<? extends INode> itPostSet= postSet.iterator();
			while(itPostSet.hasNext())
			{
				INode postNode= itPostSet.next();
				idPostNodes.add(postNode.getId());
			}
			postSetMap.put(transitionId, idPostNodes);
			VertexAcyclic vertex= new VertexAcyclic(transitionId, transitionCoordinate);
			vertices.add(vertex);
			mapIdVertex.put(vertex.getId(), vertex);
		}
		//the id of the start vertices will be saved into the graph.
		layoutGraph.setListIdOfStartVertices(startVertices);
		
		// Second pass: every vertex now exists, so ids can be turned into vertex references.
		Iterator<VertexAcyclic> itVertices= vertices.iterator();
		while(itVertices.hasNext())
		{
			VertexAcyclic currentVertex= itVertices.next();
			String id=currentVertex.getId();
			LinkedList<VertexAcyclic> adjacencyList= new LinkedList<VertexAcyclic>();
			currentVertex.setAdjacencyList(adjacencyList);
			LinkedList<String> originalPostNodes= postSetMap.get(id);
			Iterator<String> itOriginalPostNodes= originalPostNodes.iterator();
			while(itOriginalPostNodes.hasNext())
			{
				String IdOriginalNode= itOriginalPostNodes.next();
				// An id outside the places and transitions gives a null entry in the adjacency
				// list.
				VertexAcyclic adjacencyVertex= mapIdVertex.get(IdOriginalNode);
				adjacencyList.add(adjacencyVertex);
			}
		}
		
		layoutGraph.addVertices(vertices);
	}
}
