package ixravio.troynet.auxiliary;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/**
 * Can be used as a base class, where the event source is this object, or as a helper reporting
 * another owner.
 */
public class NotifySelectionChanged
	implements INotifySelectionChanged
{
	private final List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();
	private final Object owner;

	protected NotifySelectionChanged()
	{
		this.owner = this;
	}

	public NotifySelectionChanged( final Object owner )
	{
		Preconditions.checkNotNull( owner );
		this.owner = owner;
	}

	@Override
	public void addSelectionChangedListener( final ISelectionChangedListener l )
	{
		// Duplicates and null are ignored, so each listener is notified at most once per change.
		if ( (l != null) && !this.listeners.contains( l ) )
		{
			this.listeners.add( l );
		}
	}

	@Override
	public void removeSelectionChangedListener( final ISelectionChangedListener l )
	{
		if ( l != null )
		{
			this.listeners.remove( l );
		}
	}

	public void fireSelectionChanged()
	{
		if ( this.listeners.size() > 0 )
		{
			// A single event object is shared by all listeners. A copy is iterated, so a listener
			// may add or remove listeners from its callback.
			final EventObject e = new EventObject( this.owner );
			for ( final ISelectionChangedListener l : new ArrayList<ISelectionChangedListener>( this.listeners ) )
			{
				l.selectionChanged( e );
			}
		}
	}
}
