/*
 * Adds the binding of the expression factory interface to its implementation on top of the EL
 * runtime bindings.
 */
package ixravio.troynet.expressions;

import com.google.inject.Binder;

import ixravio.troynet.el.ELRuntimeModule;

public class ExpressionsModule extends ELRuntimeModule {

	@Override
	public void configure(Binder binder) {
		// Calling this first registers the parser and interpreter that the factory's constructor
		// needs.
		super.configure(binder);

		binder.bind(IExpressionFactory.class).to(ExpressionFactory.class);
	}
}
