/*
 * Holds one layout node's position and accumulated force vectors plus its integer size; getters
 * return the stored vectors themselves, so callers update them in place.
 */
package ixravio.troynet.layout.directedForce.graph;

import ixravio.util.MathVector;

public class ForceVertex {

	private MathVector pos, force;
	private int width, height;
	
	public ForceVertex(MathVector pos, int width, int height) {
		this.pos = pos;
		force = new MathVector();
		this.width = width;
		this.height = height;
	}

	public MathVector getPos() {
		return pos;
	}

	public MathVector getForce() {
		return force;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
