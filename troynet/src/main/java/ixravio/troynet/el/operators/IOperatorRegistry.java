/*
 * Extends operator lookup with a method that registers a class as a source of operators.
 */
package ixravio.troynet.el.operators;

public interface IOperatorRegistry extends IOperatorProvider {

	void register(Class<?> operatorExtension);

}
