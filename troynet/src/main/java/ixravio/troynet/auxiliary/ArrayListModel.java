/*
 * A Swing list model backed by an array list that tells each registered ListDataListener about
 * insertions and removals, with the affected index interval. Each mutator changes the list before
 * firing, so listeners already see the new contents. add and addAll report appended intervals; the
 * remove methods and clear report removed intervals. Listeners are called on the caller's thread
 * in registration order.
 */
package ixravio.troynet.auxiliary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ArrayListModel<E> implements ListModel<E>
{
	private final List<E> items = new ArrayList<E>();
	private final List<ListDataListener> listeners = new ArrayList<ListDataListener>();

	public ArrayListModel()
	{
	}

	public ArrayListModel( Collection<E> items )
	{
		if ( items != null )
		{
			// No listener can be registered yet, so routing through addAll fires nothing here.
			this.addAll( items );
		}
	}

	@Override
	public int getSize()
	{
		return this.items.size();
	}

	public void add( E item )
	{
		// The new item's index is the old size: with 3 items, the event covers [3,3].
		int index = this.items.size();
		this.items.add( item );
		this.fireIntervalAdded( index, index );
	}

	public void addAll( Collection<E> items )
	{
		// Index of the first appended item: with 2 items, adding 3 gives the interval [2,4].
		int index0 = this.items.size();
		// Adding an empty collection changes nothing and fires nothing.
		if ( this.items.addAll( items ) )
		{
			this.fireIntervalAdded( index0, this.items.size() - 1 );
		}
	}

	public void remove( E item )
	{
		// Only the first equal element is removed; an absent item is ignored and fires nothing.
		int index = this.indexOf( item );
		if ( index >= 0 )
		{
			this.remove( index );
		}
	}

	public void remove( int index )
	{
		// An index out of range throws from the list before any event is fired.
		this.items.remove( index );
		this.fireIntervalRemoved( index, index );
	}

	public void clear()
	{
		// Captured before clearing; on an empty list this is -1, and nothing is fired.
		int index1 = this.items.size() - 1;

		this.items.clear();
		if ( index1 >= 0 )
		{
			this.fireIntervalRemoved( 0, index1 );
		}
	}

	public E get( int index )
	{
		return this.items.get( index );
	}

	@Override
	public E getElementAt( int index )
	{
		return this.items.get( index );
	}

	public int indexOf( E item )
	{
		return this.items.indexOf( item );
	}

	/**
	 * Builds a single event, shares it with every listener in order, and skips the work when none
	 * are registered.
	 */
	protected void fireIntervalAdded( int index0, int index1 )
	{
		if ( this.listeners.size() > 0 )
		{
			ListDataEvent event = new ListDataEvent( this, ListDataEvent.INTERVAL_ADDED, index0, index1 );
			for ( ListDataListener l : this.listeners )
			{
				l.intervalAdded( event );
			}
		}
	}

	protected void fireIntervalRemoved( int index0, int index1 )
	{
		if ( this.listeners.size() > 0 )
		{
			ListDataEvent event = new ListDataEvent( this, ListDataEvent.INTERVAL_REMOVED, index0, index1 );
			for ( ListDataListener l : this.listeners )
			{
				l.intervalRemoved( event );
			}
		}
	}

	/**
	 * Lets subclasses report items changed in place within [index0, index1].
	 */
	protected void fireContentsChanged( int index0, int index1 )
	{
		if ( this.listeners.size() > 0 )
		{
			ListDataEvent event = new ListDataEvent( this, ListDataEvent.CONTENTS_CHANGED, index0, index1 );
			for ( ListDataListener l : this.listeners )
			{
				l.contentsChanged( event );
			}
		}
	}

	@Override
	public void addListDataListener( ListDataListener l )
	{
		// Null is ignored, but duplicates are not, so a listener added twice is notified twice.
		if ( l != null )
		{
			this.listeners.add( l );
		}
	}

	@Override
	public void removeListDataListener( ListDataListener l )
	{
		if ( l != null )
		{
			// Removes one registration per call.
			this.listeners.remove( l );
		}
	}
}
