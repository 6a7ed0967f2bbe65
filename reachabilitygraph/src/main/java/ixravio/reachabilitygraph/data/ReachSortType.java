package ixravio.reachabilitygraph.data;

/**
 * Enumeration of sort types
 * 
 */
public enum ReachSortType {
	/**
	 * Selects which of a sort's fields (image or value) is meaningful.
	 */
	IMAGE, NUMBER, ELEMENTARY
}
