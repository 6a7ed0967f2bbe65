// Stand-in for the host workbench's API (the host cannot be had): a file type an extension can read and create.
package ixravio.base.io;

import javax.swing.Icon;

import ixravio.base.IWorkbench;
import ixravio.base.error.FileInterpreterProviderException;
import ixravio.base.wizard.NewFileWizard;
import ixravio.project.IAbstractFile;

/**
 * Recognises files of one type and creates their interpreters.
 */
public interface IFileInterpreterProvider {

	boolean matchFormat(IAbstractFile file) throws FileInterpreterProviderException;

	IFileInterpreter createFromFile(IAbstractFile file) throws FileInterpreterProviderException;

	IFileInterpreter createNewFile(IAbstractFile file) throws FileInterpreterProviderException;

	String getFileType();

	String getDescription();

	Icon getIcon();

	NewFileWizard getNewFileWizard();

	boolean hasNewFileWizard();

	boolean canCreateNewFile(IWorkbench workbench);
}
