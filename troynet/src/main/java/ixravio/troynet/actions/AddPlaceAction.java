package ixravio.troynet.actions;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;

import ixravio.troynet.data.Arc;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.gui.editor.EditorMode;

/**
 * action for adding places inside the modification panel.
 */
@ActionMode(EditorMode.EDIT)
public final class AddPlaceAction extends DelayedAction {
    public static final String ID = "TroyNet.addPlaceAction";

    private static final long serialVersionUID = 6766047328903604986L;

    /**
     * Creates a new action for placing Places inside a net window.
     */
    public AddPlaceAction() {
        super("addPlaceCursor32.png");

        putValue("Id", ID);
        putValue(Action.NAME, "Add Place");
        putValue(Action.SMALL_ICON, new ImageIcon(getClass().getClassLoader().getResource("ixravio/troynet/resources/defaultPlace16.gif")));
        putValue(Action.SHORT_DESCRIPTION, "adds a new place");
        putValue(Action.LONG_DESCRIPTION, "adds a new place to the active graph at the position of a left-click");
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

            // Event coordinates are used as they come, so they are relative to the graph or to the
            // clicked arc.
            graph.createPlace(new Point(event.getX(), event.getY()));
            graph.repaint();
        }
    }
}
