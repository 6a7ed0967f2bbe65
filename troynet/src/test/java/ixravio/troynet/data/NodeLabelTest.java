/*
 * Checks node labels on a net built in memory. After setPetriNetFont and after setName, each
 * label's bounds must still hold its text as its own font metrics measure it. A cold transition
 * that gets a variable on an output arc must stop being cold and show exactly its guard label.
 * assertFits does the measuring for the first test.
 */
package ixravio.troynet.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import ixravio.troynet.TestHost;
import ixravio.troynet.expressions.Variable;
import ixravio.troynet.io.ExpressionUnmarshaller;

/**
 * Node labels after the font size is changed (as the Font Size menu entry does it) and after a
 * rename (as the properties area does it), and a transition's guard label after it stops being cold.
 */
class NodeLabelTest {

	@Test
	void labelsFitTheirTextAfterALargerFontAndALongerName() {
		final PetriNet net = new PetriNet();
		final Place place = net.createPlace(null, "rightplace", new Point(100, 100), null, null, null);
		final Transition transition = net.createTransition(null, "go", new Point(300, 100), null, null, null);

		// A 24-point font makes the text wider and taller, so the label's size has to follow for
		// assertFits to pass.
		net.setPetriNetFont(new Font(Font.DIALOG, Font.PLAIN, 24));
		assertFits(place.label);

		// "fired" is longer than "go", so the label's width has to grow with the new name.
		transition.setName("fired");
		assertFits(transition.label);
	}

	@Test
	void coldTransitionShowsItsGuardLabelAgainWhenAnOutputArcGetsAVariable() throws Exception {
		// Called only to set up the extension before the ExpressionUnmarshaller is used; the
		// return value is not needed.
		TestHost.extension();
		final PetriNet net = new PetriNet();
		final Place place = net.createPlace(null, "out", new Point(300, 100), null, null, null);
		final Transition transition = net.createTransition(null, "go", new Point(100, 100), null, null, null);
		final IArc arc = net.createArc(null, transition, place,
				Arrays.asList(transition.getCentralPoint(), place.getCentralPoint()));
		transition.setCold(true);

		// as the arc inscription editor stores an inscription
		arc.setExpressions(Collections.singleton(new ExpressionUnmarshaller().unmarshalArcExpression(new Variable("x"))));

		assertFalse(transition.isCold());
		assertEquals(1, transition.getComponentCount());
		// The transition's only child must be a Label whose model is the guard, which means the
		// guard label is shown again.
		assertEquals(transition.getGuard(), ((Label<?>) transition.getComponent(0)).getModel());
	}

	private static void assertFits(final JLabel label) {
		final FontMetrics metrics = label.getFontMetrics(label.getFont());
		// Uses >= so a label larger than its text still passes; on failure the message shows the
		// text and the size.
		assertTrue(label.getWidth() >= metrics.stringWidth(label.getText()), label.getText() + " " + label.getSize());
		assertTrue(label.getHeight() >= metrics.getHeight(), label.getText() + " " + label.getSize());
	}
}
