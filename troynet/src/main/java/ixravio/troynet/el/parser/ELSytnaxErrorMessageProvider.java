/*
 * Supplies syntax error messages for Xtext's parser in this expression language. The override
 * returns the base provider's message unchanged, so parse errors read exactly as Xtext's defaults.
 */
package ixravio.troynet.el.parser;

import org.eclipse.xtext.nodemodel.SyntaxErrorMessage;
import org.eclipse.xtext.parser.antlr.ISyntaxErrorMessageProvider;
import org.eclipse.xtext.parser.antlr.SyntaxErrorMessageProvider;

public class ELSytnaxErrorMessageProvider extends SyntaxErrorMessageProvider {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.xtext.parser.antlr.SyntaxErrorMessageProvider#getSyntaxErrorMessage
	 * (org.eclipse.xtext.parser.antlr.ISyntaxErrorMessageProvider.
	 * IParserErrorContext)
	 */
	@Override
	public SyntaxErrorMessage getSyntaxErrorMessage(
			ISyntaxErrorMessageProvider.IParserErrorContext context) {
		return super.getSyntaxErrorMessage(context);
	}

}
