/*
 * Hosts the simulation list in a scrolling panel titled for the simulation view. The constructor
 * creates the list first, then registers it as a listener on the editor graph's simulation and
 * passes that simulation to init, so events and clicks have a simulation set.
 */
package ixravio.troynet.gui.editor;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;

import ixravio.troynet.data.IPetriNet;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.i18n.NLS;
import ixravio.troynet.simulation.ISimulation;

/**
 * The simulation view panel
 */

public final class SimulationView extends ContentView {

	private static final long serialVersionUID = -6105724091672928949L;

	private SimulationList simulationList;

	public SimulationView(TroyNetEditor e) {
		super(e);
		this.simulationList = new SimulationList();
		setTitle(NLS.simulationView());	
		this.add(new JScrollPane(this.simulationList), BorderLayout.CENTER);
		this.initialize(e);
	}
	
	private void initialize(TroyNetEditor e) {

		IPetriNet petriNet = e.getGraph();
		final ISimulation simulation = petriNet.getSimulation();
		simulation.addSimulationListener(this.simulationList);
		this.simulationList.init(simulation);
	}

}
