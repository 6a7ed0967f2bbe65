package ixravio.troynet.io;

import java.io.File;

public final class FileUtils {

	private FileUtils() {
	}

	/**
	 * Deletes the folder with all its files and subfolders.
	 */
	public static void deleteFolder(final File folder) {
		// listFiles gives null for a non-directory, so then only folder.delete runs. Failed
		// deletes are ignored.
		final File[] files = folder.listFiles();
		if (files != null) {
			for (final File file : files) {
				if (file.isDirectory()) {
					deleteFolder(file);
				} else {
					file.delete();
				}
			}
		}
		folder.delete();
	}
}
