/*
 * This Swing panel edits a SimulationSettings object with four spinners for the numeric limits and
 * three combo boxes for the chooser types, laid out with MigLayout. The constructor fills the
 * spinner and combo models from the settings and then builds the form around them. The binding
 * chooser combos list only registry types whose @Mode annotation fits manual or automatic mode,
 * while the transition combo lists every registered transition chooser. onLoad copies the settings
 * into the components again, and onSave pushes the component values back through the settings
 * setters.
 */
package ixravio.troynet.settings;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import net.miginfocom.swing.MigLayout;

import ixravio.troynet.auxiliary.Type;
import ixravio.troynet.gui.editors.AbstractComponentEditor;
import ixravio.troynet.i18n.NLS;
import ixravio.troynet.simulation.Mode;
import ixravio.troynet.simulation.SimulationMode;
import ixravio.troynet.simulation.bindings.BindingChooser;
import ixravio.troynet.simulation.bindings.IBindingChooser;
import ixravio.troynet.simulation.transitions.ITransitionChooser;
import ixravio.troynet.simulation.transitions.TransitionChooser;

public class SimulationSettingsEditor extends AbstractComponentEditor<SimulationSettings> {

	private static final long serialVersionUID = -816861099220992281L;
	
	/**
	 * The spinner models are created empty; the setup methods give each its bounds, initial value
	 * and step, and buildGUI wraps each one in a JSpinner.
	 */
	private final SpinnerNumberModel delayModel = new SpinnerNumberModel();  
  private final SpinnerNumberModel stepCountModel = new SpinnerNumberModel();
  private final SpinnerNumberModel maximumStepCountModel = new SpinnerNumberModel();
  private final SpinnerNumberModel maximumBindingCountModel = new SpinnerNumberModel();
    
	private final JComboBox<Type<IBindingChooser>> comboBoxManualBindingChooser = new JComboBox<>();
	private final JComboBox<Type<IBindingChooser>> comboBoxAutomaticBindingChooser = new JComboBox<>();
	private final JComboBox<Type<ITransitionChooser>> comboBoxTransitionChooser = new JComboBox<>();

	public SimulationSettingsEditor(SimulationSettings settings) {
    super(settings);
    
    // The labels keep their preferred width, and after the push gap the editors fill the rest of
    // the row.
    setLayout(new MigLayout(
      "insets 10",
      "[pref!]push[fill]"));

    setTitle(NLS.simulationSettings());
    setDescription(NLS.simulationSettingsDescription());
    
    // The models are filled before buildGUI runs, so the spinners and combos it adds open on the
    // current settings.
    initializeModels(settings);
    
    buildGUI();
	}
	
	private void initializeModels(SimulationSettings settings) {
		// spinner models
	  setupDelayModel(settings);
    setupStepCountModel(settings);
    setupMaximumStepCountModel(settings);
    setupMaximumBindingCountModel(settings);
    
    // automatic binding chooser
    ComboBoxModel<Type<IBindingChooser>> bindingChooserModel = 
      createBindingChooserModel(SimulationMode.AUTOMATIC);      
    // The selection is set on the model before it is attached, so the combo opens on the stored
    // chooser type.
    bindingChooserModel.setSelectedItem(settings.getAutomaticBindingChooserType());
    comboBoxAutomaticBindingChooser.setModel(bindingChooserModel);
    
    // manual binding chooser
    bindingChooserModel = 
      createBindingChooserModel(SimulationMode.MANUAL);      
    bindingChooserModel.setSelectedItem(settings.getManualBindingChooserType());
    comboBoxManualBindingChooser.setModel(bindingChooserModel);
    
    // transition chooser
    ComboBoxModel<Type<ITransitionChooser>> transitionChooserModel = 
      new DefaultComboBoxModel<>(TransitionChooser.REGISTRY.types());
      
    transitionChooserModel.setSelectedItem(settings.getTransitionChooserType());
		comboBoxTransitionChooser.setModel(transitionChooserModel);
	}

	/**
	 * The delay runs from 50 to 2000 in steps of 50; its lower end matches the 50 that setDelay
	 * uses for non-positive values.
	 */
	private void setupDelayModel(SimulationSettings settings) {
		delayModel.setMinimum(50);  
    delayModel.setMaximum(2000);  
    delayModel.setValue(settings.getDelay());  
    delayModel.setStepSize(50);  
  }
	
	/**
	 * This spinner allows 10 to 99 in steps of 10, a narrower range than the 1 to 999 that
	 * setStepCount keeps.
	 */
	private void setupStepCountModel(SimulationSettings settings) {
		stepCountModel.setMinimum(10);  
    stepCountModel.setMaximum(99);  
    stepCountModel.setValue(settings.getStepCount());  
    stepCountModel.setStepSize(10);  
  }
  
  private void setupMaximumStepCountModel(SimulationSettings settings) {
    maximumStepCountModel.setMinimum(100);  
    maximumStepCountModel.setMaximum(10000);  
    maximumStepCountModel.setValue(settings.getMaximumStepCount());
    maximumStepCountModel.setStepSize(100);  
  }

