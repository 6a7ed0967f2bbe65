package ixravio.troynet.actions;

/**
 * Implemented by actions whose appearance depends on the configured number of simulation steps.
 */
public interface ISimulationStepAction {

	/**
	 * Is called when the number of simulation steps changes.
	 * The implementors should modify their icon etc. if necessary.
	 * @param stepCount the new number of simulation steps
	 */
	public void simulationStepCountChanged(int stepCount);

}
