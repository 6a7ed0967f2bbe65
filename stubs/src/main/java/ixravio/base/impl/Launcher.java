// Stand-in for the host workbench (the host cannot be had): starts the workbench window with the three extensions.
package ixravio.base.impl;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import ixravio.extension.Extension;

/**
 * {@code Launcher <workspace folder>}: builds the workbench, constructs and initialises the extensions on the event
 * thread, shows the window and terminates the extensions when it is closed.
 */
public final class Launcher {

	private static final String[] EXTENSIONS = { "ixravio.troynet.TroyNetExtension",
			"ixravio.reachabilitygraph.ReachabilityGraphExtension", "ixravio.TroyNetProcessNet.ProcessNetExtension" };

	private Launcher() {
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: Launcher <workspace folder>");
			System.exit(2);
		}
		final File workspaceFolder = new File(args[0]).getAbsoluteFile();
		SwingUtilities.invokeAndWait(() -> {
			Workbench workbench = new Workbench(workspaceFolder);
			final List<Extension> extensions = new ArrayList<Extension>();
			for (String name : EXTENSIONS) {
				try {
					Extension extension = (Extension) Class.forName(name).getDeclaredConstructor().newInstance();
					extension.initialize(workbench);
					extensions.add(extension);
				} catch (ClassNotFoundException e) {
					System.err.println("Extension " + name + " is not on the class path: skipped");
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
			workbench.getMainFrame().addWindowListener(new WindowAdapter() {

				@Override
				public void windowClosing(WindowEvent e) {
					for (Extension extension : extensions) {
						extension.terminate();
					}
					System.exit(0);
				}
			});
			workbench.getMainFrame().setVisible(true);
		});
	}
}
