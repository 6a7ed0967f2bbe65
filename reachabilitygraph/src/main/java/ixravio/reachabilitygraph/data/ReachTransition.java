/*
 * Represents a transition by two [sort][place] matrices: inPlaces holds the tokens it consumes and
 * outPlaces holds those it produces. isEnabled checks a marking against inPlaces, and
 * executeTransition derives the successor matrix. While a PNML file is read, arc values are
 * buffered in insertion order in forIn and forOut and handed back as iterators.
 */
package ixravio.reachabilitygraph.data;

import java.util.Iterator;
import java.util.LinkedList;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * A transition in a reachability-graph.
 * 
 */
@XmlType(factoryMethod = "getNewInstance")
public class ReachTransition {
	@XmlAttribute
	private String id;
	private String name;
	private int[][] inPlaces;
	private int[][] outPlaces;

	// for temporary storage while reading a PNML file
	@XmlTransient
	private LinkedList<PNMLArcValue> forIn = new LinkedList<PNMLArcValue>();
	@XmlTransient
	private LinkedList<PNMLArcValue> forOut = new LinkedList<PNMLArcValue>();
	
	public ReachTransition(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public ReachTransition(String id, String name, int[][] inPlaces, int[][] outPlaces) {
		this.id = id;
		this.name = name;
		this.inPlaces = inPlaces;
		this.outPlaces = outPlaces;
	}

	public static ReachTransition getNewInstance() {
		return new ReachTransition("", ""); 
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int[][] getInPlaces() {
		return inPlaces;
	}

	public int[][] getOutPlaces() {
		return outPlaces;
	}

	public void setInPlaces(int[][] inPlaces) {
		this.inPlaces = inPlaces;
	}

	public void setOutPlaces(int[][] outPlaces) {
		this.outPlaces = outPlaces;
	}

	public void setInPlaceValue(int sort, int place, int value) {
		inPlaces[sort][place] = value;
	}

	public void setOutPlaceValue(int sort, int place, int value) {
		outPlaces[sort][place] = value;
	}

	/**
	 * Returns true only when each marking cell covers the matching inPlaces cell. With inPlaces
	 * [[1,0]], marking [[2,0]] is enabled and [[0,3]] is not.
	 */
	public Boolean isEnabled(ReachMarking m) {
		Boolean willFire = true;

		for (int i = 0; i < inPlaces.length; i++) {
			for (int j = 0; j < inPlaces[i].length; j++) {
				if (m.getMarking()[i][j] < inPlaces[i][j]) {
					willFire = false;
				}
			}
		}
		return willFire;
	}

	/**
	 * Computes marking minus input plus output for each cell, in a result sized row by col. With
	 * marking [[2,0]], in [[1,0]] and out [[0,1]], the result is [[1,1]]. Cells outside outPlaces
	 * stay 0. isEnabled is not checked here, so a marking that is not enabled yields negative
	 * counts.
	 */
	public int[][] executeTransition(ReachMarking m, int row, int col) {
		int[][] newMatrix = new int[row][col];

		for (int i = 0; i < outPlaces.length; i++) {
			for (int j = 0; j < outPlaces[i].length; j++) {
				newMatrix[i][j] = m.getMarking()[i][j] - inPlaces[i][j] + outPlaces[i][j];
			}
		}
		return newMatrix;
	}

	public void addPNMLOutArcValue(PNMLArcValue v) {
		forOut.add(v);
	}

	public void addPNMLInArcValue(PNMLArcValue v) {
		forIn.add(v);
	}

	public Iterator<PNMLArcValue> getValuesForInMatrix() {
		return this.forIn.iterator();
	}

	public Iterator<PNMLArcValue> getValuesForOutMatrix() {
		return this.forOut.iterator();
	}
	
	/**
	 * Prints cells without separators, so multi-digit values run together. The row and col bounds
	 * come from the caller.
	 */
	public void printInMatrix(int row, int col) {
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				System.out.print(inPlaces[i][j]);
			}
			System.out.println();
		}
	}

	public void printOutMatrix(int row, int col) {
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				System.out.print(outPlaces[i][j]);
			}
			System.out.println();
		}
	}
}
