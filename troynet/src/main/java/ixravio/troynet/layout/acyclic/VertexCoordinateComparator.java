package ixravio.troynet.layout.acyclic;

import java.util.Comparator;

/**
 * This is a comparator class
 *  
 * It contains an implemented method for the comparation of 2 vertices representing j nodes in the 
 * acyclic graph
 *
 */

public class VertexCoordinateComparator implements Comparator<VertexAcyclic>
{
	/**
	 * compares 2 vertices according to their coordinates
	 * 
	 * @return
	 * 1 if the y coordinate of vertex 1 is greater than that of vertex 2 (or, on equal y coordinates,
	 * its x coordinate is greater), 0 if both coordinates are equal, otherwise -1 
	 */
	@Override
	public int compare(VertexAcyclic v1, VertexAcyclic v2)
	{
			// Orders top to bottom, then left to right; fails with null if either coordinate is
			// missing.
			int v1X= v1.getCoordinate().x;
			int v1Y= v1.getCoordinate().y;
			int v2X= v2.getCoordinate().x;
			int v2Y= v2.getCoordinate().y;
			
			int result;
			

			if(v1Y==v2Y)
			{
				result=v1X-v2X;
			}
			else {
				result=v1Y-v2Y;
			}
			
			if(result > 0)
			{
				return 1;
			}
			else 
			{
				return result < 0 ? -1 : 0;
			}
	}
}
