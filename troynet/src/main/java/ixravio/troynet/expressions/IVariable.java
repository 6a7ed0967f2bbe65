/*
 * Named, typed and comparable variable used in expressions and bindings.
 */
package ixravio.troynet.expressions;

public interface IVariable extends Comparable<IVariable> {

	String getName();

	String getType();
}
