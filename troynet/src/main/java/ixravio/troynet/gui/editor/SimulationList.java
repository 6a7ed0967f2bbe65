/*
 * Shows the executed steps of a simulation as a list and lets the user steer the simulation from
 * it. The simulation pushes events in through the ISimulationListener methods: forward steps are
 * appended, a stop clears the list, and a new current step moves the selection. Mouse clicks work
 * the other way, toggling a step's details, making a step's marking the net's initial marking, or
 * jumping to a step. init must be called before any click or event arrives, so that the simulation
 * and the renderer are set.
 */
package ixravio.troynet.gui.editor;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import ixravio.troynet.data.IMarking;
import ixravio.troynet.i18n.NLS;
import ixravio.troynet.simulation.ISimulation;
import ixravio.troynet.simulation.ISimulationListener;
import ixravio.troynet.simulation.ISimulationStep;
import ixravio.troynet.simulation.SimulationDirection;
import ixravio.troynet.simulation.SimulationState;
import ixravio.troynet.simulation.SimulationStepEvent;
import ixravio.troynet.simulation.SimulationStepsExecutedEvent;

/**
 * List of the executed simulation steps.
 */
public class SimulationList extends JList<ISimulationStep> implements
	ISimulationListener {

	private static final long serialVersionUID = 1L;

 public final static Color CURRENT_STEP_BACKGROUND_COLOR = new Color(0xC2E7A5);

 public final static Color ALTERNATE_BACKGROUND_COLOR = new Color(0xF1F1F1);

 private ISimulation simulation;

 /**
  * Set while a click handler is driving the simulation, so that the step-change events it triggers
  * do not move the selection back.
  */
 private boolean internalCall;

 private DefaultListModel<ISimulationStep> model;

 public SimulationList() {
  setSelectionBackground(new Color(0xFDEBAF));
  model = new DefaultListModel<ISimulationStep>();
  setModel(model);
  
  this.addMouseListener(new MouseAdapter() {
	  @Override
	public void mouseClicked(MouseEvent e) {
		      	  
		  // SINGLE CLICK
		  if(e.getClickCount() == 1 && SimulationList.this.getSelectedValue() != null
				  && !SimulationList.this.getSelectedValue().getName().equals(NLS.initialMarking())){	  
			  
			  if(!SwingUtilities.isRightMouseButton(e)){
					  internalCall = true;
					  SimulationList.this.getSelectedValue().setExpanded(!SimulationList.this.getSelectedValue().isExpanded());	  
					 
					  // Updating the UI makes the list measure the shared cell again, so the row
					  // height follows the expanded or collapsed content.
					  SwingUtilities.updateComponentTreeUI(SimulationList.this);
					  internalCall = false;				
			  
			  // RIGHT click - set initial marking
			  } else{
				  internalCall = true;
				  // The step under the pointer supplies the marking, not the selected one;
				  // restarting then runs the simulation from that marking.
				  int stepIndex = SimulationList.this.locationToIndex(e.getPoint());		
				  IMarking initMarking = model.getElementAt(stepIndex).getMarking();
				  SimulationList.this.simulation.getPetriNet().setInitialMarking(initMarking); 
				  SimulationList.this.simulation.restart();
				  SimulationList.this.repaint();
				  internalCall = false;
			  }    	  
	    }
		  
		   // DOUBLE CLICK
		  if(e.getClickCount() == 2){
			  // A result of -1 means the simulation has no position for the selected step, and the
			  // click then does nothing.
			  if(SimulationList.this.simulation.getStep(SimulationList.this.getSelectedValue()) != -1){
				  internalCall = true;
				  SimulationList.this.simulation.gotoStep(SimulationList.this.simulation.getStep(SimulationList.this.getSelectedValue())); 
				  SimulationList.this.repaint();
				  internalCall = false;
			  }			  
		  }
	  }
  });
  
 }

 public void init(ISimulation sim) {
  this.simulation = sim;
  this.setCellRenderer(new SimulationListRenderer(sim));
 }

 public void simulationStateChanged(EventObject e) {
  if (simulation.getState() == SimulationState.STOPPED) {
   @SuppressWarnings("unchecked")
   DefaultListModel<ISimulationStep> model = (DefaultListModel<ISimulationStep>) getModel();
   model.clear();
  }
 }

 public void simulationStepsExecuted(SimulationStepsExecutedEvent e) {
  @SuppressWarnings("unchecked")
  DefaultListModel<ISimulationStep> model = (DefaultListModel<ISimulationStep>) getModel();
  ISimulationStep[] steps = e.getSimulationSteps();
  boolean forward = e.getDirection() == SimulationDirection.FORWARD;
  // Backward runs add nothing to the list. Only the scroll target changes, to the first step of
  // the batch instead of the last; a forward batch of three scrolls to steps[2].
  if (forward) {
   for (ISimulationStep step : steps) {
    model.addElement(step);
   }
  }
  int index = forward ? steps.length - 1 : 0;
  this.ensureIndexIsVisible(steps[index].getIndex());
 }
 

 public void currentSimulationStepChanged(SimulationStepEvent e) {
  if (internalCall)
   return;
  ISimulationStep step = e.getStep();
  // A null step or a negative index leaves the selection unchanged.
  if (step != null && step.getIndex() >= 0) {
   setSelectedIndex(step.getIndex());
  }

 }
}
