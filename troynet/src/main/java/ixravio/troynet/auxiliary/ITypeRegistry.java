/*
 * Contract for registering Type descriptors and looking them up by class.
 */
package ixravio.troynet.auxiliary;

public interface ITypeRegistry<TType>
{
	void register( Type<? extends TType> type );

	Type<TType> getType( Class<? extends TType> type );

	Type<TType>[] types();
}
