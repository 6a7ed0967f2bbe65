/*
 * Registers reachability graph files with the workbench. Files are recognized by their content,
 * opened through ReachabilityGraphFile, and created with a bare reachGraph root element so that
 * the format check accepts them afterwards.
 */
package ixravio.reachabilitygraph.io;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.regex.Pattern;

import javax.swing.Icon;

import ixravio.base.IWorkbench;
import ixravio.base.error.FileInterpreterProviderException;
import ixravio.base.io.IFileInterpreterProvider;
import ixravio.base.wizard.NewFileWizard;
import ixravio.project.IAbstractFile;
import ixravio.reachabilitygraph.ReachabilityGraphExtension;
import ixravio.reachabilitygraph.data.ReachGraph;
import ixravio.util.FileUtils;

public class ReachabilityGraphFileProvider implements IFileInterpreterProvider {

	/**
	 * Matches any text that contains reachGraph in any letter case; DOTALL lets .* cross line
	 * breaks, so the word may sit on any line.
	 */
	static final Pattern PATTERN = Pattern.compile(".*reachGraph.*",Pattern.CASE_INSENSITIVE|Pattern.DOTALL);

	public boolean matchFormat(IAbstractFile file)
			throws FileInterpreterProviderException {
		try {
			return FileUtils.isFileOfType(file.getFile(), PATTERN);
		} catch (IOException exception) {
			throw new FileInterpreterProviderException(this, exception);
		}
	}

	@Override
	public ReachabilityGraphFile createFromFile(IAbstractFile file) throws FileInterpreterProviderException {
		// Nothing is read here; the returned interpreter holds no graph until its load is called.
		return new ReachabilityGraphFile(this, file);
	}

	@Override
	public ReachabilityGraphFile createNewFile(IAbstractFile file) throws FileInterpreterProviderException {
		try{
			// Overwrites the file with an empty root element, which PATTERN recognizes on later
			// matchFormat calls; any failure, including on close, is wrapped in
			// FileInterpreterProviderException.
			FileOutputStream ostream = new FileOutputStream(file.getFile());
		 	OutputStreamWriter writer = new OutputStreamWriter(ostream);
		 	BufferedWriter out = new BufferedWriter(writer);
		 	String text = "<reachGraph/>";
		 	out.write(text, 0, text.length());
			out.close();
		}catch(Exception exception){
			throw new FileInterpreterProviderException(this, exception);
		}
		file.getFile().setLastModified(new Date().getTime());
		// The interpreter gets an empty graph directly instead of reading the file just written.
		return new ReachabilityGraphFile(this, file, new ReachGraph());
	}

	public String getFileType() {
		return "reachability graph File";
	}

	public String getDescription() {
		return "A file containing a reachability graph";
	}

	public Icon getIcon() {
		return null;
	}

	@Override
	public NewFileWizard getNewFileWizard() {
		return new NewFileWizard(ReachabilityGraphExtension.getInstance()
				.getWorkbench(), this, "ReachabilityGraph", "rg",
				"Create a reachability graph file", "New reachability graph file", null);
	}

	public boolean hasNewFileWizard() {
		return true;
	}

	public boolean canCreateNewFile(IWorkbench workbench) {
		// New files can be created only when a workspace is open and it holds at least one
		// project.
		if (workbench.getCurrentWorkspace() != null
				&& workbench.getCurrentWorkspace().getProjectIterator()
						.hasNext()) {
			return true;
		} else {
			return false;
		}
	}
}
