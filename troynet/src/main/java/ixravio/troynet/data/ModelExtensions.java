package ixravio.troynet.data;

import com.google.common.collect.LinkedHashMultiset;
import com.google.common.collect.Multiset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

import ixravio.troynet.auxiliary.MultisetExtensions;
import ixravio.troynet.expressions.ArcExpressionType;
import ixravio.troynet.expressions.DefaultArcExpression;
import ixravio.troynet.expressions.DefaultGuardExpression;
import ixravio.troynet.expressions.EvaluationException;
import ixravio.troynet.expressions.IArcExpression;
import ixravio.troynet.expressions.IBinding;
import ixravio.troynet.expressions.IGuardExpression;
import ixravio.troynet.expressions.IVariable;

/**
 * Extensions, extension constants and utilities related to Petri nets and related classes.
 */
public final class ModelExtensions {
	
	/**
	 * The logger for the class.
	 */
	private static final Logger LOGGER = Logger.getLogger(ModelExtensions.class);

	/**
	 * The one guard expression that is the default for all transitions.
	 */
	private static final IGuardExpression DEFAULT_GUARD = new DefaultGuardExpression();
	
	/**
	 * The one arc expression that is the default for all arcs.
	 */
	private static final IArcExpression DEFAULT_ARC_EXPRESSION = new DefaultArcExpression();

	
	/**
	 * Private so the class is never instantiated; it only holds static helpers.
	 */
	private ModelExtensions() {
		
	}
	
	/**
	 * Retrieves the guard expression from a Petri net transition.
	 * 
	 * @param transition The internal Petri net transition.
	 * @return The guard expression. May be the default guard.
	 */
	public static IGuardExpression guard(ITransition transition) {
		// A transition without its own guard falls back to the shared default guard, so callers
		// never see null.
		IGuardExpression guard = transition.getGuard();
		return guard != null ? guard : DEFAULT_GUARD;
	}
	
