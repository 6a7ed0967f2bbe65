package ixravio.troynet.invariants;

import java.util.Arrays;
import java.util.Vector;

import ixravio.troynet.data.IArc;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.ITransition;

/**
 * This class provides the implementation of an algorithm to calculate
 * T-invariants.
 */
public final class BelikovAlgorithm {
	private BelikovAlgorithm() {
		throw new AssertionError();
	}

	/**
	 * Calculates the incidence matrix for the algorithm.
	 * 
	 * @param transitions
	 *            Vector of transitions.
	 * @param places
	 *            Vector of places.
	 * @param arcs
	 *            Vector of arc.
	 * @param sorts
	 *            Vector of sorts.
	 * @return Matrix D cup P.
	 */
	public static final int[][] calculateIncidenceMatrix(
			Vector<ITransition> transitions, Vector<IPlace> places,
			Vector<IArc> arcs, Vector<ISort> sorts) {

		int n = places.size();
		int k = transitions.size();
		int sortNumber = sorts.size();
		// Columns are sortNumber blocks of k transition columns, then an n by n identity part;
		// e.g. 2 places, 3 transitions, 2 sorts give 2 by 8.
		int[][] incidenceMatrix = new int[n][n + k * sortNumber];

		for (int p = 0; p < n; p++) {
			for (int s = 0; s < sortNumber; s++) {
				for (int t = 0; t < k; t++) {
					IArc tempArc;
					IPlace tempPlace = places.get(p);
					ITransition tempTrans = transitions.get(t);
					tempArc = Auxiliary.getArc(arcs, tempPlace, tempTrans);
					if (tempArc != null) {
						// Column k*s+t holds, for sort s and transition t, tokens produced to
						// place p minus tokens consumed from it.
						incidenceMatrix[p][k * s + t] = incidenceMatrix[p]
								[k * s + t]
								- Auxiliary.checkSorts(tempArc, sorts.get(s));
					}
					tempArc = Auxiliary.getArc(arcs, tempTrans, tempPlace);
					if (tempArc != null) {
						incidenceMatrix[p][k * s + t] = incidenceMatrix[p]
								[k
								 * s + t]
								+ Auxiliary.checkSorts(tempArc, sorts.get(s));

					}
				}
			}
			// The identity part tracks which original rows were combined into each derived row.
			for (int m = k * sortNumber; m < n + k * sortNumber; m++) {
				if (p + k * sortNumber == m) {
					incidenceMatrix[p][m] = 1;
				} else {
					incidenceMatrix[p][m] = 0;
				}
			}
		}
		return incidenceMatrix;
	}

	/**
	 * Calculates the T-invariants.
	 * 
	 * @param incidenceMatrix
	 *            Matrix D cup P.
	 * @return Matrix of the T-invariants.
	 */
	public static final int[][] calculateInvariants(int[][] incidenceMatrix) {
		if (incidenceMatrix == null) {
			return null;
		}

		int n = incidenceMatrix.length;
		// Assumes at least one row; an empty matrix throws ArrayIndexOutOfBoundsException here.
		int m = incidenceMatrix[0].length;
		// One elimination step per leading column, i.e. k*sortNumber steps.
		int steps = m - n;
		Vector<int[]> di_0 = new Vector<int[]>(n);
		Vector<int[]> di_1 = new Vector<int[]>(n);
		for (int[] row : incidenceMatrix) {
			di_0.add(row);
		}
		for (int i = 0; i < steps; i++) {
			for (int[] row1 : di_0) {
				// Rows already zero in column i carry over unchanged.
				if (row1[i] == 0) {
					di_1.add(row1);
					continue;
				}
				for (int[] row2 : di_0) {
					// Only pairs with opposite signs in column i are combined; each pair is met
					// twice but addRow keeps one copy.
					if (row1[i] * row2[i] >= 0) {
						continue;
					}

					addRow(di_1, rowCalculation(row1, row2, i));
				}
			}
			// Rows that are non-zero in column i and have no partner of opposite sign are dropped
			// here.
			di_0 = di_1;
			di_1 = new Vector<int[]>(n);
		}
		return invariantsResultMatrix(di_0, steps, m);
	}

	/**
	 * Combines two rows so that column i becomes zero and divides the result
	 * by the greatest common divisor of its elements.
	 * 
	 * @param row1
	 *            int[] row
	 * @param row2
	 *            int[] row
	 * @param i
	 *            index
	 * @return the combined row
	 */
	private static int[] rowCalculation(int[] row1, int[] row2, int i) {
		int length = row1.length;
		int[] result = new int[length];
		for (int j = 0; j < length; j++) {
			// Weighting each row by the other's absolute entry cancels column i, e.g. entries 2
			// and -3 give 3*2 + 2*(-3) = 0.
			result[j] = Math.abs(row2[i]) * row1[j] + Math.abs(row1[i])
					* row2[j];
		}
		// Needs rows of at least two entries; the products may overflow int on large values.
		int gCDtemp = gCD(result[0], result[1]);
		for (int j = 2; j < result.length; j++) {
			gCDtemp = gCD(gCDtemp, result[j]);
		}
		if (gCDtemp > 1) {

			for (int j = 0; j < result.length; j++) {
				result[j] = result[j] / gCDtemp;
			}
			return result;
		}
		return result;
	}

	/**
	 * Adds given row if and only if there is no equal row in the matrix.
	 * 
	 * @param matrix
	 *            Matrix to add to.
	 * @param row
	 *            Row to add.
	 */
	private static void addRow(Vector<int[]> matrix, int[] row) {
		boolean contains = false;
		for (int[] tempRow : matrix) {
			// The scan goes on after a match; the result is the same.
			if (Arrays.equals(tempRow, row)) {
				contains = true;
			}
		}
		if (!contains) {
			matrix.add(row);
		}
	}

	/**
	 * Deletes k leading elements in row and converts the result to array[][].
	 * 
	 * @param matrix
	 *            Rows to convert.
	 * @param k
	 *            Number of leading elements to drop.
	 * @param columns
	 *            Number of columns of each row.
	 * @return array[][].
	 */
	private static int[][] invariantsResultMatrix(Vector<int[]> matrix, int k,
			int columns) {
		int rows = matrix.size();
		int col = columns - k;
		int[][] result = new int[rows][col];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < col; j++) {
				// Drops the eliminated leading columns and keeps only the identity part, i.e. the
				// invariant weights.
				result[i][j] = matrix.get(i)[j + k];
			}
		}
		return result;
	}

	/**
	 * Greatest common divisor.
	 * 
	 * @param a
	 *            First integer.
	 * @param b
	 *            Second integer.
	 * @return result of calculations
	 */
	private static final int gCD(int a, int b) {
		a = Math.abs(a);
		b = Math.abs(b);

		// If either value is zero the other is the answer, and gCD(0, 0) is 0.
		if (a * b == 0) {
			return a > b ? a : b;
		}

		// Subtraction-based Euclid: e.g. 12 and 8 go to 4 and 8, then 4 and 4, giving 4.
		while (a != b && b != 0) {
			if (a < b) {
				int tmp = b;
				b = a;
				a = tmp;
			}
			a = a - b;
		}
		return a;
	}
}
