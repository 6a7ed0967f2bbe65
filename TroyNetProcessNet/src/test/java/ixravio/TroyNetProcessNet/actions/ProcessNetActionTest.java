package ixravio.TroyNetProcessNet.actions;

import static ixravio.troynet.data.NetContents.tokens;
import static ixravio.troynet.data.NetContents.transitionNames;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ixravio.TroyNetProcessNet.data.ProcessGraph;
import ixravio.base.impl.ProjectFile;
import ixravio.troynet.TestHost;
import ixravio.troynet.data.IArc;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.io.TroyNetFile;
import ixravio.troynet.io.TroyNetFileProvider;
import ixravio.troynet.layout.acyclic.AlgorithmAcyclic;
import ixravio.troynet.layout.acyclic.LayoutGraphAcyclic;
import ixravio.troynet.layout.acyclic.TransferLayoutCalculationToPetrinet;
import ixravio.troynet.layout.acyclic.TransferPetriElementsToRepresentation;

/**
 * "Create Process Net(s)" on a net file, from the point where the modal settings dialog has been
 * closed: one process net built, laid out and written beside the net as ProcessNetAction does it,
 * then read back as the workbench opens it.
 */
class ProcessNetActionTest {

	/**
	 * Set once in startTroyNet and shared by every test and helper in this class.
	 */
	private static TroyNetFileProvider provider;

	@TempDir
	Path folder;

	@BeforeAll
	static void startTroyNet() throws Exception {
		provider = TestHost.provider();
	}

	@Test
	void bothDotsRunThroughTheChain() throws Exception {
		final PetriNet net = TestHost.open(folder, "chain.rn").getGraph();
		// The net is read a second time here, independently of the PetriNet opened above, the way
		// the action reads it.
		final PetriNet process = load(createProcessNet(folder.resolve("chain.rn").toFile()));

		assertProcessOf(net, process);
		// Each of the two tokens fires t1 and then t2, so each transition appears twice.
		assertEquals(Arrays.asList("t1", "t1", "t2", "t2"), transitionNames(process));
		// Each token passes through three places (start, after t1, after t2): 2 × 3 = 6.
		assertEquals(6, process.getPlaces().size());
	}

	@Test
	void imageTokenIsConsumedAndATransitionWithoutOutputEndsTheProcess() throws Exception {
		final PetriNet net = TestHost.open(folder, "apples.rn").getGraph();
		final PetriNet process = load(createProcessNet(folder.resolve("apples.rn").toFile()));

		assertProcessOf(net, process);
		assertEquals(Arrays.asList("t1", "t2"), transitionNames(process));
		assertEquals(3, process.getPlaces().size());
	}

	@Test
	void aTokenOnAnotherPrePlaceDoesNotEnableTheTransition() throws Exception {
		final File net = TestHost.open(folder, "elsewhere.rn").getAbstractFile().getFile();

		// the pre-arcs come in no fixed order, so the net is read afresh for each try
		for (int i = 0; i < 20; i++) {
			final PetriNet process = load(createProcessNet(net));

			assertEquals(Collections.emptyList(), transitionNames(process));
			// With no transition fired, the process net holds only its starting places.
			assertEquals(2, process.getPlaces().size());
		}
	}

	@Test
	void placesOfTheSameNameKeepTheirOwnTokens() throws Exception {
		final PetriNet net = TestHost.open(folder, "twins.rn").getGraph();
		final PetriNet process = load(createProcessNet(folder.resolve("twins.rn").toFile()));

		assertProcessOf(net, process);
		assertEquals(Arrays.asList("t1", "t2"), transitionNames(process));
	}

	@Test
	void variableInscriptionWritesNoFileAndSaysWhy() throws Exception {
		final File net = TestHost.open(folder, "variable.rn").getAbstractFile().getFile();

		// The failure comes from building the process graph, before any file is written.
		final Exception e = assertThrows(Exception.class, () -> createProcessNet(net));

		assertTrue(e.getMessage().contains("variable"), e.getMessage());
		// One entry in the folder, the net itself, means no ".p00001.rn" file was written beside
		// it.
		assertEquals(1, folder.toFile().list().length);
	}

	/**
	 * What ProcessNetAction does for process net 1 after its settings dialog: build the process
	 * graph, lay it out and write it as "name.p00001.rn"; an exception goes to the workbench log.
	 */
	private static File createProcessNet(final File netFile) throws Exception {
		final TroyNetFile fileIn = provider.createFromFile(new ProjectFile(netFile));
		fileIn.load();
		final ProcessGraph pGraph = new ProcessGraph("").createProcessGraph(fileIn.getGraph(), 50);
		final LayoutGraphAcyclic layoutGraph = new LayoutGraphAcyclic();
		pGraph.makeLayoutCheckpoint();
		// Each of these three steps reads the result of the one before, so their order is fixed.
		new TransferPetriElementsToRepresentation(pGraph, layoutGraph).execute();
		new AlgorithmAcyclic(layoutGraph).execute();
		new TransferLayoutCalculationToPetrinet(layoutGraph, pGraph).execute();
		// Only a trailing ".rn" is replaced: "chain.rn" becomes "chain.p00001.rn".
		final File outFile = new File(fileIn.getAbstractFile().getFullPath().replaceFirst(".rn$", ".p00001.rn"));
		// Files.write with no options creates the file or truncates an existing one.
		Files.write(outFile.toPath(), pGraph.toPnml().getBytes(StandardCharsets.UTF_8));
		return outFile;
	}

	/**
	 * Each place has at most one input and one output arc, each arc carries one token, the starting
	 * places hold the token they pass on and the others start empty, and each transition consumes
	 * and produces the tokens of the net's transition it is named after.
	 */
	private static void assertProcessOf(final PetriNet net, final PetriNet process) {
		for (final IArc arc : process.getArcs()) {
			assertEquals(1, arc.getExpressions().size());
		}
		for (final IPlace place : process.getPlaces()) {
			assertTrue(place.getPreArcs().size() <= 1 && place.getPostArcs().size() <= 1, place.getName());
			final List<String> marking = new ArrayList<String>();
			for (final ISort sort : place.getMarking()) {
				marking.add(sort.getName());
			}
			// A starting place (no pre-arc) must hold exactly the tokens its post-arc carries.
			// Every other place must be empty.
			assertEquals(place.getPreArcs().isEmpty() ? tokens(place.getPostArcs()) : Collections.emptyList(), marking);
		}
		for (final ITransition transition : process.getTransitions()) {
			ITransition original = null;
			for (final ITransition candidate : net.getTransitions()) {
				// Process transitions carry the id of the net transition as their name. If no id
				// matches, original stays null and the assertion below fails with a
				// NullPointerException.
				if (candidate.getId().equals(transition.getName())) {
					original = candidate;
				}
			}
			assertEquals(tokens(original.getPreArcs()), tokens(transition.getPreArcs()));
			assertEquals(tokens(original.getPostArcs()), tokens(transition.getPostArcs()));
		}
	}

	private static PetriNet load(final File file) throws Exception {
		final TroyNetFile troyNetFile = provider.createFromFile(new ProjectFile(file));
		troyNetFile.load();
		return troyNetFile.getGraph();
	}
}
