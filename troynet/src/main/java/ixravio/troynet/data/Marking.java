/*
 * Stores a multiset of sorts per place in a hash map for one petri net. get creates and stores an
 * empty LinkedHashMultiset for an unseen place, so reading a place also adds it to places(). The
 * copy constructor puts each place's sorts into a new multiset, so later changes to one marking's
 * multisets do not reach the other.
 */
package ixravio.troynet.data;

import com.google.common.base.Preconditions;
import com.google.common.collect.LinkedHashMultiset;
import com.google.common.collect.Multiset;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ixravio.troynet.auxiliary.NotificationObject;

/**
 * <code>Marking</code> associates a {@link Multiset} of sorts with each place.
 *
 */
public final class Marking extends NotificationObject implements IMarking {
	
	private final IPetriNet petriNet;
	private final Map<IPlace,Multiset<ISort>> markings = new HashMap<IPlace,Multiset<ISort>>();
	
	public Marking(final IPetriNet petriNet) {
		this.petriNet = petriNet;
	}
	
	public Marking(final IMarking marking) {
		// A null marking gives an empty marking with no net.
		this((marking != null) ? marking.getPetriNet() : null);
		if (marking != null) {
			for (IPlace place : marking.places()) {
				this.markings.put(place, LinkedHashMultiset.<ISort>create(marking.get(place)));
			}
		}
	}

	@Override
	public IPetriNet getPetriNet() {
		return this.petriNet;
	}

	@Override
	public Collection<IPlace> places() {
		// Read-only view of the map's keys that follows later additions and removals.
		return Collections.unmodifiableCollection(this.markings.keySet());
	}

	@Override
	public Multiset<ISort> get(IPlace place) {
		// A null place throws NullPointerException.
		Preconditions.checkNotNull(place);
		Multiset<ISort> marking = this.markings.get(place);
		if (marking == null) {
			marking = LinkedHashMultiset.create();
			this.markings.put(place, marking);
		}
		return marking;
	}
	
	@Override
	public void remove(IPlace place) {
		if (place != null) {
			this.markings.remove(place);
		}
	}

}
