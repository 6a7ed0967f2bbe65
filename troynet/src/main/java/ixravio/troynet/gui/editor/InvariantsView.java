/*
 * Invariants tab that computes and shows the place invariants of the current net on request. At
 * first it shows only a Calculate button; pressing it runs buildGUI, which takes fresh copies of
 * the transitions, places and arcs, collects their sorts and has BelikovAlgorithm produce the
 * incidence matrix and the invariants. The panel is then rebuilt with the matrix grid, one
 * equation per invariant and a Recalculate button, or with a "No invariant found." message and the
 * button. setIncidence and setInvariants read the snapshot fields, so they depend on buildGUI
 * filling those fields first.
 */
package ixravio.troynet.gui.editor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ixravio.troynet.data.IArc;
import ixravio.troynet.data.IPetriNet;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.ITransition;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.i18n.NLS;
import ixravio.troynet.invariants.Auxiliary;
import ixravio.troynet.invariants.BelikovAlgorithm;

public final class InvariantsView extends ContentView {

	private static final long serialVersionUID = -7626789199480069597L;

	/**
	 * Snapshot fields, replaced on each buildGUI run; incidence rows and invariant columns are
	 * indexed by the order of places, and incidence columns by the order of transitions.
	 */
	IPetriNet petriNet;
	Vector<ITransition> transitions;
	Vector<IPlace> places;
	Vector<IArc> arcs;
	Vector<ISort> sorts;
	private JPanel view;
	private JScrollPane scrollpane;
	private Color blue1 = new Color(200, 230, 255);
	private Color blue2 = new Color(170, 200, 255);

