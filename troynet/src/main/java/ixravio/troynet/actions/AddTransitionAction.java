package ixravio.troynet.actions;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.Action;

import ixravio.troynet.data.Arc;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.gui.editor.EditorMode;
import ixravio.troynet.resources.Images;

/**
 * action for adding transitions inside the modification panel.
 */
@ActionMode(EditorMode.EDIT)
public final class AddTransitionAction extends DelayedAction {
    public static final String ID = "TroyNet.addTransitionAction";

    private static final long serialVersionUID = 6766047328903604986L;

    /**
     * Creates a new action for placing Transitions inside a net window.
     */
    public AddTransitionAction() {
        super("addTransitionCursor32.png");

        putValue("Id", ID);
        putValue(Action.NAME, "Add Transition");
        putValue(Action.SMALL_ICON, Images.get("defaultTransition16.gif"));
        putValue(Action.SHORT_DESCRIPTION, "adds a new transition");
        putValue(Action.LONG_DESCRIPTION, "adds a new transition to the active graph at the position of a left-click");
    }

    @Override
    public void execute(MouseEvent event) {
        //on mouse click
        if (event.getID() == MouseEvent.MOUSE_CLICKED) {
            PetriNet graph = getChildWindow().getGraph();
            Component target = event.getComponent();
            //only handle events when coming from a PetriNet object or Arc
            if (!(target == graph || target instanceof Arc))
                return;

            graph.createTransition(new Point(event.getX(), event.getY()));
            graph.repaint();
        }
    }
}
