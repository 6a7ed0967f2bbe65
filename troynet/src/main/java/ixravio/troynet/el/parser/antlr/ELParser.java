/*
 * Connects the Xtext parsing framework to the ANTLR-based InternalELParser for the EL grammar,
 * with parsing starting from the Expression rule.
 */
package ixravio.troynet.el.parser.antlr;

import com.google.inject.Inject;

import org.eclipse.xtext.parser.antlr.AbstractAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;

import ixravio.troynet.el.parser.antlr.internal.InternalELParser;
import ixravio.troynet.el.services.ELGrammarAccess;

public class ELParser extends AbstractAntlrParser {

	@Inject
	private ELGrammarAccess grammarAccess;

	@Override
	protected void setInitialHiddenTokens(XtextTokenStream tokenStream) {
		// Whitespace and both comment kinds are hidden from the start, so the parser skips them
		// between tokens.
		tokenStream.setInitialHiddenTokens("RULE_WS", "RULE_ML_COMMENT", "RULE_SL_COMMENT");
	}
	

	@Override
	protected InternalELParser createParser(XtextTokenStream stream) {
		// Each new internal parser receives the grammar access that was injected or set on this
		// instance.
		return new InternalELParser(stream, getGrammarAccess());
	}

	@Override 
	protected String getDefaultRuleName() {
		// Input is parsed from the Expression rule unless the caller asks for another entry rule.
		return "Expression";
	}

	public ELGrammarAccess getGrammarAccess() {
		return this.grammarAccess;
	}

	public void setGrammarAccess(ELGrammarAccess grammarAccess) {
		this.grammarAccess = grammarAccess;
	}
}
