/*
 * Checks the icon browser's DirectoryTree on folders under a JUnit temp directory. A remove action
 * on a root given as a relative path must leave the folder on disk. A right-button press that is
 * itself the popup trigger must open the tree's popup menu and select the pressed row. The popup
 * field is replaced by reflection with a menu whose show only records the call.
 */
package ixravio.troynet.gui.IconBrowser;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JPopupMenu;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ixravio.troynet.TestHost;

/**
 * The icon browser's folder tree: its menu for creating and deleting folders.
 */
class DirectoryTreeTest {

	@TempDir
	Path folder;

	@Test
	void theRootGivenAsARelativePathIsNotDeleted() throws Exception {
		TestHost.extension();
		final Path root = Files.createDirectory(folder.resolve("images"));
		// Relative to the working directory, so the tree gets a root path that is not absolute.
		final Path relative = Path.of("").toAbsolutePath().relativize(root);
		final DirectoryTree tree = new DirectoryTree(relative.toFile(), e -> {
		});

		// The root is selected from the start; Delete directory on it.
		try {
			tree.actionPerformed(new ActionEvent(tree, ActionEvent.ACTION_PERFORMED, "remove"));
		} catch (HeadlessException refusal) {
			// the message that the root can't be deleted needs a screen
		}
		assertTrue(Files.isDirectory(root));
	}

	@Test
	void theMenuOpensOnAPopupTriggerThatComesWithThePress() throws Exception {
		Files.createDirectory(folder.resolve("a"));
		final DirectoryTree tree = new DirectoryTree(folder.toFile(), e -> {
		});
		final boolean[] shown = { false };
		final Field popup = DirectoryTree.class.getDeclaredField("popup");
		popup.setAccessible(true);
		popup.set(tree, new JPopupMenu() {
			@Override
			public void show(Component invoker, int x, int y) {
				shown[0] = true;
			}
		});

		final Rectangle row = tree.getRowBounds(1);
		// popupTrigger is true on the press itself, as on platforms that report the trigger on
		// press and not on release.
		tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK,
				row.x + 2, row.y + 2, 1, true, MouseEvent.BUTTON3));

		assertTrue(shown[0]);
		assertArrayEquals(new int[] { 1 }, tree.getSelectionRows());
	}
}
