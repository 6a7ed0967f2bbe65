package ixravio.troynet.invariants;

import com.google.common.collect.Multiset;

import java.awt.Image;
import java.util.Set;
import java.util.Vector;

import ixravio.troynet.data.IArc;
import ixravio.troynet.data.INode;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.ModelExtensions;
import ixravio.troynet.data.SortType;
import ixravio.troynet.expressions.ArcExpressionType;
import ixravio.troynet.expressions.ClosedExpression;
import ixravio.troynet.expressions.IArcExpression;

public final class Auxiliary {

	/**
	 * Collects the distinct sorts used in closed arc expressions.
	 * 
	 * @param arcs Vector containing all arcs of the <TroyNet> document.
	 * @return Vector that contains sorts of the <TroyNet>document.
	 */
	public static final Vector<ISort> collectSorts(Vector<IArc> arcs) {
		// Sorts are kept in first-seen order; this order sets the column blocks of the incidence
		// matrix.
		Vector<ISort> sorts = new Vector<ISort>();
		for (IArc arc : arcs) {
			Set<IArcExpression> expressions = ModelExtensions.expressions(arc);
			for (IArcExpression expression : expressions) {
				// Only closed expressions supply sorts; other expression types are ignored.
				if (expression.getType() == ArcExpressionType.CLOSED) {
					ISort tempSort = ((ClosedExpression) expression).getValue();
					if (!contains(sorts, tempSort)) {
						sorts.add(tempSort);
					}
				}
			}
		}
		return sorts;
	}

	/**
	 * Checks, whether a vector of sorts contains a sort equal to the given one.
	 * 
	 * @param sorts Vector of sorts.
	 * @param sort The sort.
	 * @return The result of the check: true - if the vector sorts contains the
	 *         sort sort, false - else.
	 */
	private static boolean contains(Vector<ISort> sorts, ISort sort) {
		boolean contains = false;
		for (ISort temp : sorts) {
			// Image sorts match by image identity and number sorts by value; all elementary sorts
			// count as one sort.
			if (temp.getType() == sort.getType()) {
				if (temp.getType() == SortType.IMAGE) {
					// Images are compared by reference, so two equal but separate Image objects
					// are different sorts.
					if (temp.getImage() == sort.getImage()) {
						contains = true;
					}
				}
				if (temp.getType() == SortType.NUMBER) {
					if (temp.getValue().equals(sort.getValue())) {
						contains = true;
					}
				}
				if (temp.getType() == SortType.ELEMENTARY) {
					if (sort.getType() == SortType.ELEMENTARY) {
						contains = true;
					}
				}
			}
		}
		return contains;
	}

	/**
	 * Proves, whether the <TroyNet> document contains an arc between given
	 * nodes.
	 * 
	 * @param arcs Vector of all arcs of the <TroyNet> document.
	 * @param source Source: Place or a Transition.
	 * @param target Target: Place or a Transition.
	 * @return Arc between source and target.
	 */
	public static IArc getArc(Vector<IArc> arcs, INode source, INode target) {
		IArc arc = null;
		for (IArc tempArc : arcs) {
			// Nodes are matched by reference; if several arcs join the same pair, the last one in
			// the vector is returned, and null if none.
			if (tempArc.getSource() == source && tempArc.getTarget() == target) {
				arc = tempArc;
			}
		}
		return arc;
	}

	/**
	 * Calculates, how often a given sort occurs in the expressions of the given arc.
	 * 
	 * @param arc Given arc.
	 * @param sort Given sort.
	 * @return Value of occurrence.
	 */
	public static int checkSorts(IArc arc, ISort sort) {
		Set<IArcExpression> expressions = ModelExtensions.expressions(arc);
		int sortCount = 0;
		for (IArcExpression expression : expressions) {
			if (expression.getType() == ArcExpressionType.CLOSED) {
				ISort tempSort = ((ClosedExpression) expression).getValue();
				// Uses contains with a one-element vector so counting follows the same equality
				// rules as collectSorts.
				Vector<ISort> sorts = new Vector<ISort>();
				sorts.add(sort);
				if (contains(sorts, tempSort)) {
					sortCount++;
				}
			}
		}
		return sortCount;
	}

	/**
	 * Collects icon for T-invariants. Every place, in which the value of the
	 * result of the calculation is not null, is a member of the invariant.
	 * 
	 * @param places Vector of all places of the <TroyNet> document.
	 * @param invariants Matrix of calculated invariants.
	 * @return Vector of the icons for every invariant.
	 */
	public static Vector<Vector<Image>> collectIcons(Vector<IPlace> places,
			int[][] invariants) {
		Vector<Vector<Image>> results = new Vector<Vector<Image>>();
		for (int i = 0; i < invariants.length; i++) {
			Vector<Image> icons = new Vector<Image>();
			for (int j = 0; j < places.size(); j++) {
				// Each place adds the image of every sort in its marking, repeated
				// invariants[i][j] times; a zero or negative entry adds nothing.
				Multiset<ISort> sorts = places.get(j).getMarking();
				// Column j of an invariant row must line up with places.get(j), so the row needs
				// at least places.size() entries.
				for (int k = 0; k < invariants[i][j]; k++) {
					for (ISort sort : sorts) {
						icons.add(sort.getImage());
					}
				}
			}
			results.add(icons);
		}
		return results;
	}
}
