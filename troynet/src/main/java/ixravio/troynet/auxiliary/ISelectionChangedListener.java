/*
 * Callback invoked with an event object when a selection changes.
 */
package ixravio.troynet.auxiliary;

import java.util.EventObject;

public interface ISelectionChangedListener
{
	void selectionChanged( EventObject eventObject );
}
