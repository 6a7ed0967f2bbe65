package ixravio.troynet.layout.acyclic;

import java.util.Comparator;

/**
 * This is a comparator class.
 * 
 * It contains an implemented method for the comparation of 2 vertices representing j nodes of 
 * a petri net in the acylic graph 
 * 
 *
 */
public class VertexPositionComparator implements Comparator<VertexAcyclic>
{
	
	/**
	 * compares 2 vertices according to their relative current position on a certain layer
	 * 
	 * @return
	 * 1 if a position of vertex 1 is behind a position of vertex 2, 0 if both positions are equal, otherwise -1
	 */
	@Override
	public int compare(VertexAcyclic v1, VertexAcyclic v2)
	{
		int positionV1= v1.getCurrentRelativePositionOnLayer();
		int positionV2= v2.getCurrentRelativePositionOnLayer();
		if(positionV1>positionV2)
		{
			return 1;
		}
		return positionV1<positionV2 ? -1 : 0;	
	}

}
