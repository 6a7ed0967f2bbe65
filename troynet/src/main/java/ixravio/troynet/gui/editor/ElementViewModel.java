/*
 * Keeps the node list selection and the Petri net's selected component in step in both directions.
 */
package ixravio.troynet.gui.editor;

import java.util.EventObject;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import ixravio.troynet.data.INetObject;
import ixravio.troynet.data.INode;
import ixravio.troynet.data.IPetriNet;
import ixravio.troynet.data.PetriNetChangedAdapter;

final class ElementViewModel extends ContentViewModel implements ListSelectionListener {

	/**
	 * Set while one direction of the sync is running, so that the event it causes in the other
	 * direction is ignored rather than echoed back.
	 */
	private boolean internalCall;

	private final IPetriNet petriNet;
	private final NodeListModel model;
	private final DefaultListSelectionModel selectionModel;

	public ElementViewModel(ITroyNetEditor editor) {
		super(editor);
		this.selectionModel = new DefaultListSelectionModel();
		this.petriNet = editor.getGraph();
		model = new NodeListModel(petriNet);

		petriNet.addPetriNetChangedListener(new PetriNetChangedAdapter() {
			@Override
			public void selectedComponentChanged(EventObject e) {
				// The net's selection changed elsewhere, for example in the graph, so the list
				// selection is rebuilt from it.
				updateSelection();
			}
		});

		selectionModel.addListSelectionListener(this);
	}

	public ListModel<NodeModel> getModel() {
		return model;
	}

	public ListSelectionModel getSelectionModel() {
		return selectionModel;
	}

	public INode getSelectedNode() {
		// Selection mode is single, so the lowest selected index is the only one; -1 means nothing
		// is selected and the method returns null.
		int index = selectionModel.getMinSelectionIndex();
		if (index >= 0) {
			return model.getNode(index);
		}
		return null;
	}

	private void updateSelection() {
		if (internalCall) {
			return;
		}

		internalCall = true;
		try {
			// The list is cleared first, so a selection that is not a node, or no selection at
			// all, leaves the list with nothing selected.
			selectionModel.clearSelection();
			INode selectedNode = getSelectedNode(petriNet);
			if (selectedNode != null) {
				int selectedIndex = model.indexOf(selectedNode);
				selectionModel.setSelectionInterval(selectedIndex, selectedIndex);
			}
		} finally {
			// Reset in finally so that an exception cannot leave the sync blocked for good.
			internalCall = false;
		}

		// Fired after the flag is reset, so listeners see the list selection already updated.
		notifySelectionChanged.fireSelectionChanged();
	}

	private INode getSelectedNode(IPetriNet petriNet) {
		INetObject netObject = petriNet.getSelectedComponent();
		if (netObject instanceof INode) {
			return (INode) netObject;
		}
		return null;
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Intermediate events while the user drags the selection are skipped; only the final value
		// is pushed to the net.
		if (e.getValueIsAdjusting() || internalCall) {
			return;
		}

		INode selectedNode = getSelectedNode();

		internalCall = true;
		// An empty list selection passes null and clears the net's selection; if the net notifies
		// during this call, updateSelection returns early.
		petriNet.setSelectedComponent(selectedNode);
		notifySelectionChanged.fireSelectionChanged();
		internalCall = false;
	}

}
