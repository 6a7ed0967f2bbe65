/*
 * Static helpers that treat Guava multisets as count vectors: add sums counts into left, substract
 * lowers left's counts by right's, and isGreaterOrEqual compares counts element by element. add
 * and substract modify left in place.
 */
package ixravio.troynet.auxiliary;

import com.google.common.base.Preconditions;
import com.google.common.collect.Multiset;

import java.util.HashSet;
import java.util.Set;

public final class MultisetExtensions
{
	private MultisetExtensions()
	{
	}

	public static <T> void add( final Multiset<T> left, final Multiset<T> right )
	{
		Preconditions.checkNotNull( left );
		Preconditions.checkNotNull( right );

		left.addAll( right );
	}

	public static <T> void substract( final Multiset<T> left, final Multiset<T> right )
	{
		Preconditions.checkNotNull( left );
		Preconditions.checkNotNull( right );

		// Iterates a copy because removals change left's element set during the loop. Elements
		// found only in right are ignored, and counts stop at zero: {a×2} minus {a×5, b} leaves
		// {}.
		final Set<T> keys = new HashSet<T>( left.elementSet() );
		for ( final T element : keys )
		{
			final int count = right.count( element );
			left.remove( element, count );
		}
	}

	public static <T> boolean isGreaterOrEqual( final Multiset<T> left, final Multiset<T> right )
	{
		Preconditions.checkNotNull( left );
		Preconditions.checkNotNull( right );

		// This loop checks that each element of left occurs at least as often as in right. The
		// next loop catches elements present only in right, which this loop never visits. For
		// example, {a×2} against {a, b} fails there.
		for ( final Multiset.Entry<T> entry : left.entrySet() )
		{
			if ( entry.getCount() < right.count( entry.getElement() ) )
			{
				return false;
			}
		}

		for ( final T element : right.elementSet() )
		{
			if ( !left.contains( element ) )
			{
				return false;
			}
		}

		return true;
	}
}
