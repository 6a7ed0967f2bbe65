/*
 * Keeps Type descriptors keyed by their class in insertion order. Registering a class that is
 * already present replaces its descriptor but keeps its original position, and types returns a
 * snapshot array in that order.
 */
package ixravio.troynet.auxiliary;

import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TypeRegistry<TType> implements ITypeRegistry<TType>
{
	private final Map<Class<? extends TType>, Type<TType>> types = new LinkedHashMap<Class<? extends TType>, Type<TType>>();

	@Override
	@SuppressWarnings( "unchecked" )
	public void register( final Type<? extends TType> type )
	{
		Preconditions.checkNotNull( type );

		// Keyed by the descriptor's class, so getType needs that exact class, not a supertype.
		this.types.put( type.getType(), (Type<TType>) type );
	}

	@Override
	public Type<TType> getType( final Class<? extends TType> type )
	{
		Preconditions.checkNotNull( type );

		return this.types.get( type );
	}

	@Override
	@SuppressWarnings( "unchecked" )
	public Type<TType>[] types()
	{
		final Collection<Type<TType>> types = this.types.values();
		// Uses a raw Type array because generic arrays cannot be created. A new array is built
		// each call, so changing it leaves the registry untouched.
		return types.toArray( new Type[types.size()] );
	}
}
