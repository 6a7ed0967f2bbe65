/*
 * Runs "Create Reachability Graph" end to end on small nets copied from test resources. One
 * TestHost is set up with the extension before all tests, and each test clicks the registered
 * context-menu item on a fresh temporary folder. The resulting .rg file is then read back through
 * the provider the extension registered. describe flattens a graph into marking lines and then arc
 * lines, so a whole expected graph compares as one string. describeWithLayout adds positions,
 * contents, siblings and the infinite flag, so a save and reload can be compared exactly.
 */
package ixravio.reachabilitygraph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JMenuItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.Timeout.ThreadMode;
import org.junit.jupiter.api.io.TempDir;

import ixravio.base.impl.ProjectFile;
import ixravio.project.IAbstractFile;
import ixravio.reachabilitygraph.data.ReachArc;
import ixravio.reachabilitygraph.data.ReachGraph;
import ixravio.reachabilitygraph.data.ReachMarking;
import ixravio.reachabilitygraph.io.ReachabilityGraphFile;
import ixravio.reachabilitygraph.io.ReachabilityGraphFileProvider;
import ixravio.troynet.TestHost;

/**
 * "Create Reachability Graph" chosen in the context menu of a net file, and the graph file it
 * writes read back as the workbench opens it: through the provider the extension registers.
 */
class ReachabilityGraphActionTest {

	private static TestHost host;
	private static ReachabilityGraphFileProvider provider;

	@TempDir
	Path folder;

	@BeforeAll
	static void startExtension() throws Exception {
		host = new TestHost();
		// Built once for the class, because the constructor throws while another instance is live.
		new ReachabilityGraphExtension().initialize(host);
		// Taken from the host, so every load uses the provider that initialize registered.
		provider = (ReachabilityGraphFileProvider) host.getFileInterpreterManager()
				.getFileInterpreterProvider(ReachabilityGraphFileProvider.class);
	}

