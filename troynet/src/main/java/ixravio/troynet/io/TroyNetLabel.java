package ixravio.troynet.io;

/**
 * Name and label offset of a net element as read from its PNML "name" element; without a name the
 * net chooses a default one.
 */
public class TroyNetLabel {

	private String name;
	/**
	 * Offsets stay 0 when the label has no graphics offset.
	 */
	private int offsetX;
	private int offsetY;

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public int getOffsetX() {
		return this.offsetX;
	}

	/**
	 * Unboxing means a null argument throws NullPointerException.
	 */
	public void setOffsetX(final Integer offsetX) {
		this.offsetX = offsetX;
	}

	public int getOffsetY() {
		return this.offsetY;
	}

	public void setOffsetY(final Integer offsetY) {
		this.offsetY = offsetY;
	}
}
