// Stand-in for the host workbench's API (the host cannot be had): a condition on the selected files' kind, names and count.
package ixravio.base.impl;

import java.util.List;
import java.util.regex.Pattern;

import ixravio.base.gui.selection.IFileTypeFilter;
import ixravio.project.IAbstractFile;

/**
 * Accepts a selection whose size is in range and whose items are all files ("f") with matching names.
 */
public class FileTypeFilter implements IFileTypeFilter {

	private final Pattern namePattern;

	private final String kind;

	private final int minCount;

	private final int maxCount;

	/**
	 * @param maxCount the largest count, or -1 for no limit
	 */
	public FileTypeFilter(String namePattern, String kind, int minCount, int maxCount) {
		this.namePattern = Pattern.compile(namePattern);
		this.kind = kind;
		this.minCount = minCount;
		this.maxCount = maxCount;
	}

	public boolean accepts(List<IAbstractFile> selection) {
		if (selection.size() < minCount || (maxCount >= 0 && selection.size() > maxCount)) {
			return false;
		}
		for (IAbstractFile file : selection) {
			if ("f".equals(kind) && !file.getFile().isFile()) {
				return false;
			}
			if (!namePattern.matcher(file.getName()).matches()) {
				return false;
			}
		}
		return true;
	}
}
