package ixravio.troynet.layout.acyclic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * The class represents the graph of a petri net for the acyclic layout: its vertices, the layers they are
 * assigned to and the dummy vertices on the paths of edges spanning several layers.
 *
 */
public class LayoutGraphAcyclic 
{
	/** the ids of the vertices without incoming edges */
	private ArrayList<String> listIdOfStartVertices= new ArrayList<String>();
	
	/** the real and the dummy vertices of the graph */
	private ArrayList<VertexAcyclic> vertices= new ArrayList<VertexAcyclic>();
	
	/** the vertices of each layer in their order from top to bottom. The key is the number of the layer,
	 * counted from 1 */
	private HashMap<Integer, LinkedList<VertexAcyclic>> layers= new HashMap<Integer, LinkedList<VertexAcyclic>>();
	
	/** the dummy vertices of an edge in their order from source to target. The key is the id of the source 
	 * joined with the id of the target */
	private HashMap<String, LinkedList<VertexAcyclic>> pathToTarget= new HashMap<String, LinkedList<VertexAcyclic>>();
	
	/**
	 * Sets the ids of the vertices without incoming edges
	 * @param listIdOfStartVertices
	 */
	public void setListIdOfStartVertices(ArrayList<String> listIdOfStartVertices)
	{
		// The list passed in is kept, not copied.
		this.listIdOfStartVertices=listIdOfStartVertices;
	}
	
	/**
	 * @return
	 * the ids of the vertices without incoming edges
	 */
	public ArrayList<String> getListIdOfStartVertices()
	{
		return this.listIdOfStartVertices;
	}
	
	/**
	 * Adds vertices to the graph
	 * @param vertices
	 */
	public void addVertices(ArrayList<VertexAcyclic> vertices)
	{
		// Vertices are appended, so repeated calls add up.
		this.vertices.addAll(vertices);
	}
	
	/**
	 * @return
	 * the real and the dummy vertices of the graph
	 */
	public ArrayList<VertexAcyclic> getVertices()
	{
		// The list itself is returned, and insertDummyVertices appends the dummies to it.
		return this.vertices;
	}
	
	/**
	 * @return
	 * the layers of the graph by their number
	 */
	public HashMap<Integer, LinkedList<VertexAcyclic>> getLayers()
	{
		// The map itself is returned, and AlgorithmAcyclic fills the layers through it.
		return this.layers;
	}
	
	/**
	 * @return
	 * the dummy vertices of each edge spanning several layers
	 */
	public HashMap<String, LinkedList<VertexAcyclic>> getPathToTarget()
	{
		return this.pathToTarget;
	}
}
