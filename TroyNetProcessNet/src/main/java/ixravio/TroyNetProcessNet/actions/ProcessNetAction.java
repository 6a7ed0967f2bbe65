/*
 * Turns a selected net file into one or more process nets, each laid out and written beside the
 * source as its own file. The action loads the net, then blocks on a modal settings dialog whose
 * buttons write the count, step limit and algorithm choice back into static fields here. The
 * default path builds graphs one at a time in a loop, and the alternative path gets the whole list
 * in one call. Both then run the same three-step layout and write each graph's toPnml text.
 */
package ixravio.TroyNetProcessNet.actions;

import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.JFrame;

import ixravio.TroyNetProcessNet.data.ProcessGraph;
import ixravio.TroyNetProcessNet.gui.SettingsDialog;
import ixravio.base.action.AbstractFileSelectionAction;
import ixravio.project.IAbstractFile;
import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.io.TroyNetFile;
import ixravio.troynet.io.TroyNetFileProvider;
import ixravio.troynet.layout.acyclic.AlgorithmAcyclic;
import ixravio.troynet.layout.acyclic.LayoutGraphAcyclic;
import ixravio.troynet.layout.acyclic.TransferLayoutCalculationToPetrinet;
import ixravio.troynet.layout.acyclic.TransferPetriElementsToRepresentation;

/**
 * Creates process nets for the selected net file and writes them to disk.
 * 
 */
