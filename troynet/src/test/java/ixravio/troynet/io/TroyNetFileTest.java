/*
 * Exercises reading and writing net files through a provider obtained once for the class. The
 * tests cover loading a file and describing it, a save-and-reload round trip, names with XML
 * special characters, a new file keeping its in-memory net, a place with an empty name, and
 * nextElement on a parsed DOM. describe turns a net into sorted text, so two nets compare with
 * assertEquals whatever their iteration order.
 */
package ixravio.troynet.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multiset;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import ixravio.base.impl.ProjectFile;
import ixravio.project.IAbstractFile;
import ixravio.troynet.TestHost;
import ixravio.troynet.data.IArc;
import ixravio.troynet.data.INode;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.SortType;
import ixravio.troynet.expressions.IArcExpression;

/**
 * Opening and saving a net file as the workbench does it: through the provider the extension
 * registers.
 */
class TroyNetFileTest {

	private static TroyNetFileProvider provider;

	@TempDir
	Path folder;

	@BeforeAll
	static void startExtension() throws Exception {
		// Shared by all tests; the same provider writes and reads, so matchFormat checks against
		// the format it writes itself.
		provider = TestHost.provider();
	}

	@Test
	void openRecognisesAndLoadsTheNet() throws Exception {
		final TroyNetFile troyNetFile = TestHost.open(folder, "guarded.rn");
		assertTrue(provider.matchFormat(troyNetFile.getAbstractFile()));

		// describe's output: places, then the transition, then the arcs, each group sorted; "dot"
		// is an elementary token and xN is its count in the initial marking.
		assertEquals(String.join("\n",
				"place dots at (100,300) label (0,-20) marking [dot x2]",
				"place mixed at (500,300) label (0,-20) marking []",
				"place numbers at (100,100) label (0,-20) marking [1 x1, 2 x1]",
				"place results at (500,100) label (0,-20) marking []",
				"transition t1 at (300,200) label (0,-20) guard x > 1",
				"arc a1 numbers -> t1 [VARIABLE x]",
				"arc a2 dots -> t1 [CLOSED dot]",
				"arc a3 t1 -> results [COMPLEX x + 10, VARIABLE x]",
				"arc a4 t1 -> mixed [CLOSED 5, CLOSED dot]"),
				describe(troyNetFile.getGraph()));
	}

	@Test
	void saveThenLoadGivesTheSameNet() throws Exception {
		final TroyNetFile original = TestHost.open(folder, "guarded.rn");

		final IAbstractFile savedFile = new ProjectFile(folder.resolve("saved.rn").toFile());
		// Writes the original graph to the new file; reading it back with createFromFile and load
		// must give a net that describe renders identically.
		new TroyNetFile(provider, savedFile, original.getGraph()).save();
		assertTrue(provider.matchFormat(savedFile));

		final TroyNetFile reopened = provider.createFromFile(savedFile);
		reopened.load();

		assertEquals(describe(original.getGraph()), describe(reopened.getGraph()));
	}

	@Test
	void namesWithAmpersandLessThanAndQuoteSurviveSaveAndReopen() throws Exception {
		final TroyNetFile original = TestHost.open(folder, "slips-choice.rn");
		// The place name holds & and <, and the new image sort's name holds double quotes and &,
		// characters that XML text and attribute values must escape.
		original.getGraph().getPlaces().iterator().next().setName("R&D <1>");
		original.getGraph().createSort(new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB), null, "\"R&D\"");

		final IAbstractFile savedFile = new ProjectFile(folder.resolve("saved.rn").toFile());
		new TroyNetFile(provider, savedFile, original.getGraph()).save();
		final TroyNetFile reopened = provider.createFromFile(savedFile);
		reopened.load();

