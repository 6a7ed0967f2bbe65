/*
 * Opens the test net, saves its graph to a new file through a TroyNetFile, reopens that file with
 * the same provider, and checks that the net's name read back matches the source file's.
 */
package ixravio.troynet.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ixravio.base.impl.ProjectFile;
import ixravio.troynet.TestHost;

/**
 * The net's name through opening, saving and reopening a file.
 */
class NetNameTest {

	@TempDir
	Path folder;

	@Test
	void savedAndReopenedNetKeepsItsName() throws Exception {
		final TroyNetFileProvider provider = TestHost.provider();
		final TroyNetFile opened = TestHost.open(folder, "slips-number-cycle.rn");

		final ProjectFile savedFile = new ProjectFile(folder.resolve("saved.rn").toFile());
		new TroyNetFile(provider, savedFile, opened.getGraph()).save();
		final TroyNetFile reopened = provider.createFromFile(savedFile);
		reopened.load();

		assertEquals("Number cycle", reopened.getGraph().getName());
	}
}
