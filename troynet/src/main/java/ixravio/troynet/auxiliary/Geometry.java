/*
 * Returns the direction from p1 to p2 in degrees, within [0, 360), measured from the positive x
 * axis toward positive y.
 */
package ixravio.troynet.auxiliary;

import java.awt.geom.Point2D;

public final class Geometry
{
	private Geometry()
	{
	}

	public static double calculateAngle( final Point2D p1, final Point2D p2 )
	{
		double alpha;
		// Coincident points also take this branch and give 180.
		if ( p2.getY() == p1.getY() )
		{
			if ( p2.getX() > p1.getX() )
			{
				alpha = 0.0;
			}
			else
			{
				alpha = 180.0;
			}
		}
		else if ( p2.getX() == p1.getX() )
		{
			if ( p2.getY() > p1.getY() )
			{
				alpha = 90;
			}
			else
			{
				alpha = 270;
			}
		}
		else
		{
			final double dx = p2.getX() - p1.getX();
			final double dy = p2.getY() - p1.getY();
			final double tan = dy / dx;
			alpha = Math.atan( tan ) * 180.0 / Math.PI;

			// atan covers only (-90, 90). A negative dx moves the result into quadrants II and
			// III, and a negative dy with positive dx wraps it into (270, 360). For example, dx=-1
			// and dy=1 give -45+180=135.
			if ( dx < 0 )
			{
				alpha += 180;
			}
			else
			{
				if ( dy < 0 )
				{
					alpha += 360;
				}
			}
		}
		return alpha;
	}
}
