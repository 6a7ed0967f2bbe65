/*
 * Lookup of the sort bound to each variable, plus the set of bound variables.
 */
package ixravio.troynet.expressions;

import java.util.Set;

import ixravio.troynet.data.ISort;

public interface IBinding {

	boolean isBound(IVariable variable);

	ISort get(IVariable variable);

	Set<IVariable> variables();
}
