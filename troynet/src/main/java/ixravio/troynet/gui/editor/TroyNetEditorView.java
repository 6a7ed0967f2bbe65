/*
 * Lays out the editor window: a toolbar at the top, a split pane in the centre with the navigation
 * view on the left and the scrollable Petri net drawing on the right, and an empty panel at the
 * bottom. The drawing pane puts the net component directly into a scroll pane and repaints the
 * editor's current graph once scrolling stops. The constructor builds the navigation view and the
 * drawing pane before buildContentPanel places them.
 */
package ixravio.troynet.gui.editor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import ixravio.troynet.data.PetriNet;
import ixravio.troynet.gui.TroyNetEditor;

/**
 * The class encompassing the whole editor view
 */
public class TroyNetEditorView extends JPanel implements ITroyNetEditorView {

	private static final long serialVersionUID = 1906953398882994075L;

	/**
	 * The main editor panel
	 */
	private class EditorDrawingPane extends JPanel {

		private static final long serialVersionUID = 8250921972002780668L;

		private final JScrollPane scrollPane = new JScrollPane();

		private PetriNet petriNet = null;

		public EditorDrawingPane(PetriNet petriNet) {
			this.petriNet = petriNet;
			this.setLayout(new BorderLayout());

			this.add(scrollPane, BorderLayout.CENTER);
			initializeGraphScrollBar(scrollPane.getHorizontalScrollBar());
			initializeGraphScrollBar(scrollPane.getVerticalScrollBar());
			scrollPane.setViewportView(this.petriNet);

			this.revalidate();
			this.repaint();
		}

		/**
		 * Each arrow step scrolls 20 pixels. Repainting waits until a drag ends, because
		 * getValueIsAdjusting is true while the knob is held, and it uses the editor's graph at
		 * that moment rather than the one given to this pane.
		 */
		private void initializeGraphScrollBar(JScrollBar scrollBar) {
			scrollBar.setUnitIncrement(20);
			scrollBar.addAdjustmentListener(new AdjustmentListener() {
				public void adjustmentValueChanged(AdjustmentEvent e) {
					TroyNetEditor editor = TroyNetEditorView.this.editor;
					final PetriNet petriNet = editor != null ? editor
							.getGraph() : null;
					if (!e.getValueIsAdjusting() && petriNet != null) {
						petriNet.repaint();
					}
				}
			});
		}

	}

	private final JToolBar toolBar;

	private final NavigationView navigationView;

	private final EditorDrawingPane editorContent;

	private TroyNetEditor editor;

	public TroyNetEditorView(TroyNetEditor editor) {
		this.editor = editor;
		this.toolBar = new JToolBar("TroyNetEditorToolBar", SwingConstants.HORIZONTAL);

		this.setLayout(new BorderLayout(0, 0));

		this.navigationView = new NavigationView(editor);
		// Keeps the navigation side at least 250 by 150 pixels when the divider is moved.
		this.navigationView.setMinimumSize(new Dimension(250, 150));

		this.editorContent = new EditorDrawingPane(editor.getGraph());

		this.add(this.toolBar, BorderLayout.NORTH);

		this.add(buildContentPanel(), BorderLayout.CENTER);
		this.add(buildStatusBar(), BorderLayout.SOUTH);
	}
	
	public void showNavigationView(String view) {
		  navigationView.showView(view);
	}

	@Override
	public ITroyNetEditor getEditor() {
		return this.editor;
	}

	public JToolBar getToolBar() {
		return toolBar;
	}

	public NavigationView getNavigationView() {
		return navigationView;
	}

	private Component buildContentPanel() {
		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerSize(10);
		// The divider starts 320 pixels from the left, and one click can collapse either side.
		splitPane.setDividerLocation(320);
		splitPane.setOneTouchExpandable(true);
		splitPane.setLeftComponent(this.getNavigationView());
		splitPane.setRightComponent(this.editorContent);
		return splitPane;
	}

	private Component buildStatusBar() {
		return new JPanel();
	}
}
