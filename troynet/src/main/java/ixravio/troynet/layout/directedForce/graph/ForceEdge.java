package ixravio.troynet.layout.directedForce.graph;

/**
 * A spring between two vertices; the layout pulls its ends together.
 */
public class ForceEdge {

	/**
	 * Swapping source and target leaves the spring unchanged, since both ends get equal and
	 * opposite pulls.
	 */
	private ForceVertex source, target;

	public ForceEdge(ForceVertex source, ForceVertex target) {
		this.source = source;
		this.target = target;
	}

	public ForceVertex getSource() {
		return source;
	}

	public ForceVertex getTarget() {
		return target;
	}
}
