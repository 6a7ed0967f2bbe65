package ixravio.troynet.data;

import com.google.common.collect.Multiset;

/**
 * This interface defines the place properties. It can be extended , if
 * necessary.
 *
 */
public interface IPlace extends INode {

	/**
	 * returns the multiset of sorts in this place.
	 *
	 * @return sorts
	 */
	Multiset<ISort> getMarking();

	/**
	 * Replaces the whole multiset of sorts held by this place.
	 */
	void setMarking(Multiset<ISort> marking);

	/**
	 * adjusts the number of occurrences of the specified sort in this place.
	 *
	 */
	void setSortCount(ISort sort, int count);

	/**
	 * removes one occurrence of the specified sort from this place.
	 *
	 */
	void removeSort(ISort sort);

	/**
	 * adds one occurrence of the specified sort to this place.
	 *
	 */
	void addSort(ISort sort);
}
