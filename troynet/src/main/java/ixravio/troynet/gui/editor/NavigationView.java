/*
 * Side panel that holds the element, simulation and invariants views as tabs along the bottom,
 * each built from the same editor. The tab titles come from NLS, and showView selects a tab by
 * that same title.
 */
package ixravio.troynet.gui.editor;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.i18n.NLS;

public class NavigationView extends JPanel {

	private static final long serialVersionUID = 1L;

	private final TroyNetEditor editor;
	private final JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.BOTTOM);
	private final ElementView elementView;
	private final SimulationView simulationView;
	private final InvariantsView invariantsView;

	public NavigationView(TroyNetEditor editor) {
		super(new BorderLayout());
		this.editor = editor;
		// Stops the split layout from shrinking the tabs below 300 by 300 pixels.
		this.setMinimumSize(new Dimension(300, 300));

		elementView = new ElementView(editor);
		simulationView = new SimulationView(editor);
		invariantsView = new InvariantsView(editor);

		initialize();
	}

	public TroyNetEditor getEditor() {
		return editor;
	}

	private void initialize() {
		tabbedPane.addTab(NLS.elementView(), elementView);
		tabbedPane.addTab(NLS.simulationView(), simulationView);
		tabbedPane.addTab(NLS.invariantsView(), invariantsView);
		add(tabbedPane, BorderLayout.CENTER);
	}

	/**
	 * The name must match a tab title exactly, meaning the localised NLS string; an unknown name
	 * leaves the current tab selected.
	 */
	public void showView(String view) {
		int index = tabbedPane.indexOfTab(view);
		if (index >= 0) {
			tabbedPane.setSelectedIndex(index);
		}
	}
}
