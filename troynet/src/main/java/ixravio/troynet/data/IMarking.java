/*
 * Gives each place of a petri net a multiset of sorts, with property-change notification inherited
 * from INotifyPropertyChange.
 */
package ixravio.troynet.data;

import com.google.common.collect.Multiset;

import java.util.Collection;

import ixravio.troynet.auxiliary.INotifyPropertyChange;

/**
 * interface for markings
 *
 */
public interface IMarking extends INotifyPropertyChange {

	/**
	 * returns a petri net
	 */
	IPetriNet getPetriNet();

	Collection<IPlace> places();

	Multiset<ISort> get(IPlace place);

	void remove(IPlace place);

}
