/*
 * Reads and writes a ReachGraph as XML through JAXB for one workbench file. load replaces the held
 * graph with one unmarshalled from the file. save marshals getGraph, which is an empty ReachGraph
 * when none is held, to the file's path, and then writes a generated XML schema for the data
 * classes. The loading constructor leaves the graph null until load is called; the creating
 * constructor receives the graph directly.
 */
package ixravio.reachabilitygraph.io;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXB;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.SchemaOutputResolver;
import javax.xml.transform.Result;
import javax.xml.transform.stream.StreamResult;

import ixravio.base.error.FileInterpreterException;
import ixravio.base.io.FileInterpreter;
import ixravio.base.io.IFileInterpreterProvider;
import ixravio.project.IAbstractFile;
import ixravio.reachabilitygraph.ReachabilityGraphExtension;
import ixravio.reachabilitygraph.data.PNMLArcValue;
import ixravio.reachabilitygraph.data.ReachArc;
import ixravio.reachabilitygraph.data.ReachGraph;
import ixravio.reachabilitygraph.data.ReachMarking;
import ixravio.reachabilitygraph.data.ReachPlace;
import ixravio.reachabilitygraph.data.ReachTransition;

public class ReachabilityGraphFile extends FileInterpreter {

	/**
	 * Null until load runs or the creating constructor supplies a graph; getGraph covers the null
	 * case.
	 */
	private ReachGraph reachGraph;

	/*
	 * This constructor is called when an existing file is loaded.
	 */
	public ReachabilityGraphFile(IFileInterpreterProvider provider,
			IAbstractFile file) {
		super(provider, file);
	}

	/*
	 * This constructor is called when a new file is created.
	 */
	public ReachabilityGraphFile(ReachabilityGraphFileProvider provider,
			IAbstractFile file, ReachGraph reachGraph) {
		super(provider, file);
		this.reachGraph = reachGraph;
	}

	/**
	 * Neither failure leaves the method: an IOException from writing the graph is logged and
	 * printed, and a JAXBException from the schema step is only printed.
	 */
	public void save() {
		try {
			// The path names the target file, which is overwritten. The writer writes UTF-8, the
			// encoding JAXB declares, and is closed even if marshal throws.
			try (FileWriter writer = new FileWriter(getAbstractFile().getFullPath(), StandardCharsets.UTF_8)) {
				JAXB.marshal(getGraph(), writer);
			}

            /*
             * Writing the generated schema
             */
            try {
                // The schema covers these six classes; a new JAXBContext is built on every save.
                Class[] classes = {ReachGraph.class, ReachMarking.class, ReachArc.class, ReachTransition.class, ReachPlace.class, PNMLArcValue.class};
                JAXBContext jaxbContext = JAXBContext.newInstance(classes);

                SchemaOutputResolver sor = new MySchemaOutputResolver();
                jaxbContext.generateSchema(sor);
            } catch (JAXBException e) {
                e.printStackTrace();
            }
            System.out.println();
		} catch (IOException e) {
			ReachabilityGraphExtension
					.getInstance()
					.getLogger()
					.error("Could not save file:\n" + e);
			e.printStackTrace();
		}
	}

    /**
     * Generate a new file to display the generated Schema
     */
    private class MySchemaOutputResolver extends SchemaOutputResolver {

        @Override
        public Result createOutput(String namespaceURI, String suggestedFileName)
                throws IOException {
            // suggestedFileName is a relative name, so java.io.File resolves it against the
            // process working directory. The schema lands there, not beside the graph file, and is
            // overwritten on each save.
            File file = new File(suggestedFileName);
            StreamResult result = new StreamResult(file);
            result.setSystemId(file.toURI().toURL().toString());
            return result;
        }
    }

	public void load() throws FileInterpreterException {
		ReachabilityGraphExtension.getInstance().getLogger()
				.debug("Trying to load file at: " + getAbstractFile().getFullPath());
		// Replaces any graph held before. JAXB.unmarshal reports failures as unchecked
		// DataBindingException rather than FileInterpreterException.
		reachGraph = JAXB.unmarshal(getAbstractFile().getFile(),
				ReachGraph.class);
	}

	public ReachGraph getGraph() {
		if (reachGraph != null) {
			return reachGraph;
		} else {
			// A fresh empty graph that is not kept, so each call returns a different instance
			// until a graph is stored.
			return new ReachGraph();
		}
	}

}
