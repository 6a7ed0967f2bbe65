// Stand-in for the host workbench's API (the host cannot be had): a mutable 2-D vector.
package ixravio.util;

/**
 * A mutable two-dimensional vector with double components.
 */
public class MathVector implements Cloneable {

	private double x;

	private double y;

	/**
	 * The zero vector.
	 */
	public MathVector() {
	}

	public MathVector(double x, double y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * The vector from (x1,y1) to (x2,y2).
	 */
	public MathVector(double x1, double y1, double x2, double y2) {
		this(x2 - x1, y2 - y1);
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public void add(MathVector v) {
		x += v.x;
		y += v.y;
	}

	public void sub(MathVector v) {
		x -= v.x;
		y -= v.y;
	}

	public double getLength() {
		return Math.sqrt(x * x + y * y);
	}

	/**
	 * Rescales the vector keeping its direction; the zero vector stays unchanged.
	 */
	public void setLength(double length) {
		double current = getLength();
		if (current != 0) {
			x = x * length / current;
			y = y * length / current;
		}
	}

	public void setLengthToTen() {
		setLength(10);
	}

	@Override
	public MathVector clone() {
		return new MathVector(x, y);
	}

	/**
	 * @return the unsigned angle to the positive x axis, in [0, pi]
	 */
	public double getAngle() {
		return Math.acos(x / getLength());
	}

	/**
	 * @return the quadrant counter-clockwise as seen on screen (y grows downward): 1 and 2 for y &lt;= 0, 3 and 4 for
	 *		 y &gt; 0
	 */
	public int getDirectionQuadrant() {
		if (y <= 0) {
			return x >= 0 ? 1 : 2;
		}
		return x < 0 ? 3 : 4;
	}

	/**
	 * Rotates the vector by 90 degrees: (x,y) becomes (-y,x).
	 */
	public void rotate90deg() {
		double oldX = x;
		x = -y;
		y = oldX;
	}
}
