package ixravio.troynet.auxiliary;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base class of models that report property changes; the event source is this object.
 */
public class NotificationObject
	implements INotifyPropertyChange
{
	private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport( this );

	@Override
	public void addPropertyChangeListener( final PropertyChangeListener listener )
	{
		// A null listener is ignored, and a listener added twice is notified twice.
		this.propertyChangeSupport.addPropertyChangeListener( listener );
	}

	@Override
	public void removePropertyChangeListener( final PropertyChangeListener listener )
	{
		this.propertyChangeSupport.removePropertyChangeListener( listener );
	}

	/**
	 * Nothing is fired when old and new value are equal and not null.
	 */
	protected void firePropertyChange( final String propertyName, final Object oldValue, final Object newValue )
	{
		// Listeners run on the calling thread before this method returns.
		this.propertyChangeSupport.firePropertyChange( propertyName, oldValue, newValue );
	}
}
