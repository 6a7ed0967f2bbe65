package ixravio.troynet.data;

import ixravio.troynet.auxiliary.EventSource;

/** Arc from Place to Transition */
@EventSource
public final class PlaceToTransitionArc extends Arc<Place,Transition,PlaceToTransitionArc> {
	private static final long serialVersionUID = 9078727060281699993L;

	/**
	 * Package-private so that only code in this package can build this arc type.
	 */
	PlaceToTransitionArc(PetriNet pn) {
		super(pn);
	}
	
	/**
	 * Any change to this arc's expressions can change whether its target transition may fire.
	 */
	@Override
	protected void notifyExpressionsChanged() {
		// the target transition re-checks whether it is enabled
		Transition t = getTarget();
		t.doEnableTest();
	}
}
