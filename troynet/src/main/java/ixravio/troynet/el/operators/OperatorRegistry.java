/*
 * Keeps operators in one tree per operator name. Register turns each static method with parameters
 * into a path of parameter types, and get walks that path with the types of the call's arguments.
 * Lookup widens each type to its superclasses and interfaces level by level, so an operator
 * declared for a supertype also serves subtypes. Primitive parameter types are stored as their
 * wrapper types, which match the boxed arguments of a call.
 */
package ixravio.troynet.el.operators;

import com.google.common.base.Preconditions;
import com.google.inject.Singleton;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;
import org.eclipse.xtext.util.ReflectionUtil;

@Singleton
public class OperatorRegistry implements IOperatorRegistry {

	/**
	 * One tree level: child nodes are keyed by the type of an earlier parameter, and operators by
	 * the type of the last parameter.
	 */
	protected final class RegistryNode {

		private final Map<Class<?>, IOperator> operators = new HashMap<>();
		private final Map<Class<?>, RegistryNode> childNodes = new HashMap<>();

		public RegistryNode() {
			super();
		}

		public IOperator getOperator(final Class<?> type) {
			return operators.get(type);
		}

		public RegistryNode getChildNode(final Class<?> type) {
			return childNodes.get(type);
		}

		public RegistryNode getOrCreateChildNode(final Class<?> type) {
			RegistryNode node = childNodes.get(type);
			if (node == null) {
				node = new RegistryNode();
				childNodes.put(type, node);
			}
			return node;
		}

		public void register(final Class<?> type, final IOperator operator) {
			operators.put(type, operator);
		}

	}

	private static final Logger LOGGER = Logger
			.getLogger(OperatorRegistry.class);

	private final Map<String, RegistryNode> nodes = new TreeMap<>();

	@Override
	public IOperator get(final String operatorName,
			final Class<?>[] parameterTypes) {
		Preconditions.checkNotNull(operatorName);
		Preconditions.checkNotNull(parameterTypes);
		Preconditions.checkArgument(parameterTypes.length > 0);
		final RegistryNode rootNode = nodes.get(operatorName);
		if (rootNode == null) {
			return unknownOperator(operatorName, parameterTypes);
		}
		// For a unary operator, the single type is matched against the root's own operators.
		if (parameterTypes.length == 1) {
			return getOperator(rootNode, parameterTypes[0]);
		}
		// The first type is widened here one level at a time. Middle and last types are widened
		// separately by the helpers, and the nearest supertype level of the first argument with
		// any match wins.
		IOperator operator = null;
		Class<?>[] rootTypes = new Class[] { parameterTypes[0] };
		while (operator == null && rootTypes.length > 0) {
			for (final Class<?> rootType : rootTypes) {
				// Once a match is found, later root types at the same level are skipped, so among
				// equally distant supertypes the first one iterated wins.
				RegistryNode node = rootNode.getChildNode(rootType);
				for (int i = 1; node != null
						&& i < parameterTypes.length - 1; ++i) {
					node = getChildNode(node, parameterTypes[i]);
				}
				if (node != null && operator == null) {
					operator = getOperator(node,
							parameterTypes[parameterTypes.length - 1]);
				}
			}
			// Next level, e.g. for Integer its superclass Number plus its directly implemented
			// interfaces. A null type has no supertypes, so the loop ends after one pass.
			rootTypes = getSuperTypes(rootTypes);
		}
		if (operator == null) {
			return unknownOperator(operatorName, parameterTypes);
		}
		return operator;
	}

	/**
	 * Widens a middle argument's type breadth-first and takes the first child found. It does not
	 * try other branches if that child later lacks a match.
	 */
	private RegistryNode getChildNode(final RegistryNode parentNode,
			final Class<?> parameterType) {
		for (Class<?>[] types = new Class[] { parameterType }; types.length > 0; types = getSuperTypes(types)) {
			for (final Class<?> type : types) {
				final RegistryNode node = parentNode.getChildNode(type);
				if (node != null) {
					return node;
				}
			}
		}
		return null;
	}

	/**
	 * The set removes duplicates, and its iteration order decides ties at one level. Object has no
	 * superclass, and an interface's superclass is null, so repeated calls finally yield an empty
	 * array.
	 */
	private static Class<?>[] getSuperTypes(final Class<?>[] rootTypes) {
		final Set<Class<?>> superTypes = new HashSet<>();
		for (final Class<?> rootType : rootTypes) {
			// The null type of a null argument has no supertypes.
			if (rootType == null) {
				continue;
			}
			final Class<?> superClass = rootType.getSuperclass();
			if (superClass != null) {
				superTypes.add(superClass);
			}
			for (final Class<?> superInterface : rootType.getInterfaces()) {
				if (superInterface != null) {
					superTypes.add(superInterface);
				}
			}
		}
		return superTypes.toArray(new Class<?>[superTypes.size()]);
	}

	/**
	 * Same breadth-first widening as getChildNode, applied to the node's operators for the last
	 * parameter.
	 */
	protected IOperator getOperator(final RegistryNode node,
			final Class<?> parameterType) {
		for (Class<?>[] types = new Class[] { parameterType }; types.length > 0; types = getSuperTypes(types)) {
			for (final Class<?> type : types) {
				final IOperator operator = node.getOperator(type);
				if (operator != null) {
					return operator;
				}
			}
		}
		return null;
	}

	private IOperator unknownOperator(final String operatorName,
			final Class<?>[] parameterTypes) {
		// Always returns null; the message is built only when debug logging is on.
		if (!LOGGER.isDebugEnabled()) {
			return null;
		}
		final StringBuilder message = new StringBuilder(
				"unknown operator: ").append(operatorName).append("(");
		boolean first = true;
		for (final Class<?> c : parameterTypes) {
			if (first) {
				first = false;
			} else {
				message.append(", ");
			}
			message.append(c != null ? c.getCanonicalName() : "<null>");
		}
		LOGGER.debug(message.append(")"));
		return null;
	}

	@Override
	public void register(final Class<?> extension) {
		Preconditions.checkNotNull(extension);
		for (final Method method : extension.getDeclaredMethods()) {
			// Instance methods and static methods without parameters are skipped.
			final Class<?>[] parameterTypes = method.getParameterTypes();
			if (Modifier.isStatic(method.getModifiers())
					&& parameterTypes.length > 0) {
				final String methodName = method.getName();
				RegistryNode node = getOrCreateRegistryNode(methodName);
				// All but the last parameter form the child path, e.g. operator_plus(String, int)
				// creates child String and registers the operator there under Integer.
				for (int i = 0; i < parameterTypes.length - 1; ++i) {
					Class<?> parameterType = ReflectionUtil
							.getObjectType(parameterTypes[i]);
					node = node.getOrCreateChildNode(parameterType);
				}
				Class<?> parameterType = ReflectionUtil
						.getObjectType(parameterTypes[parameterTypes.length - 1]);
				// A method with the same name and parameter types as an earlier one replaces it.
				node.register(parameterType, new Operator(method));
			}
		}
	}

	protected RegistryNode getOrCreateRegistryNode(final String methodName) {
		RegistryNode node = nodes.get(methodName);
		if (node == null) {
			node = new RegistryNode();
			nodes.put(methodName, node);
		}
		return node;
	}

}
