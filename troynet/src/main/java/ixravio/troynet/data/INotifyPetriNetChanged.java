package ixravio.troynet.data;

import ixravio.troynet.auxiliary.INotifyPropertyChange;

/**
 * interface to notify about changes of petri nets components and types
 *
 */
public interface INotifyPetriNetChanged extends INotifyPropertyChange {

	/**
	 * Listeners are told of marking, selection, node, arc and net object changes through
	 * IPetriNetChangedListener.
	 */
	void addPetriNetChangedListener(IPetriNetChangedListener listener);
	void removePetriNetChangedListener(IPetriNetChangedListener listener);

}