	@Test
	void boundedNetGivesEachMarkingOnceWithAllItsArcs() throws Exception {
		// The counter is read before the action, so the check below sees the single folder update
		// the action makes.
		final int updates = host.folderUpdates;

		final IAbstractFile graphFile = createReachabilityGraph("pingpong");
		final ReachGraph graph = load(graphFile);

		// Names follow the marking count at creation: firing there from M0 adds M1, and firing
		// back from M1 finds M0 already known, so only an arc is added.
		assertEquals(String.join("\n",
				"M0 [[1, 0]]",
				"M1 [[0, 1]]",
				"M0 -there-> M1",
				"M1 -back-> M0"), describe(graph));
		assertFalse(graph.isInfinite());
		// The content lists only nonzero entries as "(place, sort): count"; the place right,
		// holding 0, is left out.
		assertEquals("(left, ElementarySort): 1\n", graph.getMarkingList().get(0).getContent());
		assertEquals(updates + 1, host.folderUpdates);
		// the graph keeps the net's id and name
		final String text = new String(Files.readAllBytes(graphFile.getFile().toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("<reachGraph id=\"pingpongNet\">"), text);
		assertTrue(text.contains("<name>Ping pong</name>"), text);
	}

	@Test
	void tokensOfEachSortAreCountedApart() throws Exception {
		final ReachGraph graph = load(createReachabilityGraph("coloured"));

		// rows: apple, number 5, dot; columns: store, out
		assertEquals(String.join("\n",
				"M0 [[1, 0], [1, 0], [0, 0]]",
				"M1 [[0, 0], [1, 0], [0, 1]]",
				"M2 [[1, 0], [0, 1], [0, 0]]",
				"M3 [[0, 0], [0, 1], [0, 1]]",
				"M0 -eat-> M1",
				"M0 -move-> M2",
				"M1 -move-> M3",
				"M2 -eat-> M3"), describe(graph));
		// a number token is named by its value
		assertEquals("(store, apple): 1\n(store, 5): 1\n", graph.getMarkingList().get(0).getContent());
	}

	@Test
	@Timeout(value = 60, threadMode = ThreadMode.SEPARATE_THREAD)
	void unboundedNetEndsMarkedInfinite() throws Exception {
		final ReachGraph graph = load(createReachabilityGraph("unbounded"));

		// M1 [[1]] strictly covers M0 [[0]], so it is marked with sibling M0, not expanded, and
		// the graph is flagged infinite.
		assertEquals(String.join("\n",
				"M0 [[0]]",
				"M1 (>M0) [[1]]",
				"M0 -produce-> M1 (>M0)"), describe(graph));
		assertTrue(graph.isInfinite());
	}

	@Test
	void writtenGraphLoadsAgainWithEveryMarkingAndArcWhereItWas() throws Exception {
		final ReachGraph written = load(createReachabilityGraph("unbounded"));
		final IAbstractFile copy = new ProjectFile(folder.resolve("copy.rg").toFile());
		// Saving the loaded graph again tests the writer on a graph that came from a file rather
		// than from the action.
		new ReachabilityGraphFile(provider, copy, written).save();

		final ReachGraph reloaded = load(copy);

		assertEquals(describeWithLayout(written), describeWithLayout(reloaded));
		final Set<String> positions = new HashSet<String>();
		for (final ReachMarking marking : reloaded.getMarkingList()) {
			positions.add(marking.getPosition().toString());
		}
		// A set of distinct positions as large as the marking list means no two markings were laid
		// out at the same point.
		assertEquals(reloaded.getMarkingList().size(), positions.size());
	}

	@Test
	void fileProviderRecognisesTheWrittenGraphButNotTheNet() throws Exception {
		final IAbstractFile graphFile = createReachabilityGraph("pingpong");

		assertTrue(provider.matchFormat(graphFile));
		// The net file beside it must be rejected, so only .rg files open as reachability graphs.
		assertFalse(provider.matchFormat(new ProjectFile(folder.resolve("pingpong.rn").toFile())));
	}

	/**
	 * Copies the test net into the folder, selects it and chooses the context menu entry.
	 * 
	 * @return the graph file written beside the net
	 */
	private IAbstractFile createReachabilityGraph(final String net) throws Exception {
		final File file = folder.resolve(net + ".rn").toFile();
		try (InputStream in = ReachabilityGraphActionTest.class.getResourceAsStream("/" + net + ".rn")) {
			Files.copy(in, file.toPath());
		}
		final List<IAbstractFile> selection = new ArrayList<IAbstractFile>();
		selection.add(new ProjectFile(file));
		// doClick fires the action at once on this thread, so the file exists once the loop ends.
		for (final Component item : host.getContextMenuManager().createPopupMenu(selection).getComponents()) {
			if ("Create Reachability Graph".equals(((JMenuItem) item).getText())) {
				((JMenuItem) item).doClick();
			}
		}
		// The path is built the way the action builds it; if no file was written, loading it
		// fails.
		return new ProjectFile(folder.resolve(net + ".rg").toFile());
	}

	private static ReachGraph load(final IAbstractFile file) throws Exception {
		final ReachabilityGraphFile graphFile = provider.createFromFile(file);
		graphFile.load();
		return graphFile.getGraph();
	}

	/**
	 * One line per marking (name and matrix, rows = sorts, columns = places), then one per arc.
	 */
	private static String describe(final ReachGraph graph) {
		final List<String> lines = new ArrayList<String>();
		for (final ReachMarking marking : graph.getMarkingList()) {
			// deepToString prints the sort-by-place matrix, for example [[1, 0]] for one token in
			// the first place.
			lines.add(marking.getName() + " " + Arrays.deepToString(marking.getMarking()));
		}
		for (final ReachArc arc : graph.getArcList()) {
			lines.add(arc.getReachArcSourceMarking().getName() + " -" + arc.getReachArcFiredTransition().getName() + "-> "
					+ arc.getReachArcTargetMarking().getName());
		}
		return String.join("\n", lines);
	}

	/**
	 * As {@link #describe(ReachGraph)} with everything the editor shows: positions, contents,
	 * siblings, the arcs' end positions and whether the graph is infinite.
	 */
	private static String describeWithLayout(final ReachGraph graph) {
		final List<String> lines = new ArrayList<String>();
		// The infinite flag is written first, so a lost flag alone makes the two descriptions
		// differ.
		lines.add("infinite " + graph.isInfinite());
		for (final ReachMarking marking : graph.getMarkingList()) {
			lines.add(marking.getName() + " " + Arrays.deepToString(marking.getMarking()) + " at " + marking.getPosition()
					+ " sibling " + marking.getSiblingName() + " content " + marking.getContent());
		}
		for (final ReachArc arc : graph.getArcList()) {
			lines.add(arc.getReachArcSourceMarking().getName() + " at " + arc.getReachArcSourceMarking().getPosition()
					+ " -" + arc.getReachArcFiredTransition().getName() + "-> " + arc.getReachArcTargetMarking().getName()
					+ " at " + arc.getReachArcTargetMarking().getPosition());
		}
		return String.join("\n", lines);
	}
}
