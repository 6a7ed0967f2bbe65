/*
 * Guice module holding the EL language's Xtext service bindings: grammar access, parser, lexer,
 * serializer, validator, generator and classpath-based JVM type scoping. configure first loads
 * EL.properties through tryBindProperties and stores the result. It then hands over to
 * DefaultRuntimeModule, which calls the bind, provide and configure methods below by reflection.
 * Because of that order, properties is already set when configureFileExtensions runs. Each bindX
 * method maps the returned class to X. A ToInstance suffix binds the returned object itself.
 */
package ixravio.troynet.el;

import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;

import java.util.Properties;

import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.common.types.TypesFactory;
import org.eclipse.xtext.common.types.access.ClasspathTypeProviderFactory;
import org.eclipse.xtext.common.types.access.IJvmTypeProvider;
import org.eclipse.xtext.common.types.xtext.AbstractTypeScopeProvider;
import org.eclipse.xtext.common.types.xtext.ClasspathBasedTypeScopeProvider;
import org.eclipse.xtext.common.types.xtext.TypesAwareDefaultGlobalScopeProvider;
import org.eclipse.xtext.generator.IGenerator;
import org.eclipse.xtext.parser.IParser;
import org.eclipse.xtext.parser.ITokenToStringConverter;
import org.eclipse.xtext.parser.antlr.AntlrTokenDefProvider;
import org.eclipse.xtext.parser.antlr.AntlrTokenToStringConverter;
import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;
import org.eclipse.xtext.parser.antlr.ITokenDefProvider;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.LexerProvider;
import org.eclipse.xtext.scoping.IGlobalScopeProvider;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.serializer.impl.Serializer;
import org.eclipse.xtext.serializer.sequencer.ISemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISyntacticSequencer;
import org.eclipse.xtext.service.DefaultRuntimeModule;
import org.eclipse.xtext.service.SingletonBinding;

import ixravio.troynet.el.generator.ELGenerator;
import ixravio.troynet.el.parser.antlr.ELAntlrTokenFileProvider;
import ixravio.troynet.el.parser.antlr.ELParser;
import ixravio.troynet.el.parser.antlr.internal.InternalELLexer;
import ixravio.troynet.el.serializer.ELSemanticSequencer;
import ixravio.troynet.el.serializer.ELSyntacticSequencer;
import ixravio.troynet.el.services.ELGrammarAccess;
import ixravio.troynet.el.validation.ELJavaValidator;

@SuppressWarnings("all")
public abstract class AbstractELRuntimeModule extends DefaultRuntimeModule {
	/**
	 * Stays null until configure runs; configureFileExtensions checks it for a file.extensions
	 * entry.
	 */
	protected Properties properties = null;

	@Override
	public void configure(Binder binder) {
		// This must come before super.configure, since the reflective configure methods read the
		// loaded properties.
		properties = tryBindProperties(binder,
				"ixravio/troynet/el/EL.properties");
		super.configure(binder);
	}

	public void configureLanguageName(Binder binder) {
		binder.bind(java.lang.String.class)
				.annotatedWith(Names.named("languageName"))
				.toInstance("ixravio.troynet.el.EL");
	}

	public void configureFileExtensions(Binder binder) {
		// When the properties file defines file.extensions, that value, bound by
		// tryBindProperties, is used instead. Binding the tnel default as well would give Guice
		// two bindings for the same named key.
		if (properties != null && properties.getProperty("file.extensions") != null)
			return;
		binder.bind(java.lang.String.class)
				.annotatedWith(Names.named("file.extensions"))
				.toInstance("tnel");
	}

	public Class<? extends IGrammarAccess> bindIGrammarAccess() {
		return ELGrammarAccess.class;
	}
	
	public Class<? extends ISemanticSequencer> bindISemanticSequencer() {
		return ELSemanticSequencer.class;
	}
	
	public Class<? extends ISyntacticSequencer> bindISyntacticSequencer() {
		return ELSyntacticSequencer.class;
	}
	
	public Class<? extends ISerializer> bindISerializer() {
		return Serializer.class;
	}
	
	public Class<? extends IParser> bindIParser() {
		return ELParser.class;
	}
	
	public Class<? extends ITokenToStringConverter> bindITokenToStringConverter() {
		return AntlrTokenToStringConverter.class;
	}
	
	public Class<? extends IAntlrTokenFileProvider> bindIAntlrTokenFileProvider() {
		return ELAntlrTokenFileProvider.class;
	}
	
	public Class<? extends Lexer> bindLexer() {
		return InternalELLexer.class;
	}
	
	/**
	 * Each request gets a fresh lexer through LexerProvider rather than a shared instance.
	 */
	public Provider<InternalELLexer> provideInternalELLexer() {
		return LexerProvider.create(InternalELLexer.class);
	}
	
	/**
	 * The RUNTIME-named lexer key resolves to the same lexer class as the unnamed Lexer binding.
	 */
	public void configureRuntimeLexer(Binder binder) {
		binder.bind(Lexer.class)
			.annotatedWith(Names.named("org.eclipse.xtext.parser.antlr.Lexer.RUNTIME"))
			.to(InternalELLexer.class);
	}
	
	public Class<? extends ITokenDefProvider> bindITokenDefProvider() {
		return AntlrTokenDefProvider.class;
	}
	
	/**
	 * eager=true makes the injector create the validator when it is built, rather than on first
	 * request.
	 */
	@SingletonBinding(eager=true)
	public Class<? extends ELJavaValidator> bindELJavaValidator() {
		return ELJavaValidator.class;
	}
	
	public Class<? extends IGenerator> bindIGenerator() {
		return ELGenerator.class;
	}
	
	public ClassLoader bindClassLoaderToInstance() {
		// getClass() is the concrete subclass, such as ELRuntimeModule. Classpath type lookups
		// therefore use that class's loader.
		return getClass().getClassLoader();
	}
	
	public TypesFactory bindTypesFactoryToInstance() {
		return TypesFactory.eINSTANCE;
	}
	
	/**
	 * The dollar sign in the method name stands for the nested type IJvmTypeProvider.Factory.
	 */
	public Class<? extends IJvmTypeProvider.Factory> bindIJvmTypeProvider$Factory() {
		return ClasspathTypeProviderFactory.class;
	}
	
	public Class<? extends AbstractTypeScopeProvider> bindAbstractTypeScopeProvider() {
		return ClasspathBasedTypeScopeProvider.class;
	}
	
	public Class<? extends IGlobalScopeProvider> bindIGlobalScopeProvider() {
		return TypesAwareDefaultGlobalScopeProvider.class;
	}
	
}
