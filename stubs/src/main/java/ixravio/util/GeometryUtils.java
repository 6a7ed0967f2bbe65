// Stand-in for the host workbench's API (the host cannot be had): plane geometry.
package ixravio.util;

import java.awt.Point;

/**
 * Plane geometry.
 */
public final class GeometryUtils {

	private GeometryUtils() {
	}

	/**
	 * @return the intersection of the infinite lines (x1,y1)-(x2,y2) and (x3,y3)-(x4,y4), rounded, or null if they
	 *		 are parallel
	 */
	public static Point intersectLines(double x1, double y1, double x2, double y2, double x3, double y3, double x4,
			double y4) {
		double denominator = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);
		if (denominator == 0) {
			return null;
		}
		double a = x1 * y2 - y1 * x2;
		double b = x3 * y4 - y3 * x4;
		double x = (a * (x3 - x4) - (x1 - x2) * b) / denominator;
		double y = (a * (y3 - y4) - (y1 - y2) * b) / denominator;
		return new Point((int) Math.round(x), (int) Math.round(y));
	}
}
