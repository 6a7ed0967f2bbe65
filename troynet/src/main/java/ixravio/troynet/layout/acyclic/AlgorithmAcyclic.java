package ixravio.troynet.layout.acyclic;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * The class lays out the graph in layers: every vertex is assigned to a layer, every edge spanning several 
 * layers gets a dummy vertex on each layer in between, and the vertices of each layer are ordered so that few
 * edges cross. The coordinates are calculated afterwards by TransferLayoutCalculationToPetrinet.
 *
 */
public class AlgorithmAcyclic 
{
	/** the number of sweeps down and up the layers for the reduction of crossings */
	private static final int numberOfSweeps = 4;
	
	/** the graph being laid out */
	private LayoutGraphAcyclic graph;
	
	/**
	 * Constructor
	 * @param graph
	 */
	public AlgorithmAcyclic(LayoutGraphAcyclic graph)
	{
		this.graph=graph;
	}
	
	/**
	 * The method fills the layers, the dummy vertices, their paths and the positions on the layers.
	 */
	public void execute()
	{
		// Each step needs the result of the one before: dummies need the layers, the ordering needs the dummies.
		this.assignLayers();
		this.insertDummyVertices();
		this.orderLayers();
	}
	
	/**
	 * The method assigns every vertex to the layer after the highest layer of its predecessors (longest path),
	 * so every edge points to a higher layer. Edges closing a cycle are removed from the adjacency lists first.
	 */
	public void assignLayers()
	{
		// The search starts from the start vertices, so an edge of a cycle leading back towards them is the one
		// removed; vertices no start vertex reaches are searched from afterwards.
		HashSet<String> startIds= new HashSet<String>(this.graph.getListIdOfStartVertices());
		LinkedList<VertexAcyclic> roots= new LinkedList<VertexAcyclic>();
		for(VertexAcyclic vertex: this.graph.getVertices())
		{
			if(startIds.contains(vertex.getId()))
			{
				roots.addFirst(vertex);
			}
			else
			{
				roots.addLast(vertex);
			}
		}
		
		LinkedList<VertexAcyclic> order= new LinkedList<VertexAcyclic>();
		HashSet<VertexAcyclic> visited= new HashSet<VertexAcyclic>();
		for(VertexAcyclic root: roots)
		{
			if(!visited.contains(root))
			{
				// Each search starts with an empty path but shares the visited set, so an edge
				// into an earlier tree is kept and points to a vertex already behind in the order.
				this.removeCycles(root, visited, new HashSet<VertexAcyclic>(), order);
			}
		}
		
		HashMap<Integer, LinkedList<VertexAcyclic>> layers= this.graph.getLayers();
		for(VertexAcyclic vertex: order)
		{
			// All predecessors come earlier in the order and have raised the layer already; a vertex without
			// predecessors goes to layer 1.
			vertex.setLayer(Math.max(vertex.getLayer(), 1));
			if(!layers.containsKey(vertex.getLayer()))
			{
				layers.put(vertex.getLayer(), new LinkedList<VertexAcyclic>());
			}
			layers.get(vertex.getLayer()).add(vertex);
			for(VertexAcyclic adjacent: vertex.getAdjacencyList())
			{
				// Example: edges a to b, b to c and a to c put a on layer 1, b on 2 and c on 3, so
				// the edge from a to c spans two layers.
				adjacent.setLayer(Math.max(adjacent.getLayer(), vertex.getLayer()+1));
			}
		}
	}
	
	/**
	 * Depth-first search from a vertex. An edge to a vertex on the current search path closes a cycle and is
	 * removed. Each finished vertex is put in front of the order, so every remaining edge points forward in it.
	 */
	private void removeCycles(VertexAcyclic vertex, HashSet<VertexAcyclic> visited, HashSet<VertexAcyclic> path,
			LinkedList<VertexAcyclic> order)
	{
		visited.add(vertex);
		path.add(vertex);
		Iterator<VertexAcyclic> itAdjacent= vertex.getAdjacencyList().iterator();
		while(itAdjacent.hasNext())
		{
			VertexAcyclic adjacent= itAdjacent.next();
			// A self-loop is removed as well, because the vertex itself is already on the path.
			if(path.contains(adjacent))
			{
				itAdjacent.remove();
			}
			else if(!visited.contains(adjacent))
			{
				this.removeCycles(adjacent, visited, path, order);
			}
		}
		path.remove(vertex);
		// Adding the vertex in front only after all its successors gives a reverse postorder,
		// which stays valid across several roots.
		order.addFirst(vertex);
	}
	
