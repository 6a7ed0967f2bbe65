package ixravio.troynet.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * A FlowLayout whose preferred size wraps the rows to the width of the enclosing scroll pane, so
 * the container grows downwards and scrolls vertically instead of horizontally.
 */
public class WrapLayout extends FlowLayout {

	private static final long serialVersionUID = -4539010407387405939L;

	/**
	 * The viewport whose resizing makes the container wrap its rows again.
	 */
	private transient JViewport viewport;

	/**
	 * Only the alignment is set; the gaps keep FlowLayout's defaults of 5 pixels.
	 */
	public WrapLayout(int align) {
		super(align);
	}

	@Override
	public Dimension preferredLayoutSize(Container target) {
		// The tree lock keeps the component list stable while the rows are measured.
		synchronized (target.getTreeLock()) {
			Insets insets = target.getInsets();
			int hgap = getHgap();
			int vgap = getVgap();
			// Same rule as FlowLayout.layoutContainer: a component starts a new row when it does
			// not fit in the rest of the current one.
			int maxRowWidth = wrapWidth(target) - (insets.left + insets.right + hgap * 2);
			int width = 0;
			int height = 0;
			int rowWidth = 0;
			int rowHeight = 0;
			for (Component component : target.getComponents()) {
				if (!component.isVisible()) {
					continue;
				}
				Dimension size = component.getPreferredSize();
				// A component wider than the row still gets a row of its own; an empty row is
				// never closed.
				if (rowWidth > 0 && rowWidth + hgap + size.width > maxRowWidth) {
					width = Math.max(width, rowWidth);
					height += rowHeight + vgap;
					rowWidth = 0;
					rowHeight = 0;
				}
				if (rowWidth > 0) {
					rowWidth += hgap;
				}
				rowWidth += size.width;
				rowHeight = Math.max(rowHeight, size.height);
			}
			width = Math.max(width, rowWidth);
			height += rowHeight;
			// The outer hgap and vgap on each side match the margins FlowLayout adds when it lays
			// out.
			return new Dimension(width + insets.left + insets.right + hgap * 2,
					height + insets.top + insets.bottom + vgap * 2);
		}
	}

	/**
	 * The visible width of the enclosing scroll pane; without one (or before it is laid out) the
	 * rows do not wrap.
	 */
	private int wrapWidth(final Container target) {
		JScrollPane scrollPane = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, target);
		if (scrollPane == null) {
			// Integer.MAX_VALUE puts every component on one row, since no width comparison can
			// exceed it.
			return Integer.MAX_VALUE;
		}
		follow(scrollPane, target);
		int width = scrollPane.getViewport().getWidth();
		return width > 0 ? width : Integer.MAX_VALUE;
	}

	/**
	 * The container's preferred size is cached until it is invalidated, which a resize of the
	 * scroll pane alone does not do; so each resize of the viewport has it wrap again.
	 */
	private void follow(final JScrollPane scrollPane, final Container target) {
		// A listener is attached once per viewport; a new enclosing scroll pane gets its own
		// listener.
		if (viewport == scrollPane.getViewport()) {
			return;
		}
		viewport = scrollPane.getViewport();
		viewport.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				target.invalidate();
				scrollPane.validate();
			}
		});
	}
}
