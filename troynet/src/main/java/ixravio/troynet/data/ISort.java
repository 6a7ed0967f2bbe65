package ixravio.troynet.data;

import java.awt.Image;

/**
 * This interface defines the sort properties. It can be extended, if necessary.
 *
 */
public interface ISort extends Identifiable, Comparable<ISort>, IHasLabel<ISort> {

	/**
	 * Gets the numerical value of the sort.
	 *
	 */
	Long getValue();

	/**
	 * May be null; ImageLabel then shows no icon.
	 */
	Image getImage();

	@Override
	String getId();

	/**
	 * Gets the sort's name.
	 *
	 */
	String getName();

	/**
	 * Sets the sort's name.
	 *
	 */
	void setName(String name);

	/**
	 * Gets sort type.
	 */
	SortType getType();

	/**
	 * Favorite is a plain flag kept on the sort.
	 */
	boolean isFavorite();

	void setFavorite(boolean favorite);
}
