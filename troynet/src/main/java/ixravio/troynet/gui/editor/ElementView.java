/*
 * Element tab: a single-selection list of net nodes above a NetObjectEditor for the selected
 * object, placed in a vertical split pane.
 */
package ixravio.troynet.gui.editor;

import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;

import ixravio.troynet.data.IPetriNet;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.i18n.NLS;

public final class ElementView extends ContentView {

	private static final long serialVersionUID = -7626789199480069597L;
	private final ElementViewModel model;
	private final IPetriNet petriNet;
	private final NetObjectEditor netObjectEditor;

	public ElementView(TroyNetEditor editor) {
		super(editor);
		super.setTitle(NLS.elementView());

		this.petriNet = editor.getGraph();
		// The editor panel follows the net's selected component on its own, so this view only
		// places it in the split pane.
		this.netObjectEditor = new NetObjectEditor(petriNet);
		this.model = new ElementViewModel(editor);
		buildGUI();
	}

	private void buildGUI() {
		setTitle(NLS.elementView());
		JList<NodeModel> list = new JList<>();
		list.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The list uses the view model's list model and selection model, so the selection state is
		// held in ElementViewModel rather than in the JList.
		list.setModel(model.getModel());
		list.setSelectionModel(model.getSelectionModel());
		// The model also listens on the JList itself; valueChanged skips adjusting events and
		// calls made while internalCall is set.
		list.addListSelectionListener(model);
		list.setCellRenderer(new NodeListCellRenderer());
		list.invalidate();

		JSplitPane pane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(list), netObjectEditor);
		add(pane, BorderLayout.CENTER);

		// A proportional divider location only takes effect once the pane has a size, so the half
		// split is set again each time the view is shown.
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentShown(ComponentEvent e) {
				pane.setDividerLocation(0.5);
			}
		});
	}
}
