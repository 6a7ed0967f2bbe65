/*
 * Invokes a named operator on argument values. It derives each argument's runtime type, asks the
 * injected provider for a matching operator and calls it; when the provider finds none,
 * UnknownOperatorException is thrown.
 */
package ixravio.troynet.el.operators;

import com.google.common.base.Preconditions;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import org.eclipse.xtext.util.ReflectionUtil;

@Singleton
public class OperatorInvoker implements IOperatorInvoker {

	private final IOperatorProvider operatorProvider;

	@Inject
	public OperatorInvoker(final IOperatorProvider operatorProvider) {
		this.operatorProvider = operatorProvider;
	}

	@Override
	public Object invoke(final String operatorName, final Object... parameters)
			throws UnknownOperatorException {
		Preconditions.checkNotNull(operatorName);
		Preconditions.checkNotNull(parameters);
		// At least one argument is required, as the provider's lookup also rejects an empty type
		// array.
		Preconditions.checkArgument(parameters.length > 0);
		final IOperator operator = operatorProvider.get(operatorName,
				getParameterTypes(parameters));
		if (operator == null) {
			throw new UnknownOperatorException(operatorName);
		}
		return operator.invoke(parameters);
	}

	/**
	 * Maps each argument to its class and leaves a null slot for a null argument, e.g. ("a", null)
	 * gives [String, null].
	 */
	private Class<?>[] getParameterTypes(final Object[] parameters) {
		final Class<?>[] parameterTypes = new Class<?>[parameters.length];
		for (int i = 0; i < parameters.length; ++i) {
			if (parameters[i] != null) {
				parameterTypes[i] = ReflectionUtil.getObjectType(parameters[i]
						.getClass());
			}
		}
		return parameterTypes;
	}

}
