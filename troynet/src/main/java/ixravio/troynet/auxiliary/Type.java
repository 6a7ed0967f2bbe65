/*
 * Pairs a name with a class so that instances can be created reflectively. toString returns the
 * name.
 */
package ixravio.troynet.auxiliary;

import com.google.common.base.Preconditions;

import ixravio.base.error.IxraVioRuntimeException;

public class Type<TType>
{
	private final String name;
	private final Class<? extends TType> type;

	public Type( final String name, final Class<? extends TType> type )
	{
		Preconditions.checkNotNull( name );
		Preconditions.checkNotNull( type );

		this.name = name;
		this.type = type;
	}

	public String getName()
	{
		return this.name;
	}

	public Class<? extends TType> getType()
	{
		return this.type;
	}

	public TType createInstance()
	{
		try
		{
			// Needs an accessible no-argument constructor. Reflective failures are rethrown
			// unchecked as IxraVioRuntimeException.
			return this.type.newInstance();
		}
		catch ( InstantiationException | IllegalAccessException e )
		{
			throw new IxraVioRuntimeException( e );
		}
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
