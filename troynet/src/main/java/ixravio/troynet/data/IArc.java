package ixravio.troynet.data;

import java.awt.Point;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import ixravio.troynet.expressions.IArcExpression;

/**
 * This interface defines the arc properties. It can be extended, if necessary.
 *
 */
public interface IArc extends Identifiable {

	/**
	 * returns the source of the arc
	 *
	 * @return source
	 */
	INode getSource();

	/**
	 * returns the target of the arc
	 *
	 * @return target
	 */
	INode getTarget();

	/**
	 * returns the set of all arc expressions
	 *
	 * @return Set of arc expressions
	 */
	Set<IArcExpression> getExpressions();

	/**
	 * set the list of arc expressions
	 *
	 * @param expressions
	 */
	void setExpressions(Collection<IArcExpression> expressions);

	/**
	 * gets inscription of arc
	 * @return inscription of arc
	 */
	ArcInscription getInscription();

	/**
	 * sets inscription to selected arc
	 * @param inscription
	 */
	void setInscription(ArcInscription inscription);

	/**
	 * Arcs have their control points set before they are registered in the container.
	 */
	void setControlPoints(List<Point> aControlPoints);

	List<Point> getControlPoints();
}
