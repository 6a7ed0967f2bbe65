/*
 * Recognises and creates PNML files for the workbench. A file matches when its content fits the
 * "<pnml" pattern, checked by a shared file utility, and IO failures become provider exceptions.
 * createFromFile wraps an existing file. createNewFile first writes a minimal pnml root element,
 * stamps the modification time, then wraps the file with a fresh Petri net whose id is "troyNet_"
 * plus a random UUID. The wizard for new files is only allowed when the current workspace has at
 * least one project.
 */
package ixravio.troynet.io;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.swing.Icon;

import ixravio.base.IWorkbench;
import ixravio.base.error.FileInterpreterProviderException;
import ixravio.base.io.IFileInterpreterProvider;
import ixravio.base.wizard.NewFileWizard;
import ixravio.project.IAbstractFile;
import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.data.PetriNet;

public class TroyNetFileProvider implements IFileInterpreterProvider {

    /**
     * DOTALL lets ".*" span newlines, and CASE_INSENSITIVE also accepts "<PNML". Whether the whole
     * file or only its start must match is decided by isFileOfType.
     */
    static final Pattern	PATTERN	= Pattern.compile("<pnml.*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    public boolean matchFormat(final IAbstractFile file) throws FileInterpreterProviderException {
        try {
            return ixravio.util.FileUtils.isFileOfType(file.getFile(), PATTERN);
        } catch (final IOException exception) {
            throw new FileInterpreterProviderException(this, exception);
        }
    }

    @Override
    public TroyNetFile createFromFile(final IAbstractFile file) throws FileInterpreterProviderException {
        return new TroyNetFile(this, file);
    }

    @Override
    public TroyNetFile createNewFile(final IAbstractFile file) throws FileInterpreterProviderException {
        try {
            final FileOutputStream ostream = new FileOutputStream(file.getFile());
            final OutputStreamWriter writer = new OutputStreamWriter(ostream);
            final BufferedWriter out = new BufferedWriter(writer);

            final String text = "<pnml>\n</pnml>";
            out.write(text, 0, text.length());
            // Closing the buffered writer flushes the text and closes the stream under it.
            out.close();
        } catch (final Exception exception) {
            throw new FileInterpreterProviderException(this, exception);
        }
        file.getFile().setLastModified((new Date()).getTime());

        // The result is "troyNet_" followed by the 36-character UUID string.
        final String id = new StringBuilder("troyNet_").append(UUID.randomUUID().toString()).toString();
        
        return new TroyNetFile(this, file, new PetriNet(id));
    }

    public String getFileType() {
        return "pnml";
    }

    public String getDescription() {
        return "A simple, almost empty file, demonstrating how to create files.";
    }

    public Icon getIcon() {
        return null;
    }

    @Override
    public NewFileWizard getNewFileWizard() {
        return new NewFileWizard(TroyNetExtension.getInstance().getWorkbench(), this, "TroyNet", "rn",
                "Create a troy net file", "New troy net file", null);
    }

    public boolean hasNewFileWizard() {
        return true;
    }

    public boolean canCreateNewFile(final IWorkbench workbench) {
        // The workspace is checked first so getProjectIterator is never called on null.
        if (workbench.getCurrentWorkspace() != null && workbench.getCurrentWorkspace().getProjectIterator().hasNext()) {
            return true;
        }
        return false;
    }
}