  /**
   * The range of 10 to 100000 matches the clamp bounds in setMaximumBindingCount.
   */
  private void setupMaximumBindingCountModel(SimulationSettings settings) {
    maximumBindingCountModel.setMinimum(10);  
    maximumBindingCountModel.setMaximum(100000);  
    maximumBindingCountModel.setValue(settings.getMaximumBindingCount());
    maximumBindingCountModel.setStepSize(100);  
  }
  
  /**
   * Each label gets a paragraph gap and each editor ends its row with wrap. The result is a
   * two-column form in manual, animated and limits sections.
   */
  private void buildGUI() {
    addSeparator(NLS.manualSimulation());
    add(new JLabel(NLS.bindingChooser()), "gap para, growx 0");
    add(comboBoxManualBindingChooser, "wrap,growx");
    
    addSeparator(NLS.animatedSimulation());
	  
    add(new JLabel(NLS.bindingChooser()), "gap para");
    add(comboBoxAutomaticBindingChooser, "wrap,growx");

    add(new JLabel(NLS.transitionChooser()), "gap para");
    add(comboBoxTransitionChooser, "wrap,growx");

		add(new JLabel(NLS.animationDelay()), "gap para");		
		add(new JSpinner(delayModel), "wrap,growx");
    
    addSeparator("Limits");
    add(new JLabel("# of steps (simulation)"), "gap para");
    add(new JSpinner(stepCountModel), "wrap,growx");
    
    add(new JLabel("Max. # of steps (total)"), "gap para");
    add(new JSpinner(maximumStepCountModel), "wrap,growx");
    
    add(new JLabel("Max. # of bindings"), "gap para");
    add(new JSpinner(maximumBindingCountModel), "wrap,growx");
  }
  
  private static ComboBoxModel<Type<IBindingChooser>> createBindingChooserModel(SimulationMode mode) {
    Type<IBindingChooser>[] items;    
    List<Type<IBindingChooser>> types = new ArrayList<>();
    
    // keep only the binding choosers whose @Mode annotation allows the given mode
    for (Type<IBindingChooser> type : BindingChooser.REGISTRY.types()) {
      if (typeSupportsSimulationMode(type, mode))
        types.add(type);
    }
    
    // Java cannot create a generic array directly, so a raw Type array of the filtered size is
    // used to feed DefaultComboBoxModel.
    items = types.toArray(new Type[types.size()]);
    return new DefaultComboBoxModel<>(items);
  }
  
  private static boolean typeSupportsSimulationMode(Type<IBindingChooser> type, SimulationMode mode) {
    Class<?> bindingChooserType = type.getType();
    
    Mode supportedMode = bindingChooserType.getAnnotation(Mode.class);
    if (supportedMode != null) {
      if (supportedMode.value() == mode)
        return true;
      else
        return false;
    }
    
    return true;
  }

	@Override
	protected void onLoad(SimulationSettings model) {
		delayModel.setValue(model.getDelay());
		stepCountModel.setValue(model.getStepCount());
    maximumStepCountModel.setValue(model.getMaximumStepCount());
    maximumBindingCountModel.setValue(model.getMaximumBindingCount());
    // These calls go through JComboBox, which on a non-editable box selects only an item its list
    // contains. A stored type that was filtered out of a list leaves the previous selection in
    // place.
    comboBoxAutomaticBindingChooser.setSelectedItem(model.getAutomaticBindingChooserType());
    comboBoxManualBindingChooser.setSelectedItem(model.getManualBindingChooserType());
    comboBoxTransitionChooser.setSelectedItem(model.getTransitionChooserType());
	}

	@Override
	protected void onSave(SimulationSettings settings) {
		// Each setter applies its own range rule and fires a change event only when the value
		// differs from the stored one.
		settings.setDelay((delayModel.getNumber().intValue()));
		settings.setStepCount((stepCountModel.getNumber().intValue()));
    settings.setMaximumStepCount(maximumStepCountModel.getNumber().intValue());
    settings.setMaximumBindingCount(maximumBindingCountModel.getNumber().intValue());
    settings.setAutomaticBindingChooserType(getBindingChooserType(SimulationMode.AUTOMATIC));
    settings.setManualBindingChooserType(getBindingChooserType(SimulationMode.MANUAL));
    settings.setTransitionChooserType(getTransitionChooserType());
	}
	
	@SuppressWarnings("unchecked")
	private Type<IBindingChooser> getBindingChooserType(SimulationMode mode) {
	  // getSelectedItem returns Object, hence the unchecked cast; each combo holds only the Type
	  // entries from its own model.
	  if (mode == SimulationMode.MANUAL)
	    return (Type<IBindingChooser>) comboBoxManualBindingChooser.getSelectedItem();
	  else
	    return (Type<IBindingChooser>) comboBoxAutomaticBindingChooser.getSelectedItem();
	}

  @SuppressWarnings("unchecked")
  private Type<ITransitionChooser> getTransitionChooserType() {
    // The cast follows the same reasoning as above, since the model holds only registered
    // transition chooser types.
    return (Type<ITransitionChooser>) comboBoxTransitionChooser.getSelectedItem();
  }
}
