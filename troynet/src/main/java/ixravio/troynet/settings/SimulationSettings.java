/*
 * Holds the simulation preferences: animation delay, step and binding limits, and which binding
 * and transition chooser types to create for a run. Each setter first checks for a change, then
 * replaces or clamps out-of-range numbers, stores the value and fires a property change event with
 * the old and new values. load and save map each field to a troynet.simulationSettings key in
 * TroyNetProperties. load assigns the fields directly, so it applies no range rules and fires no
 * events. createBindingChooser and createTransitionChooser turn the stored types into chooser
 * objects, and the binding chooser is picked by simulation mode.
 */
package ixravio.troynet.settings;

import com.google.common.base.Objects;

import ixravio.troynet.auxiliary.Type;
import ixravio.troynet.io.TroyNetProperties;
import ixravio.troynet.simulation.SimulationMode;
import ixravio.troynet.simulation.bindings.BindingChooser;
import ixravio.troynet.simulation.bindings.IBindingChooser;
import ixravio.troynet.simulation.bindings.ManualBindingChooser;
import ixravio.troynet.simulation.bindings.RandomBindingChooser;
import ixravio.troynet.simulation.transitions.ITransitionChooser;
import ixravio.troynet.simulation.transitions.RandomTransitionChooser;
import ixravio.troynet.simulation.transitions.TransitionChooser;

public class SimulationSettings extends SettingsObject {
		
	private static final String DELAY_KEY = "troynet.simulationSettings.delay";
  private static final String STEP_COUNT_KEY = "troynet.simulationSettings.stepCount";
  private static final String MAXIMUM_STEP_COUNT_KEY = "troynet.simulationSettings.maximumStepCount";
  private static final String MAXIMUM_BINDING_COUNT_KEY = "troynet.simulationSettings.maximumBindingCount";
  
  private static final String MANUAL_BINDING_CHOOSER_TYPE_KEY = "troynet.simulationSettings.manualBindingChooserType";
  private static final String AUTOMATIC_BINDING_CHOOSER_TYPE_KEY = "troynet.simulationSettings.automaticBindingChooserType";
  
  private static final String TRANSITION_CHOOSER_TYPE_KEY = "troynet.simulationSettings.transitionChooserType";
	
  /**
   * The defaults serve as the initial field values and as the fallback when load finds no key; the
   * two step-count setters also fall back to them for out-of-range input.
   */
  private static final int DEFAULT_DELAY = 600;
  private static final int DEFAULT_STEP_COUNT = 50;
  private static final int DEFAULT_MAXIMUM_STEP_COUNT = 500;
  private static final int DEFAULT_MAXIMUM_BINDING_COUNT = 500;
	
  private int delay = DEFAULT_DELAY;
  private int stepCount = DEFAULT_STEP_COUNT;
  private int maximumStepCount = DEFAULT_MAXIMUM_STEP_COUNT;
  private int maximumBindingCount = DEFAULT_MAXIMUM_BINDING_COUNT;

  /**
   * The chooser types start as the registry entries for the DEFAULT_* classes below. The forward
   * reference compiles because those constants are static and are set when the class initializes,
   * before any instance exists.
   */
  private Type<IBindingChooser> manualBindingChooserType = BindingChooser.REGISTRY.getType(DEFAULT_MANUAL_BINDING_CHOOSER);
  private Type<IBindingChooser> automaticBindingChooserType = BindingChooser.REGISTRY.getType(DEFAULT_AUTOMATIC_BINDING_CHOOSER);

  private Type<ITransitionChooser> transitionChooserType = TransitionChooser.REGISTRY.getType(DEFAULT_TRANSITION_CHOOSER);
 
  private static final Class<? extends IBindingChooser> DEFAULT_MANUAL_BINDING_CHOOSER = ManualBindingChooser.class;
  private static final Class<? extends IBindingChooser> DEFAULT_AUTOMATIC_BINDING_CHOOSER = RandomBindingChooser.class;
	
