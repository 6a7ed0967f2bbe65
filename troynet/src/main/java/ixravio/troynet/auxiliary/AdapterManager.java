/*
 * Keeps one adapter instance per class key in a hash map: register stores it, and getAdapter
 * returns it only if it is an instance of the requested class, otherwise null.
 */
package ixravio.troynet.auxiliary;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class AdapterManager implements IAdapterManager
{
	private final Map<Class<?>, Object> adapters = new HashMap<>();

	@Override
	public <TAdapter> void register( final Class<? extends TAdapter> adapterType, final TAdapter adapterInstance )
	{
		Preconditions.checkNotNull( adapterType );
		Preconditions.checkNotNull( adapterInstance );

		// Registering the same class again replaces the earlier instance. Lookups match this exact
		// class key only, not its supertypes.
		this.adapters.put( adapterType, adapterInstance );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public <TAdapter> TAdapter getAdapter( final Class<TAdapter> adapterType )
	{
		final Object adapter = this.adapters.get( adapterType );
		// Gives null both when nothing is registered under the key and when the stored object is
		// not an instance of adapterType.
		return ObjectExtensions.cast( adapter, adapterType );
	}
}
