/*
 * Contract for adding and removing listeners for selection changes.
 */
package ixravio.troynet.auxiliary;

public interface INotifySelectionChanged
{
	void addSelectionChangedListener( ISelectionChangedListener l );

	void removeSelectionChangedListener( ISelectionChangedListener l );
}
