/*
 * Draws each simulation step with one shared panel that is refilled for every row. The panel has a
 * header with the step name and an expand or collapse icon, and, for an expanded step, a body with
 * the transition name and one row per bound variable. The header colour and the border show
 * selection, the simulation's current step and alternating rows. Because the panel is reused, each
 * call resets every part that a previous row may have changed.
 */
package ixravio.troynet.gui.editor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import ixravio.troynet.data.ISort;
import ixravio.troynet.data.Label;
import ixravio.troynet.expressions.IVariable;
import ixravio.troynet.i18n.NLS;
import ixravio.troynet.resources.Images;
import ixravio.troynet.simulation.ISimulation;
import ixravio.troynet.simulation.ISimulationStep;

/**
 * Renderer for simulation list items.
 */
public class SimulationListRenderer extends JPanel implements ListCellRenderer<ISimulationStep> {
	
	private static final long serialVersionUID = 1L;
	
	private ISimulation simulation;
	
  private JPanel headerPanel = new JPanel();

  private JLabel stepName = new JLabel();
  
  private JLabel collapseButton = new JLabel();
  
  private JLabel expandButton = new JLabel();
  
  private JPanel contentPanel = new JPanel();
  
  private JPanel namePanel = new JPanel(new BorderLayout());
  
  private JLabel transitionName = new JLabel();

  private JPanel varsPanel = new JPanel();
  
  /**
   * Both borders keep a 2 pixel gap outside a 1 pixel frame; the current step gets the dashed
   * variant, with 10 pixel dashes and gaps.
   */
  private Border defaultBorder;
  
  private Border currentBorder;

  public SimulationListRenderer(ISimulation sim) {	 
	  
	  this.setSimulation(sim);
	  
	  defaultBorder = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2), BorderFactory.createLineBorder(Color.BLACK, 1, false));
	  currentBorder = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2), BorderFactory.createDashedBorder(Color.BLACK, 1.0f, 10.0f, 10.0f, false));
	  
	  this.setBackground(Color.WHITE);
	  this.setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));	
	  
	  headerPanel.setLayout(new BoxLayout(headerPanel, BoxLayout.LINE_AXIS));
	  
	  headerPanel.setBorder(BorderFactory.createEmptyBorder(2, 5, 2, 5));
	  headerPanel.add(stepName);
	  headerPanel.add(Box.createHorizontalGlue());
	  
	  this.expandButton.setIcon(Images.tryGet("simExpandDefault.png"));
	  this.collapseButton.setIcon(Images.tryGet("simCollapse.png"));
	  headerPanel.add(collapseButton);
	  headerPanel.add(expandButton);

	  this.add(headerPanel);
	  contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.PAGE_AXIS));

	  namePanel.setBorder(BorderFactory.createEmptyBorder(2, 5, 2, 5));
	  namePanel.add(transitionName, BorderLayout.WEST);
	  
	  contentPanel.add(namePanel);
	  varsPanel.setLayout(new BoxLayout(varsPanel, BoxLayout.PAGE_AXIS));
	  
	  contentPanel.add(varsPanel);
	  this.add(contentPanel);
	 
  }
  
  public void setSimulation(ISimulation sim){
	  this.simulation = sim;
  }

  public Component getListCellRendererComponent(
    JList<? extends ISimulationStep> list, ISimulationStep value, int index,
    boolean isSelected, boolean cellHasFocus) {
   // Selection is read from the list rather than taken from the argument, and the step is fetched
   // from the model at index.
   if(list != null)
    isSelected = list.isSelectedIndex(index);
   
   ISimulationStep step = list.getModel().getElementAt(index);
         
    setBorder(defaultBorder);
    if(step.isExpanded()){  	
    	
    	contentPanel.setBackground(list.getBackground());    	
    	namePanel.setBackground(list.getBackground());
    	
    	
    	transitionName.setText("<html><u>" + step.getTransition().getName()+":</u></html>");
    	varsPanel.setBackground(list.getBackground());
    	// Removes the variable rows left from the previously rendered step before adding this
    	// step's binding.
    	varsPanel.removeAll();
        
    	for(IVariable var: step.getBinding().variables()){
    		varsPanel.add(createVarPanel(var, step.getBinding().get(var)));
    	}
    	
    	contentPanel.setVisible(true);
    	
    } else {
    	contentPanel.setVisible(false);	
    }
    
    // The current-step colour and the dashed border override selection, and the alternate shade
    // applies only to unselected even rows. An unselected row at index 4 that is not current is
    // shaded, while one at index 3 keeps the list background.
    if (isSelected)
      headerPanel.setBackground(list.getSelectionBackground());
    else
    	headerPanel.setBackground(list.getBackground());

   // Identifies the current step by comparing the simulation's current step with what getStep
   // returns for this value.
   if (this.simulation.getCurrentStep() == this.simulation.getStep(value)) {
    headerPanel.setBackground(SimulationList.CURRENT_STEP_BACKGROUND_COLOR);
    setBorder(currentBorder);
   } else if (!isSelected && index % 2 == 0) {
    headerPanel.setBackground(SimulationList.ALTERNATE_BACKGROUND_COLOR);
   }
   stepName.setText(step.getName());
   
  // The initial marking row has no details to open, so it shows neither icon. Every other row
  // shows the icon for the action a click would take.
  if (!step.getName().equals(NLS.initialMarking())){
	  if(step.isExpanded()){
		  this.collapseButton.setVisible(true);
		  this.expandButton.setVisible(false);
	  }else{ 
		  this.collapseButton.setVisible(false);
		  this.expandButton.setVisible(true);
	  }
  } else {
	  this.collapseButton.setVisible(false);
	  this.expandButton.setVisible(false);
  }
  // Laying the panel out again after the visibility and content changes lets the list size the row
  // from this step's content, not the previous row's.
  this.invalidate();
  this.validate();
  this.repaint();
  return this;
 }
 
 /**
  * Builds a white row holding a two-column grid: the variable's name, then the label supplied by
  * its bound value.
  */
 private JPanel createVarPanel(IVariable variable, ISort sort){
	  JPanel contPanel = new JPanel();
	  contPanel.setSize(new Dimension(20, 15));
	  contPanel.setLayout(new BoxLayout(contPanel, BoxLayout.LINE_AXIS));
	  contPanel.setBackground(Color.white);
	  
	  JPanel varPanel = new JPanel(new GridLayout(0, 2, 5, 2));
	  varPanel.setBackground(Color.white);
	  
	  varPanel.setBorder(BorderFactory.createEmptyBorder(2, 5, 2, 5));
	  
	  
	 // variable name
	  varPanel.add(new JLabel(variable.getName()));
	  contPanel.add(varPanel);
	  
	  // variable value
	  Label<ISort> label = sort.getLabel();
	  label.setHorizontalAlignment(SwingConstants.LEFT);
	  
	  varPanel.add(label);
	  return contPanel;
 }

}
