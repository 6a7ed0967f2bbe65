/*
 * Holds one marking of a reachability graph as an int matrix indexed [sort][place], together with
 * the drawable shape that shows it. Construction puts the shape at a random spot and attaches a
 * click listener that shows the content text. setMarkingContent builds that text from the non-zero
 * cells. equals and isGreaterThan compare two markings cell by cell, and setSibling links this
 * marking to another and records the link in its name.
 */
package ixravio.reachabilitygraph.data;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;

import ixravio.reachabilitygraph.gui.ReachMarkingListener;

/**
 * A marking in a reachability-graph.
 * 
 */
public class ReachMarking extends DrawableGraphElement {
	@XmlElementWrapper(name = "marking")
	private int[][] marking;
	@XmlElement(name = "sibling", required = true, type = ReachMarking.class)
	private ReachMarking sibling; // this mark marks an inner node if present

	@XmlTransient // the content element is DrawableGraphElement.content, which getContent returns
	private String content; // information for user

	public ReachMarking() {
		getShape().addMouseListener(new ReachMarkingListener(this));
	}

	public ReachMarking(String id, String name, int[][] marking) {
		this();
		this.id = id;
		this.marking = marking;
		this.sibling = null;
		setName(name);
		shape.setLocation(randomInt(), randomInt());
	}

	public int[][] getMarking() {
		return this.marking;
	}

	public int getMarkingValue(int i, int j) {
		return marking[i][j];
	}

	public void setMarking(int[][] matrix) {
		this.marking = matrix;
	}

	public void setMarkingValue(int i, int j, int value) {
		this.marking[i][j] = value;
	}

	public void printMarkingMatrix(int row, int col) {
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				System.out.print(marking[i][j] + " ");
			}
			System.out.println();
		}
		System.out.println();
	}

	/**
	 * Lists only positive cells, one per line, and uses the raw indices as labels. For marking
	 * [[0,2],[1,0]] the text is "(Place 1, Sort 0): 2" followed by "(Place 0, Sort 1): 1".
	 */
	public void setMarkingContent() {
		this.content = new String();

		for (int i = 0; i < marking.length; i++) {
			for (int j = 0; j < marking[i].length; j++) {
				if (getMarkingValue(i, j) > 0) {
					String s = "(Place " + j + ", Sort " + i + "): " + getMarkingValue(i, j);
					this.content = this.content + s + "\n";
				}
			}
		}
		setContent(this.content);
	}

	public void setMarkingContent(ReachGraph graph) {
		content = new String();

		for (int i = 0; i < marking.length; i++) {
			for (int j = 0; j < marking[i].length; j++) {
				if (getMarkingValue(i, j) > 0) {
					String s = "(" + graph.getPlaceName(j) + ", " + graph.getSortName(i) + "): " + getMarkingValue(i, j);
					content += s + "\n";
				}
			}
		}
		setContent(content);
	}

	/**
	 * Loops over this marking's dimensions, so the other marking must be at least as large. The
	 * loop checks every cell and does not stop at the first difference.
	 */
	public boolean equals(ReachMarking otherMarking) {
		boolean isEqual = true;

		for (int i = 0; i < marking.length; i++) {
			for (int j = 0; j < marking[i].length; j++) {
				if (getMarkingValue(i, j) != otherMarking.getMarkingValue(i, j)) {
					isEqual = false;
				}
			}
		}
		return isEqual;
	}

	/**
	 * Returns true when every cell is at least the other marking's cell, so equal markings also
	 * count as greater. For example, [[2,1]] against [[1,1]] gives true, and against [[3,0]] gives
	 * false.
	 */
	public boolean isGreaterThan(ReachMarking otherMarking) {
		boolean isGreater = true;

		for (int i = 0; i < marking.length; i++) {
			for (int j = 0; j < marking[i].length; j++) {
				if (getMarkingValue(i, j) < otherMarking.getMarkingValue(i, j)) {
					isGreater = false;
				}
			}
		}
		return isGreater;
	}

	/**
	 * Appends the sibling's name to this name and then repaints the shape. For example, "M5" with
	 * sibling "M2" becomes "M5 (>M2)".
	 */
	public void setSibling(ReachMarking innerCompMark) {
		this.sibling = innerCompMark;
		this.name = name + " (>" + this.sibling.getName() + ")";
		shape.repaint();
	}

	public String getSiblingName() {
		String name = "no sibling";
		if (this.sibling != null) {
			name = this.sibling.getName();
		}
		return name;
	}

	/**
	 * Yields 0 to 1000 inclusive, because rounding values near 999.9 gives 1000.
	 */
	private static int randomInt() {
		return Math.round((float) Math.random() * 1000f);
	}
}
