/*
 * Arc inscription that evaluates to a multiset of sorts under a binding, carries a label and
 * reports its kind.
 */
package ixravio.troynet.expressions;

import com.google.common.collect.Multiset;

import ixravio.troynet.data.IHasLabel;
import ixravio.troynet.data.ISort;

public interface IArcExpression extends IExpression<Multiset<ISort>>,
		IHasLabel<IArcExpression> {

	ArcExpressionType getType();
}
