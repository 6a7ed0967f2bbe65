/*
 * Gives an object a string id that can be read and reassigned.
 */
package ixravio.troynet.data;

public interface Identifiable {
	String getId();
	void setId(String id);
}
