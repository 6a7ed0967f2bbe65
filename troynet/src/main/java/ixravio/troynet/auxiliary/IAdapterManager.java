/*
 * Contract for storing adapter instances by class and fetching them back.
 */
package ixravio.troynet.auxiliary;

public interface IAdapterManager
{
	<TAdapter> void register( Class<? extends TAdapter> adapterType, TAdapter adapterInstance );

	<TAdapter> TAdapter getAdapter( Class<TAdapter> adapterType );
}