  private static final Class<? extends ITransitionChooser> DEFAULT_TRANSITION_CHOOSER = RandomTransitionChooser.class;
  
	public int getDelay(){
		return delay;
	}
  
  /**
   * Non-positive delays become 50 and there is no upper bound, e.g. 0 → 50 while 3000 stays 3000.
   * Java evaluates arguments left to right, so the old value is read before the assignment inside
   * the argument list runs.
   */
  public void setDelay(int delay) {
    if (this.delay != delay)
      firePropertyChange("delay", this.delay, this.delay = (delay > 0 ? delay : 50));
  }
  
  public int getMaximumStepCount() {
    return maximumStepCount;
  }
  
  /**
   * Out-of-range values are replaced by the default rather than clamped: anything ≤ 0 or ≥ 10000
   * becomes 500, e.g. 12000 → 500, while 9999 is kept. The event carries the adjusted value.
   */
  public void setMaximumStepCount(int maximumStepCount) {
    if (this.maximumStepCount != maximumStepCount) {
      if (maximumStepCount <= 0)
        maximumStepCount = DEFAULT_MAXIMUM_STEP_COUNT;
      if (maximumStepCount >= 10000)
        maximumStepCount = DEFAULT_MAXIMUM_STEP_COUNT;
      
      Integer oldValue = this.maximumStepCount;
      this.maximumStepCount = maximumStepCount;
      firePropertyChange("maximumStepCount", oldValue, maximumStepCount);
    }
  }

	public int getStepCount(){
		return stepCount;
	}
  
  /**
   * Uses the same fallback scheme with a lower ceiling: values ≤ 0 or ≥ 1000 become 50, e.g. 1500
   * → 50, while 999 is kept.
   */
  public void setStepCount(int stepCount) {
    if (this.stepCount != stepCount) {
      if (stepCount <= 0)
        stepCount = DEFAULT_STEP_COUNT; 
      if (stepCount >= 1000)
        stepCount = DEFAULT_STEP_COUNT;
      
      Integer oldValue = this.stepCount;
      this.stepCount = stepCount;
      firePropertyChange("stepCount", oldValue, stepCount);
    }
  }
  
  /**
   * Any mode other than MANUAL, including AUTOMATIC, uses the automatic chooser type. Each call
   * asks the stored Type for an instance through createInstance.
   */
  public IBindingChooser createBindingChooser(final SimulationMode mode) {
    if (mode == SimulationMode.MANUAL) {
      return manualBindingChooserType.createInstance();
    } else {
      return automaticBindingChooserType.createInstance();
    }
  }
  
  public Type<IBindingChooser> getManualBindingChooserType() {
    return manualBindingChooserType;
  }

  public void setManualBindingChooserType(Type<IBindingChooser> bindingChooserType) {
    // Guava's Objects.equal is null-safe, so null can be compared and stored here. An event fires
    // only when the type actually differs.
    if (!Objects.equal(manualBindingChooserType, bindingChooserType)) {
      Type<IBindingChooser> oldManualBindingChooserType = this.manualBindingChooserType;
      this.manualBindingChooserType = bindingChooserType;
      
      firePropertyChange("manualBindingChooserType", oldManualBindingChooserType , bindingChooserType);
    }
  }
  
  public Type<IBindingChooser> getAutomaticBindingChooserType() {
    return automaticBindingChooserType;
  }

  public void setAutomaticBindingChooserType(Type<IBindingChooser> automaticBindingChooserType) {
    if (!Objects.equal(this.automaticBindingChooserType, automaticBindingChooserType)) {
      Type<IBindingChooser> oldAutomaticBindingChooserType = this.automaticBindingChooserType;
      this.automaticBindingChooserType = automaticBindingChooserType;
      
      firePropertyChange("automaticBindingChooserType", oldAutomaticBindingChooserType , automaticBindingChooserType);
    }
  }
  
