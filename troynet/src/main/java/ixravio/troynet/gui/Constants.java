package ixravio.troynet.gui;

import java.awt.RenderingHints;

/**
 * Drawing settings shared by the net objects.
 */
public final class Constants {

	/**
	 * Antialiasing on.
	 */
	public static final RenderingHints RENDERING_HINTS = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_ON);

	/**
	 * The private constructor keeps this holder of shared static settings from being instantiated.
	 */
	private Constants() {
	}
}
