// Stand-in for the host workbench's API (the host cannot be had): describes how a new file of a provider is created.
package ixravio.base.wizard;

import javax.swing.Icon;

import ixravio.base.IWorkbench;
import ixravio.base.io.IFileInterpreterProvider;

/**
 * The data the host needs to create a new file of a provider.
 */
public class NewFileWizard {

	private final IWorkbench workbench;

	private final IFileInterpreterProvider provider;

	private final String typeName;

	private final String extension;

	private final String title;

	private final String description;

	private final Icon icon;

	public NewFileWizard(IWorkbench workbench, IFileInterpreterProvider provider, String typeName, String extension,
			String title, String description, Icon icon) {
		this.workbench = workbench;
		this.provider = provider;
		this.typeName = typeName;
		this.extension = extension;
		this.title = title;
		this.description = description;
		this.icon = icon;
	}

	public IWorkbench getWorkbench() {
		return workbench;
	}

	public IFileInterpreterProvider getProvider() {
		return provider;
	}

	public String getTypeName() {
		return typeName;
	}

	public String getExtension() {
		return extension;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public Icon getIcon() {
		return icon;
	}
}
