/*
 * Writes EL expression objects back out as grammar-ordered sequences for serialization.
 * createSequence takes an object and the grammar context it is to be written under, checks the
 * pair against the contexts allowed for its class, and calls the matching typed sequence_ method,
 * reporting an invalid-context diagnostic when nothing matches. Every typed method except
 * sequence_BooleanLiteral first reports required features that transientValues marks as transient
 * (only when an error acceptor is set), then builds a node provider and a SequenceFeeder, feeds
 * the values in grammar order and calls finish. Binary operators feed their left operand through
 * an assigned action and their right operand through a rule call. Those actions and rules reappear
 * as contexts in createSequence, which is how nested operands return here. The injected
 * grammarAccess and the inherited errorAcceptor, transientValues, diagnosticProvider and
 * genericSequencer are the only state the methods share.
 */
package ixravio.troynet.el.serializer;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.serializer.acceptor.SequenceFeeder;
import org.eclipse.xtext.serializer.sequencer.AbstractDelegatingSemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISemanticNodeProvider.INodesForEObjectProvider;
import org.eclipse.xtext.serializer.sequencer.ITransientValueService.ValueTransient;

import ixravio.troynet.el.model.And;
import ixravio.troynet.el.model.BooleanLiteral;
import ixravio.troynet.el.model.Divide;
import ixravio.troynet.el.model.Equals;
import ixravio.troynet.el.model.GreaterEqualsThan;
import ixravio.troynet.el.model.GreaterThan;
import ixravio.troynet.el.model.LessEqualsThan;
import ixravio.troynet.el.model.LessThan;
import ixravio.troynet.el.model.Minus;
import ixravio.troynet.el.model.ModelPackage;
import ixravio.troynet.el.model.Modulo;
import ixravio.troynet.el.model.Multiply;
import ixravio.troynet.el.model.Not;
import ixravio.troynet.el.model.NotEquals;
import ixravio.troynet.el.model.NumberLiteral;
import ixravio.troynet.el.model.Or;
import ixravio.troynet.el.model.Plus;
import ixravio.troynet.el.model.StringLiteral;
import ixravio.troynet.el.model.UnaryMinus;
import ixravio.troynet.el.model.Variable;
import ixravio.troynet.el.services.ELGrammarAccess;

/**
 * Semantic sequencer for the EL model. Because it extends AbstractDelegatingSemanticSequencer, the
 * errorAcceptor, transientValues, diagnosticProvider and genericSequencer fields used below come
 * from the base class, and BooleanLiteral can be handed to genericSequencer instead of a fixed
 * feeder list. The annotation turns off every compiler warning for the whole class, so warnings
 * about changes made here will not show either.
 */
@SuppressWarnings("all")
public class ELSemanticSequencer extends AbstractDelegatingSemanticSequencer {

	/**
	 * Guice injects this grammar accessor. Every context test in createSequence compares with ==
	 * against the rule and action objects it returns, so only those exact instances match; an
	 * equal but distinct rule object would fall through to the invalid-context diagnostic. The
	 * typed methods also take their feeder grammar elements from it, so the sequence is built from
	 * the same objects used to pick the method.
	 */
	@Inject
	private ELGrammarAccess grammarAccess;
	
