/*
 * Panel that shows the editor of the net's currently selected object. A listener on the net swaps
 * editors on each selection change: it ends and disposes the old editor, then asks the newly
 * selected object for its editor if the object can be edited. Objects that cannot be edited, and
 * an empty selection, leave the panel empty.
 */
package ixravio.troynet.gui.editor;

import java.awt.BorderLayout;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import ixravio.troynet.data.INetObject;
import ixravio.troynet.data.IPetriNet;
import ixravio.troynet.data.PetriNetChangedAdapter;
import ixravio.troynet.gui.MessageService;
import ixravio.troynet.gui.editors.IComponentEditor;
import ixravio.troynet.gui.editors.IEditableComponent;
import ixravio.troynet.i18n.NLS;

final class NetObjectEditor extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Null while nothing editable is selected; otherwise this is the editor whose component is in
	 * the center slot.
	 */
	private IComponentEditor currentEditor;
	private final IPetriNet petriNet;

	public NetObjectEditor(IPetriNet petriNet) {
		super(new BorderLayout());
		this.petriNet = petriNet;
		this.petriNet.addPetriNetChangedListener(new PetriNetChangedAdapter() {
			@Override
			public void selectedComponentChanged(EventObject e) {
				updateNetObjectEditor(petriNet.getSelectedComponent());
			}
		});
		setBorder(BorderFactory.createEmptyBorder(10, 5, 10, 5));
	}

	private void updateNetObjectEditor(INetObject netObject) {

		// A failing endEdit is reported to the user, but the finally block still removes and
		// disposes the old editor, so a bad edit never blocks the switch.
		if (currentEditor != null) {
			try {
				currentEditor.endEdit();
			} catch (Exception e) {
				MessageService.showError(NLS.error(), e.getMessage());
			} finally {
				remove(currentEditor.asComponent());
				currentEditor.dispose();
				currentEditor = null;
			}
		}

		if (netObject != null) {
			currentEditor = getNetObjectEditor(netObject);
			if (currentEditor != null) {
				// Order matters: the editor is initialised with this panel, placed in the layout,
				// then told to start editing before it takes focus.
				currentEditor.initialize(this);
				add(currentEditor.asComponent(), BorderLayout.CENTER);
				currentEditor.beginEdit(this);
				currentEditor.requestFocus();
			}
		}
		// Components were added or removed while visible, so the layout is recalculated and the
		// panel repainted.
		revalidate();
		repaint();
	}

	private IComponentEditor getNetObjectEditor(final INetObject netObject) {
		// Objects without their own editor yield null, and updateNetObjectEditor then leaves the
		// panel empty.
		if (!(netObject instanceof IEditableComponent)) {
			return null;
		}

		IEditableComponent editableComponent = (IEditableComponent) netObject;
		return editableComponent.getEditor(this);
	}

}
