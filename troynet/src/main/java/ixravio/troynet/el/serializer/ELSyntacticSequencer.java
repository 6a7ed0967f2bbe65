/*
 * Writes EL models back to text by resolving the spots where the grammar allows more than one
 * token sequence for the same model. init builds one alias for each such spot from the injected
 * grammar access. emitUnassignedTokens then compares each ambiguous syntax of a transition against
 * those aliases and hands the matching nodes to acceptNodes. The aliases cover the two spellings
 * of and, or and not, and repeated opening parentheses.
 */
package ixravio.troynet.el.serializer;

import com.google.inject.Inject;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.AbstractElementAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.AlternativeAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.TokenAlias;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynNavigable;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynTransition;
import org.eclipse.xtext.serializer.sequencer.AbstractSyntacticSequencer;

import ixravio.troynet.el.services.ELGrammarAccess;

@SuppressWarnings("all")
public class ELSyntacticSequencer extends AbstractSyntacticSequencer {

	/**
	 * Set in init, and every alias field below is derived from it, so init must run through
	 * injection before anything is emitted.
	 */
	protected ELGrammarAccess grammarAccess;
	protected AbstractElementAlias match_AndExpression_AmpersandAmpersandKeyword_1_0_1_0_or_AndKeyword_1_0_1_1;
	protected AbstractElementAlias match_OrExpression_OrKeyword_1_0_1_1_or_VerticalLineVerticalLineKeyword_1_0_1_0;
	protected AbstractElementAlias match_ParenthesizedExpression_LeftParenthesisKeyword_0_a;
	protected AbstractElementAlias match_ParenthesizedExpression_LeftParenthesisKeyword_0_p;
	protected AbstractElementAlias match_UnaryOperation_ExclamationMarkKeyword_1_1_0_0_or_NotKeyword_1_1_0_1;
	
	@Inject
	protected void init(IGrammarAccess access) {
		grammarAccess = (ELGrammarAccess) access;
		// Each alternative is a TokenAlias flagged neither many nor optional, so exactly one of
		// the two keywords is emitted.
		match_AndExpression_AmpersandAmpersandKeyword_1_0_1_0_or_AndKeyword_1_0_1_1 = new AlternativeAlias(false, false, new TokenAlias(false, false, grammarAccess.getAndExpressionAccess().getAmpersandAmpersandKeyword_1_0_1_0()), new TokenAlias(false, false, grammarAccess.getAndExpressionAccess().getAndKeyword_1_0_1_1()));
		match_OrExpression_OrKeyword_1_0_1_1_or_VerticalLineVerticalLineKeyword_1_0_1_0 = new AlternativeAlias(false, false, new TokenAlias(false, false, grammarAccess.getOrExpressionAccess().getOrKeyword_1_0_1_1()), new TokenAlias(false, false, grammarAccess.getOrExpressionAccess().getVerticalLineVerticalLineKeyword_1_0_1_0()));
		// Flags true, true mean many and optional: zero or more '(' tokens, the '('* case.
		match_ParenthesizedExpression_LeftParenthesisKeyword_0_a = new TokenAlias(true, true, grammarAccess.getParenthesizedExpressionAccess().getLeftParenthesisKeyword_0());
		// Flags true, false mean many but not optional: one or more '(' tokens, the '('+ case.
		match_ParenthesizedExpression_LeftParenthesisKeyword_0_p = new TokenAlias(true, false, grammarAccess.getParenthesizedExpressionAccess().getLeftParenthesisKeyword_0());
		match_UnaryOperation_ExclamationMarkKeyword_1_1_0_0_or_NotKeyword_1_1_0_1 = new AlternativeAlias(false, false, new TokenAlias(false, false, grammarAccess.getUnaryOperationAccess().getExclamationMarkKeyword_1_1_0_0()), new TokenAlias(false, false, grammarAccess.getUnaryOperationAccess().getNotKeyword_1_1_0_1()));
	}
	
	@Override
	protected String getUnassignedRuleCallToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		// Every unassigned rule call gets an empty token text here, whatever the rule.
		return "";
	}
	
	
	@Override
	protected void emitUnassignedTokens(EObject semanticObject, ISynTransition transition, INode fromNode, INode toNode) {
		// A transition without ambiguity needs no choice, so node collection is skipped.
		if (transition.getAmbiguousSyntaxes().isEmpty()) return;
		// Collects the parsed nodes between the two states once, so each alias below can pick its
		// own nodes from them.
		List<INode> transitionNodes = collectNodes(fromNode, toNode);
		for (AbstractElementAlias syntax : transition.getAmbiguousSyntaxes()) {
			// Keeps only those nodes that match this alias.
			List<INode> syntaxNodes = getNodesFor(transitionNodes, syntax);
			// Aliases are matched by equality in a fixed order, and an ambiguity that none of them
			// matches still goes straight to acceptNodes.
			if(match_AndExpression_AmpersandAmpersandKeyword_1_0_1_0_or_AndKeyword_1_0_1_1.equals(syntax))
				emit_AndExpression_AmpersandAmpersandKeyword_1_0_1_0_or_AndKeyword_1_0_1_1(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_OrExpression_OrKeyword_1_0_1_1_or_VerticalLineVerticalLineKeyword_1_0_1_0.equals(syntax))
				emit_OrExpression_OrKeyword_1_0_1_1_or_VerticalLineVerticalLineKeyword_1_0_1_0(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_ParenthesizedExpression_LeftParenthesisKeyword_0_a.equals(syntax))
				emit_ParenthesizedExpression_LeftParenthesisKeyword_0_a(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_ParenthesizedExpression_LeftParenthesisKeyword_0_p.equals(syntax))
				emit_ParenthesizedExpression_LeftParenthesisKeyword_0_p(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_UnaryOperation_ExclamationMarkKeyword_1_1_0_0_or_NotKeyword_1_1_0_1.equals(syntax))
				emit_UnaryOperation_ExclamationMarkKeyword_1_1_0_0_or_NotKeyword_1_1_0_1(semanticObject, getLastNavigableState(), syntaxNodes);
			else acceptNodes(getLastNavigableState(), syntaxNodes);
		}
	}

	/**
	 * Syntax:
	 *     ('&&' | 'and')
	 */
	protected void emit_AndExpression_AmpersandAmpersandKeyword_1_0_1_0_or_AndKeyword_1_0_1_1(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		// Every emit method, this one included, only forwards to acceptNodes, so which keyword
		// appears is left to acceptNodes and the nodes it receives.
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Syntax:
	 *     ('||' | 'or')
	 */
	protected void emit_OrExpression_OrKeyword_1_0_1_1_or_VerticalLineVerticalLineKeyword_1_0_1_0(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Syntax:
	 *     '('*
	 */
	protected void emit_ParenthesizedExpression_LeftParenthesisKeyword_0_a(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Syntax:
	 *     '('+
	 */
	protected void emit_ParenthesizedExpression_LeftParenthesisKeyword_0_p(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	/**
	 * Syntax:
	 *     ('!' | 'not')
	 */
	protected void emit_UnaryOperation_ExclamationMarkKeyword_1_1_0_0_or_NotKeyword_1_1_0_1(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
}
