/*
 * Lets an object hand out an adapter of a requested type.
 */
package ixravio.troynet.auxiliary;

public interface IAdaptable
{
	<TAdapter> TAdapter getAdapter( Class<? extends TAdapter> adapterType );
}