	/**
	 * The method replaces every edge spanning more than one layer by a chain of dummy vertices, one on each
	 * layer in between, and records the chain as the path of the edge.
	 */
	public void insertDummyVertices()
	{
		ArrayList<VertexAcyclic> vertices= this.graph.getVertices();
		// A copy is walked, because the dummies are added to the vertices.
		for(VertexAcyclic source: new ArrayList<VertexAcyclic>(vertices))
		{
			ListIterator<VertexAcyclic> itAdjacent= source.getAdjacencyList().listIterator();
			while(itAdjacent.hasNext())
			{
				VertexAcyclic target= itAdjacent.next();
				int span= target.getLayer()-source.getLayer();
				if(span>1)
				{
					LinkedList<VertexAcyclic> path= new LinkedList<VertexAcyclic>();
					Point from= source.getCoordinate();
					Point to= target.getCoordinate();
					// The chain is built backwards from the target, each dummy pointing to the next one.
					VertexAcyclic next= target;
					for(int layer=target.getLayer()-1; layer>source.getLayer(); layer--)
					{
						// Example: a source on layer 1 at (0,0) and a target on layer 4 at (90,30)
						// give span 3, so the dummies on layers 3 and 2 get (60,20) and (30,10).
						// The integer division rounds toward zero.
						int step= layer-source.getLayer();
						// A dummy lies on the line between the coordinates of the source and the target, which
						// gives it a place in the first ordering of its layer.
						VertexAcyclic dummy= new VertexAcyclic(source.getId()+"-"+target.getId()+"-"+layer, 
								new Point(from.x+(to.x-from.x)*step/span, from.y+(to.y-from.y)*step/span));
						dummy.setDummy(true);
						dummy.setLayer(layer);
						dummy.setAdjacencyList(new LinkedList<VertexAcyclic>(Collections.singletonList(next)));
						vertices.add(dummy);
						// The layer exists because each layer above 1 is reached from a
						// predecessor on the layer just below it.
						this.graph.getLayers().get(layer).add(dummy);
						path.addFirst(dummy);
						next=dummy;
					}
					// The source now points to the first dummy, one layer below it, instead of to
					// the target.
					itAdjacent.set(next);
					this.graph.getPathToTarget().put(source.getId().concat(target.getId()), path);
				}
			}
		}
	}
	
	/**
	 * The method orders each layer by the original coordinates of its vertices and then reduces the crossings
	 * with the median method: sweeping down the layers each vertex moves to the median position of its
	 * predecessors, sweeping up to the median position of its successors.
	 */
	public void orderLayers()
	{
		HashMap<Integer, LinkedList<VertexAcyclic>> layers= this.graph.getLayers();
		for(LinkedList<VertexAcyclic> layer: layers.values())
		{
			layer.sort(new VertexCoordinateComparator());
			this.numberPositions(layer);
		}
		
		// Every edge now joins two neighbouring layers.
		HashMap<VertexAcyclic, LinkedList<VertexAcyclic>> predecessors= new HashMap<VertexAcyclic, LinkedList<VertexAcyclic>>();
		HashMap<VertexAcyclic, LinkedList<VertexAcyclic>> successors= new HashMap<VertexAcyclic, LinkedList<VertexAcyclic>>();
		for(VertexAcyclic vertex: this.graph.getVertices())
		{
			predecessors.put(vertex, new LinkedList<VertexAcyclic>());
			// The successors are the adjacency lists themselves, taken after the dummies were
			// inserted.
			successors.put(vertex, vertex.getAdjacencyList());
		}
		for(VertexAcyclic vertex: this.graph.getVertices())
		{
			for(VertexAcyclic adjacent: vertex.getAdjacencyList())
			{
				predecessors.get(adjacent).add(vertex);
			}
		}
		
		for(int sweep=0; sweep<numberOfSweeps; sweep++)
		{
			// Layer 1 is skipped because a vertex with a predecessor lies at least one layer below
			// it. The loop relies on the keys running from 1 to the size of the map without gaps.
			for(int i=2; i<=layers.size(); i++)
			{
				this.moveToMedians(layers.get(i), predecessors);
			}
			// The highest layer has no successors, so the upward sweep starts below it.
			for(int i=layers.size()-1; i>=1; i--)
			{
				this.moveToMedians(layers.get(i), successors);
			}
		}
	}
	
	/**
	 * The method gives each vertex of a layer the median position of its neighbours on the layer next to it,
	 * sorts the layer by these positions and numbers it anew.
	 */
	private void moveToMedians(LinkedList<VertexAcyclic> layer, HashMap<VertexAcyclic, LinkedList<VertexAcyclic>> neighbours)
	{
		// Setting positions on this layer does not change the medians read in this loop, since the
		// neighbours lie on another layer.
		for(VertexAcyclic vertex: layer)
		{
			ArrayList<Integer> positions= new ArrayList<Integer>();
			for(VertexAcyclic neighbour: neighbours.get(vertex))
			{
				positions.add(neighbour.getCurrentRelativePositionOnLayer());
			}
			// A vertex without neighbours there keeps its position.
			if(!positions.isEmpty())
			{
				Collections.sort(positions);
				// The lower median is taken, e.g. positions 0, 2, 5, 7 give 2 and positions 1, 3,
				// 4 give 3.
				vertex.setCurrentRelativePositionOnLayer(positions.get((positions.size()-1)/2));
			}
		}
		// The sort is stable, so vertices with equal positions keep their order.
		layer.sort(new VertexPositionComparator());
		// Renumbering gives 0 up to the size minus 1 again, which the next layer of the sweep
		// reads.
		this.numberPositions(layer);
	}
	
	/**
	 * The method numbers the vertices of a layer from top to bottom.
	 */
	private void numberPositions(LinkedList<VertexAcyclic> layer)
	{
		int position=0;
		for(VertexAcyclic vertex: layer)
		{
			vertex.setCurrentRelativePositionOnLayer(position);
			position++;
		}
	}
}
