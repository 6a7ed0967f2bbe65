/*
 * Runtime module for the expression language, adding the interpreter, evaluation context, operator
 * registry, operator invoker and expression parser bindings to the generated ones. configure calls
 * super first so the generated bindings and properties are in place, then links each interface to
 * its implementation. Both IOperatorRegistry and IOperatorProvider resolve to OperatorRegistry.
 * Instances of that type come from createOperatorRegistry, which fills a new registry with the
 * Xbase library extension classes and the language's own operator classes. The syntax-error
 * message provider is replaced through the inherited reflective bind convention.
 */
package ixravio.troynet.el;

import com.google.inject.Binder;
import com.google.inject.Provides;

import org.eclipse.xtext.parser.antlr.ISyntaxErrorMessageProvider;
import org.eclipse.xtext.xbase.lib.BooleanExtensions;
import org.eclipse.xtext.xbase.lib.ComparableExtensions;
import org.eclipse.xtext.xbase.lib.IntegerExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

import ixravio.troynet.el.interpreter.IEvaluationContext;
import ixravio.troynet.el.interpreter.IExpressionInterpreter;
import ixravio.troynet.el.interpreter.impl.EvaluationContext;
import ixravio.troynet.el.interpreter.impl.ExpressionInterpreter;
import ixravio.troynet.el.operators.IOperatorInvoker;
import ixravio.troynet.el.operators.IOperatorProvider;
import ixravio.troynet.el.operators.IOperatorRegistry;
import ixravio.troynet.el.operators.OperatorInvoker;
import ixravio.troynet.el.operators.OperatorRegistry;
import ixravio.troynet.el.operators.extensions.BooleanOperators;
import ixravio.troynet.el.operators.extensions.StringOperators;
import ixravio.troynet.el.parser.ELSytnaxErrorMessageProvider;
import ixravio.troynet.el.parser.ExpressionParser;
import ixravio.troynet.el.parser.IExpressionParser;

/**
 * Registers the components of the expression language used at runtime.
 */
@SuppressWarnings("all")
public class ELRuntimeModule extends AbstractELRuntimeModule {

	public void configure(Binder binder) {
		super.configure(binder);

		binder.bind(IExpressionInterpreter.class).to(
				ExpressionInterpreter.class);
		binder.bind(IEvaluationContext.class).to(EvaluationContext.class);

		binder.bind(IOperatorRegistry.class).to(OperatorRegistry.class);
		// Linking both interfaces to OperatorRegistry means registration and lookup go through the
		// same type, built by the provider method below.
		binder.bind(IOperatorProvider.class).to(OperatorRegistry.class);
		binder.bind(IOperatorInvoker.class).to(OperatorInvoker.class);

		binder.bind(IExpressionParser.class).to(ExpressionParser.class);
	}

	@Provides
	public OperatorRegistry createOperatorRegistry() {
		// Every call builds and fills a new registry. No scope is declared here to share one
		// instance.
		OperatorRegistry registry = new OperatorRegistry();
		registry.register(BooleanExtensions.class);
		registry.register(BooleanOperators.class);
		registry.register(IntegerExtensions.class);
		registry.register(StringExtensions.class);
		registry.register(StringOperators.class);
		registry.register(ComparableExtensions.class);
		registry.register(ObjectExtensions.class);

		return registry;
	}
	
	/**
	 * Picked up by DefaultRuntimeModule's reflective bind scan, which replaces the default ANTLR
	 * syntax-error messages.
	 */
	public Class<? extends ISyntaxErrorMessageProvider> bindISyntaxErrorMessageProvider() {
		return ELSytnaxErrorMessageProvider.class;
	}
}
