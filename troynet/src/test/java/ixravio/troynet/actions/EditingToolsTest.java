package ixravio.troynet.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ixravio.troynet.TestHost;
import ixravio.troynet.data.IPlace;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.TroyNetEditorProvider;

/**
 * The add-arc and delete tools in an editor on the cycle p1 -> t1 -> p2 -> t2 -> p1.
 */
class EditingToolsTest {

	@TempDir
	Path folder;

	@Test
	void duplicateArcDrawnWithTheAddArcToolLeavesOneArc() throws Exception {
		final TroyNetEditor editor = openEditor();
		final PetriNet net = editor.getGraph();
		final Component p2 = (Component) place(net, "p2");
		final Component t1 = transition(net, "t1");
		final AddArcAction addArc = activateAddArc(editor);

		draw(editor, addArc, p2, t1);
		// The cycle's four arcs plus the new p2 -> t1 make 5.
		assertEquals(5, net.getArcs().size());
		// The same gesture again must not add a second p2 -> t1, so the count stays at 5.
		draw(editor, addArc, p2, t1);
		assertEquals(5, net.getArcs().size());
	}

	@Test
	void releaseOnATransitionWithoutAPressOnANodeDrawsNoArc() throws Exception {
		final TroyNetEditor editor = openEditor();
		final PetriNet net = editor.getGraph();
		final AddArcAction addArc = activateAddArc(editor);

		// p2 -> t2 is already there, so this gesture ends without a new arc
		draw(editor, addArc, (Component) place(net, "p2"), transition(net, "t2"));
		// a press on the empty net starts nothing; the drag ends on t1
		release(editor, transition(net, "t1"));
		// Only the cycle's four arcs remain, so neither release added an arc.
		assertEquals(4, net.getArcs().size());
	}

	@Test
	void releaseOutsideTheNetRemovesTheArrow() throws Exception {
		final TroyNetEditor editor = openEditor();
		final PetriNet net = editor.getGraph();
		final AddArcAction addArc = activateAddArc(editor);
		final Component p2 = (Component) place(net, "p2");
		// pressed on p2: the state and the arrow as the press sets them
		set(addArc, "startTarget", p2);
		set(addArc, "startPoint", p2.getLocation());
		set(addArc, "dragging", true);
		final Field drawPanel = AddArcAction.class.getDeclaredField("drawPanel");
		drawPanel.setAccessible(true);
		final Component arrow = (Component) drawPanel.get(addArc);
		// The arrow is put into the net so that its removal on release shows as a null parent.
		net.add(arrow);

		// left of the net, e.g. over the element list
		final Point onScreen = new Point(-20, p2.getY());
		SwingUtilities.convertPointToScreen(onScreen, net);
		// The event's x is relative to p2, so -20 - p2.getX() is the same point as x = -20 in the
		// net, and y = 0 is p2's top edge, matching the screen point.
		editor.mouseReleased(new MouseEvent(p2, MouseEvent.MOUSE_RELEASED, 0, 0, -20 - p2.getX(), 0,
				onScreen.x, onScreen.y, 1, false, MouseEvent.BUTTON1));
		assertNull(arrow.getParent());
	}

	@Test
	void deleteToolDeletesOnTheClickOnly() throws Exception {
		final TroyNetEditor editor = openEditor();
		final PetriNet net = editor.getGraph();
		editor.setActivatedAction((DeleteGraphElementAction) TestHost.extension().getActionHandler()
				.getAction(editor.getInstance(), DeleteGraphElementAction.ID));
		final Component p1 = (Component) place(net, "p1");

		// Press, drag and release on p1 without a click: both places must still be there.
		editor.mousePressed(new MouseEvent(p1, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		editor.mouseDragged(new MouseEvent(p1, MouseEvent.MOUSE_DRAGGED, 0, 0, 9, 5, 1, false, MouseEvent.BUTTON1));
		editor.mouseReleased(new MouseEvent(p1, MouseEvent.MOUSE_RELEASED, 0, 0, 9, 5, 1, false, MouseEvent.BUTTON1));
		assertEquals(2, net.getPlaces().size());
		// Only the click deletes, which leaves one place.
		editor.mouseClicked(new MouseEvent(p1, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		assertEquals(1, net.getPlaces().size());
	}

	/**
	 * An editor on the test net, the net at the size the editor's scroll pane gives it once it is
	 * laid out on the screen.
	 */
	private TroyNetEditor openEditor() throws Exception {
		final TroyNetEditor editor = (TroyNetEditor) new TroyNetEditorProvider()
				.createEditor(TestHost.open(folder, "slips-number-cycle.rn"));
		// Without a window the net would stay 0 x 0, so it gets its preferred size as a scroll
		// pane would lay it out.
		editor.getGraph().setSize(editor.getGraph().getPreferredSize());
		return editor;
	}

	private static AddArcAction activateAddArc(final TroyNetEditor editor) throws Exception {
		final AddArcAction addArc = (AddArcAction) TestHost.extension().getActionHandler()
				.getAction(editor.getInstance(), AddArcAction.ID);
		editor.setActivatedAction(addArc);
		return addArc;
	}

	/**
	 * The press on the source asks it for its place on the screen, which a headless test has not;
	 * so the press's state is set as the press sets it, and the release on the target is sent as
	 * the editor sends it.
	 */
	private static void draw(final TroyNetEditor editor, final AddArcAction addArc, final Component source,
			final Component target) throws Exception {
		set(addArc, "startTarget", source);
		set(addArc, "startPoint", new Point(source.getX() + source.getWidth() / 2, source.getY() + source.getHeight() / 2));
		// The start point is the source's centre, as a press in its middle would give.
		release(editor, target);
	}

	private static void release(final TroyNetEditor editor, final Component target) {
		// low in the target, below its label
		final Point onScreen = new Point(target.getX() + 6, target.getY() + target.getHeight() - 8);
		SwingUtilities.convertPointToScreen(onScreen, editor.getGraph());
		editor.mouseReleased(new MouseEvent(target, MouseEvent.MOUSE_RELEASED, 0, 0, 6, target.getHeight() - 8,
				onScreen.x, onScreen.y, 1, false, MouseEvent.BUTTON1));
	}

	private static Component transition(final PetriNet net, final String name) {
		// get() throws NoSuchElementException if the net has no node of that name.
		return (Component) net.getTransitions().stream().filter(t -> name.equals(t.getName())).findFirst().get();
	}

	private static IPlace place(final PetriNet net, final String name) {
		return net.getPlaces().stream().filter(p -> name.equals(p.getName())).findFirst().get();
	}

	private static void set(final Object object, final String field, final Object value) throws Exception {
		// Only fields declared by the object's own class are found here, not those inherited from
		// a superclass.
		final Field declared = object.getClass().getDeclaredField(field);
		declared.setAccessible(true);
		declared.set(object, value);
	}
}
