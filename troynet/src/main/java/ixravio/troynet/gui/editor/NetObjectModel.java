/*
 * Wraps one net object for models that report changes; the final field means it keeps the same
 * object from construction on.
 */
package ixravio.troynet.gui.editor;

import ixravio.troynet.auxiliary.NotificationObject;
import ixravio.troynet.data.INetObject;

public class NetObjectModel extends NotificationObject {

	private final INetObject netObject;

	public NetObjectModel(INetObject netObject) {
		this.netObject = netObject;
	}

	public INetObject getNetObject() {
		return netObject;
	}
}
