package ixravio.troynet.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import ixravio.troynet.expressions.IArcExpression;

/**
 * What the process net tests of 003 and 001 read off a net, each list sorted.
 */
public final class NetContents {

	private NetContents() {
	}

	/**
	 * @return the names of the tokens the arcs carry, an arc without inscription as one dot
	 */
	public static List<String> tokens(final Collection<? extends IArc> arcs) {
		final List<String> tokens = new ArrayList<String>();
		for (final IArc arc : arcs) {
			for (final IArcExpression expression : ModelExtensions.expressions(arc)) {
				tokens.add(((ISort) expression.getAdapter(ISort.class)).getName());
			}
		}
		// Sorted, with duplicates kept, so that two lists compare equal exactly when they hold the
		// same tokens equally often, whatever the arc order.
		Collections.sort(tokens);
		return tokens;
	}

	/**
	 * @return the names of the net's transitions
	 */
	public static List<String> transitionNames(final PetriNet net) {
		final List<String> names = new ArrayList<String>();
		for (final ITransition transition : net.getTransitions()) {
			names.add(transition.getName());
		}
		// Sorted so the comparison does not depend on the order in which the net keeps its
		// transitions.
		Collections.sort(names);
		return names;
	}
}
