package ixravio.troynet.gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import ixravio.troynet.data.PetriNet;
import ixravio.troynet.data.Place;
import ixravio.troynet.data.Sort;

/**
 * The tokens a place shows, and the more button for those that do not fit.
 */
class LabelContainerTest {

	@Test
	void aPlaceWithMoreSortsThanSlotsShowsTheMoreButton() {
		final PetriNet net = new PetriNet();
		// Room for two token slots in one row, with little height left under it.
		final Place place = net.createPlace(null, "p", new Point(100, 100), new Dimension(120, 68), null, null);
		// Three number sorts, one more than the two slots can show.
		for (long number = 1; number <= 3; number++) {
			place.addSort(new Sort(Long.valueOf(number)));
		}

		// The sort that does not fit is reached through a MoreButton among the place's children.
		assertTrue(Arrays.stream(place.getComponents()).anyMatch(c -> c instanceof MoreButton), "no more button");
	}
}
