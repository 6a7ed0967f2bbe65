/*
 * Table model over a place's marking, which is a multiset keyed by sort, listed in the sorts'
 * natural order. It reloads the marking when the net reports a current-marking change or the place
 * fires a "marking" property change. The table is read-only whenever the net's simulation is not
 * STOPPED.
 */
package ixravio.troynet.data.editors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;

import ixravio.troynet.data.ISort;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.PetriNetChangedAdapter;
import ixravio.troynet.data.Place;
import ixravio.troynet.gui.components.MultisetTableModel;
import ixravio.troynet.simulation.ISimulation;
import ixravio.troynet.simulation.SimulationAdapter;
import ixravio.troynet.simulation.SimulationState;

final class MarkingTableModel extends MultisetTableModel<ISort> {
	private static final long serialVersionUID = 1L;

	private final Place place;
	private final PetriNet petriNet;

	public MarkingTableModel(Place place)
	{
		super(place.getMarking());

		this.place = place;
		this.petriNet = place.getPetriNet();
		this.petriNet.addPetriNetChangedListener(new PetriNetChangedAdapter()
		{
			@Override
			public void currentMarkingChanged(EventObject e)
			{
				markingChanged();
			}
		});

		final ISimulation simulation = petriNet.getSimulation();
		simulation.addSimulationListener(new SimulationAdapter()
		{
			@Override
			public void simulationStateChanged(EventObject e)
			{
				// This re-reads the state on every change, so any state other than STOPPED locks
				// editing.
				setReadOnly(simulation.getState() != SimulationState.STOPPED);
			}
		});

		// Sets the starting state directly, because the listener only reacts to later changes.
		setReadOnly(simulation.getState() != SimulationState.STOPPED);

		attach(place);
	}

	private void attach(Place place)
	{
		place.addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if ("marking".equals(evt.getPropertyName())) {
					markingChanged();
				}
			}
		});
	}

	@Override
	protected void sort(List<ISort> items) {
		// The sorts must be mutually comparable, since Collections.sort uses their natural order.
		Collections.sort(items);
	}

	protected void markingChanged()
	{
		// Replaces the table data with a fresh read of the place's marking.
		setData(place.getMarking());
	}
}
