package ixravio.troynet.data;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * ArcContainer is used to create Arcs in the desired way
 * according to their type.
 */
public class ArcContainer extends NetObjectContainer<Arc<?, ?, ?>> {

	/**
	 * generated serialVersionUID
	 */
	private static final long serialVersionUID = -7898909549605922941L;

	/**
	 * Prefix handed to the IdGenerator, so generated arc ids take the form "a_1", "a_2" and so on.
	 */
	private final String PREFIX = "a"; //$NON-NLS-1$
	/**
	 * ArcContainer constructor
	 * @param petriNet
	 */
	public ArcContainer(PetriNet petriNet) {
		super(petriNet);
		// The generator is replaced only after the superclass constructor has run, so ids cannot
		// be generated from inside that constructor.
		this.idGenerator = new IdGenerator(PREFIX);
	}

	/**
	 * creates new TransitionToPlaceArc
	 * @param source
	 * @param target
	 * @param aControlPoints
	 * @return new TransitionToPlaceArc
	 */
	public TransitionToPlaceArc createArc(final Transition source, final Place target, final List<Point> aControlPoints) {
		TransitionToPlaceArc tpArc = new TransitionToPlaceArc(getPetriNet());
		tpArc.setSource(source);
		tpArc.setTarget(target);
		tpArc.setControlPoints(aControlPoints);

		// Source, target and control points are set before the arc is registered, so the arc is
		// already complete when it enters the container.
		addWithGeneratedId(tpArc);

		return tpArc;
	}

	/**
	 * creates new PlaceToTransitionArc
	 * @param source
	 * @param target
	 * @param aControlPoints
	 * @return new PlaceToTranstionArc
	 */
	public PlaceToTransitionArc createArc(final Place source, final Transition target, final List<Point> aControlPoints) {
		PlaceToTransitionArc ptArc = new PlaceToTransitionArc(getPetriNet());
		ptArc.setSource(source);
		ptArc.setTarget(target);
		ptArc.setControlPoints(aControlPoints);

		addWithGeneratedId(ptArc);

		return ptArc;
	}

	/**
	 * creates new TransitionToPlaceArc
	 * @param source
	 * @param target
	 * @param id
	 * @param aControlPoints
	 * @return new TransitionToPlaceArc
	 */
	public TransitionToPlaceArc createArc(final Transition source, final Place target, final String id, final List<Point> aControlPoints) {
		TransitionToPlaceArc tpArc = new TransitionToPlaceArc(getPetriNet());
		tpArc.setSource(source);
		tpArc.setTarget(target);
		tpArc.setControlPoints(aControlPoints);

		// The caller supplies the id, as when arcs are recreated from stored data, instead of
		// taking the next generated one.
		addWithGivenId(tpArc, id);

		return tpArc;
	}

	/**
	 * creates new PLaceToTransitionArc
	 * @param source
	 * @param target
	 * @param id
	 * @param aControlPoints
	 * @return new PlaceToTransitionArc
	 */
	public PlaceToTransitionArc createArc(final Place source, final Transition target, final String id, final List<Point> aControlPoints) {
		PlaceToTransitionArc ptArc = new PlaceToTransitionArc(getPetriNet());
		ptArc.setSource(source);
		ptArc.setTarget(target);
		ptArc.setControlPoints(aControlPoints);

		addWithGivenId(ptArc, id);

		return ptArc;
	}

	/**
	 * gets arc specified by its id
	 * @param id
	 * @return arc specified by its id
	 */
	public IArc getArc(final String id) {
		// The cast fails with a ClassCastException if the stored object does not implement IArc.
		return (IArc)get(id);
	}

	/**
	 * gets list of arcs
	 * @return list of arcs
	 */
	public List<IArc> getAll() {
		// Returns a new list sized to the current count, so changing it leaves the container
		// untouched.
		List<IArc> arcs = new ArrayList<IArc>(size());
		arcs.addAll(values());
		return arcs;
	}

}