public class ProcessNetAction extends AbstractFileSelectionAction
		implements ActionListener {

	/**
	 * Static, so the values set through the dialog carry over to later runs and are shared by
	 * every instance; 2 and 50 are only the first values shown.
	 */
	private static int nProcess = 2;
	private static int maxIterations = 50;
	private static int algorithm = 0;
	private PetriNet net;
	private TroyNetFile fileIn;
	/**
	 * Built once by getParameters and reused, so later runs show the same dialog with its fields'
	 * last text.
	 */
	private static SettingsDialog settingsDialog = null;
	private static final long serialVersionUID = 8081825282146478404L;

	public void actionPerformed(ActionEvent event, IAbstractFile selectedFile) {
		final TroyNetFileProvider fileProvider = (TroyNetFileProvider) TroyNetExtension
				.getInstance().getWorkbench().getFileInterpreterManager()
				.getFileInterpreterProvider(TroyNetFileProvider.class);
		try {

			fileIn = fileProvider.createFromFile(selectedFile);
			fileIn.load();
			net = fileIn.getGraph();

			// The dialog is modal, so this returns only after it is hidden, and the parameters
			// below are read after that.
			getParameters();
			ProcessGraph pGraph = new ProcessGraph("");
			// Value 1 hands the whole run to algorithm1; any other value takes the loop below.
			if (algorithm == 1) {
				algorithm1(pGraph);
				return;
			}
			for (int processNr = 1; processNr <= nProcess; processNr++) {
				System.out.println("PROCESS NET #" + processNr + "OF " + nProcess
						+ " FOR FILE " + selectedFile.getName());
				// Each turn replaces pGraph with what createProcessGraph returns when called on
				// the previous turn's graph.
				pGraph = pGraph
						.createProcessGraph(net, maxIterations);

				final LayoutGraphAcyclic layoutGraph = new LayoutGraphAcyclic();

				pGraph.makeLayoutCheckpoint();

				final TransferPetriElementsToRepresentation transfer = new TransferPetriElementsToRepresentation(
						pGraph, layoutGraph);

				final AlgorithmAcyclic layoutAlgorithm = new AlgorithmAcyclic(
						layoutGraph);

				final TransferLayoutCalculationToPetrinet backTransfer = new TransferLayoutCalculationToPetrinet(
						layoutGraph, pGraph);

				// These run in this order: fill the layout graph from pGraph, compute the acyclic
				// layout, then transfer the result back before writing.
				transfer.execute();
				layoutAlgorithm.execute();
				backTransfer.execute();

				// Zero-padded to five digits, so process 3 of /d/net.rn is written to
				// /d/net.p00003.rn.
				String sProcessNr = String.format("%05d", processNr);
				String outFileName = fileIn.getAbstractFile().getFullPath()
						.replaceFirst(".rn$", ".p" + sProcessNr + ".rn");
				// A failed write is logged and the loop goes on with the next number; the folder
				// update runs only after a successful write.
				try {
					try (FileWriter f = new FileWriter(outFileName, StandardCharsets.UTF_8)) {
						f.write(pGraph.toPnml());
					}
					TroyNetExtension.getInstance().getWorkbench()
							.getSelectedFolder().update(false);

				} catch (Exception e) {
					TroyNetExtension.getInstance().getLogger().error(
							"Could not write " + outFileName + ": \n" + e.getMessage());
				}

			}
		} catch (Exception e) {
			// Failures in loading, graph building or layout end the whole run and are logged with
			// a stack trace.
			TroyNetExtension.getInstance().getLogger().error(
					"Please note: Something went wrong: \n" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * One createProcessGraphs call gets the graphs, with nProcess passed in; the list's size
	 * decides how many files are written. Numbering starts at 1 because processNr starts at 0.
	 * Exceptions from creating the graphs reach the handler in actionPerformed.
	 */
	private void algorithm1(ProcessGraph pGraph) throws Exception {
		List<ProcessGraph> graphList= pGraph.createProcessGraphs(net, maxIterations, nProcess);
		for (int processNr = 0; processNr < graphList.size(); processNr++) {
			String sProcessNr = String.format("%05d", processNr + 1);
			ProcessGraph pG = graphList.get(processNr);
			final LayoutGraphAcyclic layoutGraph = new LayoutGraphAcyclic();

			pG.makeLayoutCheckpoint();

			final TransferPetriElementsToRepresentation transfer = new TransferPetriElementsToRepresentation(
					pG, layoutGraph);

			final AlgorithmAcyclic layoutAlgorithm = new AlgorithmAcyclic(
					layoutGraph);

			final TransferLayoutCalculationToPetrinet backTransfer = new TransferLayoutCalculationToPetrinet(
					layoutGraph, pG);

			/* execute tasks in order */
			transfer.execute();
			layoutAlgorithm.execute();
			backTransfer.execute();

			String outFileName = fileIn.getAbstractFile().getFullPath()
					.replaceFirst(".rn$", ".p" + sProcessNr + ".rn");
			try {
				try (FileWriter f = new FileWriter(outFileName, StandardCharsets.UTF_8)) {
					f.write(graphList.get(processNr).toPnml());
				}
				TroyNetExtension.getInstance().getWorkbench()
						.getSelectedFolder().update(false);

			} catch (Exception e) {
				TroyNetExtension.getInstance().getLogger().error(
						"Could not write " + outFileName + ": \n" + e.getMessage());
			}

		}
	}

	/**
	 * The text fields start from the current static values, and their names nProcess and
	 * maxIterations are what SettingsDialog checks to decide which value an edit changes.
	 */
	private void getParameters() {
		// The dialog is built on the first call and kept in the static field for later calls.
		if (settingsDialog == null) {
			JFrame mainFrame = TroyNetExtension.getInstance().getWorkbench()
					.getMainFrame();
			settingsDialog = new SettingsDialog(mainFrame, this);
			settingsDialog.setTitle("Parameters to generate process nets");
			settingsDialog.setLayout(new GridLayout(3, 2));
			settingsDialog.add(new Label("Number of processnets: "));
			String snProcess = String.valueOf(nProcess);
			String smaxIterations = String.valueOf(maxIterations);
			TextField tnProcess = new TextField(snProcess, 2);
			tnProcess.setName("nProcess");
			tnProcess.addTextListener(settingsDialog);
			TextField tmaxIterations = new TextField(smaxIterations, 2);
			tmaxIterations.setName("maxIterations");
			tmaxIterations.addTextListener(settingsDialog);
			settingsDialog.add(tnProcess);
			settingsDialog.add(new Label("Max. number of steps per process: "));
			settingsDialog.add(tmaxIterations);
			System.out.println("Adding Button");
			Button bOk = new Button("OK");
			bOk.addActionListener(settingsDialog);
			Button bAl = new Button("Alternative");
			settingsDialog.add(bOk);
			settingsDialog.pack();
			settingsDialog.setLocationRelativeTo(mainFrame);
			settingsDialog.setVisible(true);
		} else {
			settingsDialog.setVisible(true);
		}

	}

	public int getNProcess() {
		return nProcess;
	}

	public int getMaxIterations() {
		return maxIterations;
	}

	/**
	 * Called by SettingsDialog on a button press; since the field is static, the value holds for
	 * every later run.
	 */
	public void setNProcess(int n) {
		nProcess = n;
	}

	public void setMaxIterations(int n) {
		maxIterations = n;
	}

	public void setAlgorithm(int n) {
		algorithm = n;
	}
}
