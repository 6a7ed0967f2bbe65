/*
 * Holds the places of one net; each create method builds a place bound to the owning net and
 * registers it, either under a generated id or under the id the caller passes.
 */
package ixravio.troynet.data;

import com.google.common.collect.Multiset;

import java.util.List;
import java.util.Vector;

/** Container for storing all places of a PetriNet.
 */
public class PlaceContainer extends NetObjectContainer<Place> {
	private static final long serialVersionUID = -3151250628707497801L;
	private final String PREFIX = "p";
	
	public PlaceContainer(PetriNet pn) {
		super(pn);
		idGenerator = new IdGenerator(PREFIX);
	}
	
	public Place createPlace() {
		Place p = new Place(getPetriNet());
		addWithGeneratedId(p);
		return p;
	}
	
	public Place createPlace(String id) {
		Place p = new Place(getPetriNet());
		addWithGivenId(p,id);
		return p;
	}
	
	public Place createPlace(String id, Multiset<ISort> marking) {
		Place p = new Place(getPetriNet(),marking);
		addWithGivenId(p,id);
		return p;
	}
	
	public List<IPlace> getAll() {
		// Copies the stored places into a new list sized to the current count, so changes to the
		// returned list do not alter the container.
		Vector<IPlace> places = new Vector<IPlace>(size());
		for (Place p : values()) {
			places.add(p);
		}
		return places;
	}
}
