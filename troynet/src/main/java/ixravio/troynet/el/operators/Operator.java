/*
 * Wraps one reflective method as an operator and calls it with no receiver and the given
 * arguments. Reflective access errors, argument mismatches and exceptions thrown inside the method
 * are all rethrown as EvaluationException.
 */
package ixravio.troynet.el.operators;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

import ixravio.troynet.el.interpreter.impl.EvaluationException;

final class Operator implements IOperator {

	private static final Logger LOGGER = Logger.getLogger(Operator.class);

	private final Method operatorMethod;

	Operator(Method operatorMethod) {
		this.operatorMethod = operatorMethod;
	}

	@Override
	public Object invoke(Object... parameter) {
		// The argument list is formatted only when trace logging is on, so normal calls skip
		// building the string.
		if (LOGGER.isTraceEnabled()) {
			final StringBuilder message = new StringBuilder(operatorMethod
					.toGenericString()).append(" [");
			for (int i = 0; i < parameter.length; ++i) {
				if (i > 0) {
					message.append(", ");
				}
				message.append(parameter[i]);
			}
			LOGGER.trace(message.append("]"));
		}
		try {
			// The null receiver means a static call; the argument array becomes the method's
			// parameter list, so its length and types must fit.
			return operatorMethod.invoke(null, parameter);
		} catch (IllegalAccessException | IllegalArgumentException
				| InvocationTargetException e) {
			throw new EvaluationException(e);
		}
	}

}
