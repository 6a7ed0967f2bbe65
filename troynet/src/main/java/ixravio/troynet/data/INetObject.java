package ixravio.troynet.data;

import java.awt.Component;

import ixravio.troynet.auxiliary.INotifyPropertyChange;

/**
 * parent of INamedNetObject, which represents basic interface for objects like
 * place, arc or transition
 *
 */
public interface INetObject extends INotifyPropertyChange {

	IPetriNet getPetriNet();

	/**
	 * returns the time stamp from creation time
	 * @return the time stamp of the creation
	 */
	long getStamp();

	/**
	 * Gives the Swing component that draws this object.
	 */
	Component asComponent();

	boolean isDraggable();

	boolean isResizable();

	void setSelected(boolean selected);

	boolean isSelected();

}
