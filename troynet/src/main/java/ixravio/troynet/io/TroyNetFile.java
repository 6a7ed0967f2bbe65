package ixravio.troynet.io;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import ixravio.base.error.FileInterpreterException;
import ixravio.base.error.IxraVioRuntimeException;
import ixravio.base.io.FileInterpreter;
import ixravio.base.io.IFileInterpreterProvider;
import ixravio.project.IAbstractFile;
import ixravio.troynet.data.PetriNet;

/**
 * A troy net file: the net is stored as PNML.
 */
public class TroyNetFile extends FileInterpreter {

	private static final Logger LOGGER = Logger.getLogger(TroyNetFile.class);

	/**
	 * This stays null until a load finds a net or a graph is passed in; getGraph then creates one.
	 */
	private PetriNet graph;

	/*
	 * This constructor is called when an existing file is loaded.
	 */
	public TroyNetFile(final IFileInterpreterProvider provider, final IAbstractFile file) {
		super(provider, file);
	}

	/*
	 * This constructor is called when a new file is created.
	 */
	public TroyNetFile(final IFileInterpreterProvider provider, final IAbstractFile file, final PetriNet graph) {
		super(provider, file);
		this.graph = graph;
	}

	/**
	 * Reads the net under pnml/net; a file without a net (a new file) keeps the current graph.
	 */
	@Override
	public void load() throws FileInterpreterException {
		final Document document;
		try {
			// The file is parsed from disk. Any configuration, parse or read failure is rethrown
			// with the file path.
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(getAbstractFile().getFile());
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new FileInterpreterException("Could not load file " + getAbstractFile().getFullPath(), e);
		}
		// locateElement gives null for a missing element or a null root, so a document without
		// pnml also keeps the current graph.
		final Node pnml = TroyNetFileUtils.locateElement(document, "pnml");
		final Node net = TroyNetFileUtils.locateElement(pnml, "net");
		if (net != null) {
			// A new processor per load, so the result replaces any earlier graph.
			this.graph = new TroyNetProcessor(net).createNet();
		}
	}

	/**
	 * Writes the net as PNML; a failure is logged and thrown as a runtime exception, so the editor
	 * stays modified.
	 */
	@Override
	public void save() {
		try {
			// getGraph makes sure a net exists, so a file that has no net is saved as an empty
			// one.
			Files.write(getAbstractFile().getFile().toPath(), getGraph().toPnml().getBytes(StandardCharsets.UTF_8));
		} catch (final IOException e) {
			LOGGER.error("Could not save file " + getAbstractFile().getFullPath(), e);
			throw new IxraVioRuntimeException(e);
		}
	}

	/**
	 * Never returns null: without a loaded or given net an empty one is created and kept.
	 */
	public PetriNet getGraph() {
		if (this.graph == null) {
			this.graph = new PetriNet();
		}
		return this.graph;
	}
}