	public InvariantsView(TroyNetEditor editor) {
		super(editor);
		super.setTitle(NLS.invariantsView());
		this.petriNet = editor.getGraph();

		view = new JPanel();
		view.setLayout(new BoxLayout(view, BoxLayout.PAGE_AXIS));
		view.setBackground(blue1);

		// Both scrollbars are always visible, since the matrix can be wider and taller than the
		// tab.
		scrollpane = new JScrollPane(view, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		this.add(scrollpane);

		// The Calculate button is the only content until the first run; the removeAll in buildGUI
		// drops it, and a Recalculate button takes its place.
		addCalcButton();

	}

	private void buildGUI() {
		transitions = new Vector<ITransition>(petriNet.getTransitions());
		places = new Vector<IPlace>(petriNet.getPlaces());
		arcs = new Vector<IArc>(petriNet.getArcs());
		// Sorts come from the arcs alone, and their order fixes the order of the column blocks in
		// the incidence matrix.
		sorts = Auxiliary.collectSorts(arcs);
		int[][] incidence = null;
		int[][] invariants = null;

		// With no places, nothing is computed and invariants stays null, so the "no result" branch
		// below runs a second time; its removeAll clears the panel and button added here first.
		if (places.size() > 0) {
			incidence = BelikovAlgorithm.calculateIncidenceMatrix(this.transitions, this.places, this.arcs, this.sorts);
			invariants = BelikovAlgorithm.calculateInvariants(incidence);
		} else {
			view.removeAll();
			this.addNoResult();
			this.addRecalcButton();
		}

		// Reached with null when there are no places, or when calculateInvariants itself returns
		// null.
		if (invariants != null) {
			// One icon vector per invariant row; setInvariants reads it by the same row index.
			Vector<Vector<Image>> icons = Auxiliary.collectIcons(this.places, invariants);
			this.view.removeAll();
			this.setIncidence(incidence);
			this.setInvariants(invariants, icons);
			this.addRecalcButton();
		} else {
			view.removeAll();
			this.addNoResult();
			this.addRecalcButton();
		}

		// The components are swapped while the tab is on screen, so it must be laid out again and
		// repainted to show them.
		repaint();
		revalidate();

	}

	/**
	 * Draws the extended incidence matrix as a three-row grid: sort icons across the top, place
	 * names beside one block of numbers per sort, and transition names below each block.
	 */
	public void setIncidence(int[][] incidence) {

		JPanel matrixContainer = new JPanel();
		int sortCount = sorts.size();
		int placeCount = places.size();
		int transCount = transitions.size();
		matrixContainer.setLayout(new BorderLayout());
		matrixContainer.setBackground(blue1);
		// Caps the size by the number of places; for 2 sorts and 4 places the limit is (2+2)*4*35
		// = 560 by 4*35 = 140.
		matrixContainer.setMaximumSize(new Dimension((sortCount + 2) * placeCount * 35, placeCount * 35));

		JLabel header = new JLabel("Extended Incidence Matrix", JLabel.CENTER);
		header.setBackground(blue1);
		header.setFont(new Font("Arial", Font.BOLD, 20));
		header.setPreferredSize(new Dimension(100, 50));
		matrixContainer.add(header, BorderLayout.NORTH);

		JPanel matrix = new JPanel();
		// Zero columns lets GridLayout work them out from the component count: each row gets one
		// leading cell plus sortCount cells, so with 2 sorts there are 9 components in 3 columns,
		// and each icon sits above its block.
		matrix.setLayout(new GridLayout(3, 0));
		matrix.setBackground(blue1);

		JPanel empty1 = new JPanel();
		empty1.setBackground(this.blue1);
		matrix.add(empty1);
		for (int s = 0; s < sortCount; s++) {
			matrix.add(new JLabel(new ImageIcon(sorts.get(s).getImage()), JLabel.CENTER));
		}
		JPanel placeLabelContainer = new JPanel();
		placeLabelContainer.setLayout(new GridLayout(0, 1));
		placeLabelContainer.setBackground(this.blue1);
		for (int p = 0; p < placeCount; p++) {
			placeLabelContainer.add(new JLabel(places.get(p).getName(), JLabel.CENTER));
		}

		matrix.add(placeLabelContainer);
		for (int s = 0; s < sortCount; s++) {
			JPanel sortMatrix = new JPanel();
			sortMatrix.setLayout(new GridLayout(placeCount, transCount));
			sortMatrix.setBackground(Color.white);
			sortMatrix.setBorder(BorderFactory.createLineBorder(this.blue1));
			for (int p = 0; p < placeCount; p++) {
				for (int t = 0; t < transCount; t++) {
					// The columns of each sort are stored as one block of transCount columns, so
					// with 2 transitions, transition 1 of sort 2 (s = 1) is column 1 + 1*2 = 3.
					sortMatrix.add(new JLabel(Integer.toString(incidence[p][t + (s * transCount)]), JLabel.CENTER));
				}
			}
			matrix.add(sortMatrix);
		}
		JPanel empty2 = new JPanel();
		empty2.setBackground(this.blue1);
		matrix.add(empty2);
		for (int s = 0; s < sortCount; s++) {
			JPanel transLabelContainer = new JPanel();
			transLabelContainer.setLayout(new GridLayout(1, 0));
			transLabelContainer.setBackground(this.blue1);
			// The same transition names are repeated under every sort block, because the blocks
			// share one column order.
			for (int t = 0; t < transCount; t++) {
				transLabelContainer.add(new JLabel(transitions.get(t).getName(), JLabel.CENTER));
			}
			matrix.add(transLabelContainer);
		}
		matrixContainer.add(matrix, BorderLayout.CENTER);
		view.add(matrixContainer);
	}

	/**
	 * Lists each invariant row as a weighted sum of places, with the row's icons on the right of
	 * the equals sign.
	 */
	public void setInvariants(int[][] invariants, Vector<Vector<Image>> icons) {
		JPanel resultContainer = new JPanel();
		resultContainer.setLayout(new GridLayout(0, 1));
		resultContainer.setBackground(this.blue2);

		JLabel header = new JLabel("Minimal Invariant Equations", JLabel.CENTER);
		header.setFont(new Font("Arial", Font.BOLD, 20));
		resultContainer.add(header);

		for (int i = 0; i < invariants.length; i++) {
			JPanel equationContainer = new JPanel();
			JPanel placesPanel = new JPanel();
			JLabel equalsLabel = new JLabel(" = ", JLabel.CENTER);
			JPanel iconPanel = new JPanel();

			equationContainer.setBackground(blue2);
			placesPanel.setBackground(this.blue2);
			iconPanel.setBackground(this.blue2);

			// Index of the first nonzero weight; that term is printed without a leading plus, and
			// later terms get one.
			int marker = 0;

			// Every row is read to the width of row 0, and column j names place j; for row [0, 2,
			// 0, 1] over p0 to p3 the text is "2 * p1" then " + 1 * p3".
			for (int j = 0; j < invariants[0].length; j++) {
				if (invariants[i][j] != 0) {
					placesPanel.add(new JLabel(invariants[i][j] + " * " + places.get(j).getName()));

					marker = j;
					break;
				}
			}

			// Starting after marker keeps the first term from being printed twice; an all-zero row
			// prints nothing, since entry 0 is also zero.
			for (int j = marker + 1; j < invariants[0].length; j++) {
				if (invariants[i][j] != 0) {
					placesPanel.add(new JLabel(" + " + invariants[i][j] + " * " + places.get(j).getName()));
				}
			}

			Vector<Image> equationIcons = icons.get(i);

			for (Iterator<Image> it = equationIcons.iterator(); it.hasNext();) {
				iconPanel.add(new JLabel(new ImageIcon(it.next())));
			}

			equationContainer.add(placesPanel);
			equationContainer.add(equalsLabel);
			equationContainer.add(iconPanel);
			resultContainer.add(equationContainer);
		}
		view.add(resultContainer);

	}

	/**
	 * Only the constructor adds this button, so it can appear once at most.
	 */
	private void addCalcButton() {
		JPanel calcContainer = new JPanel();
		calcContainer.setBackground(this.blue2);
		JButton calcButton = new JButton();
		calcButton.setAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				buildGUI();
			}
		});
		calcButton.setText("Calculate Invariants");
		calcContainer.add(calcButton);
		view.add(calcContainer);
	}

	/**
	 * Added after each calculation, at the bottom of the panel, and it runs the same buildGUI
	 * again.
	 */
	private void addRecalcButton() {
		JPanel recalcContainer = new JPanel();
		JButton recalcButton = new JButton();
		recalcContainer.setBackground(this.blue2);
		recalcContainer.add(recalcButton);
		recalcButton.setAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				buildGUI();
			}
		});
		recalcButton.setText("Recalculate Invariants");
		view.add(recalcContainer);
	}

	/**
	 * Fixed-height message panel used when there is nothing to draw.
	 */
	private void addNoResult() {
		JPanel noResultContainer = new JPanel();
		JLabel noResult = new JLabel("No invariant found.", JLabel.CENTER);
		noResultContainer.setPreferredSize(new Dimension(100, 50));
		noResultContainer.setBackground(this.blue2);
		noResultContainer.setLayout(new BorderLayout());
		noResultContainer.add(noResult, BorderLayout.CENTER);
		view.add(noResultContainer);
	}
}
