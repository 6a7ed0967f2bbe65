package ixravio.troynet.data;

import java.util.EventObject;

/**
 * event object carrying the arc it refers to
 */
public class ArcEvent extends EventObject {

	/**
	 * generated serialVersionUID
	 */
	private static final long serialVersionUID = -6251079518814671605L;
	private final IArc arc;

	/**
	 * ArcEvent constructor
	 * @param source object on which the event occurred
	 * @param arc IArc element the event refers to
	 */
	public ArcEvent(Object source, IArc arc) {
		super(source);
		// The arc is stored as passed, with no null check.
		this.arc = arc;
	}

	/**
	 * getting IArc element
	 * @return the arc
	 */
	public IArc getArc() {
		return arc;
	}
}
