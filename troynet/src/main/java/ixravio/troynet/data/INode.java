package ixravio.troynet.data;

import java.awt.Point;
import java.util.Set;

import ixravio.troynet.gui.editors.IEditableComponent;

/**
 * interface for the nodes of a petri net (places and transitions)
 *
 */
public interface INode extends INamedNetObject, IEditableComponent, Identifiable {

	/**
	 * gets height of node container
	 * @return height of node container
	 */
	public int getHeight();

	/**
	 * gets width of node container
	 * @return width of node container
	 */
	public int getWidth();

	/**
	 * gets center point of node
	 *
	 * @return center point
	 */
	public Point getCentralPoint();

	/**
	 * gets preset of current node
	 *
	 * @return preset
	 */
	Set<? extends INode> getPreset();

	/**
	 * gets pre arcs of current node
	 *
	 * @return pre arcs
	 */
	Set<? extends IArc> getPreArcs();

	/**
	 * gets postset of current node
	 *
	 * @return postset
	 */
	Set<? extends INode> getPostset();

	/**
	 * gets post arcs of current node
	 *
	 * @return post arcs
	 */
	Set<? extends IArc> getPostArcs();

	/**
	 * Removes the arc from this node's pre and post arc sets.
	 */
	void removeArc(IArc arc);

	/**
	 * sets highlight color of current node
	 * @param highighed flag to indicate if node will be highlighted
	 */
	void setHighighted(boolean highighed);

	/**
	 * gets flag, if node is highlighted
	 * @return flag, if node is highlighted
	 */
	boolean isHighlighted();

}