  public ITransitionChooser createTransitionChooser() {
    return transitionChooserType.createInstance();
  }
  
  public Type<ITransitionChooser> getTransitionChooserType() {
    return transitionChooserType;
  }

  public void setTransitionChooserType(Type<ITransitionChooser> transitionChooserType) {
    if (!Objects.equal(this.transitionChooserType, transitionChooserType)) {
      Type<ITransitionChooser> oldTransitionChooserType = this.transitionChooserType;
      this.transitionChooserType = transitionChooserType;
      
      firePropertyChange("transitionChooserType", oldTransitionChooserType , transitionChooserType);
    }
  }
  
  public int getMaximumBindingCount() {
    return maximumBindingCount;
  }
  
  /**
   * Unlike the step counts, this setter clamps: values ≤ 0 become 10 and values above 100000 are
   * cut to 100000, e.g. -3 → 10 and 250000 → 100000.
   */
  public void setMaximumBindingCount(int maximumBindingCount) {
    if (this.maximumBindingCount != maximumBindingCount) {
      if (maximumBindingCount <= 0)
        maximumBindingCount = 10;
      if (maximumBindingCount > 100000)
        maximumBindingCount = 100000;
      
      Integer oldValue = this.maximumBindingCount;
      this.maximumBindingCount = maximumBindingCount;
      firePropertyChange("maximumBindingCount", oldValue, maximumBindingCount);
    }
  }
  
  @Override
  protected void load(TroyNetProperties properties) {
    this.delay = properties.getInteger(DELAY_KEY, DEFAULT_DELAY);
    this.stepCount = properties.getInteger(STEP_COUNT_KEY, DEFAULT_STEP_COUNT);
    this.maximumStepCount = properties.getInteger(MAXIMUM_STEP_COUNT_KEY, DEFAULT_MAXIMUM_STEP_COUNT);
    this.maximumBindingCount = properties.getInteger(MAXIMUM_BINDING_COUNT_KEY, DEFAULT_MAXIMUM_BINDING_COUNT);
    
    // The class read from the properties is cast unchecked to the chooser interface and then
    // looked up in the matching registry to get the Type the rest of the code uses.
    Class<?> type = properties.getClass(AUTOMATIC_BINDING_CHOOSER_TYPE_KEY, DEFAULT_AUTOMATIC_BINDING_CHOOSER);
    this.automaticBindingChooserType = BindingChooser.REGISTRY.getType((Class<? extends IBindingChooser>) type);
    
    type = properties.getClass(MANUAL_BINDING_CHOOSER_TYPE_KEY, DEFAULT_MANUAL_BINDING_CHOOSER);
    this.manualBindingChooserType = BindingChooser.REGISTRY.getType((Class<? extends IBindingChooser>) type);
    
    type = properties.getClass(TRANSITION_CHOOSER_TYPE_KEY, DEFAULT_TRANSITION_CHOOSER);
    this.transitionChooserType = TransitionChooser.REGISTRY.getType((Class<? extends ITransitionChooser>) type);
	}
  
  @Override
  protected void save(TroyNetProperties properties) {
    properties.setProperty(DELAY_KEY, delay);
    properties.setProperty(STEP_COUNT_KEY, stepCount);
    properties.setProperty(MAXIMUM_STEP_COUNT_KEY, maximumStepCount);
    properties.setProperty(MAXIMUM_BINDING_COUNT_KEY, maximumBindingCount);
    
    properties.setProperty(AUTOMATIC_BINDING_CHOOSER_TYPE_KEY, automaticBindingChooserType.getType());
    properties.setProperty(MANUAL_BINDING_CHOOSER_TYPE_KEY, manualBindingChooserType.getType());
    
    properties.setProperty(TRANSITION_CHOOSER_TYPE_KEY, transitionChooserType.getType());
  }
}
