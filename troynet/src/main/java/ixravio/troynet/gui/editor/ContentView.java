/*
 * Abstract base panel for the editor's side views: a header strip with a bold title sits in the
 * north slot, and subclasses put their content in the center. The panel and its header share one
 * focus listener, so focus on either one recolours the header and title. The title text is kept
 * only in the header's label, so setTitle and getTitle pass through to it. Subclasses receive the
 * owning TroyNetEditor through the constructor and read it back with getEditor.
 */
package ixravio.troynet.gui.editor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ixravio.troynet.gui.TroyNetEditor;

abstract class ContentView extends JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Colours for the unfocused header; the inner title panel always keeps BACKGROUND, whatever
	 * the focus state.
	 */
	private static final Color BACKGROUND = new Color(74, 93, 128);
	private static final Color FOREGROUND = Color.WHITE;
	/**
	 * Colours applied by updateColors while the view or its header holds focus.
	 */
	private static final Color FOCUSSED_BACKROUND = new Color(255, 211, 81);
	private static final Color FOCUSSED_FOREGROUND = Color.BLACK;

	/**
	 * Inner (non-static) listener, so its callbacks can reach this view's updateColors.
	 */
	private class FocusListener extends FocusAdapter {

		public void focusGained(FocusEvent e) {
			updateColors(true);
		}

		public void focusLost(FocusEvent e) {
			updateColors(false);
		}
	}

	/**
	 * Title strip: an inner panel with the bold label, wrapped in an outer panel whose two-pixel
	 * empty border leaves a ring of the outer background showing.
	 */
	private static class Header extends JPanel {

		private static final long serialVersionUID = 1L;
		private JLabel title;
		private JPanel content;

		public Header() {
			super(new BorderLayout(15, 15));
			title = new JLabel();
			// The inner panel gets the fixed BACKGROUND; only the outer Header panel's background
			// is switched by updateColors.
			content = new JPanel(new BorderLayout());
			content.setBackground(BACKGROUND);
			content.setForeground(Color.WHITE);
			title.setForeground(Color.WHITE);
			title.setFont(title.getFont().deriveFont(Font.BOLD));
			title.setAlignmentX(1.0f);
			content.add(title, BorderLayout.CENTER);
			content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
			add(content, BorderLayout.CENTER);
			// This two-pixel border is the ring where the outer background, and so the focus
			// colour, shows around the title.
			setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		}

		public void setTitle(String title) {
			this.title.setText(title);
		}

		public String getTitle() {
			return title.getText();
		}
	}

	private final Header header = new Header();
	private final TroyNetEditor editor;

	protected ContentView(TroyNetEditor editor) {
		super(new BorderLayout());
		this.editor = editor;
		setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		add(header, BorderLayout.NORTH);
		// Without setFocusable(true) a plain JPanel would not take focus, and the focus colours
		// would never switch.
		setFocusable(true);

		FocusListener focusListener = new FocusListener();
		addFocusListener(focusListener);
		// The same listener goes on the header as well, so focus on either component triggers the
		// same recolouring.
		header.addFocusListener(focusListener);
	}

	/**
	 * Changes the outer header background, seen as the ring around the title, and the title text
	 * colour; true gives the focused pair, false the default pair.
	 */
	private void updateColors(boolean focusGained) {
		if (focusGained) {
			header.setBackground(FOCUSSED_BACKROUND);
			header.title.setForeground(FOCUSSED_FOREGROUND);
		} else {
			header.setBackground(BACKGROUND);
			header.title.setForeground(FOREGROUND);
		}
	}

	public void setTitle(String title) {
		header.setTitle(title);
	}

	public String getTitle() {
		return header.getTitle();
	}

	public TroyNetEditor getEditor() {
		return editor;
	}

}
