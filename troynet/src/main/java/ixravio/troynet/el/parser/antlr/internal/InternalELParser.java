/*
 * Parses a small expression language into an EMF object tree and a matching node model, with one
 * recursive-descent method per grammar rule and a single token of lookahead for every decision.
 * ruleExpression descends through ruleOrExpression, ruleAndExpression, ruleEqualityExpression,
 * ruleRelationalExpression, ruleAdditiveExpression, ruleMultiplicativeExpression and
 * ruleUnaryOperation down to ruleAtomic, so each deeper method binds tighter. Each binary level
 * loops over its operators and wraps the tree built so far inside a new element, so operator
 * chains nest to the left. Every rule also has an entryRule wrapper that parses that rule and then
 * requires end of input. All methods share the inherited recognizer state: each rule call is
 * bracketed by pushFollow and a decrement of state._fsp, and the model and node actions run only
 * while state.backtracking is zero and read grammar elements through grammarAccess.
 */
package ixravio.troynet.el.parser.antlr.internal; 

import org.eclipse.xtext.*;
import org.eclipse.xtext.parser.*;
import org.eclipse.xtext.parser.impl.*;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.parser.antlr.AbstractInternalAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;
import org.eclipse.xtext.parser.antlr.XtextTokenStream.HiddenTokens;
import org.eclipse.xtext.parser.antlr.AntlrDatatypeRuleToken;
import ixravio.troynet.el.services.ELGrammarAccess;



import org.antlr.runtime.*;
import java.util.Stack;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import java.util.HashMap;
/**
 * Inherits from AbstractInternalAntlrParser the recognizer state, token matching, error recovery
 * and the helpers that create model elements and node-model nodes. This class adds the per-rule
 * methods, the token tables they compare against, and the follow sets they pass into matching and
 * recovery.
 */
