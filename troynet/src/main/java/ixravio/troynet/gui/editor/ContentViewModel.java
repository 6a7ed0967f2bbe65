/*
 * Abstract base for view models that report selection changes: it holds the owning editor and one
 * NotifySelectionChanged helper built with this model as its source. Listeners register through
 * the two delegating methods, and subclasses fire events through the protected helper.
 */
package ixravio.troynet.gui.editor;

import ixravio.troynet.auxiliary.INotifySelectionChanged;
import ixravio.troynet.auxiliary.ISelectionChangedListener;
import ixravio.troynet.auxiliary.NotificationObject;
import ixravio.troynet.auxiliary.NotifySelectionChanged;

abstract class ContentViewModel extends NotificationObject implements INotifySelectionChanged {

	private final ITroyNetEditor editor;
	/**
	 * Protected so that subclasses can call fireSelectionChanged on the listeners added here.
	 */
	protected final NotifySelectionChanged notifySelectionChanged;

	protected ContentViewModel(ITroyNetEditor editor) {
		this.editor = editor;
		this.notifySelectionChanged = new NotifySelectionChanged(this);
	}

	protected ITroyNetEditor getEditor() {
		return editor;
	}

	public void addSelectionChangedListener(ISelectionChangedListener l) {
		notifySelectionChanged.addSelectionChangedListener(l);
	}

	public void removeSelectionChangedListener(ISelectionChangedListener l) {
		notifySelectionChanged.removeSelectionChangedListener(l);
	}
}