		assertEquals("R&D <1>", reopened.getGraph().getPlaces().iterator().next().getName());
		assertTrue(reopened.getGraph().getUniverse().getImageSorts().stream().anyMatch(sort -> "\"R&D\"".equals(sort.getName())));
	}

	@Test
	void newFileKeepsTheNetGivenOnCreation() throws Exception {
		final TroyNetFile newFile = provider.createNewFile(new ProjectFile(folder.resolve("new.rn").toFile()));
		final PetriNet created = newFile.getGraph();

		// load on a new file must keep the net the file was created with; assertSame checks
		// identity, not equality.
		newFile.load();

		assertSame(created, newFile.getGraph());
	}

	@Test
	void placeWhoseNameHasNoTextGetsTheDefaultName() throws Exception {
		final Path file = folder.resolve("untitled.rn");
		try (InputStream in = TroyNetFileTest.class.getResourceAsStream("/slips-choice.rn")) {
			final String net = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			// Writes a copy of the resource with the place's name element emptied; the resource
			// must contain that exact element, or nothing is replaced.
			Files.writeString(file, net.replace("<name><text>numbers</text></name>", "<name/>"));
		}
		final TroyNetFile troyNetFile = provider.createFromFile(new ProjectFile(file.toFile()));
		troyNetFile.load();

		assertEquals("Place p1", troyNetFile.getGraph().getPlaces().iterator().next().getName());
	}

	@Test
	void nextElementFindsASiblingByANameBuiltAtRunTime() throws Exception {
		final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader("<page><place id=\"p1\"/><arc/><place id=\"p2\"/></page>")));
		final Node first = TroyNetFileUtils.locateElement(document.getDocumentElement(), "place");
		// Built at run time, so it is a different String instance from the literal "place";
		// nextElement has to compare by content and skip the arc element to reach the second
		// place.
		final String name = new StringBuilder("pla").append("ce").toString();

		assertEquals("p2", ((Element) TroyNetFileUtils.nextElement(first, name)).getAttribute("id"));
	}

	/**
	 * One sorted line per place, transition and arc with what the file stores of it.
	 */
	private static String describe(final PetriNet net) {
		final List<String> lines = new ArrayList<String>();
		for (final IPlace place : net.getPlaces()) {
			// Reads the initial marking, so what the file stores is compared and not some current
			// marking.
			lines.add("place " + place.getName() + node(place) + " marking " + tokens(net.getInitialMarking().get(place)));
		}
		final List<String> transitions = new ArrayList<String>();
		for (final ITransition transition : net.getTransitions()) {
			transitions.add("transition " + transition.getName() + node(transition) + " guard " + transition.getGuard());
		}
		final List<String> arcs = new ArrayList<String>();
		for (final IArc arc : net.getArcs()) {
			final List<String> expressions = new ArrayList<String>();
			for (final IArcExpression expression : arc.getExpressions()) {
				final ISort sort = expression.getAdapter(ISort.class);
				// Uses the token form when the expression adapts to ISort and toString otherwise,
				// e.g. "COMPLEX x + 10".
				expressions.add(expression.getType() + " " + (sort != null ? token(sort) : expression.toString()));
			}
			Collections.sort(expressions);
			arcs.add("arc " + arc.getId() + " " + ((INode) arc.getSource()).getName() + " -> " + ((INode) arc.getTarget()).getName() + " " + expressions);
		}
		// Each group is sorted on its own before joining, so places always come before transitions
		// and arcs whatever their names.
		Collections.sort(lines);
		Collections.sort(transitions);
		Collections.sort(arcs);
		lines.addAll(transitions);
		lines.addAll(arcs);
		return String.join("\n", lines);
	}

	private static String node(final INode node) {
		return " at (" + node.getCentralPoint().x + "," + node.getCentralPoint().y + ") label (" + node.getLabelOffset().x
				+ "," + node.getLabelOffset().y + ")";
	}

	private static String tokens(final Multiset<ISort> marking) {
		final List<String> tokens = new ArrayList<String>();
		for (final Multiset.Entry<ISort> entry : marking.entrySet()) {
			// Two elementary tokens, for example, give "dot x2"; sorting makes the text
			// independent of the multiset's iteration order.
			tokens.add(token(entry.getElement()) + " x" + entry.getCount());
		}
		Collections.sort(tokens);
		return tokens.toString();
	}

	private static String token(final ISort sort) {
		return sort.getType() == SortType.ELEMENTARY ? "dot" : sort.toString();
	}
}
