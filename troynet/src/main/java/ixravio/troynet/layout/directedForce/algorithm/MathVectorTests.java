/*
 * Prints a new MathVector, calls setLengthToTen on it and prints it again, then prints a
 * pre-decrement comparison.
 */
package ixravio.troynet.layout.directedForce.algorithm;

import ixravio.util.MathVector;

public class MathVectorTests {

	public MathVectorTests() {
		MathVector v = new MathVector();
		System.out.println(vectorToString(v));
		v.setLengthToTen();
		System.out.println(vectorToString(v));
		
		int i = 1;
		// Pre-decrement makes i zero before comparing, so this prints false.
		System.out.println(--i>0);
		
		
	}

	private String vectorToString(MathVector v) {
		return new StringBuilder("(").append(v.getX()).append(",").append(v.getY()).append(")").toString();
	}

	public static void main(String[] args) {
		new MathVectorTests();
	}

}
