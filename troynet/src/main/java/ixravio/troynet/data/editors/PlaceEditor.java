/*
 * Place editor that adds a marking table below the common fields. Its inner table model reloads
 * the marking on net or place change events and locks editing unless the simulation is STOPPED. It
 * keeps its three listeners in fields so dispose can detach them, and calls place.revalidate after
 * each cell edit. The table and its model are created in initialize.
 */
package ixravio.troynet.data.editors;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import ixravio.troynet.data.IPetriNetChangedListener;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.PetriNetChangedAdapter;
import ixravio.troynet.data.Place;
import ixravio.troynet.gui.components.MultisetTableModel;
import ixravio.troynet.gui.components.SortCellRenderer;
import ixravio.troynet.simulation.ISimulation;
import ixravio.troynet.simulation.ISimulationListener;
import ixravio.troynet.simulation.SimulationAdapter;
import ixravio.troynet.simulation.SimulationState;

/** An editor for places.
 *
 */
public final class PlaceEditor extends NetObjectEditor<Place>
{
	private static final long serialVersionUID = 984895297871022549L;

	private class MarkingTableModel extends MultisetTableModel<ISort>
	{
		private static final long serialVersionUID = 1L;

		private final Place place;
		private final PetriNet petriNet;
		private final ISimulation simulation;
		private IPetriNetChangedListener petriNetListener;
		private ISimulationListener simulationListener;
		private PropertyChangeListener placeListener;

		public MarkingTableModel(Place place)
		{
			super(place.getMarking());

			this.place = place;
			this.petriNet = place.getPetriNet();
			// This listener, the simulation listener and the place listener are removed by
			// dispose when the editor is disposed.
			this.petriNetListener = new PetriNetChangedAdapter()
			{
				@Override
				public void currentMarkingChanged(EventObject e)
				{
					markingChanged();
				}
			};
			this.petriNet.addPetriNetChangedListener(petriNetListener);

			simulation = petriNet.getSimulation();
			simulationListener = new SimulationAdapter()
			{
				@Override
				public void simulationStateChanged(EventObject e)
				{
					setReadOnly(simulation.getState() != SimulationState.STOPPED);
				}
			};
			simulation.addSimulationListener(simulationListener);

			// Sets the starting state directly, because the listener only reacts to later changes.
			setReadOnly(simulation.getState() != SimulationState.STOPPED);

			attach(place);
		}

		private void attach(Place place)
		{
			placeListener = new PropertyChangeListener() {
				@Override
				public void propertyChange(PropertyChangeEvent evt) {
					if ("marking".equals(evt.getPropertyName())) {
						markingChanged();
					}
				}
			};
			place.addPropertyChangeListener(placeListener);
		}

		/**
		 * Removes exactly the instances that were registered in the constructor and in attach.
		 */
		void dispose()
		{
			petriNet.removePetriNetChangedListener(petriNetListener);
			simulation.removeSimulationListener(simulationListener);
			place.removePropertyChangeListener(placeListener);
		}

		@Override
		protected void sort(List<ISort> items) {
			Collections.sort(items);
		}

		protected void markingChanged()
		{
			setData(place.getMarking());
		}

		@Override
		public void setValueAt(Object value, int rowIndex, int columnIndex)
		{
			// The base class stores the edited value before the place is revalidated.
			super.setValueAt(value, rowIndex, columnIndex);
			
			place.revalidate();
		}
	}

	/**
	 * Set by createMarkingTable while initialize runs.
	 */
	private MarkingTableModel markingTableModel;

	public PlaceEditor(Place netObject)
	{
		super(netObject);
	}

	/**
	 * The marking table's listeners on the net, its simulation and the place are removed as well,
	 * because these outlive the editor.
	 */
	@Override
	public void dispose()
	{
		super.dispose();

		markingTableModel.dispose();
	}

	@Override
	public void initialize(Component parent)
	{
		// The base rows are added first, so the marking section comes after them. "span 2, grow"
		// stretches the table over both columns.
		super.initialize(parent);
		
		addSeparator("Marking");
		
		JTable markingTable = createMarkingTable();
		add(new JScrollPane(markingTable), "span 2, grow");
	}

	private JTable createMarkingTable()
	{
		Place place = getModel();
		
		markingTableModel = new MarkingTableModel(place);
		JTable table = new JTable(markingTableModel)
		{
			@Override
			public TableCellRenderer getCellRenderer(int row, int column)
			{
				// Column 0 is drawn with a SortCellRenderer, and every other column uses the
				// table's default renderer.
				if (column == 0)
				{
					return new SortCellRenderer();
				}

				return super.getCellRenderer(row, column);
			}
		};

		// The table fills the viewport height, so the empty space below the rows still belongs to
		// the table.
		table.setFillsViewportHeight(true);
		return table;
	}
}
