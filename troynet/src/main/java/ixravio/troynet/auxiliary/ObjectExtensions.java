/*
 * Null-tolerant static helpers. cast returns the object typed as the class when it is an instance
 * of it, and null otherwise. equals treats two nulls as equal.
 */
package ixravio.troynet.auxiliary;

public final class ObjectExtensions
{
	private ObjectExtensions()
	{
	}

	public static <TObject> TObject cast( final Object object, final Class<? extends TObject> type )
	{
		if ( (object == null) || (type == null) )
		{
			return null;
		}
		else if ( type.isAssignableFrom( object.getClass() ) )
		{
			@SuppressWarnings( "unchecked" )
			final TObject result = (TObject) object;
			return result;
		}
		else
		{
			return null;
		}
	}

	public static boolean equals( final Object left, final Object right )
	{
		if ( left == null )
		{
			if ( right == null )
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if ( right == null )
		{
			return false;
		}
		else
		{
			return left.equals( right );
		}
	}
}
