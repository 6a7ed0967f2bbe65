/*
 * Dialog for picking the editor's appearance colors on a preview of a place, an arc and a
 * transition. Each pick in the Swing color chooser goes to whichever of the three shapes or the
 * preview background is selected by the radio buttons. Clicking a shape or the background selects
 * its radio button and loads its current color into the chooser. OK copies the preview colors into
 * the appearance settings, saves them and repaints the active editor. Showing the dialog reloads
 * the preview from the settings and from the first open TroyNet editor's graph.
 */
package ixravio.troynet.gui;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ixravio.base.editor.IEditor;
import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.gui.editor.TroyNetEditorView;
import ixravio.troynet.settings.AppearanceSettings;
import ixravio.troynet.settings.Settings;

public class ColorChooser extends JDialog implements ChangeListener {

	private static final long serialVersionUID = 1362231105397466065L;
	/**
	 * The color chooser whose selection model this dialog listens to; its picks change the preview
	 * only.
	 */
	protected JColorChooser jColChoo;
	/**
	 * Holds the working colors until OK writes them to the settings.
	 */
	private PreviewPanel preview;
	private TroyNetExtension troyNetExtension;
	private JRadioButton placeRadioBtn;
	private JRadioButton transitionRadioBtn;
	private JRadioButton arcRadioBtn;
	private JRadioButton backgroundRadioBtn;

	public ColorChooser(JFrame parentFrame, TroyNetExtension tne) {
		super(parentFrame);
		getContentPane().setLayout(new BorderLayout());

		troyNetExtension = tne;
		// Must run before the preview is built, because each shape panel keeps a reference to its
		// radio button at construction time.
		initRadioButtons();

		jColChoo = new JColorChooser();
		// Registers this dialog so that every color pick reaches stateChanged.
		jColChoo.getSelectionModel().addChangeListener(this);
		jColChoo.setBorder(BorderFactory.createTitledBorder("Choose Color"));

		preview = new PreviewPanel();
		// The preview listens to its own clicks, which select the background as the target.
		preview.addMouseListener(preview);
		preview.setSize(preview.getPreferredSize());
		jColChoo.setPreviewPanel(preview);
		add(jColChoo, BorderLayout.PAGE_START);
		initButtons();

		// Starts with the place as the target, so the first pick recolors the place outline.
		placeRadioBtn.setSelected(true);
	}

