/*
 * Base Swing component for Petri net elements: it keeps the owning net and a creation stamp taken
 * from System.nanoTime, and tracks selected and resizable flags whose setters fire a property
 * change only when the value actually differs.
 */
package ixravio.troynet.data;

import java.awt.Component;

import javax.swing.JComponent;

public class NetObject extends JComponent implements INetObject {

	/**
	 * For Serialisation
	 */
	static private final long serialVersionUID = -9029687413717694441L;

	private final PetriNet petriNet;

	private boolean selected;

	private boolean resizable;

	private final long stamp;

	protected NetObject(final PetriNet petriNet) {
		// A nanoTime value can only be compared with other stamps from the same JVM run; it is not
		// a clock time.
		stamp = System.nanoTime();
		this.petriNet = petriNet;
	}

	public PetriNet getPetriNet() {
		return petriNet;
	}

	public long getStamp() {
		return stamp;
	}

	public Component asComponent() {
		return this;
	}

	public boolean isDraggable() {
		return true;
	}

	public boolean isResizable() {
		return resizable;
	}

	protected void setResizable(boolean resizable) {
		if (this.resizable != resizable) {
			final boolean oldResizable = this.resizable;
			this.resizable = resizable;
			firePropertyChange("resizable", oldResizable, resizable);
		}
	}

	public void setSelected(boolean selected) {
		if (this.selected != selected) {
			final boolean oldSelected = this.selected;
			this.selected = selected;
			firePropertyChange("selected", oldSelected, selected);
		}
	}

	public boolean isSelected() {
		return selected;
	}

}
