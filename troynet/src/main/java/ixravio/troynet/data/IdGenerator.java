package ixravio.troynet.data;

import java.util.regex.Pattern;

/**
 * class for creating IDs
 * 
 */

public class IdGenerator {

	private String prefix;
	private int counter;
	/**
	 * Counting starts at 1, so the first id is prefix_1.
	 */
	private final int START_VALUE = 1;

	/**
	 * Constructs only an object of IdGenerator.
	 * 
	 * @param prefix - prefix (only alphabetical) for the ids
	 */
	public IdGenerator(String prefix) {
		// The result is ignored: a null or empty prefix passes, and only non-alphabetic characters
		// throw.
		isPrefixWellFormed(prefix);
		this.prefix = prefix;
		this.counter = START_VALUE;
	}

	private boolean isPrefixWellFormed(String prefix) {
		boolean result = true;

		if (prefix == null) {
			result = false;
		} else if (prefix.equals("")) { //$NON-NLS-1$
			result = false;
		} else if (!prefix.matches("[a-zA-Z]*")) { //$NON-NLS-1$
			result = false;
			throw new IllegalArgumentException(
					"prefix must contain only alphabetic characters"); //$NON-NLS-1$
		}

		return result;
	}

	/**
	 * creates next generated ID
	 * @return prefix_i, where i is occurence number of a prefix and 1 <= i
	 */
	public String createNextId() {
		// Each call uses the current counter and then increments it, so ids are unique for one
		// generator until reset.
		String result = this.prefix + '_' + this.counter;
		this.counter++;
		return result;
	}

	/**
	 * updates the internal counter so that later generated ids follow the
	 * given id
	 * @param id is an id containing the prefix and a number
	 */
	public void updateIdGenerator(String id) {
		
		// The prefix is put into the regex unescaped; the constructor allows only letters in it.
		String regex = this.prefix + '_' + "\\d+"; //$NON-NLS-1$
		if (Pattern.matches(regex, id)) {
			// number corresponded to a prefix
			int idValue = Integer.parseInt(id.split("_")[1]); //$NON-NLS-1$
			// The counter only moves forward: loading "a_7" sets it to 8, while a later "a_3"
			// changes nothing.
			if (idValue >= this.counter) {
				this.counter = idValue+1;
			}
		}
	}

	/**
	 * re-initializes the counter with the starting value
	 */
	public void reset() {
		this.counter = START_VALUE;

	}

}
