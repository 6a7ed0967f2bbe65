/*
 * Parses an expression string into its model by loading it into a new Xtext resource from the
 * injected factory. Errors reported by the resource become an ExpressionParserException with a
 * combined message. Otherwise the first root object is returned as the Expression.
 */
package ixravio.troynet.el.parser;

import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.io.IOException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.resource.IResourceFactory;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.util.StringInputStream;

import ixravio.troynet.el.model.Expression;

public class ExpressionParser implements IExpressionParser {

	/**
	 * Every parse creates a new resource with this same URI; the resource is not added to the
	 * resource set.
	 */
	private static final URI EL_URI = URI.createURI("el.tnel");

	private final XtextResourceSet resourceSet;
	private final IResourceFactory resourceFactory;

	@Inject
	public ExpressionParser(final XtextResourceSet resourceSet,
			final IResourceFactory resourceFactory) {
		this.resourceSet = resourceSet;
		// Lets classpath: URIs resolve through this class's class loader.
		this.resourceSet.setClasspathURIContext(getClass());
		this.resourceFactory = resourceFactory;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see ixravio.troynet.el.parser.IExpressionParser#parse(java.lang.String)
	 */
	@Override
	public Expression parse(final String expression)
			throws ExpressionParserException {
		Preconditions.checkNotNull(expression);
		final Resource resource = internalParse(expression);
		// A load without errors but with no root object still fails, with an exception that
		// carries no message.
		if (resource.getContents().size() > 0) {
			return (Expression) resource.getContents().get(0);
		} else {
			throw new ExpressionParserException();
		}
	}

	private Resource internalParse(final String expressionString)
			throws ExpressionParserException {
		final Resource resource = resourceFactory.createResource(EL_URI);
		try {
			resource.load(new StringInputStream(expressionString),
					resourceSet.getLoadOptions());
			// Only errors are checked, so warnings never stop a parse.
			final EList<Resource.Diagnostic> errors = resource.getErrors();
			if (!errors.isEmpty()) {
				throw new ExpressionParserException(buildErrorMessage(errors));
			}
			return resource;
		} catch (final IOException e) {
			throw new ExpressionParserException("IO error.", e);
		}
	}

	/**
	 * Each entry is the message, then " at line " and its line number, appended one after another.
	 */
	private String buildErrorMessage(final EList<Resource.Diagnostic> errors) {
		final StringBuilder message = new StringBuilder();
		for (final Resource.Diagnostic error : errors) {
			message.append(error.getMessage()).append(" at line ")
					.append(error.getLine());
		}
		return message.toString();
	}

}
