/*
 * Shows the current color as a swatch inside a border and lets a click replace it through Swing's
 * color dialog. setColor stores a new color, fires a "color" property change and repaints, and
 * paintComponent fills the area inside the border with it.
 */
package ixravio.troynet.gui.components;

import com.google.common.base.Objects;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.border.CompoundBorder;

public class ColorChooser extends JComponent {

	private static final long serialVersionUID = 7819173963162075882L;
	private Color color = Color.WHITE;

	public ColorChooser() {
		// The 2-pixel matte and 2-pixel empty borders give insets of 4 on each side, so at the
		// preferred 60 x 20 the swatch is 52 x 12.
		this.setBorder(new CompoundBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.DARK_GRAY), BorderFactory.createEmptyBorder(2, 2, 2, 2)));
		this.setPreferredSize(new Dimension(60, 20));

		this.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(final MouseEvent e) {
				chooseColor();
			}
		});
	}

	public Color getColor() {
		return this.color;
	}

	public void setColor(final Color color) {
		// An equal color, null included, fires nothing and does not repaint.
		if (!Objects.equal(this.color, color)) {
			final Color oldColor = this.color;
			this.color = color;
			this.firePropertyChange("color", oldColor, color);
			this.repaint();
		}
	}

	protected void chooseColor() {
		final Color chosen = JColorChooser.showDialog(this, "Choose Color", this.color);
		// a cancelled dialog returns null and keeps the current color
		if (chosen != null) {
			// A color picked in the dialog is set like any other, firing the "color" property change.
			this.setColor(chosen);
		}
		this.repaint();
	}

	/**
	 * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
	 */
	@Override
	protected void paintComponent(final Graphics g) {
		super.paintComponent(g);
		// Painting on a copy keeps the color change out of the caller's Graphics; the copy is
		// disposed even if drawing fails.
		final Graphics graphics = g.create();
		try {
			final Insets insets = this.getInsets();
			final Dimension size = this.getSize();

			graphics.setColor(this.color);
			graphics.fillRect(insets.left, insets.top, size.width - insets.left - insets.right, size.height - insets.top - insets.bottom);
		} finally {
			graphics.dispose();
		}
	}
}
