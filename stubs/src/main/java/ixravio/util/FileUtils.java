// Stand-in for the host workbench's API (the host cannot be had): file helpers.
package ixravio.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Pattern;

/**
 * File helpers.
 */
public final class FileUtils {

	private FileUtils() {
	}

	/**
	 * @return whether the file's whole content matches the pattern
	 */
	public static boolean isFileOfType(File file, Pattern pattern) throws IOException {
		String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		return pattern.matcher(content).matches();
	}
}
