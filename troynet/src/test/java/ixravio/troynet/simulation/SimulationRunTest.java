/*
 * Drives automatic runs and rewinds on a six-transition chain whose only token sits on its first
 * place. Each test builds the net, starts its simulation on the event thread, and runs forward or
 * backward with parameters like the editor's actions. The shared simulation settings are saved
 * before each test and restored after it. The run helper starts a run on the event thread and
 * polls until the simulation stops running. It then drains the event queue, so the current step is
 * read only after all updates are delivered.
 */
package ixravio.troynet.simulation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Point;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ixravio.troynet.data.INode;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.Place;
import ixravio.troynet.data.Sort;
import ixravio.troynet.data.Transition;
import ixravio.troynet.settings.Settings;
import ixravio.troynet.settings.SimulationSettings;

/**
 * Automatic runs and rewinds on a chain p0 -> t1 -> p1 -> ... -> t6 -> p6 with one dot on p0 and
 * no inscriptions, with the parameters the editor's simulation actions build.
 */
class SimulationRunTest {

	/**
	 * Each transition fires once, so a full forward run ends at step 6.
	 */
	private static final int CHAIN = 6;

	/**
	 * This is the JVM-wide instance, not a copy, which is why its values are restored after each
	 * test.
	 */
	private final SimulationSettings settings = Settings.INSTANCE.getSimulationSettings();
	private int stepCount;
	private int maximumStepCount;
	private int delay;

	private Transition first;
	private ISimulation simulation;

	@BeforeEach
	void chainNet() throws Exception {
		stepCount = settings.getStepCount();
		maximumStepCount = settings.getMaximumStepCount();
		delay = settings.getDelay();
		// A delay of 1 keeps the automatic runs short.
		settings.setDelay(1);

		final PetriNet net = new PetriNet();
		Place place = net.createPlace(new Point(50, 100));
		// This single elementary token is the only one in the net, so at most one transition is
		// enabled at each step, and the run ends after t6.
		place.addSort(Sort.ELEMENTARY);
		// On the first pass t1 is placed at x 100, with the arc p0 to t1, then p1 at x 150 with
		// the arc t1 to p1. The place variable then moves on to p1 for the next transition.
		for (int i = 1; i <= CHAIN; i++) {
			final Transition transition = net.createTransition(new Point(100 * i, 100));
			arc(net, place, transition);
			place = net.createPlace(new Point(100 * i + 50, 100));
			arc(net, transition, place);
			// The first transition is kept as the starting transition that the simulation
			// parameters name.
			if (i == 1) {
				first = transition;
			}
		}
		simulation = net.getSimulation();
		// invokeAndWait blocks until start has run on the event thread, so every test begins from
		// a started simulation.
		SwingUtilities.invokeAndWait(() -> simulation.start());
	}

	@AfterEach
	void restoreSettings() {
		settings.setStepCount(stepCount);
		settings.setMaximumStepCount(maximumStepCount);
		settings.setDelay(delay);
	}

	@Test
	void fastForwardGoesTheConfiguredSteps() throws Exception {
		// The test expects the run to stop after these 4 steps, short of the chain's 6.
		settings.setStepCount(4);
		run(() -> simulation.simulate(SimulationParameter.createWithAutomaticMode(first, false)));
		assertEquals(4, simulation.getCurrentStep());
	}

	@Test
	void secondRewindGoesFurtherBack() throws Exception {
		// The full run reaches step 6. Each rewind of 2 steps then goes back from 6 to 4, and from
		// 4 to 2.
		startRun();
		settings.setStepCount(2);
		rewind();
		assertEquals(CHAIN - 2, simulation.getCurrentStep());
		rewind();
		assertEquals(CHAIN - 4, simulation.getCurrentStep());
	}

	@Test
	void rewindAtTheMaximumGoesBackTheFullCount() throws Exception {
		// With the maximum equal to the chain length, the forward run ends exactly at the maximum.
		// A rewind of 3 then goes from 6 to 3.
		settings.setMaximumStepCount(CHAIN);
		startRun();
		assertEquals(CHAIN, simulation.getCurrentStep());
		settings.setStepCount(3);
		rewind();
		assertEquals(CHAIN - 3, simulation.getCurrentStep());
	}

	@Test
	void executorStoppedBeforeRunsTheNextRun() throws Exception {
		// The executor is stopped before it is used. The test expects the next execute to still
		// perform its one manual step.
		final SimulationExecutor executor = new SimulationExecutor((Simulation) simulation, new SimulationStepExecutor());
		executor.stop();
		run(() -> executor.execute(new SimulationContext((Simulation) simulation,
				SimulationParameter.createWithManualMode(first, false))));
		assertEquals(1, simulation.getCurrentStep());
	}

	private static void arc(final PetriNet net, final INode source, final INode target) {
		net.createArc(null, source, target, Arrays.asList(source.getCentralPoint(), target.getCentralPoint()));
	}

	/**
	 * As StartSimulationAction: forward, steps shown, until no transition is enabled.
	 */
	private void startRun() throws Exception {
		final SimulationParameter parameter = new SimulationParameter(first);
		parameter.setMode(SimulationMode.AUTOMATIC);
		parameter.setDirection(SimulationDirection.FORWARD);
		parameter.setShowSteps(true);
		// With Integer.MAX_VALUE steps, the run ends only when no transition is enabled, which
		// here is after 6 firings.
		parameter.setSteps(Integer.MAX_VALUE);
		run(() -> simulation.simulate(parameter));
	}

	/**
	 * As FixedStepsBackwardsSimulationAction: from the transition of the current step.
	 */
	private void rewind() throws Exception {
		// The rewind starts from the transition of the step the simulation is currently at.
		final SimulationParameter parameter = SimulationParameter
				.createWithAutomaticMode(simulation.getCurrentSimulationStep().getTransition(), true);
		parameter.setDirection(SimulationDirection.BACKWARD);
		run(() -> simulation.rewind(parameter));
	}

	/**
	 * Starts a run on the event thread, as the actions do, and waits for the background run to end.
	 */
	private void run(final Runnable start) throws Exception {
		SwingUtilities.invokeAndWait(start);
		// The 10-second limit stops the wait from hanging; after that, the test continues and its
		// assertion decides.
		final long end = System.currentTimeMillis() + 10000;
		while (simulation.getState().isRunning() && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		// An empty task waits until every event queued before it has run, including updates posted
		// by the background run.
		SwingUtilities.invokeAndWait(() -> { });
	}
}
