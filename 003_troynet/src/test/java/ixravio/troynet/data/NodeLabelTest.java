package ixravio.troynet.data;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

/**
 * Node labels after the font size is changed (as the Font Size menu entry does it) and after a
 * rename (as the properties area does it).
 */
class NodeLabelTest {

	@Test
	void labelsFitTheirTextAfterALargerFontAndALongerName() {
		final PetriNet net = new PetriNet();
		final Place place = net.createPlace(null, "rightplace", new Point(100, 100), null, null, null);
		final Transition transition = net.createTransition(null, "go", new Point(300, 100), null, null, null);

		net.setPetriNetFont(new Font(Font.DIALOG, Font.PLAIN, 24));
		assertFits(place.label);

		transition.setName("fired");
		assertFits(transition.label);
	}

	private static void assertFits(final JLabel label) {
		final FontMetrics metrics = label.getFontMetrics(label.getFont());
		assertTrue(label.getWidth() >= metrics.stringWidth(label.getText()), label.getText() + " " + label.getSize());
		assertTrue(label.getHeight() >= metrics.getHeight(), label.getText() + " " + label.getSize());
	}
}
