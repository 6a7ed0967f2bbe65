package ixravio.troynet.actions;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import ixravio.troynet.data.PetriNet;
import ixravio.troynet.layout.acyclic.AlgorithmAcyclic;
import ixravio.troynet.layout.acyclic.LayoutGraphAcyclic;
import ixravio.troynet.layout.acyclic.TransferLayoutCalculationToPetrinet;
import ixravio.troynet.layout.acyclic.TransferPetriElementsToRepresentation;

/**
 * startet die azyklische Graphanordnung.
 */
public class StartLayoutAcyclicAction extends DelayedAction
{	
	/** Enthält die statische Konstante der Aktions-ID */
	public static final String ID = "TroyNet.startLayoutAcyclicAction";
	
	private static final long serialVersionUID = 4182359152828210107L;
	
	/**
	 * Erzeugt ein neues Action-Objekt.
	 */
	public StartLayoutAcyclicAction()
	{
		putValue("Id", "TroyNet.startLayoutAcyclicAction");
		putValue(NAME, "Layout acyclic graph");
		putValue(SHORT_DESCRIPTION, "starts Layout for acyclic graph");
		putValue(LONG_DESCRIPTION, "starts Layout for acyclic graph");
	}
	
	/**
	 * Lays out the petri net of the current editor as an acyclic graph.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		//create new Graph
		LayoutGraphAcyclic layoutGraph = new LayoutGraphAcyclic();
		//get Graphs
		PetriNet petriNet = getChildWindow().getGraph();
		// The checkpoint is taken before any node moves, so the layout can be reverted as one
		// step.
		petriNet.makeLayoutCheckpoint();
		//create Converter from Petrinet Graph to Layout Graph
		TransferPetriElementsToRepresentation converter1 = new TransferPetriElementsToRepresentation(petriNet, layoutGraph);
		AlgorithmAcyclic algo = new AlgorithmAcyclic(layoutGraph);
		//create Converter from Layout Graph to Petrinet Graph
		TransferLayoutCalculationToPetrinet converter2 = new TransferLayoutCalculationToPetrinet(layoutGraph, petriNet);
		//run converters
		converter1.execute();
		algo.execute();
		converter2.execute();
	}
	
	/**
	 * Mouse events are ignored; this layout runs only through actionPerformed.
	 */
	@Override
	public void execute(MouseEvent event)
	{
	}
}
