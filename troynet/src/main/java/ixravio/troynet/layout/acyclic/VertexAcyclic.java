package ixravio.troynet.layout.acyclic;

import java.awt.Point;
import java.util.LinkedList;

/**
 * The class represents a vertex for the implementation of the graph
 *
 */
public class VertexAcyclic 
{
	/** id of a vertex */
	private String id;
	
	/** a list of adjacent vertices of this vertex*/
	private LinkedList<VertexAcyclic> adjacencyList;
	
	/** height of this vertex */
	private int height;
	
	/** width of this vertex */
	private int width;
	
	/** the number of layer containing this vertex */
	private int layer;
	
	/** the coordinates of this vertex */
	private Point coordinate;
	
	/** a number signing current relative position of this vertex on an existing layer */
	private int currentRelativePositionOnLayer;
	
	/** signs if a vertex is real or only a dummy node */
	private boolean dummy=false;
	
	/** the new position calculated for this vertex */
	private Point calculatedPosition;
	
	/**
	 * Constructor
	 * @param id
	 */
	public VertexAcyclic(String id)
	{
		this.id=id;
	}
	
	/**
	 * Constructor
	 * @param id
	 * @param coordinate
	 */
	public VertexAcyclic(String id, Point coordinate)
	{
		this.id=id;
		this.coordinate=coordinate;
	}
	
	/** 
	 * @return the id of this vertex
	 */
	public String getId()
	{
		return this.id;
	}
		
	/**
	 * Sets the height of this vertex
	 * @param height
	 */
	public void setHeight(int height)
	{
		this.height=height;
	}
	
	/**
	 * @return
	 * the height of this vertex
	 */
	public int getHeight()
	{
		return height;
	}

	/**
	 * Sets the width of this vertex
	 * @param width
	 */
	public void setWidth(int width)
	{
		this.width=width;
	}

	
	/**
	 * @return
	 * the width of this vertex
	 */
	public int getWidth()
	{
		return this.width;
	}
	
	/**
	 * @return
	 * the new calculated position of this vertex
	 */
	public Point getCalculatedPosition()
	{
		return this.calculatedPosition;
	}

	
	/**
	 * sets a new position for this vertex
	 * @param calculatedPosition
	 */
	public void setCalculatedPosition(Point calculatedPosition)
	{
		this.calculatedPosition=calculatedPosition;
	}
	
	/**
	 * @return
	 * true, if this vertex is only a dummy vertex, otherwise false
	 */
	public boolean isDummy()
	{
		return this.dummy;
	}
	
	/**
	 * @param dummy
	 * Sets this vertex as dummy or real vertex
	 */
	public void setDummy(boolean dummy)
	{
		this.dummy=dummy;
	}

	/**
	 * @return
	 * the coordinate of this vertex
	 */
	public Point getCoordinate()
	{
		return coordinate;
	}

	/**
	 * @return
	 * a number signing the current relative position of this vertex on a layer, to which it is assigned
	 */
	public int getCurrentRelativePositionOnLayer()
	{
		return currentRelativePositionOnLayer;
	}

	/** sets a number signing the current relative position of this vertex on a layer
	 * @param currentPositionOnLayer
	 */
	public void setCurrentRelativePositionOnLayer(int currentPositionOnLayer)
	{
		this.currentRelativePositionOnLayer = currentPositionOnLayer;
	}

	/**
	 * The list is stored as given, so later changes to it by the caller show up here.
	 */
	public void setAdjacencyList(LinkedList<VertexAcyclic> adjacencyList)
	{
		this.adjacencyList=adjacencyList;
	}
	
	public LinkedList<VertexAcyclic> getAdjacencyList()
	{
		return this.adjacencyList;
	}
	
	/**
	 * @param layer
	 * Sets a paramater layer, which contains the number of a layer of this vertex
	 */
	public void setLayer(int layer)
	{
		this.layer=layer;
	}

	/**
	 * 
	 * @return
	 * The layer number contained by this vertex is returned 
	 */
	public int getLayer()
	{
		return layer;
	}
	
	@Override
	public String toString()
	{
		return id;
	}
}
