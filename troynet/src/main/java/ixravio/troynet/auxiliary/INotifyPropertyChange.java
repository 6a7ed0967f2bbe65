package ixravio.troynet.auxiliary;

import java.beans.PropertyChangeListener;

/**
 * Source that tells registered listeners when one of its properties changes; Swing components
 * implement it through their own listener methods.
 */
public interface INotifyPropertyChange
{
	/**
	 * The listener receives changes of every property, since no property name is given.
	 */
	void addPropertyChangeListener( PropertyChangeListener listener );

	void removePropertyChangeListener( PropertyChangeListener listener );
}