	private void initButtons() {
		JButton okBtn = new JButton("OK");
		okBtn.setActionCommand("OK");
		okBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if ("OK".equals(e.getActionCommand())) {
					AppearanceSettings settings = Settings.INSTANCE
							.getAppearanceSettings();
					// The single preview background is stored as the place background, the
					// transition background and the canvas background.
					settings.setArcColor(preview.arc.getForeground());
					settings.setTransitionForegroundColor(preview.transition
							.getForeground());
					settings.setPlaceForegroundColor(preview.place
							.getForeground());
					settings.setTransitionBackgroundColor(preview
							.getBackground());
					settings.setPlaceBackgroundColor(preview.getBackground());
					settings.setBackgroundColor(preview.getBackground());
					// The settings are saved first, and then the active editor's view, if there is
					// one, is repainted.
					Settings.INSTANCE.save();

					TroyNetEditor editor = troyNetExtension.getActiveEditor();
					if (editor != null) {
						editor.getActivatedAction();

						TroyNetEditorView view = editor.getView();

						view.repaint();

					}
					setVisible(false);
				}
			}
		});

		JButton cancelBtn = new JButton("Cancel");
		cancelBtn.setActionCommand("CANCEL");
		cancelBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Cancel only hides the dialog; the unsaved preview colors are replaced the next
				// time it is shown while a TroyNet editor is open.
				setVisible(false);
			}
		});
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okBtn);
		buttonPanel.add(cancelBtn);

		add(buttonPanel, BorderLayout.PAGE_END);
	}

	private void initRadioButtons() {
		placeRadioBtn = new JRadioButton("Place");
		transitionRadioBtn = new JRadioButton("Transition");
		arcRadioBtn = new JRadioButton("Arc");
		backgroundRadioBtn = new JRadioButton("Background");
		// The group makes the choices exclusive, so each pick in stateChanged reaches exactly one
		// target.
		ButtonGroup radioGroup = new ButtonGroup();
		radioGroup.add(placeRadioBtn);
		radioGroup.add(transitionRadioBtn);
		radioGroup.add(arcRadioBtn);
		radioGroup.add(backgroundRadioBtn);
		JPanel radioPanel = new JPanel(new FlowLayout());
		// The buttons are added in place, arc, transition order, matching the order of the shapes
		// in the preview.
		radioPanel.add(placeRadioBtn);
		radioPanel.add(arcRadioBtn);
		radioPanel.add(transitionRadioBtn);
		radioPanel.add(backgroundRadioBtn);
		add(radioPanel, BorderLayout.CENTER);

	}

	@Override
	public void stateChanged(ChangeEvent e) {
		// Sends the chooser's current color to the selected target; with no button selected
		// nothing changes.
		if (placeRadioBtn.isSelected()) {
			preview.place.setForeground(jColChoo.getColor());
		} else if (transitionRadioBtn.isSelected()) {
			preview.transition.setForeground(jColChoo.getColor());
		} else if (arcRadioBtn.isSelected()) {
			preview.arc.setForeground(jColChoo.getColor());
		} else if (backgroundRadioBtn.isSelected()) {
			preview.setBackground(jColChoo.getColor());
		}
	}

	@Override
	public void setVisible(boolean b) {
		if (b) {
			// Only the first open TroyNet editor supplies the colors; if none is open, the preview
			// keeps its previous colors.
			for (IEditor ie : troyNetExtension.getWorkbench().getOpenEditors()) {

				if (ie instanceof TroyNetEditor) {
					setPreviewColors(((TroyNetEditor) ie).getGraph());
					break;
				}
			}

		}
		super.setVisible(b);
	}

	private void setPreviewColors(PetriNet graph) {
		AppearanceSettings settings = Settings.INSTANCE.getAppearanceSettings();
		preview.place.setForeground(settings.getPlaceForegroundColor());
		preview.transition.setForeground(settings
				.getTransitionForegroundColor());
		preview.arc.setForeground(settings.getArcColor());
		// The background comes from the graph itself rather than from the settings.
		preview.setBackground(graph.getBackground());
	}

	public class PreviewPanel extends JPanel implements MouseListener {

		private static final long serialVersionUID = -1687069151270816347L;
		/**
		 * Sizes are in pixels; the preview is 300 wide and 100 high.
		 */
		private static final int TRANSITION_SIZE = 60;
		private static final int PLACE_SIZE = 60;
		private static final int ARC_SIZE = 60;
		private static final int PREVIEW_WIDTH = 300;
		public SubPanel place;
		public SubPanel arc;
		public SubPanel transition;

		public PreviewPanel() {
			super(new BorderLayout());
			initPlace();
			initArc();
			initTransition();
			// The three shapes sit in one row with no gaps, and the row is transparent so the
			// preview background shows through.
			JPanel shapePanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0,
					0));
			shapePanel.add(place);
			shapePanel.add(arc);
			shapePanel.add(transition);
			shapePanel.setOpaque(false);
			shapePanel
					.setMaximumSize(new Dimension(PREVIEW_WIDTH, shapePanel.getHeight()));
			Box box = new Box(BoxLayout.Y_AXIS);
			// The glue above and below the row centers it vertically in the preview.
			box.add(Box.createVerticalGlue());
			box.add(shapePanel);
			box.add(Box.createVerticalGlue());
			add(box, BorderLayout.CENTER);
			setPreferredSize(new Dimension(PREVIEW_WIDTH, 100));
		}

		private void initPlace() {
			place = new SubPanel(new Ellipse2D.Float(1, 1, PLACE_SIZE,
					PLACE_SIZE), placeRadioBtn);
			// The shape is drawn at offset 1, and its box is grown by the 3-pixel stroke so the
			// outline is not clipped; 60 plus 3 gives 63.
			final int width = PLACE_SIZE + SubPanel.STROKE_WIDTH;
			final int height = PLACE_SIZE + SubPanel.STROKE_WIDTH;
			place.setPreferredSize(new Dimension(width, height));
		}

		private void initArc() {
			// With a size of 60 the shaft runs at y 20 from x 0 to 58, and the tip runs from 60,20
			// back to 55,15 and 55,25.
			final int Y_POS = ARC_SIZE / 3;
			Path2D arrow = new Path2D.Float(new Line2D.Float(0, Y_POS, ARC_SIZE
					- 2, Y_POS));
			int[] xpoints = { ARC_SIZE, ARC_SIZE - 5, ARC_SIZE - 5 };
			int[] ypoints = { Y_POS, Y_POS - 5, Y_POS + 5 };

			Shape tip = new Polygon(xpoints, ypoints, 3);
			// Passing false keeps the tip as a separate subpath instead of joining it to the
			// shaft.
			arrow.append(tip, false);

			arc = new SubPanel(arrow, arcRadioBtn);
			// The box is 63 by 40 pixels, since 60*2/3 is 40.
			arc.setPreferredSize(new Dimension(ARC_SIZE + SubPanel.STROKE_WIDTH,
					ARC_SIZE * 2 / 3));
		}

		private void initTransition() {
			transition = new SubPanel(new Rectangle2D.Float(1, 1,
					TRANSITION_SIZE, TRANSITION_SIZE), transitionRadioBtn);
			final int size = TRANSITION_SIZE + SubPanel.STROKE_WIDTH;
			transition.setPreferredSize(new Dimension(size, size));
		}

		@Override
		public void mouseClicked(MouseEvent e) {
			// Clicks outside the shape panels arrive here, because those panels handle clicks with
			// their own listeners.
			backgroundRadioBtn.setSelected(true);

			// Removing the listener while the chooser is set stops the loaded color from being
			// handled as a new pick in stateChanged.
			jColChoo.getSelectionModel().removeChangeListener(
					ColorChooser.this);
			jColChoo.setColor(getBackground());
			jColChoo.getSelectionModel().addChangeListener(ColorChooser.this);

		}

		@Override
		public void mouseEntered(MouseEvent e) {
		}

		@Override
		public void mouseExited(MouseEvent e) {

		}

		@Override
		public void mousePressed(MouseEvent e) {

		}

		@Override
		public void mouseReleased(MouseEvent e) {

		}

		class SubPanel extends JPanel implements MouseListener {
			/**
			 * This stroke width is also added to each shape's size, so the outline fits inside its
			 * panel.
			 */
			public static final int STROKE_WIDTH = 3;
			private static final long serialVersionUID = 7035820224694057214L;
			private Shape shape;
			private JRadioButton correspondentRadioBtn;

			SubPanel(Shape shape, JRadioButton rdBtn) {
				super();
				this.shape = shape;
				this.correspondentRadioBtn = rdBtn;
				setOpaque(false);
				addMouseListener(this);
			}

			@Override
			public void paint(Graphics g) {
				// Only the outline is drawn, over a transparent panel, so the preview background
				// stays visible inside the shape.
				super.paint(g);
				Graphics2D g2 = (Graphics2D) g;
				g2.setStroke(new BasicStroke(STROKE_WIDTH));
				g2.draw(shape);
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				// The same steps as a background click: select this shape's button, then load its
				// color with the listener removed.
				correspondentRadioBtn.setSelected(true);

				jColChoo.getSelectionModel().removeChangeListener(
						ColorChooser.this);
				jColChoo.setColor(getForeground());
				jColChoo.getSelectionModel()
						.addChangeListener(ColorChooser.this);

			}

			@Override
			public void mousePressed(MouseEvent e) {

			}

			@Override
			public void mouseReleased(MouseEvent e) {

			}

			@Override
			public void mouseEntered(MouseEvent e) {

			}

			@Override
			public void mouseExited(MouseEvent e) {

			}

		}

	}
}
