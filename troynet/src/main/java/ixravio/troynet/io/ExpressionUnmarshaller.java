/*
 * Turns guard text, sorts, variables and arc text into guard and arc expression objects by handing
 * each one to an expression factory. The factory is fixed at construction. A given factory is used
 * as is; when none is given, one is fetched from the injector held by the extension singleton.
 * Every unmarshal method is a one-line delegation, so the parsing rules and the checked exceptions
 * come from the factory.
 */
package ixravio.troynet.io;

import com.google.inject.Injector;

import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.data.ISort;
import ixravio.troynet.expressions.IArcExpression;
import ixravio.troynet.expressions.IExpressionFactory;
import ixravio.troynet.expressions.IGuardExpression;
import ixravio.troynet.expressions.IVariable;
import ixravio.troynet.expressions.InvalidArcExpressionException;
import ixravio.troynet.expressions.InvalidGuardExpressionException;

public class ExpressionUnmarshaller {

	/**
	 * Never reassigned after construction; every unmarshal call goes through it.
	 */
	private IExpressionFactory	expressionFactory;

	public ExpressionUnmarshaller() {
		this(null);
	}

	public ExpressionUnmarshaller(final IExpressionFactory expressionFactory) {
		// A null argument, which the no-argument constructor passes, triggers the injector lookup
		// below instead of failing later.
		this.expressionFactory = expressionFactory != null ? expressionFactory : getExpressionFactory();
	}

	private static IExpressionFactory getExpressionFactory() {
		final TroyNetExtension extension = TroyNetExtension.getInstance();
		final Injector injector = extension.getInjector();
		return injector.getInstance(IExpressionFactory.class);
	}

	public IGuardExpression unmarshalGuardExpression(final String guardExpression)
	        throws InvalidGuardExpressionException {
		return this.expressionFactory.createGuardExpression(guardExpression);
	}

	public IArcExpression unmarshalArcExpression(final ISort sort) throws InvalidArcExpressionException {
		return this.expressionFactory.createArcExpression(sort);
	}

	public IArcExpression unmarshalArcExpression(final IVariable variable) throws InvalidArcExpressionException {
		return this.expressionFactory.createArcExpression(variable);
	}

	public IArcExpression unmarshalArcExpression(final String complexExpresion) throws InvalidArcExpressionException {
		return this.expressionFactory.createArcExpression(complexExpresion);
	}

}