	/**
	 * Handles every object the serializer asks this sequencer to write. The result is produced
	 * only through side effects: a typed method feeds the object's values, or a diagnostic goes to
	 * errorAcceptor. The context is the rule or assigned action the object sits under, such as
	 * ExpressionRule for a root, or OrLeftAction_1_0_0 when the object is the left operand of an
	 * Or. A matched pair returns straight after its typed method, and every other pair reaches the
	 * diagnostic at the end.
	 */
	@Override
	public void createSequence(EObject context, EObject semanticObject) {
		// Classifier IDs are only unique within one EPackage, so the package is checked by
		// identity before switching on the ID. An object from any other package skips the switch
		// and reaches the invalid-context diagnostic.
		if (semanticObject.eClass().getEPackage() == ModelPackage.eINSTANCE) {
			// Each case label is compared with the classifier ID, and its branch casts
			// semanticObject to one model class. The label must equal the ID that ModelPackage
			// gives that class, or the cast throws ClassCastException. An ID with no case label
			// leaves the switch and reaches the diagnostic below. The labels are not in numeric
			// order (4 follows 8, 10 precedes 9), and this does not change which branch runs.
			switch (semanticObject.eClass().getClassifierID()) {
			// Or. Like every binary and unary operator below, it is accepted in the same 23
			// contexts: each expression rule, Atomic, ParenthesizedExpression, UnaryOperation, and
			// each left-operand assigned action.
			case 1:
				// The clauses are evaluated in order until one is identical to context, so their
				// order changes only how many getters run. Because the list includes every
				// left-operand action, an Or can be written as the left operand of any binary
				// operator as well as under any expression rule. If a grammar change lets Or
				// appear under a new rule or action, that context needs a clause here or the
				// object gets the invalid-context diagnostic.
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// Worked case: an Or with Variables a and b as operands, written as a root
					// under ExpressionRule, matches the getExpressionRule() clause.
					// sequence_OrExpression then feeds a under OrLeftAction_1_0_0, which case 19
					// accepts, and feeds b under the AndExpression rule, which case 19 also
					// accepts.
					sequence_OrExpression(context, (Or) semanticObject); 
					// Returning here is what keeps a matched object from also reaching the
					// invalid-context diagnostic at the end of the method.
					return; 
				}
				else break;
			// And, sequenced by sequence_AndExpression.
			case 2:
				// Same 23 contexts as the Or case. An And that is the right operand of an Or
				// arrives here under getAndExpressionRule(), because sequence_OrExpression feeds
				// its right value through the AndExpression rule call. An And that is the left
				// operand of another And arrives under getAndLeftAction_1_0_0().
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// The cast is safe only while case 2 is And's classifier ID.
					sequence_AndExpression(context, (And) semanticObject); 
					return; 
				}
				else break;
			// Equals. It shares the overloaded name sequence_EqualityExpression with NotEquals
			// (case 4), and the static type of the cast decides which overload is called.
			case 3:
				// An Equals that is the right operand of an And reaches this check under
				// getEqualityExpressionRule(), the rule sequence_AndExpression feeds its right
				// value through.
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// Casting to Equals selects the Equals overload. The NotEquals overload is
					// only reached from case 4.
					sequence_EqualityExpression(context, (Equals) semanticObject); 
					return; 
				}
				else break;
			// LessThan. All four relational classes (cases 5 to 8) go to overloads of
			// sequence_RelationalExpression, chosen by the cast.
			case 5:
				// An object fed as the right operand of Equals or NotEquals arrives under
				// getRelationalExpressionRule(), because both equality methods feed their right
				// value through the RelationalExpression rule call.
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// Dispatches to the LessThan overload, which feeds the left operand through
					// LessThanLeftAction_1_0_0_0.
					sequence_RelationalExpression(context, (LessThan) semanticObject); 
					return; 
				}
				else break;
			// LessEqualsThan, with the same context list as the other relational cases.
			case 6:
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// Dispatches to the LessEqualsThan overload, which feeds the left operand
					// through LessEqualsThanLeftAction_1_0_1_0.
					sequence_RelationalExpression(context, (LessEqualsThan) semanticObject); 
					return; 
				}
				else break;
			// GreaterThan.
			case 7:
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// Dispatches to the GreaterThan overload, which feeds the left operand through
					// GreaterThanLeftAction_1_0_2_0.
					sequence_RelationalExpression(context, (GreaterThan) semanticObject); 
					return; 
				}
				else break;
			// GreaterEqualsThan.
			case 8:
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// Dispatches to the GreaterEqualsThan overload, which feeds the left operand
					// through GreaterEqualsThanLeftAction_1_0_3_0.
					sequence_RelationalExpression(context, (GreaterEqualsThan) semanticObject); 
					return; 
				}
				else break;
			// NotEquals. Its label comes after 8, but switch dispatch goes by value, so this
			// branch is still reached for ID 4.
			case 4:
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// The cast to NotEquals selects the second sequence_EqualityExpression
					// overload. Both equality overloads feed their right value through the same
					// rule call, so only the left action tells the two apart.
					sequence_EqualityExpression(context, (NotEquals) semanticObject); 
					return; 
				}
				else break;
			// Minus, dispatched to the Minus overload of sequence_AdditiveExpression.
			case 10:
				// A Minus fed as the right operand of any relational operator arrives under
				// getAdditiveExpressionRule(), since the four relational methods feed their right
				// value through the AdditiveExpression rule call.
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// The Minus overload feeds the left operand through MinusLeftAction_1_0_1_0.
					sequence_AdditiveExpression(context, (Minus) semanticObject); 
					return; 
				}
				else break;
			// Plus, dispatched to the Plus overload of sequence_AdditiveExpression.
			case 9:
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// The Plus overload feeds the left operand through PlusLeftAction_1_0_0_0, and
					// its right operand through the same rule call as Minus.
					sequence_AdditiveExpression(context, (Plus) semanticObject); 
					return; 
				}
				else break;
			// Multiply. Cases 11 to 13 go to overloads of sequence_MultiplicativeExpression.
			case 11:
				// A Multiply fed as the right operand of Plus or Minus arrives under
				// getMultiplicativeExpressionRule(), the rule both additive methods feed their
				// right value through.
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// Dispatches to the Multiply overload.
					sequence_MultiplicativeExpression(context, (Multiply) semanticObject); 
					return; 
				}
				else break;
			// Divide.
			case 12:
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// Dispatches to the Divide overload, which feeds the left operand through
					// DivideLeftAction_1_0_1_0.
					sequence_MultiplicativeExpression(context, (Divide) semanticObject); 
					return; 
				}
				else break;
			// Modulo.
			case 13:
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// Dispatches to the Modulo overload, which feeds the left operand through
					// ModuloLeftAction_1_0_2_0.
					sequence_MultiplicativeExpression(context, (Modulo) semanticObject); 
					return; 
				}
				else break;
			// UnaryMinus. Cases 14 and 15 share the overloaded name sequence_UnaryOperation.
			case 14:
				// A UnaryMinus fed as the right operand of Multiply, Divide or Modulo arrives
				// under getUnaryOperationRule(), the rule those three methods feed their right
				// value through.
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// Dispatches to the UnaryMinus overload, which feeds its single operand
					// through the grammar element ending 0_2_0.
					sequence_UnaryOperation(context, (UnaryMinus) semanticObject); 
					return; 
				}
				else break;
			// Not.
			case 15:
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// Dispatches to the Not overload, which feeds its single operand through the
					// element ending 1_2_0. That differing element is the only thing separating it
					// from UnaryMinus.
					sequence_UnaryOperation(context, (Not) semanticObject); 
					return; 
				}
				else break;
			// BooleanLiteral. Its list has 25 contexts, the common 23 plus getBooleanLiteralRule()
			// and getLiteralRule(), so a BooleanLiteral can also be written directly under those
			// two rules.
			case 16:
				// The extra clauses getBooleanLiteralRule() and getLiteralRule() sit in
				// alphabetical position among the common ones. A context missing from this list
				// still fails even though genericSequencer is what writes the object.
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getBooleanLiteralRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getLiteralRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// Unlike every other case, the object is passed on to genericSequencer instead
					// of being fed by a fixed list of values.
					sequence_BooleanLiteral(context, (BooleanLiteral) semanticObject); 
					return; 
				}
				else break;
			// NumberLiteral. Its 25 contexts are the common 23 plus getLiteralRule() and
			// getNumberLiteralRule().
			case 17:
				// A NumberLiteral fed as the operand of Not or UnaryMinus arrives under the Atomic
				// rule, and getAtomicRule() is in this list.
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getLiteralRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getNumberLiteralRule() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// Dispatches to sequence_NumberLiteral, which feeds one value through the INT
					// terminal call.
					sequence_NumberLiteral(context, (NumberLiteral) semanticObject); 
					return; 
				}
				else break;
			// StringLiteral. Its 25 contexts are the common 23 plus getLiteralRule() and
			// getStringLiteralRule().
			case 18:
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getLiteralRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getStringLiteralRule() ||
						context == grammarAccess.getUnaryOperationRule()) {
					// Dispatches to sequence_StringLiteral, which feeds one value through the
					// STRING terminal call.
					sequence_StringLiteral(context, (StringLiteral) semanticObject); 
					return; 
				}
				else break;
			// Variable. Its 24 contexts are the common 23 plus getVariableRule().
			case 19:
				// Variable sits at the leaves of most trees, so this branch is reached for
				// operands fed under any of the left actions or right-operand rules of the typed
				// methods. For example, the left a of an Or matches getOrLeftAction_1_0_0().
				if (context == grammarAccess.getAdditiveExpressionRule() ||
						context == grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0() ||
						context == grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0() ||
						context == grammarAccess.getAndExpressionRule() ||
						context == grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0() ||
						context == grammarAccess.getAtomicRule() ||
						context == grammarAccess.getEqualityExpressionRule() ||
						context == grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0() ||
						context == grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0() ||
						context == grammarAccess.getExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionRule() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0() ||
						context == grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0() ||
						context == grammarAccess.getOrExpressionRule() ||
						context == grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0() ||
						context == grammarAccess.getParenthesizedExpressionRule() ||
						context == grammarAccess.getRelationalExpressionRule() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0() ||
						context == grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0() ||
						context == grammarAccess.getUnaryOperationRule() ||
						context == grammarAccess.getVariableRule()) {
					// Dispatches to sequence_Variable, which feeds the name through the ID
					// terminal call.
					sequence_Variable(context, (Variable) semanticObject); 
					// Returning here stops a matched Variable from reaching the diagnostic below.
					return; 
				}
				else break;
			}
		}
		// Reached when the package differs, the classifier ID has no case, or no context clause
		// matched. With no error acceptor set, nothing is reported and the object produces no
		// sequence at all.
		if (errorAcceptor != null)
			errorAcceptor.accept(diagnosticProvider.createInvalidContextOrTypeDiagnostic(semanticObject, context));
	}
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns Minus
	 *     AdditiveExpression.Minus_1_0_1_0 returns Minus
	 *     AdditiveExpression.Plus_1_0_0_0 returns Minus
	 *     AndExpression returns Minus
	 *     AndExpression.And_1_0_0 returns Minus
	 *     Atomic returns Minus
	 *     EqualityExpression returns Minus
	 *     EqualityExpression.Equals_1_0_0_0 returns Minus
	 *     EqualityExpression.NotEquals_1_0_1_0 returns Minus
	 *     Expression returns Minus
	 *     MultiplicativeExpression returns Minus
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns Minus
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns Minus
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns Minus
	 *     OrExpression returns Minus
	 *     OrExpression.Or_1_0_0 returns Minus
	 *     ParenthesizedExpression returns Minus
	 *     RelationalExpression returns Minus
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns Minus
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns Minus
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns Minus
	 *     RelationalExpression.LessThan_1_0_0_0 returns Minus
	 *     UnaryOperation returns Minus
	 *
	 * Constraint:
	 *     (left=AdditiveExpression_Minus_1_0_1_0 right=MultiplicativeExpression)
	 */
	protected void sequence_AdditiveExpression(EObject context, Minus semanticObject) {
		// Both transient checks run only when an error acceptor is set. With none set,
		// transientValues is not consulted and the feeder runs directly.
		if (errorAcceptor != null) {
			// ValueTransient.YES means the transient-value service treats left as a value not to
			// be written. For this required operand that is reported as a missing feature value.
			// Reporting does not return, so feeding below still runs with whatever getLeft()
			// yields.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.MINUS__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.MINUS__LEFT));
			// The right check is independent of the left one, so a Minus with both operands
			// transient produces two diagnostics, left first.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.MINUS__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.MINUS__RIGHT));
		}
		// Supplies the parse nodes already recorded for this object, if any, so the feeder can
		// match the values it is given to existing text.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// The feeder is bound to this one object and its nodes. Each accept call below adds the
		// next value of this object's sequence.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The left operand goes through the assigned action MinusLeftAction_1_0_1_0, which
		// createSequence also lists as a context. For a chain of three operands where the left of
		// a Minus is another Minus, that inner Minus returns under this action and matches case 10
		// again.
		feeder.accept(grammarAccess.getAdditiveExpressionAccess().getMinusLeftAction_1_0_1_0(), semanticObject.getLeft());
		// The right operand is fed through the MultiplicativeExpression rule call, so it is
		// sequenced under that rule. A Plus or Minus given as right is still accepted there,
		// because cases 9 and 10 both list getMultiplicativeExpressionRule().
		feeder.accept(grammarAccess.getAdditiveExpressionAccess().getRightMultiplicativeExpressionParserRuleCall_1_1_0(), semanticObject.getRight());
		// Ends this object's sequence. Both accepts must come before it, in the left-then-right
		// order the Constraint in the Javadoc gives.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns Plus
	 *     AdditiveExpression.Minus_1_0_1_0 returns Plus
	 *     AdditiveExpression.Plus_1_0_0_0 returns Plus
	 *     AndExpression returns Plus
	 *     AndExpression.And_1_0_0 returns Plus
	 *     Atomic returns Plus
	 *     EqualityExpression returns Plus
	 *     EqualityExpression.Equals_1_0_0_0 returns Plus
	 *     EqualityExpression.NotEquals_1_0_1_0 returns Plus
	 *     Expression returns Plus
	 *     MultiplicativeExpression returns Plus
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns Plus
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns Plus
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns Plus
	 *     OrExpression returns Plus
	 *     OrExpression.Or_1_0_0 returns Plus
	 *     ParenthesizedExpression returns Plus
	 *     RelationalExpression returns Plus
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns Plus
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns Plus
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns Plus
	 *     RelationalExpression.LessThan_1_0_0_0 returns Plus
	 *     UnaryOperation returns Plus
	 *
	 * Constraint:
	 *     (left=AdditiveExpression_Plus_1_0_0_0 right=MultiplicativeExpression)
	 */
	protected void sequence_AdditiveExpression(EObject context, Plus semanticObject) {
		// The same two-step check as the Minus overload, applied to PLUS__LEFT and PLUS__RIGHT.
		if (errorAcceptor != null) {
			// A transient left only produces a diagnostic; it does not stop the method.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.PLUS__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.PLUS__LEFT));
			// Each operand is checked on its own, so one Plus can produce zero, one or two
			// diagnostics.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.PLUS__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.PLUS__RIGHT));
		}
		// Node provider for this Plus, used only by the feeder created next.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// A new feeder per object, so values from nested operands are never mixed into this
		// sequence.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// Plus and Minus feed their right operand through the same element, so this left action is
		// the only feeder step that differs between them.
		feeder.accept(grammarAccess.getAdditiveExpressionAccess().getPlusLeftAction_1_0_0_0(), semanticObject.getLeft());
		// Same MultiplicativeExpression rule call as the Minus overload. An operand that is itself
		// Multiply, Divide or Modulo matches that rule's clause in cases 11 to 13.
		feeder.accept(grammarAccess.getAdditiveExpressionAccess().getRightMultiplicativeExpressionParserRuleCall_1_1_0(), semanticObject.getRight());
		// Must follow both accepts. Any accept added later for this object would come after the
		// sequence was closed.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns And
	 *     AdditiveExpression.Minus_1_0_1_0 returns And
	 *     AdditiveExpression.Plus_1_0_0_0 returns And
	 *     AndExpression returns And
	 *     AndExpression.And_1_0_0 returns And
	 *     Atomic returns And
	 *     EqualityExpression returns And
	 *     EqualityExpression.Equals_1_0_0_0 returns And
	 *     EqualityExpression.NotEquals_1_0_1_0 returns And
	 *     Expression returns And
	 *     MultiplicativeExpression returns And
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns And
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns And
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns And
	 *     OrExpression returns And
	 *     OrExpression.Or_1_0_0 returns And
	 *     ParenthesizedExpression returns And
	 *     RelationalExpression returns And
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns And
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns And
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns And
	 *     RelationalExpression.LessThan_1_0_0_0 returns And
	 *     UnaryOperation returns And
	 *
	 * Constraint:
	 *     (left=AndExpression_And_1_0_0 right=EqualityExpression)
	 */
	protected void sequence_AndExpression(EObject context, And semanticObject) {
		// And has the same required-operand check as the other binary operators, on AND__LEFT and
		// AND__RIGHT.
		if (errorAcceptor != null) {
			// A transient left operand is reported but not skipped.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.AND__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.AND__LEFT));
			// The right-operand check runs even when the left one has already reported.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.AND__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.AND__RIGHT));
		}
		// Node provider scoped to this And.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder bound to this And and its nodes.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The left operand goes through AndLeftAction_1_0_0. A left operand that is another And
		// comes back under that action and matches case 2, which is how a chain of And nodes is
		// written.
		feeder.accept(grammarAccess.getAndExpressionAccess().getAndLeftAction_1_0_0(), semanticObject.getLeft());
		// The right operand goes through the EqualityExpression rule call, so it comes back to
		// createSequence under getEqualityExpressionRule().
		feeder.accept(grammarAccess.getAndExpressionAccess().getRightEqualityExpressionParserRuleCall_1_1_0(), semanticObject.getRight());
		// Closes the And sequence after its two values.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns BooleanLiteral
	 *     AdditiveExpression.Minus_1_0_1_0 returns BooleanLiteral
	 *     AdditiveExpression.Plus_1_0_0_0 returns BooleanLiteral
	 *     AndExpression returns BooleanLiteral
	 *     AndExpression.And_1_0_0 returns BooleanLiteral
	 *     Atomic returns BooleanLiteral
	 *     BooleanLiteral returns BooleanLiteral
	 *     EqualityExpression returns BooleanLiteral
	 *     EqualityExpression.Equals_1_0_0_0 returns BooleanLiteral
	 *     EqualityExpression.NotEquals_1_0_1_0 returns BooleanLiteral
	 *     Expression returns BooleanLiteral
	 *     Literal returns BooleanLiteral
	 *     MultiplicativeExpression returns BooleanLiteral
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns BooleanLiteral
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns BooleanLiteral
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns BooleanLiteral
	 *     OrExpression returns BooleanLiteral
	 *     OrExpression.Or_1_0_0 returns BooleanLiteral
	 *     ParenthesizedExpression returns BooleanLiteral
	 *     RelationalExpression returns BooleanLiteral
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns BooleanLiteral
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns BooleanLiteral
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns BooleanLiteral
	 *     RelationalExpression.LessThan_1_0_0_0 returns BooleanLiteral
	 *     UnaryOperation returns BooleanLiteral
	 */
	protected void sequence_BooleanLiteral(EObject context, BooleanLiteral semanticObject) {
		// No transient check or feeder here. The generic sequencer works out BooleanLiteral's
		// sequence from the grammar on its own, and the Javadoc above gives no fixed Constraint
		// for it.
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns Equals
	 *     AdditiveExpression.Minus_1_0_1_0 returns Equals
	 *     AdditiveExpression.Plus_1_0_0_0 returns Equals
	 *     AndExpression returns Equals
	 *     AndExpression.And_1_0_0 returns Equals
	 *     Atomic returns Equals
	 *     EqualityExpression returns Equals
	 *     EqualityExpression.Equals_1_0_0_0 returns Equals
	 *     EqualityExpression.NotEquals_1_0_1_0 returns Equals
	 *     Expression returns Equals
	 *     MultiplicativeExpression returns Equals
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns Equals
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns Equals
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns Equals
	 *     OrExpression returns Equals
	 *     OrExpression.Or_1_0_0 returns Equals
	 *     ParenthesizedExpression returns Equals
	 *     RelationalExpression returns Equals
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns Equals
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns Equals
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns Equals
	 *     RelationalExpression.LessThan_1_0_0_0 returns Equals
	 *     UnaryOperation returns Equals
	 *
	 * Constraint:
	 *     (left=EqualityExpression_Equals_1_0_0_0 right=RelationalExpression)
	 */
	protected void sequence_EqualityExpression(EObject context, Equals semanticObject) {
		// Equality operands get the same paired transient check, on EQUALS__LEFT and
		// EQUALS__RIGHT.
		if (errorAcceptor != null) {
			// A diagnostic for a missing left operand does not prevent the feed below.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.EQUALS__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.EQUALS__LEFT));
			// The right check runs whatever the left check reported.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.EQUALS__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.EQUALS__RIGHT));
		}
		// Node provider for this Equals object.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this Equals only.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The left operand goes through EqualsLeftAction_1_0_0_0. This action is what marks the
		// output as Equals rather than NotEquals, since both send their right operand through the
		// same rule call.
		feeder.accept(grammarAccess.getEqualityExpressionAccess().getEqualsLeftAction_1_0_0_0(), semanticObject.getLeft());
		// The right operand is sequenced under the RelationalExpression rule, which cases 5 to 8
		// accept for any of the four relational classes.
		feeder.accept(grammarAccess.getEqualityExpressionAccess().getRightRelationalExpressionParserRuleCall_1_1_0(), semanticObject.getRight());
		// Closes the Equals sequence.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns NotEquals
	 *     AdditiveExpression.Minus_1_0_1_0 returns NotEquals
	 *     AdditiveExpression.Plus_1_0_0_0 returns NotEquals
	 *     AndExpression returns NotEquals
	 *     AndExpression.And_1_0_0 returns NotEquals
	 *     Atomic returns NotEquals
	 *     EqualityExpression returns NotEquals
	 *     EqualityExpression.Equals_1_0_0_0 returns NotEquals
	 *     EqualityExpression.NotEquals_1_0_1_0 returns NotEquals
	 *     Expression returns NotEquals
	 *     MultiplicativeExpression returns NotEquals
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns NotEquals
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns NotEquals
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns NotEquals
	 *     OrExpression returns NotEquals
	 *     OrExpression.Or_1_0_0 returns NotEquals
	 *     ParenthesizedExpression returns NotEquals
	 *     RelationalExpression returns NotEquals
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns NotEquals
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns NotEquals
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns NotEquals
	 *     RelationalExpression.LessThan_1_0_0_0 returns NotEquals
	 *     UnaryOperation returns NotEquals
	 *
	 * Constraint:
	 *     (left=EqualityExpression_NotEquals_1_0_1_0 right=RelationalExpression)
	 */
	protected void sequence_EqualityExpression(EObject context, NotEquals semanticObject) {
		// NotEquals runs the same paired check on its own features, NOT_EQUALS__LEFT and
		// NOT_EQUALS__RIGHT.
		if (errorAcceptor != null) {
			// A transient left produces a missing-value diagnostic, and the method continues.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.NOT_EQUALS__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.NOT_EQUALS__LEFT));
			// The right is checked separately from the left.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.NOT_EQUALS__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.NOT_EQUALS__RIGHT));
		}
		// Node provider for this NotEquals.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this NotEquals.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// NotEqualsLeftAction_1_0_1_0 is the element that sets this apart from the Equals
		// overload.
		feeder.accept(grammarAccess.getEqualityExpressionAccess().getNotEqualsLeftAction_1_0_1_0(), semanticObject.getLeft());
		// Identical to the Equals overload's right feed, so a change to the right-hand rule
		// affects both.
		feeder.accept(grammarAccess.getEqualityExpressionAccess().getRightRelationalExpressionParserRuleCall_1_1_0(), semanticObject.getRight());
		// Closes the NotEquals sequence.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns Divide
	 *     AdditiveExpression.Minus_1_0_1_0 returns Divide
	 *     AdditiveExpression.Plus_1_0_0_0 returns Divide
	 *     AndExpression returns Divide
	 *     AndExpression.And_1_0_0 returns Divide
	 *     Atomic returns Divide
	 *     EqualityExpression returns Divide
	 *     EqualityExpression.Equals_1_0_0_0 returns Divide
	 *     EqualityExpression.NotEquals_1_0_1_0 returns Divide
	 *     Expression returns Divide
	 *     MultiplicativeExpression returns Divide
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns Divide
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns Divide
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns Divide
	 *     OrExpression returns Divide
	 *     OrExpression.Or_1_0_0 returns Divide
	 *     ParenthesizedExpression returns Divide
	 *     RelationalExpression returns Divide
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns Divide
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns Divide
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns Divide
	 *     RelationalExpression.LessThan_1_0_0_0 returns Divide
	 *     UnaryOperation returns Divide
	 *
	 * Constraint:
	 *     (left=MultiplicativeExpression_Divide_1_0_1_0 right=UnaryOperation)
	 */
	protected void sequence_MultiplicativeExpression(EObject context, Divide semanticObject) {
		// Divide operands are checked as a pair, on DIVIDE__LEFT and DIVIDE__RIGHT.
		if (errorAcceptor != null) {
			// A missing left operand is reported and the feed still proceeds.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.DIVIDE__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.DIVIDE__LEFT));
			// Checked independently of the left operand.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.DIVIDE__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.DIVIDE__RIGHT));
		}
		// Node provider for this Divide.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this Divide.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// DivideLeftAction_1_0_1_0 sets the feed apart from Multiply and Modulo, which share the
		// right-operand element below.
		feeder.accept(grammarAccess.getMultiplicativeExpressionAccess().getDivideLeftAction_1_0_1_0(), semanticObject.getLeft());
		// The right operand is sequenced under the UnaryOperation rule, which every case's context
		// list includes.
		feeder.accept(grammarAccess.getMultiplicativeExpressionAccess().getRightUnaryOperationParserRuleCall_1_1_0(), semanticObject.getRight());
		// Closes the Divide sequence.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns Modulo
	 *     AdditiveExpression.Minus_1_0_1_0 returns Modulo
	 *     AdditiveExpression.Plus_1_0_0_0 returns Modulo
	 *     AndExpression returns Modulo
	 *     AndExpression.And_1_0_0 returns Modulo
	 *     Atomic returns Modulo
	 *     EqualityExpression returns Modulo
	 *     EqualityExpression.Equals_1_0_0_0 returns Modulo
	 *     EqualityExpression.NotEquals_1_0_1_0 returns Modulo
	 *     Expression returns Modulo
	 *     MultiplicativeExpression returns Modulo
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns Modulo
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns Modulo
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns Modulo
	 *     OrExpression returns Modulo
	 *     OrExpression.Or_1_0_0 returns Modulo
	 *     ParenthesizedExpression returns Modulo
	 *     RelationalExpression returns Modulo
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns Modulo
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns Modulo
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns Modulo
	 *     RelationalExpression.LessThan_1_0_0_0 returns Modulo
	 *     UnaryOperation returns Modulo
	 *
	 * Constraint:
	 *     (left=MultiplicativeExpression_Modulo_1_0_2_0 right=UnaryOperation)
	 */
	protected void sequence_MultiplicativeExpression(EObject context, Modulo semanticObject) {
		// The same paired check, on MODULO__LEFT and MODULO__RIGHT.
		if (errorAcceptor != null) {
			// Reports only; the method does not return early.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.MODULO__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.MODULO__LEFT));
			// Runs regardless of the left check's outcome.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.MODULO__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.MODULO__RIGHT));
		}
		// Node provider for this Modulo.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this Modulo.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// ModuloLeftAction_1_0_2_0 is the only step that differs from the Divide and Multiply
		// overloads.
		feeder.accept(grammarAccess.getMultiplicativeExpressionAccess().getModuloLeftAction_1_0_2_0(), semanticObject.getLeft());
		// Same UnaryOperation rule call as Divide and Multiply.
		feeder.accept(grammarAccess.getMultiplicativeExpressionAccess().getRightUnaryOperationParserRuleCall_1_1_0(), semanticObject.getRight());
		// Closes the Modulo sequence.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns Multiply
	 *     AdditiveExpression.Minus_1_0_1_0 returns Multiply
	 *     AdditiveExpression.Plus_1_0_0_0 returns Multiply
	 *     AndExpression returns Multiply
	 *     AndExpression.And_1_0_0 returns Multiply
	 *     Atomic returns Multiply
	 *     EqualityExpression returns Multiply
	 *     EqualityExpression.Equals_1_0_0_0 returns Multiply
	 *     EqualityExpression.NotEquals_1_0_1_0 returns Multiply
	 *     Expression returns Multiply
	 *     MultiplicativeExpression returns Multiply
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns Multiply
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns Multiply
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns Multiply
	 *     OrExpression returns Multiply
	 *     OrExpression.Or_1_0_0 returns Multiply
	 *     ParenthesizedExpression returns Multiply
	 *     RelationalExpression returns Multiply
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns Multiply
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns Multiply
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns Multiply
	 *     RelationalExpression.LessThan_1_0_0_0 returns Multiply
	 *     UnaryOperation returns Multiply
	 *
	 * Constraint:
	 *     (left=MultiplicativeExpression_Multiply_1_0_0_0 right=UnaryOperation)
	 */
	protected void sequence_MultiplicativeExpression(EObject context, Multiply semanticObject) {
		// The same paired check, on MULTIPLY__LEFT and MULTIPLY__RIGHT.
		if (errorAcceptor != null) {
			// A transient left gives a diagnostic; feeding continues.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.MULTIPLY__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.MULTIPLY__LEFT));
			// The right operand is checked separately.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.MULTIPLY__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.MULTIPLY__RIGHT));
		}
		// Node provider for this Multiply.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this Multiply.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// For a Multiply whose left operand is a Divide, that Divide comes back under
		// MultiplyLeftAction_1_0_0_0, and case 12 lists this action among its contexts.
		feeder.accept(grammarAccess.getMultiplicativeExpressionAccess().getMultiplyLeftAction_1_0_0_0(), semanticObject.getLeft());
		// Same UnaryOperation rule call as the other two multiplicative overloads.
		feeder.accept(grammarAccess.getMultiplicativeExpressionAccess().getRightUnaryOperationParserRuleCall_1_1_0(), semanticObject.getRight());
		// Closes the Multiply sequence.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns NumberLiteral
	 *     AdditiveExpression.Minus_1_0_1_0 returns NumberLiteral
	 *     AdditiveExpression.Plus_1_0_0_0 returns NumberLiteral
	 *     AndExpression returns NumberLiteral
	 *     AndExpression.And_1_0_0 returns NumberLiteral
	 *     Atomic returns NumberLiteral
	 *     EqualityExpression returns NumberLiteral
	 *     EqualityExpression.Equals_1_0_0_0 returns NumberLiteral
	 *     EqualityExpression.NotEquals_1_0_1_0 returns NumberLiteral
	 *     Expression returns NumberLiteral
	 *     Literal returns NumberLiteral
	 *     MultiplicativeExpression returns NumberLiteral
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns NumberLiteral
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns NumberLiteral
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns NumberLiteral
	 *     NumberLiteral returns NumberLiteral
	 *     OrExpression returns NumberLiteral
	 *     OrExpression.Or_1_0_0 returns NumberLiteral
	 *     ParenthesizedExpression returns NumberLiteral
	 *     RelationalExpression returns NumberLiteral
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns NumberLiteral
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns NumberLiteral
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns NumberLiteral
	 *     RelationalExpression.LessThan_1_0_0_0 returns NumberLiteral
	 *     UnaryOperation returns NumberLiteral
	 *
	 * Constraint:
	 *     value=INT
	 */
	protected void sequence_NumberLiteral(EObject context, NumberLiteral semanticObject) {
		// A literal has one required feature, so there is one transient check.
		if (errorAcceptor != null) {
			// If the value is transient, a missing-value diagnostic is reported and the feed still
			// runs.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.NUMBER_LITERAL__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.NUMBER_LITERAL__VALUE));
		}
		// Node provider for this NumberLiteral.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this NumberLiteral.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The value is fed through the INT terminal rule call rather than as a nested object, so
		// the feeder turns getValue() into text and no further createSequence call follows for it.
		feeder.accept(grammarAccess.getNumberLiteralAccess().getValueINTTerminalRuleCall_1_0(), semanticObject.getValue());
		// Closes the literal's one-value sequence.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns Or
	 *     AdditiveExpression.Minus_1_0_1_0 returns Or
	 *     AdditiveExpression.Plus_1_0_0_0 returns Or
	 *     AndExpression returns Or
	 *     AndExpression.And_1_0_0 returns Or
	 *     Atomic returns Or
	 *     EqualityExpression returns Or
	 *     EqualityExpression.Equals_1_0_0_0 returns Or
	 *     EqualityExpression.NotEquals_1_0_1_0 returns Or
	 *     Expression returns Or
	 *     MultiplicativeExpression returns Or
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns Or
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns Or
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns Or
	 *     OrExpression returns Or
	 *     OrExpression.Or_1_0_0 returns Or
	 *     ParenthesizedExpression returns Or
	 *     RelationalExpression returns Or
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns Or
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns Or
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns Or
	 *     RelationalExpression.LessThan_1_0_0_0 returns Or
	 *     UnaryOperation returns Or
	 *
	 * Constraint:
	 *     (left=OrExpression_Or_1_0_0 right=AndExpression)
	 */
	protected void sequence_OrExpression(EObject context, Or semanticObject) {
		// Or runs the same paired check, on OR__LEFT and OR__RIGHT.
		if (errorAcceptor != null) {
			// A transient left operand is reported and then fed anyway.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.OR__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.OR__LEFT));
			// The right check is independent of the left.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.OR__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.OR__RIGHT));
		}
		// Node provider for this Or.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this Or.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The left operand goes through OrLeftAction_1_0_0. A left that is another Or returns
		// under this action and matches case 1 again.
		feeder.accept(grammarAccess.getOrExpressionAccess().getOrLeftAction_1_0_0(), semanticObject.getLeft());
		// The right operand goes through the AndExpression rule call. An Or given as right still
		// matches there, because case 1 lists getAndExpressionRule().
		feeder.accept(grammarAccess.getOrExpressionAccess().getRightAndExpressionParserRuleCall_1_1_0(), semanticObject.getRight());
		// Closes the Or sequence.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns GreaterEqualsThan
	 *     AdditiveExpression.Minus_1_0_1_0 returns GreaterEqualsThan
	 *     AdditiveExpression.Plus_1_0_0_0 returns GreaterEqualsThan
	 *     AndExpression returns GreaterEqualsThan
	 *     AndExpression.And_1_0_0 returns GreaterEqualsThan
	 *     Atomic returns GreaterEqualsThan
	 *     EqualityExpression returns GreaterEqualsThan
	 *     EqualityExpression.Equals_1_0_0_0 returns GreaterEqualsThan
	 *     EqualityExpression.NotEquals_1_0_1_0 returns GreaterEqualsThan
	 *     Expression returns GreaterEqualsThan
	 *     MultiplicativeExpression returns GreaterEqualsThan
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns GreaterEqualsThan
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns GreaterEqualsThan
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns GreaterEqualsThan
	 *     OrExpression returns GreaterEqualsThan
	 *     OrExpression.Or_1_0_0 returns GreaterEqualsThan
	 *     ParenthesizedExpression returns GreaterEqualsThan
	 *     RelationalExpression returns GreaterEqualsThan
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns GreaterEqualsThan
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns GreaterEqualsThan
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns GreaterEqualsThan
	 *     RelationalExpression.LessThan_1_0_0_0 returns GreaterEqualsThan
	 *     UnaryOperation returns GreaterEqualsThan
	 *
	 * Constraint:
	 *     (left=RelationalExpression_GreaterEqualsThan_1_0_3_0 right=AdditiveExpression)
	 */
	protected void sequence_RelationalExpression(EObject context, GreaterEqualsThan semanticObject) {
		// The relational overloads each check their own pair of features; here they are
		// GREATER_EQUALS_THAN__LEFT and GREATER_EQUALS_THAN__RIGHT.
		if (errorAcceptor != null) {
			// Reports a missing left operand without returning.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.GREATER_EQUALS_THAN__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.GREATER_EQUALS_THAN__LEFT));
			// The right is checked separately from the left.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.GREATER_EQUALS_THAN__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.GREATER_EQUALS_THAN__RIGHT));
		}
		// Node provider for this GreaterEqualsThan.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this GreaterEqualsThan.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// GreaterEqualsThanLeftAction_1_0_3_0 is the only step that differs from the other three
		// relational overloads.
		feeder.accept(grammarAccess.getRelationalExpressionAccess().getGreaterEqualsThanLeftAction_1_0_3_0(), semanticObject.getLeft());
		// All four relational overloads feed their right value through this AdditiveExpression
		// rule call.
		feeder.accept(grammarAccess.getRelationalExpressionAccess().getRightAdditiveExpressionParserRuleCall_1_1_0(), semanticObject.getRight());
		// Closes the GreaterEqualsThan sequence.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns GreaterThan
	 *     AdditiveExpression.Minus_1_0_1_0 returns GreaterThan
	 *     AdditiveExpression.Plus_1_0_0_0 returns GreaterThan
	 *     AndExpression returns GreaterThan
	 *     AndExpression.And_1_0_0 returns GreaterThan
	 *     Atomic returns GreaterThan
	 *     EqualityExpression returns GreaterThan
	 *     EqualityExpression.Equals_1_0_0_0 returns GreaterThan
	 *     EqualityExpression.NotEquals_1_0_1_0 returns GreaterThan
	 *     Expression returns GreaterThan
	 *     MultiplicativeExpression returns GreaterThan
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns GreaterThan
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns GreaterThan
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns GreaterThan
	 *     OrExpression returns GreaterThan
	 *     OrExpression.Or_1_0_0 returns GreaterThan
	 *     ParenthesizedExpression returns GreaterThan
	 *     RelationalExpression returns GreaterThan
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns GreaterThan
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns GreaterThan
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns GreaterThan
	 *     RelationalExpression.LessThan_1_0_0_0 returns GreaterThan
	 *     UnaryOperation returns GreaterThan
	 *
	 * Constraint:
	 *     (left=RelationalExpression_GreaterThan_1_0_2_0 right=AdditiveExpression)
	 */
	protected void sequence_RelationalExpression(EObject context, GreaterThan semanticObject) {
		// The same paired check, on GREATER_THAN__LEFT and GREATER_THAN__RIGHT.
		if (errorAcceptor != null) {
			// A diagnostic only; the feed proceeds.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.GREATER_THAN__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.GREATER_THAN__LEFT));
			// The right is checked on its own.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.GREATER_THAN__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.GREATER_THAN__RIGHT));
		}
		// Node provider for this GreaterThan.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this GreaterThan.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// GreaterThanLeftAction_1_0_2_0 identifies the operator for this object.
		feeder.accept(grammarAccess.getRelationalExpressionAccess().getGreaterThanLeftAction_1_0_2_0(), semanticObject.getLeft());
		// The right operand is sequenced under getAdditiveExpressionRule(), which cases 9 and 10
		// accept.
		feeder.accept(grammarAccess.getRelationalExpressionAccess().getRightAdditiveExpressionParserRuleCall_1_1_0(), semanticObject.getRight());
		// Closes the GreaterThan sequence.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns LessEqualsThan
	 *     AdditiveExpression.Minus_1_0_1_0 returns LessEqualsThan
	 *     AdditiveExpression.Plus_1_0_0_0 returns LessEqualsThan
	 *     AndExpression returns LessEqualsThan
	 *     AndExpression.And_1_0_0 returns LessEqualsThan
	 *     Atomic returns LessEqualsThan
	 *     EqualityExpression returns LessEqualsThan
	 *     EqualityExpression.Equals_1_0_0_0 returns LessEqualsThan
	 *     EqualityExpression.NotEquals_1_0_1_0 returns LessEqualsThan
	 *     Expression returns LessEqualsThan
	 *     MultiplicativeExpression returns LessEqualsThan
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns LessEqualsThan
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns LessEqualsThan
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns LessEqualsThan
	 *     OrExpression returns LessEqualsThan
	 *     OrExpression.Or_1_0_0 returns LessEqualsThan
	 *     ParenthesizedExpression returns LessEqualsThan
	 *     RelationalExpression returns LessEqualsThan
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns LessEqualsThan
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns LessEqualsThan
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns LessEqualsThan
	 *     RelationalExpression.LessThan_1_0_0_0 returns LessEqualsThan
	 *     UnaryOperation returns LessEqualsThan
	 *
	 * Constraint:
	 *     (left=RelationalExpression_LessEqualsThan_1_0_1_0 right=AdditiveExpression)
	 */
	protected void sequence_RelationalExpression(EObject context, LessEqualsThan semanticObject) {
		// The same paired check, on LESS_EQUALS_THAN__LEFT and LESS_EQUALS_THAN__RIGHT.
		if (errorAcceptor != null) {
			// Reports and continues.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.LESS_EQUALS_THAN__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.LESS_EQUALS_THAN__LEFT));
			// The right is checked independently.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.LESS_EQUALS_THAN__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.LESS_EQUALS_THAN__RIGHT));
		}
		// Node provider for this LessEqualsThan.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this LessEqualsThan.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// LessEqualsThanLeftAction_1_0_1_0 identifies the operator for this object.
		feeder.accept(grammarAccess.getRelationalExpressionAccess().getLessEqualsThanLeftAction_1_0_1_0(), semanticObject.getLeft());
		// Shared right-operand rule call for the relational operators.
		feeder.accept(grammarAccess.getRelationalExpressionAccess().getRightAdditiveExpressionParserRuleCall_1_1_0(), semanticObject.getRight());
		// Closes the LessEqualsThan sequence.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns LessThan
	 *     AdditiveExpression.Minus_1_0_1_0 returns LessThan
	 *     AdditiveExpression.Plus_1_0_0_0 returns LessThan
	 *     AndExpression returns LessThan
	 *     AndExpression.And_1_0_0 returns LessThan
	 *     Atomic returns LessThan
	 *     EqualityExpression returns LessThan
	 *     EqualityExpression.Equals_1_0_0_0 returns LessThan
	 *     EqualityExpression.NotEquals_1_0_1_0 returns LessThan
	 *     Expression returns LessThan
	 *     MultiplicativeExpression returns LessThan
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns LessThan
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns LessThan
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns LessThan
	 *     OrExpression returns LessThan
	 *     OrExpression.Or_1_0_0 returns LessThan
	 *     ParenthesizedExpression returns LessThan
	 *     RelationalExpression returns LessThan
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns LessThan
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns LessThan
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns LessThan
	 *     RelationalExpression.LessThan_1_0_0_0 returns LessThan
	 *     UnaryOperation returns LessThan
	 *
	 * Constraint:
	 *     (left=RelationalExpression_LessThan_1_0_0_0 right=AdditiveExpression)
	 */
	protected void sequence_RelationalExpression(EObject context, LessThan semanticObject) {
		// The same paired check, on LESS_THAN__LEFT and LESS_THAN__RIGHT.
		if (errorAcceptor != null) {
			// Reports a missing left and keeps going.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.LESS_THAN__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.LESS_THAN__LEFT));
			// The right is checked independently.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.LESS_THAN__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.LESS_THAN__RIGHT));
		}
		// Node provider for this LessThan.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this LessThan.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// A left operand that is itself a LessThan returns under LessThanLeftAction_1_0_0_0 and
		// matches case 5 again.
		feeder.accept(grammarAccess.getRelationalExpressionAccess().getLessThanLeftAction_1_0_0_0(), semanticObject.getLeft());
		// The right goes through the same AdditiveExpression rule call as the other relational
		// overloads.
		feeder.accept(grammarAccess.getRelationalExpressionAccess().getRightAdditiveExpressionParserRuleCall_1_1_0(), semanticObject.getRight());
		// Closes the LessThan sequence.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns StringLiteral
	 *     AdditiveExpression.Minus_1_0_1_0 returns StringLiteral
	 *     AdditiveExpression.Plus_1_0_0_0 returns StringLiteral
	 *     AndExpression returns StringLiteral
	 *     AndExpression.And_1_0_0 returns StringLiteral
	 *     Atomic returns StringLiteral
	 *     EqualityExpression returns StringLiteral
	 *     EqualityExpression.Equals_1_0_0_0 returns StringLiteral
	 *     EqualityExpression.NotEquals_1_0_1_0 returns StringLiteral
	 *     Expression returns StringLiteral
	 *     Literal returns StringLiteral
	 *     MultiplicativeExpression returns StringLiteral
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns StringLiteral
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns StringLiteral
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns StringLiteral
	 *     OrExpression returns StringLiteral
	 *     OrExpression.Or_1_0_0 returns StringLiteral
	 *     ParenthesizedExpression returns StringLiteral
	 *     RelationalExpression returns StringLiteral
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns StringLiteral
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns StringLiteral
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns StringLiteral
	 *     RelationalExpression.LessThan_1_0_0_0 returns StringLiteral
	 *     StringLiteral returns StringLiteral
	 *     UnaryOperation returns StringLiteral
	 *
	 * Constraint:
	 *     value=STRING
	 */
	protected void sequence_StringLiteral(EObject context, StringLiteral semanticObject) {
		// One required feature, so one transient check, as in sequence_NumberLiteral.
		if (errorAcceptor != null) {
			// A transient value is reported as missing, and the feed below still runs.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.STRING_LITERAL__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.STRING_LITERAL__VALUE));
		}
		// Node provider for this StringLiteral.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this StringLiteral.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The value goes through the STRING terminal rule call, so the feeder produces the text
		// and no nested object is sequenced.
		feeder.accept(grammarAccess.getStringLiteralAccess().getValueSTRINGTerminalRuleCall_1_0(), semanticObject.getValue());
		// Closes the StringLiteral sequence.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns Not
	 *     AdditiveExpression.Minus_1_0_1_0 returns Not
	 *     AdditiveExpression.Plus_1_0_0_0 returns Not
	 *     AndExpression returns Not
	 *     AndExpression.And_1_0_0 returns Not
	 *     Atomic returns Not
	 *     EqualityExpression returns Not
	 *     EqualityExpression.Equals_1_0_0_0 returns Not
	 *     EqualityExpression.NotEquals_1_0_1_0 returns Not
	 *     Expression returns Not
	 *     MultiplicativeExpression returns Not
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns Not
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns Not
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns Not
	 *     OrExpression returns Not
	 *     OrExpression.Or_1_0_0 returns Not
	 *     ParenthesizedExpression returns Not
	 *     RelationalExpression returns Not
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns Not
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns Not
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns Not
	 *     RelationalExpression.LessThan_1_0_0_0 returns Not
	 *     UnaryOperation returns Not
	 *
	 * Constraint:
	 *     expression=Atomic
	 */
	protected void sequence_UnaryOperation(EObject context, Not semanticObject) {
		// A unary operator has a single required operand, checked here through NOT__EXPRESSION.
		if (errorAcceptor != null) {
			// Reported if transient; feeding continues.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.NOT__EXPRESSION) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.NOT__EXPRESSION));
		}
		// Node provider for this Not.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this Not.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The operand goes through the Atomic rule call ending 1_2_0, so it returns to
		// createSequence under getAtomicRule(), which every case accepts.
		feeder.accept(grammarAccess.getUnaryOperationAccess().getExpressionAtomicParserRuleCall_1_2_0(), semanticObject.getExpression());
		// Closes the Not sequence.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns UnaryMinus
	 *     AdditiveExpression.Minus_1_0_1_0 returns UnaryMinus
	 *     AdditiveExpression.Plus_1_0_0_0 returns UnaryMinus
	 *     AndExpression returns UnaryMinus
	 *     AndExpression.And_1_0_0 returns UnaryMinus
	 *     Atomic returns UnaryMinus
	 *     EqualityExpression returns UnaryMinus
	 *     EqualityExpression.Equals_1_0_0_0 returns UnaryMinus
	 *     EqualityExpression.NotEquals_1_0_1_0 returns UnaryMinus
	 *     Expression returns UnaryMinus
	 *     MultiplicativeExpression returns UnaryMinus
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns UnaryMinus
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns UnaryMinus
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns UnaryMinus
	 *     OrExpression returns UnaryMinus
	 *     OrExpression.Or_1_0_0 returns UnaryMinus
	 *     ParenthesizedExpression returns UnaryMinus
	 *     RelationalExpression returns UnaryMinus
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns UnaryMinus
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns UnaryMinus
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns UnaryMinus
	 *     RelationalExpression.LessThan_1_0_0_0 returns UnaryMinus
	 *     UnaryOperation returns UnaryMinus
	 *
	 * Constraint:
	 *     expression=Atomic
	 */
	protected void sequence_UnaryOperation(EObject context, UnaryMinus semanticObject) {
		// The same single-operand check as Not, on UNARY_MINUS__EXPRESSION.
		if (errorAcceptor != null) {
			// Reported if transient; feeding continues.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.UNARY_MINUS__EXPRESSION) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.UNARY_MINUS__EXPRESSION));
		}
		// Node provider for this UnaryMinus.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this UnaryMinus.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The element ending 0_2_0 is the only difference from the Not overload. Swapping the two
		// elements would write each object through the other's grammar element.
		feeder.accept(grammarAccess.getUnaryOperationAccess().getExpressionAtomicParserRuleCall_0_2_0(), semanticObject.getExpression());
		// Closes the UnaryMinus sequence.
		feeder.finish();
	}
	
	
	/**
	 * Contexts:
	 *     AdditiveExpression returns Variable
	 *     AdditiveExpression.Minus_1_0_1_0 returns Variable
	 *     AdditiveExpression.Plus_1_0_0_0 returns Variable
	 *     AndExpression returns Variable
	 *     AndExpression.And_1_0_0 returns Variable
	 *     Atomic returns Variable
	 *     EqualityExpression returns Variable
	 *     EqualityExpression.Equals_1_0_0_0 returns Variable
	 *     EqualityExpression.NotEquals_1_0_1_0 returns Variable
	 *     Expression returns Variable
	 *     MultiplicativeExpression returns Variable
	 *     MultiplicativeExpression.Divide_1_0_1_0 returns Variable
	 *     MultiplicativeExpression.Modulo_1_0_2_0 returns Variable
	 *     MultiplicativeExpression.Multiply_1_0_0_0 returns Variable
	 *     OrExpression returns Variable
	 *     OrExpression.Or_1_0_0 returns Variable
	 *     ParenthesizedExpression returns Variable
	 *     RelationalExpression returns Variable
	 *     RelationalExpression.GreaterEqualsThan_1_0_3_0 returns Variable
	 *     RelationalExpression.GreaterThan_1_0_2_0 returns Variable
	 *     RelationalExpression.LessEqualsThan_1_0_1_0 returns Variable
	 *     RelationalExpression.LessThan_1_0_0_0 returns Variable
	 *     UnaryOperation returns Variable
	 *     Variable returns Variable
	 *
	 * Constraint:
	 *     name=ID
	 */
	protected void sequence_Variable(EObject context, Variable semanticObject) {
		// A Variable has one required feature, its name, and that is the one transient check here.
		if (errorAcceptor != null) {
			// A transient name is reported as missing, and the name is still fed below.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.VARIABLE__NAME) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.VARIABLE__NAME));
		}
		// Node provider for this Variable.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		// Feeder for this Variable.
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		// The name goes through the ID terminal rule call as text, so a Variable never triggers a
		// nested createSequence call and ends the recursion started by the operator methods.
		feeder.accept(grammarAccess.getVariableAccess().getNameIDTerminalRuleCall_1_0(), semanticObject.getName());
		// Closes the Variable sequence.
		feeder.finish();
	}
}