	/**
	 * Tests the binding under a guard expression.
	 * 
	 * @param guard A guard expression.
	 * @param binding A binding to test, must not be null.
	 * @return True if the binding is valid, false otherwise.
	 * @see #guard(ITransition)
	 */
	public static boolean test(IGuardExpression guard, IBinding binding) {
		// An evaluation failure counts as a rejected binding instead of propagating, so callers
		// only ever get true or false.
		try {
			return guard.evaluate(binding);
		} catch (EvaluationException e) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(e.getMessage());
			}
			return false;
		}
	}

	/**
	 * Gets all preset places of a transition.
	 * 
	 * @param transition
	 *            The internal Petri net transition.
	 * @return The preset places as a set.
	 */
	@SuppressWarnings("unchecked")
	public static Set<IPlace> preset(ITransition transition) {
		// The unchecked cast relies on a transition's preset holding only places; a mixed set
		// would fail later at element access, not here.
		return (Set<IPlace>) transition.getPreset();
	}
	
	/**
	 * Gets all preset transitions of a place.
	 * 
	 * @param place
	 *            The internal Petri net place.
	 * @return The preset transitions as a set.
	 */
	@SuppressWarnings("unchecked")
	public static Set<ITransition> preset(IPlace place) {
		// The unchecked cast relies on a place's preset holding only transitions.
		return (Set<ITransition>) place.getPreset();
	}
	
	/**
	 * Gets all incoming arcs of a transition.
	 * 
	 * @param transition
	 *            The internal Petri net transition.
	 * @return A set of instances of {@code IArc}.
	 */
	@SuppressWarnings("unchecked")
	public static Set<IArc> presetArcs(ITransition transition) {
		// The unchecked cast relies on getPreArcs returning only IArc instances.
		return (Set<IArc>) transition.getPreArcs();
	}
	
	/**
	 * Gets all postset places of a transition.
	 * 
	 * @param transition
	 *            The internal Petri net transition.
	 * @return The postset places as a set.
	 */
	@SuppressWarnings("unchecked")
	public static Set<IPlace> postset(ITransition transition) {
		// The unchecked cast relies on a transition's postset holding only places.
		return (Set<IPlace>) transition.getPostset();
	}
	
	/**
	 * Gets all postset transitions of a place.
	 * 
	 * @param place
	 *            The internal Petri net place.
	 * @return The postset transitions as a set.
	 */
	@SuppressWarnings("unchecked")
	public static Set<ITransition> postset(IPlace place) {
		// The unchecked cast relies on a place's postset holding only transitions.
		return (Set<ITransition>) place.getPostset();
	}

	/**
	 * Gets all outgoing arcs of a transition.
	 * 
	 * @param transition
	 *            The internal Petri net transition.
	 * @return A set of instances of {@code IArc}.
	 */
	@SuppressWarnings("unchecked")
	public static Set<IArc> postsetArcs(ITransition transition) {
		return (Set<IArc>) transition.getPostArcs();
	}

	/**
	 * Retrieves all variables that occur in a set of arcs.
	 * 
	 * @param arcs A set of arcs, must not be null.
	 * @return A set of variables.
	 */
	public static Set<IVariable> variables(Set<IArc> arcs) {
		// Duplicates across arcs collapse here; a variable used on several arcs appears once.
		Set<IVariable> variables = new HashSet<IVariable>();
		for (IArc arc : arcs) {
			// Reads the raw expressions, not expressions(arc), so an arc with no expressions
			// contributes no variables.
			for (IArcExpression expression : arc.getExpressions()) {
				variables.addAll(expression.getVariables());
			}
		}
		return variables;
	}
	
	/**
	 * Retrieves all variables that occur in an arc.
	 * 
	 * @param arc An arc, must not be null.
	 * @return A set of variables.
	 */
	public static Set<IVariable> variables(IArc arc) {
		Set<IVariable> variables = new HashSet<IVariable>();
		for (IArcExpression expression : arc.getExpressions()) {
			variables.addAll(expression.getVariables());
		}
		return variables;
	}
	
	/**
	 * Retrieves all variables that occur in a transition, that is on its incoming
	 * arcs, its outgoing arcs and its guard expression.
	 * 
	 * @param transition
	 *            An internal Petri net transition.
	 * @return A set of instances of {@code IVariable}.
	 */
	public static Set<IVariable> variables(ITransition transition) {
		// Guard variables come in through postsetVariables, so the result covers incoming arcs,
		// outgoing arcs and the guard.
		Set<IVariable> variables = new HashSet<IVariable>(presetVariables(transition));
		variables.addAll(postsetVariables(transition));
		return variables;
	}
	
	/**
	 * Retrieves all variables that occur in the incoming arcs of a transition.
	 * 
	 * @param transition
	 *            An internal Petri net transition.
	 * @return A set of instances of {@code IVariable}.
	 */
	public static Set<IVariable> presetVariables(ITransition transition) {
		return variables(presetArcs(transition));
	}
	
	/**
	 * Retrieves all variables that occur in the outgoing arcs and the guard expression of a transition.
	 * 
	 * @param transition
	 *            An internal Petri net transition.
	 * @return A set of instances of {@code IVariable}.
	 */
	public static Set<IVariable> postsetVariables(ITransition transition) {		
		Set<IVariable> variables = variables(postsetArcs(transition));
		// The guard is added here rather than in presetVariables, so presetVariables alone
		// excludes guard variables.
		variables.addAll(guard(transition).getVariables());
		return variables;
	}
	
	/**
	 * Retrieves all expressions from an arc. If {@link IArc#getExpressions() the current expression list is empty}, a
	 * default expression will be returned.
	 * 
	 * @param arc
	 *            A Petri net arc, must not be null.
	 * @return The list of expressions (of the arc, never null).
	 */
	public static Set<IArcExpression> expressions(IArc arc) {
		// A non-empty set is returned as the arc's own set, so changes to it reach the arc; only
		// the empty case yields a fresh set.
		Set<IArcExpression> expressions = arc.getExpressions();
		if (expressions.isEmpty()) {
			expressions = new HashSet<IArcExpression>();
			expressions.add(DEFAULT_ARC_EXPRESSION);
			return expressions;
		}
		return expressions;
	}
	
	/**
	 * Retrieves all expressions of a {@link ArcExpressionType kind}.
	 * 
	 * @param arc A Petri net arc, must not be null.
	 * @param type The type of expressions, must not be null.
	 * @return The matching expressions in an arbitrary order, the collection is never null.
	 */
	public static Collection<IArcExpression> expressionsOfType(IArc arc, ArcExpressionType type) {
		List<IArcExpression> result = new ArrayList<IArcExpression>();
		// Goes through expressions(arc), so an arc without expressions is matched against the
		// default expression's type.
		for (IArcExpression expression : expressions(arc)) {
			if (expression.getType() == type) {
				result.add(expression);
			}
		}
		return result;
	}
	
	/**
	 * Retrieves all transitions in the postsets of the pre- and postset places of the given transition.
	 * 
	 * @param transition The given transition.
	 * @return A collection containing all transitions in the set.
	 */
	public static Collection<ITransition> transitions(ITransition transition) {
		// Insertion order keeps the postset-place neighbours ahead of the preset-place neighbours;
		// duplicates are kept once.
		Set<ITransition> transitions = new LinkedHashSet<ITransition>();
		
		// A null transition yields an empty collection rather than an exception.
		if (transition != null) {
			for (IPlace place : postset(transition)) {
				for (INode node : place.getPostset()) {
					// The cast assumes a place's postset holds only transitions.
					transitions.add((ITransition) node);
				}
			}
			for (IPlace place : preset(transition)) {
				// The given transition itself is always included when any of its preset places has
				// it in their postset, which holds when the arcs are consistent.
				for (INode node : place.getPostset()) {
					transitions.add((ITransition) node);
				}
			}
		}
		return transitions;
	}
	
	/**
	 * Evaluates a list of arc expressions for a binding and collects the resulting tokens in a new multiset.
	 * 
	 * @param expressions A list of arc expressions, must not be null.
	 * @param binding A binding, must not be null.
	 * @return The result of applying the binding on the list of arc expressions.
	 * @throws EvaluationException Evaluation of one of the expressions failed.
	 */
	public static Multiset<ISort> evaluate(Collection<IArcExpression> expressions, IBinding binding)
			throws EvaluationException {
		// Tokens from all expressions are summed, so two expressions each yielding one token of a
		// sort give a count of two.
		Multiset<ISort> result = LinkedHashMultiset.create();
		for (IArcExpression expression : expressions) {
			result.addAll(expression.evaluate(binding));
		}
		return result;
	}

	/**
	 * Tests whether a binding is valid for a transition.
	 * 
	 * @param transition A transition. Must not be null.
	 * @param binding A binding. Must not be null.
	 * @return True if the binding is valid, false otherwise.
	 */
	public static boolean isValidBinding(ITransition transition, IBinding binding) {
		// The guard is checked first so no arc expressions are evaluated for a binding it rejects.
		if (!test(guard(transition), binding)) {
			return false;
		}
		try {
			for (IArc arc : presetArcs(transition)) {
				// The cast assumes every incoming arc of a transition starts at a place.
				IPlace place = (IPlace) arc.getSource();
				Multiset<ISort> evaluationResult = evaluate(expressions(arc), binding);			
				Multiset<ISort> marking = place.getMarking();
				// Enabled only if the place holds at least as many of each token as the arc
				// demands; one short place rejects the whole binding.
				if (!MultisetExtensions.isGreaterOrEqual(marking, evaluationResult)) {
					return false;
				}
			}
			return true;
		} catch (EvaluationException e) {
			// The level check is for debug but the message is logged as a warning, so it only
			// shows when debug logging is on.
			if (LOGGER.isDebugEnabled()) {
				LOGGER.warn(e.getMessage());
			}
			return false;
		}
	}
	
}