@SuppressWarnings("all")
public class InternalELParser extends AbstractInternalAntlrParser {
    /**
     * Indexed by token type, so entry i is the display name of type i: tokenNames[11] is '||',
     * tokenNames[22] is '-' and tokenNames[31] is 'true'. Entries 0 to 3 are the runtime's
     * reserved types. The order must stay in step with the integer constants below, because the
     * rule methods compare LA(1) against bare numbers such as 17 or 28 rather than against names.
     */
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "RULE_INT", "RULE_STRING", "RULE_ID", "RULE_ML_COMMENT", "RULE_SL_COMMENT", "RULE_WS", "RULE_ANY_OTHER", "'||'", "'or'", "'&&'", "'and'", "'=='", "'!='", "'<'", "'<='", "'>'", "'>='", "'+'", "'-'", "'*'", "'/'", "'%'", "'!'", "'not'", "'('", "')'", "'false'", "'true'"
    };
    /**
     * Terminal token types carry the RULE_ prefix, and each value equals the index of its name in
     * tokenNames; RULE_STRING is 5 and tokenNames[5] is RULE_STRING.
     */
    public static final int RULE_STRING=5;
    public static final int RULE_SL_COMMENT=8;
    /**
     * The T__ constants cover the keyword and operator tokens, numbered 11 to 31 in tokenNames
     * order. The rule methods write these as plain numbers, so T__19 and the literal 19 inside
     * ruleRelationalExpression both mean '>'.
     */
    public static final int T__19=19;
    public static final int T__15=15;
    public static final int T__16=16;
    public static final int T__17=17;
    public static final int T__18=18;
    public static final int T__11=11;
    public static final int T__12=12;
    public static final int T__13=13;
    public static final int T__14=14;
    /**
     * The runtime's end-of-input type; every entryRule method matches it right after its rule, so
     * leftover tokens are treated as a syntax error instead of being ignored.
     */
    public static final int EOF=-1;
    public static final int T__30=30;
    public static final int T__31=31;
    public static final int RULE_ID=6;
    /**
     * RULE_WS, RULE_ML_COMMENT, RULE_SL_COMMENT and RULE_ANY_OTHER appear in no case list and in
     * no match call of this class, so no rule can consume them. If one shows up as LA(1), it ends
     * whichever operator loop is running or triggers a NoViableAltException in the next decision.
     */
    public static final int RULE_WS=9;
    public static final int RULE_ANY_OTHER=10;
    public static final int T__26=26;
    public static final int T__27=27;
    public static final int T__28=28;
    /**
     * RULE_INT is a start token in the decisions of ruleUnaryOperation, ruleAtomic and
     * ruleLiteral, and only ruleNumberLiteral actually consumes it.
     */
    public static final int RULE_INT=4;
    public static final int T__29=29;
    public static final int T__22=22;
    public static final int RULE_ML_COMMENT=7;
    public static final int T__23=23;
    public static final int T__24=24;
    public static final int T__25=25;
    public static final int T__20=20;
    public static final int T__21=21;

    // delegates
    // delegators


        public InternalELParser(TokenStream input) {
            // Creates a fresh RecognizerSharedState, so the follow stack, the failed flag and the
            // backtracking level begin at their initial values and belong to this parser alone.
            // grammarAccess is not set by this path.
            this(input, new RecognizerSharedState());
        }
        public InternalELParser(TokenStream input, RecognizerSharedState state) {
            // Accepting an existing state lets a caller share one follow stack and failure flag
            // between recognizers. Like the one-argument constructor, this leaves grammarAccess
            // null.
            super(input, state);
             
        }
        

    /**
     * Lets the base recognizer show token types by name in error messages, for example "'||'"
     * instead of 11.
     */
    public String[] getTokenNames() { return InternalELParser.tokenNames; }
    /**
     * A descriptive grammar file name exposed for messages; no method in this class reads it.
     */
    public String getGrammarFileName() { return "/tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g"; }



     	/**
     	 * The grammar lookup used by every newCompositeNode, newLeafNode and model-creation call
     	 * below. Only the constructor that takes it assigns it, and the rule methods dereference
     	 * it whenever state.backtracking is zero, so that constructor is the one to use before a
     	 * normal parse.
     	 */
     	private ELGrammarAccess grammarAccess;
     	
        public InternalELParser(TokenStream input, ELGrammarAccess grammarAccess) {
            // Chains through the single-argument constructor, so this parser also starts with its
            // own fresh RecognizerSharedState before the grammar access is stored.
            this(input);
            this.grammarAccess = grammarAccess;
            // Hands the grammar's rules to the base class, which keeps them for looking up rules
            // by name; this runs after the field is set, so the base class and the rule methods
            // see the same grammar.
            registerRules(grammarAccess.getGrammar());
        }
        
        @Override
        protected String getFirstRuleName() {
        	// Names the default start rule. The matching method here is entryRuleExpression, which
        	// parses one full expression and then demands end of input.
        	return "Expression";	
       	}
       	
       	@Override
       	protected ELGrammarAccess getGrammarAccess() {
       		// Returns exactly the instance given to the constructor, or null when one of the other
       		// constructors was used.
       		return grammarAccess;
       	}



    // $ANTLR start "entryRuleExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:67:1: entryRuleExpression returns [EObject current=null] : iv_ruleExpression= ruleExpression EOF ;
    public final EObject entryRuleExpression() throws RecognitionException {
        // The result holder. It stays null until the nested rule returns with actions enabled, and
        // it is returned unchanged after a failure or after recovery, so a caller can receive null
        // or a partly built tree.
        EObject current = null;

        EObject iv_ruleExpression = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:68:2: (iv_ruleExpression= ruleExpression EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:69:2: iv_ruleExpression= ruleExpression EOF
            {
            // Node building is skipped while backtracking because a speculative parse must leave
            // no nodes behind; the same guard protects every model and node action in this class.
            if ( state.backtracking==0 ) {
               // Opens a composite node for the whole Expression rule; the nested rule call opens
               // its own child composites underneath it.
               newCompositeNode(grammarAccess.getExpressionRule()); 
            }
            // Pushes the follow set for this call onto the shared follow stack, so recovery inside
            // ruleExpression knows which tokens may legally come next.
            pushFollow(FOLLOW_ruleExpression_in_entryRuleExpression75);
            iv_ruleExpression=ruleExpression();

            // Pops the follow set pushed just above. Every pushFollow in this class is paired with
            // exactly this decrement right after the call; dropping one would leave a stale entry
            // that changes how later errors resynchronize.
            state._fsp--;
            // While backtracking, a failed match sets state.failed instead of throwing, so the
            // flag is checked after every call and the method returns at once without running any
            // later step.
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               // The parsed tree is stored before EOF is checked. If trailing tokens make the EOF
               // match fail, the exception goes to the catch block, which still returns this tree.
               current =iv_ruleExpression; 
            }
            // Requiring EOF rejects leftovers: for 'a b' the expression ends after 'a' because no
            // operator loop accepts an identifier, and this match then fails on 'b'.
            match(input,EOF,FOLLOW_EOF_in_entryRuleExpression85); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                // Resynchronizes after a syntax error by skipping input tokens until one that can
                // follow a rule still on the follow stack.
                recover(input,re); 
                // Adds the tokens that recover skipped to the node model, so every part of the
                // input text stays covered by some node.
                appendSkippedTokens();
            } 
        finally {
        }
        // Syntax errors are caught above rather than thrown on, so callers see failure as a null
        // or partial result instead of an exception.
        return current;
    }
    // $ANTLR end "entryRuleExpression"


    // $ANTLR start "ruleExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:76:1: ruleExpression returns [EObject current=null] : this_OrExpression_0= ruleOrExpression ;
    public final EObject ruleExpression() throws RecognitionException {
        // Expression builds nothing of its own: it hands back whatever ruleOrExpression built, so
        // the Expression for 'x' is simply the Variable for x.
        EObject current = null;

        EObject this_OrExpression_0 = null;


         // Marks entry into a rule for the base parser; its partner leaveRule sits at the end of
         // the try block and runs only when the body finishes without returning early.
         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:79:28: (this_OrExpression_0= ruleOrExpression )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:81:5: this_OrExpression_0= ruleOrExpression
            {
            // Like every action in this class, this runs only when state.backtracking is zero, so
            // speculative parsing would build no nodes and no elements.
            if ( state.backtracking==0 ) {
               
                      // Opens a composite node for the OrExpression call so its tokens nest under
                      // the Expression node; afterParserOrEnumRuleCall closes it once the call
                      // returns.
                      newCompositeNode(grammarAccess.getExpressionAccess().getOrExpressionParserRuleCall()); 
                  
            }
            // Pushes the follow set for the call to ruleOrExpression; the matching decrement of
            // state._fsp follows the call.
            pushFollow(FOLLOW_ruleOrExpression_in_ruleExpression131);
            this_OrExpression_0=ruleOrExpression();

            state._fsp--;
            // Returns right away if the nested rule failed while backtracking, leaving current
            // null.
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               
                      // Passing the child's object up unchanged keeps the tree free of a wrapper
                      // element for this plain delegation.
                      current = this_OrExpression_0; 
                      // Closes the composite node opened before the call, returning node building
                      // to the Expression level.
                      afterParserOrEnumRuleCall();
                  
            }

            }

            // Reached only when no exception was raised and no early return on state.failed
            // happened above.
            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                // Any RecognitionException raised in this rule's own steps ends up here; after
                // recovery the method returns whatever current holds, possibly null.
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the object built by ruleOrExpression, or null if nothing was built.
        return current;
    }
    // $ANTLR end "ruleExpression"


    // $ANTLR start "entryRuleOrExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:97:1: entryRuleOrExpression returns [EObject current=null] : iv_ruleOrExpression= ruleOrExpression EOF ;
    public final EObject entryRuleOrExpression() throws RecognitionException {
        // Parses OrExpression on its own and then insists on end of input, following the same
        // steps as entryRuleExpression.
        EObject current = null;

        EObject iv_ruleOrExpression = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:98:2: (iv_ruleOrExpression= ruleOrExpression EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:99:2: iv_ruleOrExpression= ruleOrExpression EOF
            {
            // Opens the composite node for the OrExpression rule itself, which the nodes created
            // inside ruleOrExpression then nest under.
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getOrExpressionRule()); 
            }
            // The follow set for this call is popped right after ruleOrExpression returns, before
            // the EOF match.
            pushFollow(FOLLOW_ruleOrExpression_in_entryRuleOrExpression165);
            iv_ruleOrExpression=ruleOrExpression();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleOrExpression; 
            }
            // Because ruleExpression only delegates to ruleOrExpression, this entry accepts the
            // same inputs as entryRuleExpression; only the rule of the outer composite node
            // differs.
            match(input,EOF,FOLLOW_EOF_in_entryRuleOrExpression175); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                // Recovery here also covers a failed EOF match, such as 'a or b )' where ')' is
                // left over.
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the Or tree, the single operand when no operator was present, or null after an
        // early failure.
        return current;
    }
    // $ANTLR end "entryRuleOrExpression"


    // $ANTLR start "ruleOrExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:106:1: ruleOrExpression returns [EObject current=null] : (this_AndExpression_0= ruleAndExpression ( ( () (otherlv_2= '||' | otherlv_3= 'or' ) ) ( (lv_right_4_0= ruleAndExpression ) ) )* ) ;
    public final EObject ruleOrExpression() throws RecognitionException {
        // Holds the tree being built. It starts as the first AndExpression result and is replaced
        // by a new element each time an operator is found, so it always points at the root of the
        // chain built so far.
        EObject current = null;

        // At most one of the two keyword tokens is set per loop pass; each is kept only to record
        // its leaf node.
        Token otherlv_2=null;
        Token otherlv_3=null;
        // Result of the first operand; it becomes current and may later be wrapped by the loop.
        EObject this_AndExpression_0 = null;

        EObject lv_right_4_0 = null;


         // Paired with the leaveRule call at the end of the try block.
         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:109:28: ( (this_AndExpression_0= ruleAndExpression ( ( () (otherlv_2= '||' | otherlv_3= 'or' ) ) ( (lv_right_4_0= ruleAndExpression ) ) )* ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:110:1: (this_AndExpression_0= ruleAndExpression ( ( () (otherlv_2= '||' | otherlv_3= 'or' ) ) ( (lv_right_4_0= ruleAndExpression ) ) )* )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:110:1: (this_AndExpression_0= ruleAndExpression ( ( () (otherlv_2= '||' | otherlv_3= 'or' ) ) ( (lv_right_4_0= ruleAndExpression ) ) )* )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:111:5: this_AndExpression_0= ruleAndExpression ( ( () (otherlv_2= '||' | otherlv_3= 'or' ) ) ( (lv_right_4_0= ruleAndExpression ) ) )*
            {
            // Opens the composite node for the first operand; the right-operand calls inside the
            // loop open their own.
            if ( state.backtracking==0 ) {
               
                      // The first operand is parsed unconditionally, so an OrExpression needs at
                      // least one AndExpression; input that starts with '||' fails deep in the
                      // descent, in ruleUnaryOperation's decision.
                      newCompositeNode(grammarAccess.getOrExpressionAccess().getAndExpressionParserRuleCall_0()); 
                  
            }
            pushFollow(FOLLOW_ruleAndExpression_in_ruleOrExpression222);
            // Descends one precedence level; this call returns only after consuming every '&&' or
            // 'and' that follows, so the loop below starts on the next lower-precedence token.
            this_AndExpression_0=ruleAndExpression();

            state._fsp--;
            // A failed first operand ends the rule with current still null.
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               
                      // A lone operand with no operator is returned as is, so 'a' yields the
                      // Variable, not an Or element.
                      current = this_AndExpression_0; 
                      // Closes the first operand's composite node before any operator is handled.
                      afterParserOrEnumRuleCall();
                  
            }
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:119:1: ( ( () (otherlv_2= '||' | otherlv_3= 'or' ) ) ( (lv_right_4_0= ruleAndExpression ) ) )*
            loop2:
            do {
                // Loop decision: 1 means another operator and operand follow, 2 means the chain is
                // finished.
                int alt2=2;
                // One token of lookahead decides: types 11 and 12 are '||' and 'or'. Any other
                // token, such as ')' or EOF, ends the loop without being consumed and is left for
                // the caller.
                int LA2_0 = input.LA(1);

                // The range test works because '||' and 'or' have the adjacent types 11 and 12.
                if ( ((LA2_0>=11 && LA2_0<=12)) ) {
                    alt2=1;
                }


                // Case 1 consumes one operator and one right operand per pass; the default breaks
                // out of the labelled loop.
                switch (alt2) {
            	case 1 :
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:119:2: ( () (otherlv_2= '||' | otherlv_3= 'or' ) ) ( (lv_right_4_0= ruleAndExpression ) )
            	    {
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:119:2: ( () (otherlv_2= '||' | otherlv_3= 'or' ) )
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:119:3: () (otherlv_2= '||' | otherlv_3= 'or' )
            	    {
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:119:3: ()
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:120:5: 
            	    {
            	    // The action is the first step of each pass, before the keyword is consumed,
            	    // which matches the grammar's order of action then keyword.
            	    if ( state.backtracking==0 ) {

            	              // Left-associativity comes from here: the tree built so far is
            	              // stored into a newly created element through the grammar's action,
            	              // and the right operand is attached later in the same pass. For 'a
            	              // || b or c' the loop runs twice and the result nests as ((a || b)
            	              // or c).
            	              current = forceCreateModelElementAndSet(
            	                  grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0(),
            	                  current);
            	          
            	    }

            	    }

            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:125:2: (otherlv_2= '||' | otherlv_3= 'or' )
            	    int alt1=2;
            	    // This inner choice re-reads the token the loop already tested, so it only
            	    // decides which keyword to match and which leaf to record.
            	    int LA1_0 = input.LA(1);

            	    // Type 11, '||', and type 12, 'or', lead to the same element type; only the
            	    // recorded keyword differs.
            	    if ( (LA1_0==11) ) {
            	        alt1=1;
            	    }
            	    else if ( (LA1_0==12) ) {
            	        alt1=2;
            	    }
            	    else {
            	        // While backtracking, an impossible choice only sets state.failed and
            	        // returns; otherwise the exception below is thrown and handled by the
            	        // catch block of this method.
            	        if (state.backtracking>0) {state.failed=true; return current;}
            	        // The decision and state numbers in the exception identify which choice
            	        // failed, for error reporting.
            	        NoViableAltException nvae =
            	            new NoViableAltException("", 1, 0, input);

            	        throw nvae;
            	    }
            	    // Both cases fall through to the shared right-operand parsing after the
            	    // switch.
            	    switch (alt1) {
            	        case 1 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:125:4: otherlv_2= '||'
            	            {
            	            // Consumes the '||' token the lookahead already saw and keeps it for
            	            // the leaf node; the follow set guides recovery if the token is
            	            // missing.
            	            otherlv_2=(Token)match(input,11,FOLLOW_11_in_ruleOrExpression245); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	// Records the consumed keyword as a leaf under the current
            	                  	// composite, tied to its grammar keyword so the node model can
            	                  	// map the text back to the grammar.
            	                  	newLeafNode(otherlv_2, grammarAccess.getOrExpressionAccess().getVerticalLineVerticalLineKeyword_1_0_1_0());
            	                  
            	            }

            	            }
            	            break;
            	        case 2 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:130:7: otherlv_3= 'or'
            	            {
            	            // Consumes the word form 'or', type 12.
            	            otherlv_3=(Token)match(input,12,FOLLOW_12_in_ruleOrExpression263); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	// Records the 'or' leaf against its own keyword, distinct from
            	                  	// the '||' keyword.
            	                  	newLeafNode(otherlv_3, grammarAccess.getOrExpressionAccess().getOrKeyword_1_0_1_1());
            	                  
            	            }

            	            }
            	            break;

            	    }


            	    }

            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:134:3: ( (lv_right_4_0= ruleAndExpression ) )
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:135:1: (lv_right_4_0= ruleAndExpression )
            	    {
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:135:1: (lv_right_4_0= ruleAndExpression )
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:136:3: lv_right_4_0= ruleAndExpression
            	    {
            	    if ( state.backtracking==0 ) {
            	       
            	      	        // Opens the composite node for the right operand, mirroring the
            	      	        // bracketing used for the first operand.
            	      	        newCompositeNode(grammarAccess.getOrExpressionAccess().getRightAndExpressionParserRuleCall_1_1_0()); 
            	      	    
            	    }
            	    // Pushes the follow set for the right-operand call; it is popped right after
            	    // the call.
            	    pushFollow(FOLLOW_ruleAndExpression_in_ruleOrExpression286);
            	    // The right operand is an AndExpression, one level tighter, so in 'a or b and
            	    // c' the 'and' is consumed inside this call and the result is a or (b and c).
            	    lv_right_4_0=ruleAndExpression();

            	    state._fsp--;
            	    // A failed right operand ends the rule while backtracking; the element created
            	    // by the action stays as current.
            	    if (state.failed) return current;
            	    if ( state.backtracking==0 ) {

            	      	        // Attaches the parsed operand as 'right' of the element made at
            	      	        // the top of this pass, first creating an element of the
            	      	        // OrExpression rule's type only if current is still null; the
            	      	        // AndExpression rule name accompanies the value.
            	      	        if (current==null) {
            	      	            current = createModelElementForParent(grammarAccess.getOrExpressionRule());
            	      	        }
            	             		set(
            	             			current, 
            	             			"right",
            	              		lv_right_4_0, 
            	              		"AndExpression");
            	      	        // Closes the right operand's composite node, so the next pass, if
            	      	        // any, builds its nodes at the OrExpression level again.
            	      	        afterParserOrEnumRuleCall();
            	      	    
            	    }

            	    }


            	    }


            	    }
            	    // Goes back to the loop decision to look for another '||' or 'or'.
            	    break;

            	default :
            	    // Ends the operator chain; the token that stopped it is still unconsumed.
            	    break loop2;
                }
            } while (true);


            }


            }

            // Runs only when the loop ended normally and no early return on state.failed happened.
            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                // A NoViableAltException from this rule's own operator choice, or a mismatch in
                // its match calls, lands here; the loop is abandoned and current keeps the Or tree
                // built up to that point.
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the root of the Or chain, the single AndExpression result when no operator
        // appeared, or whatever was built before an error.
        return current;
    }
    // $ANTLR end "ruleOrExpression"


    // $ANTLR start "entryRuleAndExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:160:1: entryRuleAndExpression returns [EObject current=null] : iv_ruleAndExpression= ruleAndExpression EOF ;
    public final EObject entryRuleAndExpression() throws RecognitionException {
        // Parses AndExpression alone, then requires end of input.
        EObject current = null;

        EObject iv_ruleAndExpression = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:161:2: (iv_ruleAndExpression= ruleAndExpression EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:162:2: iv_ruleAndExpression= ruleAndExpression EOF
            {
            // Opens the composite node for the AndExpression rule as a whole.
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getAndExpressionRule()); 
            }
            pushFollow(FOLLOW_ruleAndExpression_in_entryRuleAndExpression324);
            // Parses the rule with its own follow set on the stack, popped right after the call.
            iv_ruleAndExpression=ruleAndExpression();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleAndExpression; 
            }
            // For 'a and b or c' this entry fails at 'or': the And level does not consume it, so
            // EOF is expected there instead.
            match(input,EOF,FOLLOW_EOF_in_entryRuleAndExpression334); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                // Handles a failed EOF match or an error in the nested rule, then returns the
                // partial result.
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleAndExpression"


    // $ANTLR start "ruleAndExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:169:1: ruleAndExpression returns [EObject current=null] : (this_EqualityExpression_0= ruleEqualityExpression ( ( () (otherlv_2= '&&' | otherlv_3= 'and' ) ) ( (lv_right_4_0= ruleEqualityExpression ) ) )* ) ;
    public final EObject ruleAndExpression() throws RecognitionException {
        // Mirrors ruleOrExpression one precedence level down: operands are EqualityExpressions,
        // and the operators are '&&' and 'and', types 13 and 14.
        EObject current = null;

        Token otherlv_2=null;
        Token otherlv_3=null;
        // Becomes current directly, and stays so when no '&&' or 'and' follows.
        EObject this_EqualityExpression_0 = null;

        EObject lv_right_4_0 = null;


         // Paired with leaveRule at the end of the try block.
         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:172:28: ( (this_EqualityExpression_0= ruleEqualityExpression ( ( () (otherlv_2= '&&' | otherlv_3= 'and' ) ) ( (lv_right_4_0= ruleEqualityExpression ) ) )* ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:173:1: (this_EqualityExpression_0= ruleEqualityExpression ( ( () (otherlv_2= '&&' | otherlv_3= 'and' ) ) ( (lv_right_4_0= ruleEqualityExpression ) ) )* )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:173:1: (this_EqualityExpression_0= ruleEqualityExpression ( ( () (otherlv_2= '&&' | otherlv_3= 'and' ) ) ( (lv_right_4_0= ruleEqualityExpression ) ) )* )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:174:5: this_EqualityExpression_0= ruleEqualityExpression ( ( () (otherlv_2= '&&' | otherlv_3= 'and' ) ) ( (lv_right_4_0= ruleEqualityExpression ) ) )*
            {
            // Opens the composite node for the first EqualityExpression operand.
            if ( state.backtracking==0 ) {
               
                      newCompositeNode(grammarAccess.getAndExpressionAccess().getEqualityExpressionParserRuleCall_0()); 
                  
            }
            pushFollow(FOLLOW_ruleEqualityExpression_in_ruleAndExpression381);
            // Because the first operand is an EqualityExpression, in 'a == b && c' the '==' groups
            // first, giving (a == b) && c.
            this_EqualityExpression_0=ruleEqualityExpression();

            state._fsp--;
            if (state.failed) return current;
            // A plain operand passes through unchanged and its composite node is closed.
            if ( state.backtracking==0 ) {
               
                      current = this_EqualityExpression_0; 
                      afterParserOrEnumRuleCall();
                  
            }
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:182:1: ( ( () (otherlv_2= '&&' | otherlv_3= 'and' ) ) ( (lv_right_4_0= ruleEqualityExpression ) ) )*
            loop4:
            do {
                // Loop decision: 1 means another '&&' or 'and' and operand follow, 2 means stop.
                int alt4=2;
                int LA4_0 = input.LA(1);

                // Continues while LA(1) is '&&' or 'and'; an '||' or 'or' ends this loop and is
                // then handled by the loop in ruleOrExpression.
                if ( ((LA4_0>=13 && LA4_0<=14)) ) {
                    alt4=1;
                }


                switch (alt4) {
            	case 1 :
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:182:2: ( () (otherlv_2= '&&' | otherlv_3= 'and' ) ) ( (lv_right_4_0= ruleEqualityExpression ) )
            	    {
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:182:2: ( () (otherlv_2= '&&' | otherlv_3= 'and' ) )
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:182:3: () (otherlv_2= '&&' | otherlv_3= 'and' )
            	    {
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:182:3: ()
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:183:5: 
            	    {
            	    // As at the Or level, the action runs before the keyword is matched.
            	    if ( state.backtracking==0 ) {

            	              // Wraps the tree so far in a new element through the grammar's
            	              // action: 'a and b && c' becomes ((a and b) && c).
            	              current = forceCreateModelElementAndSet(
            	                  grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0(),
            	                  current);
            	          
            	    }

            	    }

            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:188:2: (otherlv_2= '&&' | otherlv_3= 'and' )
            	    int alt3=2;
            	    // Re-reads the token the loop tested, only to choose which keyword to match.
            	    int LA3_0 = input.LA(1);

            	    // Type 13 selects the symbolic form, type 14 the word form; the tree shape is
            	    // the same and only the leaf's keyword differs.
            	    if ( (LA3_0==13) ) {
            	        alt3=1;
            	    }
            	    else if ( (LA3_0==14) ) {
            	        alt3=2;
            	    }
            	    else {
            	        // Only flags failure while backtracking; otherwise the exception goes to
            	        // this method's catch block.
            	        if (state.backtracking>0) {state.failed=true; return current;}
            	        NoViableAltException nvae =
            	            new NoViableAltException("", 3, 0, input);

            	        throw nvae;
            	    }
            	    switch (alt3) {
            	        case 1 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:188:4: otherlv_2= '&&'
            	            {
            	            // Consumes '&&' and keeps the token for its leaf node.
            	            otherlv_2=(Token)match(input,13,FOLLOW_13_in_ruleAndExpression404); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	newLeafNode(otherlv_2, grammarAccess.getAndExpressionAccess().getAmpersandAmpersandKeyword_1_0_1_0());
            	                  
            	            }

            	            }
            	            break;
            	        case 2 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:193:7: otherlv_3= 'and'
            	            {
            	            // Consumes the word form 'and' and keeps it for its leaf node.
            	            otherlv_3=(Token)match(input,14,FOLLOW_14_in_ruleAndExpression422); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	newLeafNode(otherlv_3, grammarAccess.getAndExpressionAccess().getAndKeyword_1_0_1_1());
            	                  
            	            }

            	            }
            	            break;

            	    }


            	    }

            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:197:3: ( (lv_right_4_0= ruleEqualityExpression ) )
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:198:1: (lv_right_4_0= ruleEqualityExpression )
            	    {
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:198:1: (lv_right_4_0= ruleEqualityExpression )
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:199:3: lv_right_4_0= ruleEqualityExpression
            	    {
            	    if ( state.backtracking==0 ) {
            	       
            	      	        // Opens the composite node for the right EqualityExpression
            	      	        // operand.
            	      	        newCompositeNode(grammarAccess.getAndExpressionAccess().getRightEqualityExpressionParserRuleCall_1_1_0()); 
            	      	    
            	    }
            	    pushFollow(FOLLOW_ruleEqualityExpression_in_ruleAndExpression445);
            	    // The right operand stops before any '&&', 'and', '||' or 'or', which returns
            	    // control to this loop or to the Or loop above.
            	    lv_right_4_0=ruleEqualityExpression();

            	    state._fsp--;
            	    if (state.failed) return current;
            	    if ( state.backtracking==0 ) {

            	      	        // Stores the operand as 'right' on the element created for this
            	      	        // pass, creating an element of the AndExpression rule's type only
            	      	        // if current is still null; EqualityExpression accompanies the
            	      	        // value as its rule name.
            	      	        if (current==null) {
            	      	            current = createModelElementForParent(grammarAccess.getAndExpressionRule());
            	      	        }
            	             		set(
            	             			current, 
            	             			"right",
            	              		lv_right_4_0, 
            	              		"EqualityExpression");
            	      	        // Closes the right operand's composite node before the next loop
            	      	        // decision.
            	      	        afterParserOrEnumRuleCall();
            	      	    
            	    }

            	    }


            	    }


            	    }
            	    break;

            	default :
            	    // Ends the And chain, leaving the stopping token unconsumed.
            	    break loop4;
                }
            } while (true);


            }


            }

            // Success path only; an exception skips this step.
            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                // Recovery keeps the And tree built before the error as the result.
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the And chain root, or the single EqualityExpression result when no '&&' or
        // 'and' followed it.
        return current;
    }
    // $ANTLR end "ruleAndExpression"


    // $ANTLR start "entryRuleEqualityExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:223:1: entryRuleEqualityExpression returns [EObject current=null] : iv_ruleEqualityExpression= ruleEqualityExpression EOF ;
    public final EObject entryRuleEqualityExpression() throws RecognitionException {
        // Parses EqualityExpression alone, then requires end of input.
        EObject current = null;

        EObject iv_ruleEqualityExpression = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:224:2: (iv_ruleEqualityExpression= ruleEqualityExpression EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:225:2: iv_ruleEqualityExpression= ruleEqualityExpression EOF
            {
            // Opens the composite node for the EqualityExpression rule.
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getEqualityExpressionRule()); 
            }
            pushFollow(FOLLOW_ruleEqualityExpression_in_entryRuleEqualityExpression483);
            // Runs the rule with its follow set pushed, popping it right after.
            iv_ruleEqualityExpression=ruleEqualityExpression();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleEqualityExpression; 
            }
            // Accepts 'x == 1' but not 'x == 1 && y', where '&&' is still unconsumed when EOF is
            // checked.
            match(input,EOF,FOLLOW_EOF_in_entryRuleEqualityExpression493); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                // Recovery after a nested error or a failed EOF match.
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleEqualityExpression"


    // $ANTLR start "ruleEqualityExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:232:1: ruleEqualityExpression returns [EObject current=null] : (this_RelationalExpression_0= ruleRelationalExpression ( ( ( () otherlv_2= '==' ) | ( () otherlv_4= '!=' ) ) ( (lv_right_5_0= ruleRelationalExpression ) ) )* ) ;
    public final EObject ruleEqualityExpression() throws RecognitionException {
        // Builds equality comparisons over RelationalExpressions. Unlike the two levels above, the
        // operator here decides the element type: '==' and '!=' run different actions, so each
        // builds a different kind of node.
        EObject current = null;

        Token otherlv_2=null;
        Token otherlv_4=null;
        // First operand; it stays the result when no '==' or '!=' follows.
        EObject this_RelationalExpression_0 = null;

        EObject lv_right_5_0 = null;


         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:235:28: ( (this_RelationalExpression_0= ruleRelationalExpression ( ( ( () otherlv_2= '==' ) | ( () otherlv_4= '!=' ) ) ( (lv_right_5_0= ruleRelationalExpression ) ) )* ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:236:1: (this_RelationalExpression_0= ruleRelationalExpression ( ( ( () otherlv_2= '==' ) | ( () otherlv_4= '!=' ) ) ( (lv_right_5_0= ruleRelationalExpression ) ) )* )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:236:1: (this_RelationalExpression_0= ruleRelationalExpression ( ( ( () otherlv_2= '==' ) | ( () otherlv_4= '!=' ) ) ( (lv_right_5_0= ruleRelationalExpression ) ) )* )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:237:5: this_RelationalExpression_0= ruleRelationalExpression ( ( ( () otherlv_2= '==' ) | ( () otherlv_4= '!=' ) ) ( (lv_right_5_0= ruleRelationalExpression ) ) )*
            {
            // Opens the composite node for the first RelationalExpression operand.
            if ( state.backtracking==0 ) {
               
                      newCompositeNode(grammarAccess.getEqualityExpressionAccess().getRelationalExpressionParserRuleCall_0()); 
                  
            }
            pushFollow(FOLLOW_ruleRelationalExpression_in_ruleEqualityExpression540);
            // Relational operators bind tighter, so 'a < b == c' groups as (a < b) == c.
            this_RelationalExpression_0=ruleRelationalExpression();

            state._fsp--;
            if (state.failed) return current;
            // Passes the first operand through unchanged and closes its composite node.
            if ( state.backtracking==0 ) {
               
                      current = this_RelationalExpression_0; 
                      afterParserOrEnumRuleCall();
                  
            }
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:245:1: ( ( ( () otherlv_2= '==' ) | ( () otherlv_4= '!=' ) ) ( (lv_right_5_0= ruleRelationalExpression ) ) )*
            loop6:
            do {
                // Loop decision: 1 means another comparison follows, 2 means the chain is done.
                int alt6=2;
                int LA6_0 = input.LA(1);

                // Loops while LA(1) is 15 ('==') or 16 ('!='), so a chain such as 'a == b != c' is
                // accepted and nests leftwards as (a == b) != c.
                if ( ((LA6_0>=15 && LA6_0<=16)) ) {
                    alt6=1;
                }


                switch (alt6) {
            	case 1 :
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:245:2: ( ( () otherlv_2= '==' ) | ( () otherlv_4= '!=' ) ) ( (lv_right_5_0= ruleRelationalExpression ) )
            	    {
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:245:2: ( ( () otherlv_2= '==' ) | ( () otherlv_4= '!=' ) )
            	    int alt5=2;
            	    // Reads the same token again to choose which action and keyword apply.
            	    int LA5_0 = input.LA(1);

            	    // Type 15 leads to the equals action and type 16 to the not-equals action; in
            	    // both cases the action runs before the keyword is consumed.
            	    if ( (LA5_0==15) ) {
            	        alt5=1;
            	    }
            	    else if ( (LA5_0==16) ) {
            	        alt5=2;
            	    }
            	    else {
            	        if (state.backtracking>0) {state.failed=true; return current;}
            	        NoViableAltException nvae =
            	            new NoViableAltException("", 5, 0, input);

            	        throw nvae;
            	    }
            	    // Both cases end at the shared right-operand parsing after this switch.
            	    switch (alt5) {
            	        case 1 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:245:3: ( () otherlv_2= '==' )
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:245:3: ( () otherlv_2= '==' )
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:245:4: () otherlv_2= '=='
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:245:4: ()
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:246:5: 
            	            {
            	            // Builds nothing while backtracking, as everywhere in this class.
            	            if ( state.backtracking==0 ) {

            	                      // Wraps the previous tree: for 'x == 1' current goes from
            	                      // the Variable x to a new equals element holding x, which
            	                      // then receives 1 as its right operand.
            	                      current = forceCreateModelElementAndSet(
            	                          grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0(),
            	                          current);
            	                  
            	            }

            	            }

            	            // Consumes '==', type 15, and keeps it for the leaf node.
            	            otherlv_2=(Token)match(input,15,FOLLOW_15_in_ruleEqualityExpression563); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	newLeafNode(otherlv_2, grammarAccess.getEqualityExpressionAccess().getEqualsSignEqualsSignKeyword_1_0_0_1());
            	                  
            	            }

            	            }


            	            }
            	            break;
            	        case 2 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:256:6: ( () otherlv_4= '!=' )
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:256:6: ( () otherlv_4= '!=' )
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:256:7: () otherlv_4= '!='
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:256:7: ()
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:257:5: 
            	            {
            	            // The not-equals case follows the same action-then-keyword order.
            	            if ( state.backtracking==0 ) {

            	                      // Wraps with the not-equals action instead, so 'x != 1'
            	                      // yields its own element type rather than an equals element
            	                      // with a flag.
            	                      current = forceCreateModelElementAndSet(
            	                          grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0(),
            	                          current);
            	                  
            	            }

            	            }

            	            // Consumes '!=', type 16, and keeps it for the leaf node.
            	            otherlv_4=(Token)match(input,16,FOLLOW_16_in_ruleEqualityExpression592); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	newLeafNode(otherlv_4, grammarAccess.getEqualityExpressionAccess().getExclamationMarkEqualsSignKeyword_1_0_1_1());
            	                  
            	            }

            	            }


            	            }
            	            break;

            	    }

            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:266:3: ( (lv_right_5_0= ruleRelationalExpression ) )
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:267:1: (lv_right_5_0= ruleRelationalExpression )
            	    {
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:267:1: (lv_right_5_0= ruleRelationalExpression )
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:268:3: lv_right_5_0= ruleRelationalExpression
            	    {
            	    if ( state.backtracking==0 ) {
            	       
            	      	        // Opens the composite node for the right RelationalExpression
            	      	        // operand.
            	      	        newCompositeNode(grammarAccess.getEqualityExpressionAccess().getRightRelationalExpressionParserRuleCall_1_1_0()); 
            	      	    
            	    }
            	    pushFollow(FOLLOW_ruleRelationalExpression_in_ruleEqualityExpression615);
            	    // Parses the right side at the relational level; an arithmetic right side such
            	    // as in 'a == b + 1' is handled further down, giving a == (b + 1).
            	    lv_right_5_0=ruleRelationalExpression();

            	    state._fsp--;
            	    if (state.failed) return current;
            	    if ( state.backtracking==0 ) {

            	      	        // Attaches the right operand as 'right' of whichever comparison
            	      	        // element this pass created, falling back to an element of the
            	      	        // rule's type only if current is null.
            	      	        if (current==null) {
            	      	            current = createModelElementForParent(grammarAccess.getEqualityExpressionRule());
            	      	        }
            	             		set(
            	             			current, 
            	             			"right",
            	              		lv_right_5_0, 
            	              		"RelationalExpression");
            	      	        afterParserOrEnumRuleCall();
            	      	    
            	    }

            	    }


            	    }


            	    }
            	    break;

            	default :
            	    // Ends the equality chain without consuming the stopping token.
            	    break loop6;
                }
            } while (true);


            }


            }

            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the comparison root, or the RelationalExpression result unchanged when no '=='
        // or '!=' followed.
        return current;
    }
    // $ANTLR end "ruleEqualityExpression"


    // $ANTLR start "entryRuleRelationalExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:292:1: entryRuleRelationalExpression returns [EObject current=null] : iv_ruleRelationalExpression= ruleRelationalExpression EOF ;
    public final EObject entryRuleRelationalExpression() throws RecognitionException {
        // Parses RelationalExpression alone, then requires end of input.
        EObject current = null;

        EObject iv_ruleRelationalExpression = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:293:2: (iv_ruleRelationalExpression= ruleRelationalExpression EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:294:2: iv_ruleRelationalExpression= ruleRelationalExpression EOF
            {
            // Opens the composite node for the RelationalExpression rule.
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getRelationalExpressionRule()); 
            }
            pushFollow(FOLLOW_ruleRelationalExpression_in_entryRuleRelationalExpression653);
            iv_ruleRelationalExpression=ruleRelationalExpression();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleRelationalExpression; 
            }
            // Accepts 'a <= b' but not 'a <= b == c', because '==' is left over when EOF is
            // checked.
            match(input,EOF,FOLLOW_EOF_in_entryRuleRelationalExpression663); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                // Recovery after a nested error or a failed EOF match.
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleRelationalExpression"


    // $ANTLR start "ruleRelationalExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:301:1: ruleRelationalExpression returns [EObject current=null] : (this_AdditiveExpression_0= ruleAdditiveExpression ( ( ( () otherlv_2= '<' ) | ( () otherlv_4= '<=' ) | ( () otherlv_6= '>' ) | ( () otherlv_8= '>=' ) ) ( (lv_right_9_0= ruleAdditiveExpression ) ) )* ) ;
    public final EObject ruleRelationalExpression() throws RecognitionException {
        // Handles '<', '<=', '>' and '>=' over AdditiveExpressions, each with its own action and
        // element type, looping so that chains nest leftwards.
        EObject current = null;

        // Four keyword slots, one per operator; a single pass sets at most one of them.
        Token otherlv_2=null;
        Token otherlv_4=null;
        Token otherlv_6=null;
        Token otherlv_8=null;
        EObject this_AdditiveExpression_0 = null;

        EObject lv_right_9_0 = null;


         // Paired with leaveRule at the end of the try block.
         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:304:28: ( (this_AdditiveExpression_0= ruleAdditiveExpression ( ( ( () otherlv_2= '<' ) | ( () otherlv_4= '<=' ) | ( () otherlv_6= '>' ) | ( () otherlv_8= '>=' ) ) ( (lv_right_9_0= ruleAdditiveExpression ) ) )* ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:305:1: (this_AdditiveExpression_0= ruleAdditiveExpression ( ( ( () otherlv_2= '<' ) | ( () otherlv_4= '<=' ) | ( () otherlv_6= '>' ) | ( () otherlv_8= '>=' ) ) ( (lv_right_9_0= ruleAdditiveExpression ) ) )* )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:305:1: (this_AdditiveExpression_0= ruleAdditiveExpression ( ( ( () otherlv_2= '<' ) | ( () otherlv_4= '<=' ) | ( () otherlv_6= '>' ) | ( () otherlv_8= '>=' ) ) ( (lv_right_9_0= ruleAdditiveExpression ) ) )* )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:306:5: this_AdditiveExpression_0= ruleAdditiveExpression ( ( ( () otherlv_2= '<' ) | ( () otherlv_4= '<=' ) | ( () otherlv_6= '>' ) | ( () otherlv_8= '>=' ) ) ( (lv_right_9_0= ruleAdditiveExpression ) ) )*
            {
            if ( state.backtracking==0 ) {
               
                      newCompositeNode(grammarAccess.getRelationalExpressionAccess().getAdditiveExpressionParserRuleCall_0()); 
                  
            }
            pushFollow(FOLLOW_ruleAdditiveExpression_in_ruleRelationalExpression710);
            // Additive operands bind tighter, so 'a + 1 < b' groups as (a + 1) < b.
            this_AdditiveExpression_0=ruleAdditiveExpression();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               
                      current = this_AdditiveExpression_0; 
                      afterParserOrEnumRuleCall();
                  
            }
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:314:1: ( ( ( () otherlv_2= '<' ) | ( () otherlv_4= '<=' ) | ( () otherlv_6= '>' ) | ( () otherlv_8= '>=' ) ) ( (lv_right_9_0= ruleAdditiveExpression ) ) )*
            loop8:
            do {
                // Loop decision: 1 means another comparison follows, 2 means stop.
                int alt8=2;
                int LA8_0 = input.LA(1);

                // Types 17 through 20 are the four comparison tokens; their contiguous range lets
                // one test decide whether to loop again.
                if ( ((LA8_0>=17 && LA8_0<=20)) ) {
                    alt8=1;
                }


                switch (alt8) {
            	case 1 :
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:314:2: ( ( () otherlv_2= '<' ) | ( () otherlv_4= '<=' ) | ( () otherlv_6= '>' ) | ( () otherlv_8= '>=' ) ) ( (lv_right_9_0= ruleAdditiveExpression ) )
            	    {
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:314:2: ( ( () otherlv_2= '<' ) | ( () otherlv_4= '<=' ) | ( () otherlv_6= '>' ) | ( () otherlv_8= '>=' ) )
            	    int alt7=4;
            	    // Four-way choice on the same token: 17 '<', 18 '<=', 19 '>', 20 '>='. For 'n
            	    // >= 3' LA(1) is 20, so alt7 becomes 4 and the greater-or-equal action wraps
            	    // n.
            	    switch ( input.LA(1) ) {
            	    case 17:
            	        {
            	        alt7=1;
            	        }
            	        break;
            	    case 18:
            	        {
            	        alt7=2;
            	        }
            	        break;
            	    case 19:
            	        {
            	        alt7=3;
            	        }
            	        break;
            	    case 20:
            	        {
            	        alt7=4;
            	        }
            	        break;
            	    default:
            	        // Flags failure while backtracking; otherwise throws for this method's
            	        // catch block.
            	        if (state.backtracking>0) {state.failed=true; return current;}
            	        NoViableAltException nvae =
            	            new NoViableAltException("", 7, 0, input);

            	        throw nvae;
            	    }

            	    // Each case runs its own action and keyword match, then control falls through
            	    // to the shared right operand.
            	    switch (alt7) {
            	        case 1 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:314:3: ( () otherlv_2= '<' )
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:314:3: ( () otherlv_2= '<' )
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:314:4: () otherlv_2= '<'
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:314:4: ()
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:315:5: 
            	            {
            	            if ( state.backtracking==0 ) {

            	                      // For 'a < b < c' the first pass wraps a and the second
            	                      // wraps the finished (a < b); nothing here rejects chained
            	                      // comparisons.
            	                      current = forceCreateModelElementAndSet(
            	                          grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0(),
            	                          current);
            	                  
            	            }

            	            }

            	            // Consumes '<', type 17, and keeps it for the leaf node.
            	            otherlv_2=(Token)match(input,17,FOLLOW_17_in_ruleRelationalExpression733); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	newLeafNode(otherlv_2, grammarAccess.getRelationalExpressionAccess().getLessThanSignKeyword_1_0_0_1());
            	                  
            	            }

            	            }


            	            }
            	            break;
            	        case 2 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:325:6: ( () otherlv_4= '<=' )
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:325:6: ( () otherlv_4= '<=' )
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:325:7: () otherlv_4= '<='
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:325:7: ()
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:326:5: 
            	            {
            	            if ( state.backtracking==0 ) {

            	                      // Case 18 uses its own action, so '<=' and '<' build their
            	                      // elements through different actions.
            	                      current = forceCreateModelElementAndSet(
            	                          grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0(),
            	                          current);
            	                  
            	            }

            	            }

            	            // Consumes '<=', type 18; the parser sees it as a single token, not as
            	            // '<' followed by another token.
            	            otherlv_4=(Token)match(input,18,FOLLOW_18_in_ruleRelationalExpression762); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	newLeafNode(otherlv_4, grammarAccess.getRelationalExpressionAccess().getLessThanSignEqualsSignKeyword_1_0_1_1());
            	                  
            	            }

            	            }


            	            }
            	            break;
            	        case 3 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:336:6: ( () otherlv_6= '>' )
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:336:6: ( () otherlv_6= '>' )
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:336:7: () otherlv_6= '>'
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:336:7: ()
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:337:5: 
            	            {
            	            if ( state.backtracking==0 ) {

            	                      // Case 19, '>': same wrap-then-match order as the other
            	                      // three cases.
            	                      current = forceCreateModelElementAndSet(
            	                          grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0(),
            	                          current);
            	                  
            	            }

            	            }

            	            // Consumes '>', type 19, and keeps it for the leaf node.
            	            otherlv_6=(Token)match(input,19,FOLLOW_19_in_ruleRelationalExpression791); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	newLeafNode(otherlv_6, grammarAccess.getRelationalExpressionAccess().getGreaterThanSignKeyword_1_0_2_1());
            	                  
            	            }

            	            }


            	            }
            	            break;
            	        case 4 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:347:6: ( () otherlv_8= '>=' )
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:347:6: ( () otherlv_8= '>=' )
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:347:7: () otherlv_8= '>='
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:347:7: ()
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:348:5: 
            	            {
            	            if ( state.backtracking==0 ) {

            	                      // Case 20, '>=': after this action and the keyword, control
            	                      // reaches the shared right-operand parsing below.
            	                      current = forceCreateModelElementAndSet(
            	                          grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0(),
            	                          current);
            	                  
            	            }

            	            }

            	            // Consumes '>=', type 20, and keeps it for the leaf node.
            	            otherlv_8=(Token)match(input,20,FOLLOW_20_in_ruleRelationalExpression820); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	newLeafNode(otherlv_8, grammarAccess.getRelationalExpressionAccess().getGreaterThanSignEqualsSignKeyword_1_0_3_1());
            	                  
            	            }

            	            }


            	            }
            	            break;

            	    }

            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:357:3: ( (lv_right_9_0= ruleAdditiveExpression ) )
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:358:1: (lv_right_9_0= ruleAdditiveExpression )
            	    {
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:358:1: (lv_right_9_0= ruleAdditiveExpression )
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:359:3: lv_right_9_0= ruleAdditiveExpression
            	    {
            	    if ( state.backtracking==0 ) {
            	       
            	      	        // Opens the composite node for the right AdditiveExpression
            	      	        // operand.
            	      	        newCompositeNode(grammarAccess.getRelationalExpressionAccess().getRightAdditiveExpressionParserRuleCall_1_1_0()); 
            	      	    
            	    }
            	    pushFollow(FOLLOW_ruleAdditiveExpression_in_ruleRelationalExpression843);
            	    // One right operand per operator, whichever of the four cases ran; it is an
            	    // AdditiveExpression, so any '+' or '-' inside it is consumed here.
            	    lv_right_9_0=ruleAdditiveExpression();

            	    state._fsp--;
            	    if (state.failed) return current;
            	    if ( state.backtracking==0 ) {

            	      	        // The right operand goes into 'right' of the comparison element
            	      	        // created in this pass, with an element of the rule's type created
            	      	        // first only if current is null.
            	      	        if (current==null) {
            	      	            current = createModelElementForParent(grammarAccess.getRelationalExpressionRule());
            	      	        }
            	             		set(
            	             			current, 
            	             			"right",
            	              		lv_right_9_0, 
            	              		"AdditiveExpression");
            	      	        afterParserOrEnumRuleCall();
            	      	    
            	    }

            	    }


            	    }


            	    }
            	    break;

            	default :
            	    // Ends the comparison chain; the stopping token stays for the equality level
            	    // or above.
            	    break loop8;
                }
            } while (true);


            }


            }

            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                // Recovery keeps whatever comparison tree was built before the error.
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the comparison root, or the AdditiveExpression result unchanged when no
        // comparison operator followed.
        return current;
    }
    // $ANTLR end "ruleRelationalExpression"


    // $ANTLR start "entryRuleAdditiveExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:383:1: entryRuleAdditiveExpression returns [EObject current=null] : iv_ruleAdditiveExpression= ruleAdditiveExpression EOF ;
    public final EObject entryRuleAdditiveExpression() throws RecognitionException {
        // Parses AdditiveExpression alone, then requires end of input.
        EObject current = null;

        EObject iv_ruleAdditiveExpression = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:384:2: (iv_ruleAdditiveExpression= ruleAdditiveExpression EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:385:2: iv_ruleAdditiveExpression= ruleAdditiveExpression EOF
            {
            // Opens the composite node for the AdditiveExpression rule.
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getAdditiveExpressionRule()); 
            }
            pushFollow(FOLLOW_ruleAdditiveExpression_in_entryRuleAdditiveExpression881);
            iv_ruleAdditiveExpression=ruleAdditiveExpression();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleAdditiveExpression; 
            }
            // Accepts '1 + 2 * 3' as a whole, but '1 + 2 < 3' stops before '<' and the EOF match
            // fails there.
            match(input,EOF,FOLLOW_EOF_in_entryRuleAdditiveExpression891); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleAdditiveExpression"


    // $ANTLR start "ruleAdditiveExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:392:1: ruleAdditiveExpression returns [EObject current=null] : (this_MultiplicativeExpression_0= ruleMultiplicativeExpression ( ( ( () otherlv_2= '+' ) | ( () otherlv_4= '-' ) ) ( (lv_right_5_0= ruleMultiplicativeExpression ) ) )* ) ;
    public final EObject ruleAdditiveExpression() throws RecognitionException {
        // Builds sums and differences over MultiplicativeExpressions; type 21 is '+' and type 22
        // is '-', each with its own action.
        EObject current = null;

        Token otherlv_2=null;
        Token otherlv_4=null;
        EObject this_MultiplicativeExpression_0 = null;

        EObject lv_right_5_0 = null;


         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:395:28: ( (this_MultiplicativeExpression_0= ruleMultiplicativeExpression ( ( ( () otherlv_2= '+' ) | ( () otherlv_4= '-' ) ) ( (lv_right_5_0= ruleMultiplicativeExpression ) ) )* ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:396:1: (this_MultiplicativeExpression_0= ruleMultiplicativeExpression ( ( ( () otherlv_2= '+' ) | ( () otherlv_4= '-' ) ) ( (lv_right_5_0= ruleMultiplicativeExpression ) ) )* )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:396:1: (this_MultiplicativeExpression_0= ruleMultiplicativeExpression ( ( ( () otherlv_2= '+' ) | ( () otherlv_4= '-' ) ) ( (lv_right_5_0= ruleMultiplicativeExpression ) ) )* )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:397:5: this_MultiplicativeExpression_0= ruleMultiplicativeExpression ( ( ( () otherlv_2= '+' ) | ( () otherlv_4= '-' ) ) ( (lv_right_5_0= ruleMultiplicativeExpression ) ) )*
            {
            if ( state.backtracking==0 ) {
               
                      newCompositeNode(grammarAccess.getAdditiveExpressionAccess().getMultiplicativeExpressionParserRuleCall_0()); 
                  
            }
            pushFollow(FOLLOW_ruleMultiplicativeExpression_in_ruleAdditiveExpression938);
            // The first operand is a MultiplicativeExpression, which may itself start with a unary
            // minus, so '-a + b' parses as (-a) + b.
            this_MultiplicativeExpression_0=ruleMultiplicativeExpression();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               
                      current = this_MultiplicativeExpression_0; 
                      afterParserOrEnumRuleCall();
                  
            }
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:405:1: ( ( ( () otherlv_2= '+' ) | ( () otherlv_4= '-' ) ) ( (lv_right_5_0= ruleMultiplicativeExpression ) ) )*
            loop10:
            do {
                int alt10=2;
                // One token decides whether another '+' or '-' follows.
                int LA10_0 = input.LA(1);

                // Here '-' is binary because an operand has already been parsed; the same type 22
                // at the start of an operand is taken by ruleUnaryOperation instead. For '1 - -2'
                // this loop consumes the first '-', and the operand call below consumes the second
                // as a unary minus.
                if ( ((LA10_0>=21 && LA10_0<=22)) ) {
                    alt10=1;
                }


                switch (alt10) {
            	case 1 :
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:405:2: ( ( () otherlv_2= '+' ) | ( () otherlv_4= '-' ) ) ( (lv_right_5_0= ruleMultiplicativeExpression ) )
            	    {
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:405:2: ( ( () otherlv_2= '+' ) | ( () otherlv_4= '-' ) )
            	    int alt9=2;
            	    int LA9_0 = input.LA(1);

            	    // Chooses the plus or the minus action from LA(1); both then share the
            	    // right-operand parsing below.
            	    if ( (LA9_0==21) ) {
            	        alt9=1;
            	    }
            	    else if ( (LA9_0==22) ) {
            	        alt9=2;
            	    }
            	    else {
            	        // Flags failure while backtracking; otherwise throws for this method's
            	        // catch block.
            	        if (state.backtracking>0) {state.failed=true; return current;}
            	        NoViableAltException nvae =
            	            new NoViableAltException("", 9, 0, input);

            	        throw nvae;
            	    }
            	    switch (alt9) {
            	        case 1 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:405:3: ( () otherlv_2= '+' )
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:405:3: ( () otherlv_2= '+' )
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:405:4: () otherlv_2= '+'
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:405:4: ()
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:406:5: 
            	            {
            	            if ( state.backtracking==0 ) {

            	                      // Wraps the left side as at the other levels: '1 + 2 + 3'
            	                      // becomes (1 + 2) + 3.
            	                      current = forceCreateModelElementAndSet(
            	                          grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0(),
            	                          current);
            	                  
            	            }

            	            }

            	            // Consumes '+', type 21, and keeps it for the leaf node.
            	            otherlv_2=(Token)match(input,21,FOLLOW_21_in_ruleAdditiveExpression961); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	newLeafNode(otherlv_2, grammarAccess.getAdditiveExpressionAccess().getPlusSignKeyword_1_0_0_1());
            	                  
            	            }

            	            }


            	            }
            	            break;
            	        case 2 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:416:6: ( () otherlv_4= '-' )
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:416:6: ( () otherlv_4= '-' )
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:416:7: () otherlv_4= '-'
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:416:7: ()
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:417:5: 
            	            {
            	            if ( state.backtracking==0 ) {

            	                      // Minus wraps the same way, which keeps subtraction
            	                      // left-associative: '8 - 3 - 2' nests as (8 - 3) - 2, not 8
            	                      // - (3 - 2).
            	                      current = forceCreateModelElementAndSet(
            	                          grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0(),
            	                          current);
            	                  
            	            }

            	            }

            	            // Consumes the binary '-', type 22, and records it against the
            	            // additive rule's minus keyword, not the unary one.
            	            otherlv_4=(Token)match(input,22,FOLLOW_22_in_ruleAdditiveExpression990); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	newLeafNode(otherlv_4, grammarAccess.getAdditiveExpressionAccess().getHyphenMinusKeyword_1_0_1_1());
            	                  
            	            }

            	            }


            	            }
            	            break;

            	    }

            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:426:3: ( (lv_right_5_0= ruleMultiplicativeExpression ) )
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:427:1: (lv_right_5_0= ruleMultiplicativeExpression )
            	    {
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:427:1: (lv_right_5_0= ruleMultiplicativeExpression )
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:428:3: lv_right_5_0= ruleMultiplicativeExpression
            	    {
            	    if ( state.backtracking==0 ) {
            	       
            	      	        newCompositeNode(grammarAccess.getAdditiveExpressionAccess().getRightMultiplicativeExpressionParserRuleCall_1_1_0()); 
            	      	    
            	    }
            	    pushFollow(FOLLOW_ruleMultiplicativeExpression_in_ruleAdditiveExpression1013);
            	    // The right operand is a MultiplicativeExpression, so in '1 + 2 * 3' the '*'
            	    // is consumed inside this call and the sum becomes 1 + (2 * 3).
            	    lv_right_5_0=ruleMultiplicativeExpression();

            	    state._fsp--;
            	    if (state.failed) return current;
            	    if ( state.backtracking==0 ) {

            	      	        // Stores the right operand as 'right' on the plus or minus element
            	      	        // created in this pass, creating an element of the rule's type
            	      	        // only if current is null.
            	      	        if (current==null) {
            	      	            current = createModelElementForParent(grammarAccess.getAdditiveExpressionRule());
            	      	        }
            	             		set(
            	             			current, 
            	             			"right",
            	              		lv_right_5_0, 
            	              		"MultiplicativeExpression");
            	      	        afterParserOrEnumRuleCall();
            	      	    
            	    }

            	    }


            	    }


            	    }
            	    break;

            	default :
            	    // Ends the additive chain; a comparison or logical operator is left for an
            	    // outer loop.
            	    break loop10;
                }
            } while (true);


            }


            }

            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the sum or difference root, or the MultiplicativeExpression result when no '+'
        // or '-' followed.
        return current;
    }
    // $ANTLR end "ruleAdditiveExpression"


    // $ANTLR start "entryRuleMultiplicativeExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:452:1: entryRuleMultiplicativeExpression returns [EObject current=null] : iv_ruleMultiplicativeExpression= ruleMultiplicativeExpression EOF ;
    public final EObject entryRuleMultiplicativeExpression() throws RecognitionException {
        // Parses MultiplicativeExpression alone, then requires end of input.
        EObject current = null;

        EObject iv_ruleMultiplicativeExpression = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:453:2: (iv_ruleMultiplicativeExpression= ruleMultiplicativeExpression EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:454:2: iv_ruleMultiplicativeExpression= ruleMultiplicativeExpression EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getMultiplicativeExpressionRule()); 
            }
            // Runs the rule with its own follow set, popped right after the call.
            pushFollow(FOLLOW_ruleMultiplicativeExpression_in_entryRuleMultiplicativeExpression1051);
            iv_ruleMultiplicativeExpression=ruleMultiplicativeExpression();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleMultiplicativeExpression; 
            }
            // Accepts '2 * 3' but not '2 * 3 + 1', because '+' is still unconsumed at the EOF
            // check.
            match(input,EOF,FOLLOW_EOF_in_entryRuleMultiplicativeExpression1061); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleMultiplicativeExpression"


    // $ANTLR start "ruleMultiplicativeExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:461:1: ruleMultiplicativeExpression returns [EObject current=null] : (this_UnaryOperation_0= ruleUnaryOperation ( ( ( () otherlv_2= '*' ) | ( () otherlv_4= '/' ) | ( () otherlv_6= '%' ) ) ( (lv_right_7_0= ruleUnaryOperation ) ) )* ) ;
    public final EObject ruleMultiplicativeExpression() throws RecognitionException {
        // Builds products, quotients and remainders over UnaryOperations; types 23, 24 and 25 are
        // '*', '/' and '%'.
        EObject current = null;

        Token otherlv_2=null;
        Token otherlv_4=null;
        Token otherlv_6=null;
        EObject this_UnaryOperation_0 = null;

        EObject lv_right_7_0 = null;


         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:464:28: ( (this_UnaryOperation_0= ruleUnaryOperation ( ( ( () otherlv_2= '*' ) | ( () otherlv_4= '/' ) | ( () otherlv_6= '%' ) ) ( (lv_right_7_0= ruleUnaryOperation ) ) )* ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:465:1: (this_UnaryOperation_0= ruleUnaryOperation ( ( ( () otherlv_2= '*' ) | ( () otherlv_4= '/' ) | ( () otherlv_6= '%' ) ) ( (lv_right_7_0= ruleUnaryOperation ) ) )* )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:465:1: (this_UnaryOperation_0= ruleUnaryOperation ( ( ( () otherlv_2= '*' ) | ( () otherlv_4= '/' ) | ( () otherlv_6= '%' ) ) ( (lv_right_7_0= ruleUnaryOperation ) ) )* )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:466:5: this_UnaryOperation_0= ruleUnaryOperation ( ( ( () otherlv_2= '*' ) | ( () otherlv_4= '/' ) | ( () otherlv_6= '%' ) ) ( (lv_right_7_0= ruleUnaryOperation ) ) )*
            {
            if ( state.backtracking==0 ) {
               
                      newCompositeNode(grammarAccess.getMultiplicativeExpressionAccess().getUnaryOperationParserRuleCall_0()); 
                  
            }
            pushFollow(FOLLOW_ruleUnaryOperation_in_ruleMultiplicativeExpression1108);
            // Operands are UnaryOperations, so negation binds tighter than multiplication: '-a *
            // b' is (-a) * b.
            this_UnaryOperation_0=ruleUnaryOperation();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               
                      current = this_UnaryOperation_0; 
                      afterParserOrEnumRuleCall();
                  
            }
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:474:1: ( ( ( () otherlv_2= '*' ) | ( () otherlv_4= '/' ) | ( () otherlv_6= '%' ) ) ( (lv_right_7_0= ruleUnaryOperation ) ) )*
            loop12:
            do {
                int alt12=2;
                // One token decides whether another multiplicative operator follows.
                int LA12_0 = input.LA(1);

                // Loops while LA(1) lies in 23 to 25; a '+' or '-' ends the loop and is picked up
                // by the additive loop above.
                if ( ((LA12_0>=23 && LA12_0<=25)) ) {
                    alt12=1;
                }


                switch (alt12) {
            	case 1 :
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:474:2: ( ( () otherlv_2= '*' ) | ( () otherlv_4= '/' ) | ( () otherlv_6= '%' ) ) ( (lv_right_7_0= ruleUnaryOperation ) )
            	    {
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:474:2: ( ( () otherlv_2= '*' ) | ( () otherlv_4= '/' ) | ( () otherlv_6= '%' ) )
            	    int alt11=3;
            	    // Three-way pick: 23 multiply, 24 divide, 25 modulo. For 'x % 2' LA(1) is 25
            	    // and alt11 becomes 3.
            	    switch ( input.LA(1) ) {
            	    case 23:
            	        {
            	        alt11=1;
            	        }
            	        break;
            	    case 24:
            	        {
            	        alt11=2;
            	        }
            	        break;
            	    case 25:
            	        {
            	        alt11=3;
            	        }
            	        break;
            	    default:
            	        // Flags failure while backtracking; otherwise throws for this method's
            	        // catch block.
            	        if (state.backtracking>0) {state.failed=true; return current;}
            	        NoViableAltException nvae =
            	            new NoViableAltException("", 11, 0, input);

            	        throw nvae;
            	    }

            	    // Each case runs its own action and keyword, then falls through to the shared
            	    // right operand.
            	    switch (alt11) {
            	        case 1 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:474:3: ( () otherlv_2= '*' )
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:474:3: ( () otherlv_2= '*' )
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:474:4: () otherlv_2= '*'
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:474:4: ()
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:475:5: 
            	            {
            	            if ( state.backtracking==0 ) {

            	                      // Wraps the tree so far: '2 * 3 * 4' becomes (2 * 3) * 4.
            	                      current = forceCreateModelElementAndSet(
            	                          grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0(),
            	                          current);
            	                  
            	            }

            	            }

            	            otherlv_2=(Token)match(input,23,FOLLOW_23_in_ruleMultiplicativeExpression1131); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	newLeafNode(otherlv_2, grammarAccess.getMultiplicativeExpressionAccess().getAsteriskKeyword_1_0_0_1());
            	                  
            	            }

            	            }


            	            }
            	            break;
            	        case 2 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:485:6: ( () otherlv_4= '/' )
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:485:6: ( () otherlv_4= '/' )
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:485:7: () otherlv_4= '/'
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:485:7: ()
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:486:5: 
            	            {
            	            if ( state.backtracking==0 ) {

            	                      // Divide uses its own action, and '8 / 4 / 2' nests as (8 /
            	                      // 4) / 2.
            	                      current = forceCreateModelElementAndSet(
            	                          grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0(),
            	                          current);
            	                  
            	            }

            	            }

            	            otherlv_4=(Token)match(input,24,FOLLOW_24_in_ruleMultiplicativeExpression1160); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	newLeafNode(otherlv_4, grammarAccess.getMultiplicativeExpressionAccess().getSolidusKeyword_1_0_1_1());
            	                  
            	            }

            	            }


            	            }
            	            break;
            	        case 3 :
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:496:6: ( () otherlv_6= '%' )
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:496:6: ( () otherlv_6= '%' )
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:496:7: () otherlv_6= '%'
            	            {
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:496:7: ()
            	            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:497:5: 
            	            {
            	            if ( state.backtracking==0 ) {

            	                      // Modulo also has its own action and wraps the left operand
            	                      // before '%' is consumed.
            	                      current = forceCreateModelElementAndSet(
            	                          grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0(),
            	                          current);
            	                  
            	            }

            	            }

            	            // Consumes '%', type 25, and keeps it for the leaf node.
            	            otherlv_6=(Token)match(input,25,FOLLOW_25_in_ruleMultiplicativeExpression1189); if (state.failed) return current;
            	            if ( state.backtracking==0 ) {

            	                  	newLeafNode(otherlv_6, grammarAccess.getMultiplicativeExpressionAccess().getPercentSignKeyword_1_0_2_1());
            	                  
            	            }

            	            }


            	            }
            	            break;

            	    }

            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:506:3: ( (lv_right_7_0= ruleUnaryOperation ) )
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:507:1: (lv_right_7_0= ruleUnaryOperation )
            	    {
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:507:1: (lv_right_7_0= ruleUnaryOperation )
            	    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:508:3: lv_right_7_0= ruleUnaryOperation
            	    {
            	    if ( state.backtracking==0 ) {
            	       
            	      	        newCompositeNode(grammarAccess.getMultiplicativeExpressionAccess().getRightUnaryOperationParserRuleCall_1_1_0()); 
            	      	    
            	    }
            	    pushFollow(FOLLOW_ruleUnaryOperation_in_ruleMultiplicativeExpression1212);
            	    // The right operand is a single UnaryOperation, so '2 * -3' is accepted: the
            	    // unary level takes '-3'.
            	    lv_right_7_0=ruleUnaryOperation();

            	    state._fsp--;
            	    if (state.failed) return current;
            	    if ( state.backtracking==0 ) {

            	      	        // Assigns the right operand to the multiply, divide or modulo
            	      	        // element created in this pass, with an element of the rule's type
            	      	        // created first only if current is null.
            	      	        if (current==null) {
            	      	            current = createModelElementForParent(grammarAccess.getMultiplicativeExpressionRule());
            	      	        }
            	             		set(
            	             			current, 
            	             			"right",
            	              		lv_right_7_0, 
            	              		"UnaryOperation");
            	      	        afterParserOrEnumRuleCall();
            	      	    
            	    }

            	    }


            	    }


            	    }
            	    break;

            	default :
            	    // Ends the multiplicative chain without consuming the stopping token.
            	    break loop12;
                }
            } while (true);


            }


            }

            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the product root, or the UnaryOperation result when no '*', '/' or '%' followed.
        return current;
    }
    // $ANTLR end "ruleMultiplicativeExpression"


    // $ANTLR start "entryRuleUnaryOperation"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:532:1: entryRuleUnaryOperation returns [EObject current=null] : iv_ruleUnaryOperation= ruleUnaryOperation EOF ;
    public final EObject entryRuleUnaryOperation() throws RecognitionException {
        // Parses UnaryOperation alone, then requires end of input.
        EObject current = null;

        EObject iv_ruleUnaryOperation = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:533:2: (iv_ruleUnaryOperation= ruleUnaryOperation EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:534:2: iv_ruleUnaryOperation= ruleUnaryOperation EOF
            {
            // Opens the composite node for the UnaryOperation rule.
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getUnaryOperationRule()); 
            }
            pushFollow(FOLLOW_ruleUnaryOperation_in_entryRuleUnaryOperation1250);
            iv_ruleUnaryOperation=ruleUnaryOperation();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleUnaryOperation; 
            }
            // Accepts '-x' or 'not y', but '-x * 2' leaves '*' unconsumed at the EOF check.
            match(input,EOF,FOLLOW_EOF_in_entryRuleUnaryOperation1260); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleUnaryOperation"


    // $ANTLR start "ruleUnaryOperation"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:541:1: ruleUnaryOperation returns [EObject current=null] : ( ( () otherlv_1= '-' ( (lv_expression_2_0= ruleAtomic ) ) ) | ( () ( ( ( '!' | 'not' ) )=> (otherlv_4= '!' | otherlv_5= 'not' ) ) ( (lv_expression_6_0= ruleAtomic ) ) ) | this_Atomic_7= ruleAtomic ) ;
    public final EObject ruleUnaryOperation() throws RecognitionException {
        // Chooses among unary minus, logical not and a plain Atomic by one lookahead token. The
        // negated operand is an Atomic, not another UnaryOperation, so prefixes do not stack: '-
        // -a' and '!!a' fail, while '-(-a)' works through parentheses.
        EObject current = null;

        // Only the token of the chosen prefix is set; each is kept just for its leaf node.
        Token otherlv_1=null;
        Token otherlv_4=null;
        Token otherlv_5=null;
        EObject lv_expression_2_0 = null;

        EObject lv_expression_6_0 = null;

        EObject this_Atomic_7 = null;


         // Paired with leaveRule at the end of the try block.
         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:544:28: ( ( ( () otherlv_1= '-' ( (lv_expression_2_0= ruleAtomic ) ) ) | ( () ( ( ( '!' | 'not' ) )=> (otherlv_4= '!' | otherlv_5= 'not' ) ) ( (lv_expression_6_0= ruleAtomic ) ) ) | this_Atomic_7= ruleAtomic ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:545:1: ( ( () otherlv_1= '-' ( (lv_expression_2_0= ruleAtomic ) ) ) | ( () ( ( ( '!' | 'not' ) )=> (otherlv_4= '!' | otherlv_5= 'not' ) ) ( (lv_expression_6_0= ruleAtomic ) ) ) | this_Atomic_7= ruleAtomic )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:545:1: ( ( () otherlv_1= '-' ( (lv_expression_2_0= ruleAtomic ) ) ) | ( () ( ( ( '!' | 'not' ) )=> (otherlv_4= '!' | otherlv_5= 'not' ) ) ( (lv_expression_6_0= ruleAtomic ) ) ) | this_Atomic_7= ruleAtomic )
            int alt14=3;
            // Type 22 selects unary minus; 26 and 27, '!' and 'not', select negation; INT, STRING,
            // ID, '(' (28), 'false' (30) and 'true' (31) start an Atomic. Any other token, such as
            // ')' or a binary operator, has no viable alternative.
            switch ( input.LA(1) ) {
            case 22:
                {
                alt14=1;
                }
                break;
            // '!' and 'not' share one alternative and are told apart later.
            case 26:
            case 27:
                {
                alt14=2;
                }
                break;
            // These six token types are exactly the ones ruleAtomic accepts.
            case RULE_INT:
            case RULE_STRING:
            case RULE_ID:
            case 28:
            case 30:
            case 31:
                {
                alt14=3;
                }
                break;
            default:
                // While backtracking the failure is only flagged; otherwise NoViableAltException
                // is thrown and handled by this method's catch block, where recovery skips tokens.
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 14, 0, input);

                throw nvae;
            }

            // Exactly one alternative runs; each leaves its result in current.
            switch (alt14) {
                case 1 :
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:545:2: ( () otherlv_1= '-' ( (lv_expression_2_0= ruleAtomic ) ) )
                    {
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:545:2: ( () otherlv_1= '-' ( (lv_expression_2_0= ruleAtomic ) ) )
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:545:3: () otherlv_1= '-' ( (lv_expression_2_0= ruleAtomic ) )
                    {
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:545:3: ()
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:546:5: 
                    {
                    // Builds nothing while backtracking.
                    if ( state.backtracking==0 ) {

                              // Creates the unary-minus element before anything is consumed;
                              // current is still null at this point because nothing has been
                              // parsed in this rule, and the operand is attached afterwards as
                              // 'expression'.
                              current = forceCreateModelElement(
                                  grammarAccess.getUnaryOperationAccess().getUnaryMinusAction_0_0(),
                                  current);
                          
                    }

                    }

                    // Consumes the '-' that the decision saw.
                    otherlv_1=(Token)match(input,22,FOLLOW_22_in_ruleUnaryOperation1307); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                          	// Records the leaf against the unary rule's minus keyword, separate
                          	// from the binary minus of the additive rule.
                          	newLeafNode(otherlv_1, grammarAccess.getUnaryOperationAccess().getHyphenMinusKeyword_0_1());
                          
                    }
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:555:1: ( (lv_expression_2_0= ruleAtomic ) )
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:556:1: (lv_expression_2_0= ruleAtomic )
                    {
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:556:1: (lv_expression_2_0= ruleAtomic )
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:557:3: lv_expression_2_0= ruleAtomic
                    {
                    if ( state.backtracking==0 ) {
                       
                      	        newCompositeNode(grammarAccess.getUnaryOperationAccess().getExpressionAtomicParserRuleCall_0_2_0()); 
                      	    
                    }
                    pushFollow(FOLLOW_ruleAtomic_in_ruleUnaryOperation1328);
                    // Parses only an Atomic after the minus, so in '-a * b' this call stops at
                    // '*', and the multiplicative loop above applies '*' to the negated a.
                    lv_expression_2_0=ruleAtomic();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      	        // Stores the operand as 'expression' on the unary element,
                      	        // creating an element of the rule's type only if current is null;
                      	        // Atomic accompanies the value as its rule name.
                      	        if (current==null) {
                      	            current = createModelElementForParent(grammarAccess.getUnaryOperationRule());
                      	        }
                             		set(
                             			current, 
                             			"expression",
                              		lv_expression_2_0, 
                              		"Atomic");
                      	        afterParserOrEnumRuleCall();
                      	    
                    }

                    }


                    }


                    }


                    }
                    break;
                case 2 :
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:574:6: ( () ( ( ( '!' | 'not' ) )=> (otherlv_4= '!' | otherlv_5= 'not' ) ) ( (lv_expression_6_0= ruleAtomic ) ) )
                    {
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:574:6: ( () ( ( ( '!' | 'not' ) )=> (otherlv_4= '!' | otherlv_5= 'not' ) ) ( (lv_expression_6_0= ruleAtomic ) ) )
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:574:7: () ( ( ( '!' | 'not' ) )=> (otherlv_4= '!' | otherlv_5= 'not' ) ) ( (lv_expression_6_0= ruleAtomic ) )
                    {
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:574:7: ()
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:575:5: 
                    {
                    // Builds nothing while backtracking.
                    if ( state.backtracking==0 ) {

                              // Creates the not element before its keyword is consumed, in the
                              // same order as the minus case.
                              current = forceCreateModelElement(
                                  grammarAccess.getUnaryOperationAccess().getNotAction_1_0(),
                                  current);
                          
                    }

                    }

                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:580:2: ( ( ( '!' | 'not' ) )=> (otherlv_4= '!' | otherlv_5= 'not' ) )
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:580:3: ( ( '!' | 'not' ) )=> (otherlv_4= '!' | otherlv_5= 'not' )
                    {
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:583:5: (otherlv_4= '!' | otherlv_5= 'not' )
                    int alt13=2;
                    // One token decides which keyword to match: 26 is '!' and 27 is 'not'; no
                    // speculative parse is started here.
                    int LA13_0 = input.LA(1);

                    // The outer decision already ensured LA(1) is 26 or 27, so one of the two
                    // branches applies.
                    if ( (LA13_0==26) ) {
                        alt13=1;
                    }
                    else if ( (LA13_0==27) ) {
                        alt13=2;
                    }
                    else {
                        if (state.backtracking>0) {state.failed=true; return current;}
                        NoViableAltException nvae =
                            new NoViableAltException("", 13, 0, input);

                        throw nvae;
                    }
                    switch (alt13) {
                        case 1 :
                            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:583:7: otherlv_4= '!'
                            {
                            // '!' and 'not' build the same not element; only the recorded leaf
                            // keyword differs.
                            otherlv_4=(Token)match(input,26,FOLLOW_26_in_ruleUnaryOperation1378); if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                                  	newLeafNode(otherlv_4, grammarAccess.getUnaryOperationAccess().getExclamationMarkKeyword_1_1_0_0());
                                  
                            }

                            }
                            break;
                        case 2 :
                            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:588:7: otherlv_5= 'not'
                            {
                            // Consumes the word form 'not', type 27.
                            otherlv_5=(Token)match(input,27,FOLLOW_27_in_ruleUnaryOperation1396); if (state.failed) return current;
                            if ( state.backtracking==0 ) {

                                  	newLeafNode(otherlv_5, grammarAccess.getUnaryOperationAccess().getNotKeyword_1_1_0_1());
                                  
                            }

                            }
                            break;

                    }


                    }

                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:592:3: ( (lv_expression_6_0= ruleAtomic ) )
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:593:1: (lv_expression_6_0= ruleAtomic )
                    {
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:593:1: (lv_expression_6_0= ruleAtomic )
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:594:3: lv_expression_6_0= ruleAtomic
                    {
                    if ( state.backtracking==0 ) {
                       
                      	        newCompositeNode(grammarAccess.getUnaryOperationAccess().getExpressionAtomicParserRuleCall_1_2_0()); 
                      	    
                    }
                    pushFollow(FOLLOW_ruleAtomic_in_ruleUnaryOperation1419);
                    // The negation's operand is one Atomic, so '!a && b' is (!a) && b and 'not a
                    // == b' is (not a) == b.
                    lv_expression_6_0=ruleAtomic();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                      	        // Attaches the Atomic to the not element's 'expression' feature,
                      	        // creating an element of the rule's type only if current is null.
                      	        if (current==null) {
                      	            current = createModelElementForParent(grammarAccess.getUnaryOperationRule());
                      	        }
                             		set(
                             			current, 
                             			"expression",
                              		lv_expression_6_0, 
                              		"Atomic");
                      	        afterParserOrEnumRuleCall();
                      	    
                    }

                    }


                    }


                    }


                    }
                    break;
                case 3 :
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:612:5: this_Atomic_7= ruleAtomic
                    {
                    // Plain operand with no prefix: no element is created at this level.
                    if ( state.backtracking==0 ) {
                       
                              // Opens a composite node for the Atomic call; its result is passed
                              // up unchanged.
                              newCompositeNode(grammarAccess.getUnaryOperationAccess().getAtomicParserRuleCall_2()); 
                          
                    }
                    pushFollow(FOLLOW_ruleAtomic_in_ruleUnaryOperation1448);
                    this_Atomic_7=ruleAtomic();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {
                       
                              // No wrapper: for the input '42' the NumberLiteral from ruleAtomic
                              // is returned as the UnaryOperation result.
                              current = this_Atomic_7; 
                              afterParserOrEnumRuleCall();
                          
                    }

                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                // Recovery keeps the unary element created before the error, which may then lack
                // its 'expression'.
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the unary element, the Atomic's object itself, or a null or partial result after
        // an error.
        return current;
    }
    // $ANTLR end "ruleUnaryOperation"


    // $ANTLR start "entryRuleAtomic"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:628:1: entryRuleAtomic returns [EObject current=null] : iv_ruleAtomic= ruleAtomic EOF ;
    public final EObject entryRuleAtomic() throws RecognitionException {
        // Parses Atomic alone, then requires end of input.
        EObject current = null;

        EObject iv_ruleAtomic = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:629:2: (iv_ruleAtomic= ruleAtomic EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:630:2: iv_ruleAtomic= ruleAtomic EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getAtomicRule()); 
            }
            pushFollow(FOLLOW_ruleAtomic_in_entryRuleAtomic1483);
            // Runs the rule with its own follow set, popped right after the call.
            iv_ruleAtomic=ruleAtomic();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleAtomic; 
            }
            // Accepts '(a + b)', 'true' or a single name, but plain 'a + b' fails at '+' during
            // the EOF check.
            match(input,EOF,FOLLOW_EOF_in_entryRuleAtomic1493); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleAtomic"


    // $ANTLR start "ruleAtomic"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:637:1: ruleAtomic returns [EObject current=null] : (this_ParenthesizedExpression_0= ruleParenthesizedExpression | this_Literal_1= ruleLiteral | this_Variable_2= ruleVariable ) ;
    public final EObject ruleAtomic() throws RecognitionException {
        // Dispatches on one token to a parenthesized expression, a literal or a variable, and
        // returns the chosen rule's object directly, adding no element of its own.
        EObject current = null;

        EObject this_ParenthesizedExpression_0 = null;

        EObject this_Literal_1 = null;

        EObject this_Variable_2 = null;


         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:640:28: ( (this_ParenthesizedExpression_0= ruleParenthesizedExpression | this_Literal_1= ruleLiteral | this_Variable_2= ruleVariable ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:641:1: (this_ParenthesizedExpression_0= ruleParenthesizedExpression | this_Literal_1= ruleLiteral | this_Variable_2= ruleVariable )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:641:1: (this_ParenthesizedExpression_0= ruleParenthesizedExpression | this_Literal_1= ruleLiteral | this_Variable_2= ruleVariable )
            int alt15=3;
            // The three start sets do not overlap: '(' goes one way, literal tokens another,
            // identifiers a third, so one lookahead token is always enough.
            switch ( input.LA(1) ) {
            // Type 28, '(', selects the parenthesized form.
            case 28:
                {
                alt15=1;
                }
                break;
            // INT, STRING, 'false' (30) and 'true' (31) all go to ruleLiteral, which splits them
            // further.
            case RULE_INT:
            case RULE_STRING:
            case 30:
            case 31:
                {
                alt15=2;
                }
                break;
            // An identifier selects ruleVariable.
            case RULE_ID:
                {
                alt15=3;
                }
                break;
            default:
                // Reached after a unary prefix is followed by something that cannot start an
                // Atomic, as in '- -a' or 'not )', or when entryRuleAtomic gets such a token
                // first.
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 15, 0, input);

                throw nvae;
            }

            // Each case only opens a composite, calls its rule and passes the result up.
            switch (alt15) {
                case 1 :
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:642:5: this_ParenthesizedExpression_0= ruleParenthesizedExpression
                    {
                    if ( state.backtracking==0 ) {
                       
                              newCompositeNode(grammarAccess.getAtomicAccess().getParenthesizedExpressionParserRuleCall_0()); 
                          
                    }
                    pushFollow(FOLLOW_ruleParenthesizedExpression_in_ruleAtomic1540);
                    // Parenthesized input restarts at the Expression level, which is how
                    // low-precedence operators can appear inside a tighter context: '(a or b) and
                    // c' groups the or first.
                    this_ParenthesizedExpression_0=ruleParenthesizedExpression();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {
                       
                              current = this_ParenthesizedExpression_0; 
                              afterParserOrEnumRuleCall();
                          
                    }

                    }
                    break;
                case 2 :
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:652:5: this_Literal_1= ruleLiteral
                    {
                    if ( state.backtracking==0 ) {
                       
                              newCompositeNode(grammarAccess.getAtomicAccess().getLiteralParserRuleCall_1()); 
                          
                    }
                    pushFollow(FOLLOW_ruleLiteral_in_ruleAtomic1567);
                    // Literals are split again by ruleLiteral, which checks the same four token
                    // types.
                    this_Literal_1=ruleLiteral();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {
                       
                              current = this_Literal_1; 
                              afterParserOrEnumRuleCall();
                          
                    }

                    }
                    break;
                case 3 :
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:662:5: this_Variable_2= ruleVariable
                    {
                    if ( state.backtracking==0 ) {
                       
                              newCompositeNode(grammarAccess.getAtomicAccess().getVariableParserRuleCall_2()); 
                          
                    }
                    pushFollow(FOLLOW_ruleVariable_in_ruleAtomic1594);
                    // An identifier becomes a Variable that carries only its name; nothing here
                    // resolves what the name refers to.
                    this_Variable_2=ruleVariable();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {
                       
                              current = this_Variable_2; 
                              afterParserOrEnumRuleCall();
                          
                    }

                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                // Recovery after an error in one of the three nested rules.
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the nested rule's object, or null when the decision failed.
        return current;
    }
    // $ANTLR end "ruleAtomic"


    // $ANTLR start "entryRuleParenthesizedExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:678:1: entryRuleParenthesizedExpression returns [EObject current=null] : iv_ruleParenthesizedExpression= ruleParenthesizedExpression EOF ;
    public final EObject entryRuleParenthesizedExpression() throws RecognitionException {
        // Parses ParenthesizedExpression alone, then requires end of input.
        EObject current = null;

        EObject iv_ruleParenthesizedExpression = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:679:2: (iv_ruleParenthesizedExpression= ruleParenthesizedExpression EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:680:2: iv_ruleParenthesizedExpression= ruleParenthesizedExpression EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getParenthesizedExpressionRule()); 
            }
            pushFollow(FOLLOW_ruleParenthesizedExpression_in_entryRuleParenthesizedExpression1629);
            // Runs the rule with its own follow set, popped right after the call.
            iv_ruleParenthesizedExpression=ruleParenthesizedExpression();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleParenthesizedExpression; 
            }
            // Unlike a call from ruleAtomic, nothing has checked for '(' before this entry runs,
            // so the opening match inside the rule may be the first to fail.
            match(input,EOF,FOLLOW_EOF_in_entryRuleParenthesizedExpression1639); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleParenthesizedExpression"


    // $ANTLR start "ruleParenthesizedExpression"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:687:1: ruleParenthesizedExpression returns [EObject current=null] : (otherlv_0= '(' this_Expression_1= ruleExpression otherlv_2= ')' ) ;
    public final EObject ruleParenthesizedExpression() throws RecognitionException {
        // Consumes '(' and ')' around a full Expression and returns the inner Expression's object
        // itself, so parentheses add only leaf nodes and no element: '(x)' yields the same
        // Variable as 'x'.
        EObject current = null;

        Token otherlv_0=null;
        Token otherlv_2=null;
        EObject this_Expression_1 = null;


         // Paired with leaveRule at the end of the try block.
         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:690:28: ( (otherlv_0= '(' this_Expression_1= ruleExpression otherlv_2= ')' ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:691:1: (otherlv_0= '(' this_Expression_1= ruleExpression otherlv_2= ')' )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:691:1: (otherlv_0= '(' this_Expression_1= ruleExpression otherlv_2= ')' )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:691:3: otherlv_0= '(' this_Expression_1= ruleExpression otherlv_2= ')'
            {
            // Matches type 28. Coming from ruleAtomic the token has already been checked; coming
            // from entryRuleParenthesizedExpression it may be absent, in which case match tries
            // recovery or throws.
            otherlv_0=(Token)match(input,28,FOLLOW_28_in_ruleParenthesizedExpression1676); if (state.failed) return current;
            if ( state.backtracking==0 ) {

                  	newLeafNode(otherlv_0, grammarAccess.getParenthesizedExpressionAccess().getLeftParenthesisKeyword_0());
                  
            }
            // Opens the composite for the inner Expression after the '(' leaf, keeping the node
            // order the same as the text order.
            if ( state.backtracking==0 ) {
               
                      newCompositeNode(grammarAccess.getParenthesizedExpressionAccess().getExpressionParserRuleCall_1()); 
                  
            }
            pushFollow(FOLLOW_ruleExpression_in_ruleParenthesizedExpression1698);
            // Re-enters the top of the precedence chain; each nesting level adds ten rule methods
            // to the Java call stack, from ruleParenthesizedExpression through ruleAtomic.
            this_Expression_1=ruleExpression();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               
                      // The inner Expression's object becomes this rule's result directly.
                      current = this_Expression_1; 
                      afterParserOrEnumRuleCall();
                  
            }
            // Requires type 29, ')'. For '(a or b' the inner Expression stops at the end of input
            // and this match fails; outside backtracking the error goes through match's recovery
            // or this method's catch block.
            otherlv_2=(Token)match(input,29,FOLLOW_29_in_ruleParenthesizedExpression1709); if (state.failed) return current;
            if ( state.backtracking==0 ) {

                  	newLeafNode(otherlv_2, grammarAccess.getParenthesizedExpressionAccess().getRightParenthesisKeyword_2());
                  
            }

            }


            }

            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                // Recovery keeps the inner Expression's result even when ')' is missing.
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the inner Expression's object, or null if the inner parse produced nothing.
        return current;
    }
    // $ANTLR end "ruleParenthesizedExpression"


    // $ANTLR start "entryRuleLiteral"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:716:1: entryRuleLiteral returns [EObject current=null] : iv_ruleLiteral= ruleLiteral EOF ;
    public final EObject entryRuleLiteral() throws RecognitionException {
        // Parses Literal alone, then requires end of input.
        EObject current = null;

        EObject iv_ruleLiteral = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:717:2: (iv_ruleLiteral= ruleLiteral EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:718:2: iv_ruleLiteral= ruleLiteral EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getLiteralRule()); 
            }
            pushFollow(FOLLOW_ruleLiteral_in_entryRuleLiteral1745);
            // Runs the rule with its own follow set, popped right after the call.
            iv_ruleLiteral=ruleLiteral();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleLiteral; 
            }
            // Accepts a single literal such as '42'; an identifier fails already in ruleLiteral's
            // decision.
            match(input,EOF,FOLLOW_EOF_in_entryRuleLiteral1755); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleLiteral"


    // $ANTLR start "ruleLiteral"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:725:1: ruleLiteral returns [EObject current=null] : (this_BooleanLiteral_0= ruleBooleanLiteral | this_NumberLiteral_1= ruleNumberLiteral | this_StringLiteral_2= ruleStringLiteral ) ;
    public final EObject ruleLiteral() throws RecognitionException {
        // Routes a literal token to its typed rule and returns that rule's object unchanged.
        EObject current = null;

        EObject this_BooleanLiteral_0 = null;

        EObject this_NumberLiteral_1 = null;

        EObject this_StringLiteral_2 = null;


         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:728:28: ( (this_BooleanLiteral_0= ruleBooleanLiteral | this_NumberLiteral_1= ruleNumberLiteral | this_StringLiteral_2= ruleStringLiteral ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:729:1: (this_BooleanLiteral_0= ruleBooleanLiteral | this_NumberLiteral_1= ruleNumberLiteral | this_StringLiteral_2= ruleStringLiteral )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:729:1: (this_BooleanLiteral_0= ruleBooleanLiteral | this_NumberLiteral_1= ruleNumberLiteral | this_StringLiteral_2= ruleStringLiteral )
            int alt16=3;
            // 'false' (30) and 'true' (31) share the boolean branch; RULE_INT and RULE_STRING each
            // have their own.
            switch ( input.LA(1) ) {
            case 30:
            case 31:
                {
                alt16=1;
                }
                break;
            case RULE_INT:
                {
                alt16=2;
                }
                break;
            case RULE_STRING:
                {
                alt16=3;
                }
                break;
            default:
                // Reached only when this rule is entered through entryRuleLiteral, since
                // ruleAtomic calls it only after seeing one of these four token types.
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 16, 0, input);

                throw nvae;
            }

            switch (alt16) {
                case 1 :
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:730:5: this_BooleanLiteral_0= ruleBooleanLiteral
                    {
                    if ( state.backtracking==0 ) {
                       
                              newCompositeNode(grammarAccess.getLiteralAccess().getBooleanLiteralParserRuleCall_0()); 
                          
                    }
                    pushFollow(FOLLOW_ruleBooleanLiteral_in_ruleLiteral1802);
                    // Boolean branch: ruleBooleanLiteral itself decides between true and false.
                    this_BooleanLiteral_0=ruleBooleanLiteral();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {
                       
                              current = this_BooleanLiteral_0; 
                              afterParserOrEnumRuleCall();
                          
                    }

                    }
                    break;
                case 2 :
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:740:5: this_NumberLiteral_1= ruleNumberLiteral
                    {
                    if ( state.backtracking==0 ) {
                       
                              newCompositeNode(grammarAccess.getLiteralAccess().getNumberLiteralParserRuleCall_1()); 
                          
                    }
                    pushFollow(FOLLOW_ruleNumberLiteral_in_ruleLiteral1829);
                    // Number branch: an INT token becomes a NumberLiteral.
                    this_NumberLiteral_1=ruleNumberLiteral();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {
                       
                              current = this_NumberLiteral_1; 
                              afterParserOrEnumRuleCall();
                          
                    }

                    }
                    break;
                case 3 :
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:750:5: this_StringLiteral_2= ruleStringLiteral
                    {
                    if ( state.backtracking==0 ) {
                       
                              newCompositeNode(grammarAccess.getLiteralAccess().getStringLiteralParserRuleCall_2()); 
                          
                    }
                    pushFollow(FOLLOW_ruleStringLiteral_in_ruleLiteral1856);
                    // String branch: a STRING token becomes a StringLiteral.
                    this_StringLiteral_2=ruleStringLiteral();

                    state._fsp--;
                    if (state.failed) return current;
                    if ( state.backtracking==0 ) {
                       
                              current = this_StringLiteral_2; 
                              afterParserOrEnumRuleCall();
                          
                    }

                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the literal's element, or null when the decision failed.
        return current;
    }
    // $ANTLR end "ruleLiteral"


    // $ANTLR start "entryRuleBooleanLiteral"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:766:1: entryRuleBooleanLiteral returns [EObject current=null] : iv_ruleBooleanLiteral= ruleBooleanLiteral EOF ;
    public final EObject entryRuleBooleanLiteral() throws RecognitionException {
        // Parses BooleanLiteral alone, then requires end of input.
        EObject current = null;

        EObject iv_ruleBooleanLiteral = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:767:2: (iv_ruleBooleanLiteral= ruleBooleanLiteral EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:768:2: iv_ruleBooleanLiteral= ruleBooleanLiteral EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getBooleanLiteralRule()); 
            }
            pushFollow(FOLLOW_ruleBooleanLiteral_in_entryRuleBooleanLiteral1891);
            // Runs the rule with its own follow set, popped right after the call.
            iv_ruleBooleanLiteral=ruleBooleanLiteral();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleBooleanLiteral; 
            }
            // Accepts only a single 'true' or 'false' token.
            match(input,EOF,FOLLOW_EOF_in_entryRuleBooleanLiteral1901); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleBooleanLiteral"


    // $ANTLR start "ruleBooleanLiteral"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:775:1: ruleBooleanLiteral returns [EObject current=null] : ( () (otherlv_1= 'false' | ( (lv_isTrue_2_0= 'true' ) ) ) ) ;
    public final EObject ruleBooleanLiteral() throws RecognitionException {
        // Creates a BooleanLiteral element first for either keyword, then sets its isTrue feature
        // only for 'true'; for 'false' the feature keeps its default value.
        EObject current = null;

        Token otherlv_1=null;
        // Kept so the 'true' token can be recorded as a leaf and as the source of the feature
        // value.
        Token lv_isTrue_2_0=null;

         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:778:28: ( ( () (otherlv_1= 'false' | ( (lv_isTrue_2_0= 'true' ) ) ) ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:779:1: ( () (otherlv_1= 'false' | ( (lv_isTrue_2_0= 'true' ) ) ) )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:779:1: ( () (otherlv_1= 'false' | ( (lv_isTrue_2_0= 'true' ) ) ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:779:2: () (otherlv_1= 'false' | ( (lv_isTrue_2_0= 'true' ) ) )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:779:2: ()
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:780:5: 
            {
            // Builds nothing while backtracking.
            if ( state.backtracking==0 ) {

                      // The action runs before either keyword, which is what gives 'false' an
                      // element at all: that branch assigns no feature, so without this step
                      // 'false' would produce null.
                      current = forceCreateModelElement(
                          grammarAccess.getBooleanLiteralAccess().getBooleanLiteralAction_0(),
                          current);
                  
            }

            }

            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:785:2: (otherlv_1= 'false' | ( (lv_isTrue_2_0= 'true' ) ) )
            int alt17=2;
            // One token decides between the two keywords.
            int LA17_0 = input.LA(1);

            // 30 selects 'false' and 31 selects 'true'; any other type has no viable alternative.
            if ( (LA17_0==30) ) {
                alt17=1;
            }
            else if ( (LA17_0==31) ) {
                alt17=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return current;}
                NoViableAltException nvae =
                    new NoViableAltException("", 17, 0, input);

                throw nvae;
            }
            switch (alt17) {
                case 1 :
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:785:4: otherlv_1= 'false'
                    {
                    // 'false' is only recorded as a leaf node; no feature changes.
                    otherlv_1=(Token)match(input,30,FOLLOW_30_in_ruleBooleanLiteral1948); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                          	// Records the 'false' keyword leaf under the BooleanLiteral composite.
                          	newLeafNode(otherlv_1, grammarAccess.getBooleanLiteralAccess().getFalseKeyword_1_0());
                          
                    }

                    }
                    break;
                case 2 :
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:790:6: ( (lv_isTrue_2_0= 'true' ) )
                    {
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:790:6: ( (lv_isTrue_2_0= 'true' ) )
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:791:1: (lv_isTrue_2_0= 'true' )
                    {
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:791:1: (lv_isTrue_2_0= 'true' )
                    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:792:3: lv_isTrue_2_0= 'true'
                    {
                    // 'true' is consumed and kept so it can be recorded and used as the feature
                    // source.
                    lv_isTrue_2_0=(Token)match(input,31,FOLLOW_31_in_ruleBooleanLiteral1972); if (state.failed) return current;
                    if ( state.backtracking==0 ) {

                              // Records the 'true' keyword leaf before the feature is set.
                              newLeafNode(lv_isTrue_2_0, grammarAccess.getBooleanLiteralAccess().getIsTrueTrueKeyword_1_1_0());
                          
                    }
                    // Runs after the leaf is recorded, so the feature assignment can refer to the
                    // last consumed token.
                    if ( state.backtracking==0 ) {

                      	        // Creates an element of the BooleanLiteral rule's type only if
                      	        // none exists yet.
                      	        if (current==null) {
                      	            current = createModelElement(grammarAccess.getBooleanLiteralRule());
                      	        }
                             		// Stores the Java constant true in isTrue, not the token text;
                             		// 'true' is passed as the source name.
                             		setWithLastConsumed(current, "isTrue", true, "true");
                      	    
                    }

                    }


                    }


                    }
                    break;

            }


            }


            }

            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the BooleanLiteral element, with isTrue set only when the input was 'true'.
        return current;
    }
    // $ANTLR end "ruleBooleanLiteral"


    // $ANTLR start "entryRuleNumberLiteral"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:813:1: entryRuleNumberLiteral returns [EObject current=null] : iv_ruleNumberLiteral= ruleNumberLiteral EOF ;
    public final EObject entryRuleNumberLiteral() throws RecognitionException {
        // Parses NumberLiteral alone, then requires end of input.
        EObject current = null;

        EObject iv_ruleNumberLiteral = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:814:2: (iv_ruleNumberLiteral= ruleNumberLiteral EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:815:2: iv_ruleNumberLiteral= ruleNumberLiteral EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getNumberLiteralRule()); 
            }
            pushFollow(FOLLOW_ruleNumberLiteral_in_entryRuleNumberLiteral2022);
            // Runs the rule with its own follow set, popped right after the call.
            iv_ruleNumberLiteral=ruleNumberLiteral();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleNumberLiteral; 
            }
            // Accepts one integer token; '-1' fails here because '-' is not an INT.
            match(input,EOF,FOLLOW_EOF_in_entryRuleNumberLiteral2032); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleNumberLiteral"


    // $ANTLR start "ruleNumberLiteral"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:822:1: ruleNumberLiteral returns [EObject current=null] : ( () ( (lv_value_1_0= RULE_INT ) ) ) ;
    public final EObject ruleNumberLiteral() throws RecognitionException {
        // Builds a NumberLiteral from exactly one INT token. A leading '-' is parsed by
        // ruleUnaryOperation, so '-5' becomes a unary minus around the literal 5.
        EObject current = null;

        Token lv_value_1_0=null;

         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:825:28: ( ( () ( (lv_value_1_0= RULE_INT ) ) ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:826:1: ( () ( (lv_value_1_0= RULE_INT ) ) )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:826:1: ( () ( (lv_value_1_0= RULE_INT ) ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:826:2: () ( (lv_value_1_0= RULE_INT ) )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:826:2: ()
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:827:5: 
            {
            if ( state.backtracking==0 ) {

                      // The element is created before the token is matched, so a missing INT still
                      // leaves an empty NumberLiteral as the result.
                      current = forceCreateModelElement(
                          grammarAccess.getNumberLiteralAccess().getNumberLiteralAction_0(),
                          current);
                  
            }

            }

            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:832:2: ( (lv_value_1_0= RULE_INT ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:833:1: (lv_value_1_0= RULE_INT )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:833:1: (lv_value_1_0= RULE_INT )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:834:3: lv_value_1_0= RULE_INT
            {
            // Consumes the INT token; its text is converted only in the assignment below.
            lv_value_1_0=(Token)match(input,RULE_INT,FOLLOW_RULE_INT_in_ruleNumberLiteral2083); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			// Records the INT token as a leaf tied to the value's terminal rule call.
              			newLeafNode(lv_value_1_0, grammarAccess.getNumberLiteralAccess().getValueINTTerminalRuleCall_1_0()); 
              		
            }
            // Runs after the leaf is recorded, so setWithLastConsumed can refer to that token.
            if ( state.backtracking==0 ) {

              	        // Creates an element of the NumberLiteral rule's type only if the action
              	        // above did not.
              	        if (current==null) {
              	            current = createModelElement(grammarAccess.getNumberLiteralRule());
              	        }
                     		// Stores the token in 'value'; the INT rule name selects how its text
                     		// is converted, which happens outside this class.
                     		setWithLastConsumed(
                     			current, 
                     			"value",
                      		lv_value_1_0, 
                      		"INT");
              	    
            }

            }


            }


            }


            }

            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the NumberLiteral, possibly without a value after an error.
        return current;
    }
    // $ANTLR end "ruleNumberLiteral"


    // $ANTLR start "entryRuleStringLiteral"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:858:1: entryRuleStringLiteral returns [EObject current=null] : iv_ruleStringLiteral= ruleStringLiteral EOF ;
    public final EObject entryRuleStringLiteral() throws RecognitionException {
        // Parses StringLiteral alone, then requires end of input.
        EObject current = null;

        EObject iv_ruleStringLiteral = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:859:2: (iv_ruleStringLiteral= ruleStringLiteral EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:860:2: iv_ruleStringLiteral= ruleStringLiteral EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getStringLiteralRule()); 
            }
            pushFollow(FOLLOW_ruleStringLiteral_in_entryRuleStringLiteral2124);
            // Runs the rule with its own follow set, popped right after the call.
            iv_ruleStringLiteral=ruleStringLiteral();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleStringLiteral; 
            }
            // Accepts one string token and nothing after it.
            match(input,EOF,FOLLOW_EOF_in_entryRuleStringLiteral2134); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleStringLiteral"


    // $ANTLR start "ruleStringLiteral"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:867:1: ruleStringLiteral returns [EObject current=null] : ( () ( (lv_value_1_0= RULE_STRING ) ) ) ;
    public final EObject ruleStringLiteral() throws RecognitionException {
        // Same shape as ruleNumberLiteral, for one STRING token stored in 'value'.
        EObject current = null;

        Token lv_value_1_0=null;

         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:870:28: ( ( () ( (lv_value_1_0= RULE_STRING ) ) ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:871:1: ( () ( (lv_value_1_0= RULE_STRING ) ) )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:871:1: ( () ( (lv_value_1_0= RULE_STRING ) ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:871:2: () ( (lv_value_1_0= RULE_STRING ) )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:871:2: ()
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:872:5: 
            {
            if ( state.backtracking==0 ) {

                      // Creates the StringLiteral element ahead of the token, so an error on the
                      // token still returns an element without a value.
                      current = forceCreateModelElement(
                          grammarAccess.getStringLiteralAccess().getStringLiteralAction_0(),
                          current);
                  
            }

            }

            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:877:2: ( (lv_value_1_0= RULE_STRING ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:878:1: (lv_value_1_0= RULE_STRING )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:878:1: (lv_value_1_0= RULE_STRING )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:879:3: lv_value_1_0= RULE_STRING
            {
            // Consumes the STRING token, type 5, and keeps it for the leaf and the value.
            lv_value_1_0=(Token)match(input,RULE_STRING,FOLLOW_RULE_STRING_in_ruleStringLiteral2185); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			newLeafNode(lv_value_1_0, grammarAccess.getStringLiteralAccess().getValueSTRINGTerminalRuleCall_1_0()); 
              		
            }
            if ( state.backtracking==0 ) {

              	        // Creates an element of the StringLiteral rule's type only if the action
              	        // above did not.
              	        if (current==null) {
              	            current = createModelElement(grammarAccess.getStringLiteralRule());
              	        }
                     		// The STRING rule name decides how the raw token text becomes the
                     		// stored value.
                     		setWithLastConsumed(
                     			current, 
                     			"value",
                      		lv_value_1_0, 
                      		"STRING");
              	    
            }

            }


            }


            }


            }

            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleStringLiteral"


    // $ANTLR start "entryRuleVariable"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:903:1: entryRuleVariable returns [EObject current=null] : iv_ruleVariable= ruleVariable EOF ;
    public final EObject entryRuleVariable() throws RecognitionException {
        // Parses Variable alone, then requires end of input.
        EObject current = null;

        EObject iv_ruleVariable = null;


        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:904:2: (iv_ruleVariable= ruleVariable EOF )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:905:2: iv_ruleVariable= ruleVariable EOF
            {
            if ( state.backtracking==0 ) {
               newCompositeNode(grammarAccess.getVariableRule()); 
            }
            pushFollow(FOLLOW_ruleVariable_in_entryRuleVariable2226);
            // Runs the rule with its own follow set, popped right after the call.
            iv_ruleVariable=ruleVariable();

            state._fsp--;
            if (state.failed) return current;
            if ( state.backtracking==0 ) {
               current =iv_ruleVariable; 
            }
            // Accepts a single identifier and nothing after it.
            match(input,EOF,FOLLOW_EOF_in_entryRuleVariable2236); if (state.failed) return current;

            }

        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleVariable"


    // $ANTLR start "ruleVariable"
    // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:912:1: ruleVariable returns [EObject current=null] : ( () ( (lv_name_1_0= RULE_ID ) ) ) ;
    public final EObject ruleVariable() throws RecognitionException {
        // Builds a Variable holding the identifier's text as its name; no lookup of what the name
        // refers to happens here.
        EObject current = null;

        Token lv_name_1_0=null;

         enterRule(); 
            
        try {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:915:28: ( ( () ( (lv_name_1_0= RULE_ID ) ) ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:916:1: ( () ( (lv_name_1_0= RULE_ID ) ) )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:916:1: ( () ( (lv_name_1_0= RULE_ID ) ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:916:2: () ( (lv_name_1_0= RULE_ID ) )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:916:2: ()
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:917:5: 
            {
            if ( state.backtracking==0 ) {

                      // Element first, then the name, as in the literal rules.
                      current = forceCreateModelElement(
                          grammarAccess.getVariableAccess().getVariableAction_0(),
                          current);
                  
            }

            }

            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:922:2: ( (lv_name_1_0= RULE_ID ) )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:923:1: (lv_name_1_0= RULE_ID )
            {
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:923:1: (lv_name_1_0= RULE_ID )
            // /tmp/elgen/proj/src-gen/ixravio/troynet/el/parser/antlr/internal/InternalEL.g:924:3: lv_name_1_0= RULE_ID
            {
            // Matches RULE_ID, type 6. Tokens typed as keywords, such as 'and' or 'true', carry
            // types 11 to 31, so this match rejects them as names.
            lv_name_1_0=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_ruleVariable2287); if (state.failed) return current;
            if ( state.backtracking==0 ) {

              			// Records the identifier leaf tied to the name's terminal rule call.
              			newLeafNode(lv_name_1_0, grammarAccess.getVariableAccess().getNameIDTerminalRuleCall_1_0()); 
              		
            }
            if ( state.backtracking==0 ) {

              	        // Creates an element of the Variable rule's type only if the action above
              	        // did not.
              	        if (current==null) {
              	            current = createModelElement(grammarAccess.getVariableRule());
              	        }
                     		// Assigns the last consumed ID token to 'name', with the ID rule name
                     		// selecting its conversion.
                     		setWithLastConsumed(
                     			current, 
                     			"name",
                      		lv_name_1_0, 
                      		"ID");
              	    
            }

            }


            }


            }


            }

            if ( state.backtracking==0 ) {
               leaveRule(); 
            }
        }
         
            catch (RecognitionException re) { 
                recover(input,re); 
                appendSkippedTokens();
            } 
        finally {
        }
        // Returns the Variable, possibly without a name after an error.
        return current;
    }
    // $ANTLR end "ruleVariable"

    // Delegated rules


 

    public static final BitSet FOLLOW_ruleExpression_in_entryRuleExpression75 = new BitSet(new long[]{0x0000000000000000L});
    /**
     * Each entryRule method uses two constants, one for its rule call and one for its EOF match;
     * across all entry rules the rule-call constants share one mask and the EOF constants share
     * another.
     */
    public static final BitSet FOLLOW_EOF_in_entryRuleExpression85 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * Follow set for the single call inside ruleExpression, used by recovery while
     * ruleOrExpression runs.
     */
    public static final BitSet FOLLOW_ruleOrExpression_in_ruleExpression131 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleOrExpression_in_entryRuleOrExpression165 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleOrExpression175 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * Both follow sets for AndExpression operands in ruleOrExpression hold the same mask, since
     * the same tokens may come after either operand; every other binary level likewise shares one
     * mask between its first and its right operand.
     */
    public static final BitSet FOLLOW_ruleAndExpression_in_ruleOrExpression222 = new BitSet(new long[]{0x0000000000001802L});
    /**
     * Every follow set used after an operator keyword, a unary prefix or '(' carries this same
     * mask, because each of those must be followed by the start of an operand.
     */
    public static final BitSet FOLLOW_11_in_ruleOrExpression245 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_12_in_ruleOrExpression263 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_ruleAndExpression_in_ruleOrExpression286 = new BitSet(new long[]{0x0000000000001802L});
    public static final BitSet FOLLOW_ruleAndExpression_in_entryRuleAndExpression324 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleAndExpression334 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * Shared by both EqualityExpression calls in ruleAndExpression, one mask for the first and the
     * right operand.
     */
    public static final BitSet FOLLOW_ruleEqualityExpression_in_ruleAndExpression381 = new BitSet(new long[]{0x0000000000006002L});
    public static final BitSet FOLLOW_13_in_ruleAndExpression404 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_14_in_ruleAndExpression422 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_ruleEqualityExpression_in_ruleAndExpression445 = new BitSet(new long[]{0x0000000000006002L});
    public static final BitSet FOLLOW_ruleEqualityExpression_in_entryRuleEqualityExpression483 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleEqualityExpression493 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleRelationalExpression_in_ruleEqualityExpression540 = new BitSet(new long[]{0x0000000000018002L});
    public static final BitSet FOLLOW_15_in_ruleEqualityExpression563 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_16_in_ruleEqualityExpression592 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_ruleRelationalExpression_in_ruleEqualityExpression615 = new BitSet(new long[]{0x0000000000018002L});
    public static final BitSet FOLLOW_ruleRelationalExpression_in_entryRuleRelationalExpression653 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleRelationalExpression663 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * Shared by both AdditiveExpression calls in ruleRelationalExpression.
     */
    public static final BitSet FOLLOW_ruleAdditiveExpression_in_ruleRelationalExpression710 = new BitSet(new long[]{0x00000000001E0002L});
    public static final BitSet FOLLOW_17_in_ruleRelationalExpression733 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_18_in_ruleRelationalExpression762 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_19_in_ruleRelationalExpression791 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_20_in_ruleRelationalExpression820 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_ruleAdditiveExpression_in_ruleRelationalExpression843 = new BitSet(new long[]{0x00000000001E0002L});
    public static final BitSet FOLLOW_ruleAdditiveExpression_in_entryRuleAdditiveExpression881 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleAdditiveExpression891 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleMultiplicativeExpression_in_ruleAdditiveExpression938 = new BitSet(new long[]{0x0000000000600002L});
    public static final BitSet FOLLOW_21_in_ruleAdditiveExpression961 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_22_in_ruleAdditiveExpression990 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_ruleMultiplicativeExpression_in_ruleAdditiveExpression1013 = new BitSet(new long[]{0x0000000000600002L});
    public static final BitSet FOLLOW_ruleMultiplicativeExpression_in_entryRuleMultiplicativeExpression1051 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleMultiplicativeExpression1061 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * Shared by both UnaryOperation calls in ruleMultiplicativeExpression.
     */
    public static final BitSet FOLLOW_ruleUnaryOperation_in_ruleMultiplicativeExpression1108 = new BitSet(new long[]{0x0000000003800002L});
    public static final BitSet FOLLOW_23_in_ruleMultiplicativeExpression1131 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_24_in_ruleMultiplicativeExpression1160 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_25_in_ruleMultiplicativeExpression1189 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_ruleUnaryOperation_in_ruleMultiplicativeExpression1212 = new BitSet(new long[]{0x0000000003800002L});
    public static final BitSet FOLLOW_ruleUnaryOperation_in_entryRuleUnaryOperation1250 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleUnaryOperation1260 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_22_in_ruleUnaryOperation1307 = new BitSet(new long[]{0x00000000DC400070L});
    /**
     * The three ruleAtomic calls inside ruleUnaryOperation use identical masks.
     */
    public static final BitSet FOLLOW_ruleAtomic_in_ruleUnaryOperation1328 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_26_in_ruleUnaryOperation1378 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_27_in_ruleUnaryOperation1396 = new BitSet(new long[]{0x00000000DC400070L});
    public static final BitSet FOLLOW_ruleAtomic_in_ruleUnaryOperation1419 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleAtomic_in_ruleUnaryOperation1448 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleAtomic_in_entryRuleAtomic1483 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleAtomic1493 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleParenthesizedExpression_in_ruleAtomic1540 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleLiteral_in_ruleAtomic1567 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleVariable_in_ruleAtomic1594 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleParenthesizedExpression_in_entryRuleParenthesizedExpression1629 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleParenthesizedExpression1639 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_28_in_ruleParenthesizedExpression1676 = new BitSet(new long[]{0x00000000DC400070L});
    /**
     * Its mask differs from every other set in this table; ruleParenthesizedExpression requires
     * ')' after the inner Expression.
     */
    public static final BitSet FOLLOW_ruleExpression_in_ruleParenthesizedExpression1698 = new BitSet(new long[]{0x0000000020000000L});
    public static final BitSet FOLLOW_29_in_ruleParenthesizedExpression1709 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleLiteral_in_entryRuleLiteral1745 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleLiteral1755 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleBooleanLiteral_in_ruleLiteral1802 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleNumberLiteral_in_ruleLiteral1829 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleStringLiteral_in_ruleLiteral1856 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleBooleanLiteral_in_entryRuleBooleanLiteral1891 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleBooleanLiteral1901 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * The two boolean keyword matches use one identical mask.
     */
    public static final BitSet FOLLOW_30_in_ruleBooleanLiteral1948 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_31_in_ruleBooleanLiteral1972 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleNumberLiteral_in_entryRuleNumberLiteral2022 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleNumberLiteral2032 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * The INT, STRING and ID matches, each the last step of its rule, share one mask with the
     * boolean keyword matches.
     */
    public static final BitSet FOLLOW_RULE_INT_in_ruleNumberLiteral2083 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleStringLiteral_in_entryRuleStringLiteral2124 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleStringLiteral2134 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_RULE_STRING_in_ruleStringLiteral2185 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleVariable_in_entryRuleVariable2226 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleVariable2236 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * Used by the match in ruleVariable; the identifier is the final token that rule consumes.
     */
    public static final BitSet FOLLOW_RULE_ID_in_ruleVariable2287 = new BitSet(new long[]{0x0000000000000002L});

}
