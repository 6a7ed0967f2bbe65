package ixravio.troynet.data;

import java.awt.Point;

/**
 * all named basic netelements have this interface
 *
 */
public interface INamedNetObject extends INetObject {

	/**
	 * returns a offset value of a label relative to the centre of parent
	 *
	 * @return offset
	 */
	Point getLabelOffset();

	/**
	 * Offset of the label from the centre of its parent, matching getLabelOffset.
	 */
	void setLabelOffset(Point labelOffset);

	/**
	 * returns a name of this petri net element.
	 *
	 * @return name
	 */
	public String getName();

	/**
	 * sets a name of this petri net element.
	 *
	 */
	public void setName(String name);

}
