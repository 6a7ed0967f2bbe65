package ixravio.troynet.actions;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import ixravio.base.action.WindowAction;
import ixravio.troynet.data.PetriNet;
import ixravio.troynet.gui.HotSpotPosition;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.resources.Images;

/**
 * This action should be used for all actions which will not take place right away but only on a button or key press.
 * A typical usecase would be if an edit event has to be performed in more than 1 step, e.g. a click with positioning.
 */
public abstract class DelayedAction extends WindowAction<TroyNetEditor> {

    private static final long serialVersionUID = 5565353257554401138L;

    private Image mouseCursorImage;
    /**
     * Which corner of the cursor image marks the click point; top left unless a subclass changes
     * it.
     */
    private HotSpotPosition hotspot=HotSpotPosition.TOPLEFT;

    protected DelayedAction() {
    }

    protected DelayedAction(String cursorImage) {
        mouseCursorImage = Images.getImage(cursorImage);
    }

    /**
     * @return Returns the mouseCursorImage.
     */
    protected Image getMouseCursorImage() {
        return mouseCursorImage;
    }

    /**
     * @param mouseCursorImage The mouseCursorImage to set.
     */
    protected void setMouseCursorImage(Image mouseCursorImage) {
        this.mouseCursorImage = mouseCursorImage;
    }

    protected HotSpotPosition getHotspot() {
        return hotspot;
    }

    protected void setHotspot(HotSpotPosition hotspot) {
        this.hotspot = hotspot;
    }

    /**
     * Activating the action only selects it and sets the cursor; the real work happens later
     * through execute.
     */
    @Override
    protected void actionPerformed(ActionEvent event, TroyNetEditor window) {
        super.actionPerformed(event, window);
        setSelected(true);
        // The editor now sends its mouse events to this action until another one is activated.
        window.setActivatedAction(this);
        PetriNet petriNet = getPetriNet();
        if (mouseCursorImage != null) {
            petriNet.changeMouseCursor(mouseCursorImage, hotspot);
        }
        else {
            // With no cursor image, the default cursor replaces whatever an earlier action had
            // set.
            petriNet.setCursor(Cursor.getDefaultCursor());
        }
    }

    protected Image getImage(String imgPath) {
        Image cursorImage = null;
        try {
            // A missing resource leads to an exception that is caught here, so null is returned.
            cursorImage = new ImageIcon(getClass().getClassLoader().getResource(imgPath)).getImage();
        } catch (Exception e) {
            System.out.println("Exception trying to create cursorImage");
        }
        return cursorImage;
    }

    protected PetriNet getPetriNet() {
        // Valid only after a window is bound, through activation or setWindow.
        TroyNetEditor editor = getChildWindow();
        return editor.getGraph();
    }
    
    /**
     * Translates a point in screen coordinates to model coordinates.
     *
     * @param screenCoordinates
     * @return  the point relative to the petri net
     */
    protected Point translateToModel(Point screenCoordinates) {
        Point location = new Point(screenCoordinates);
        // convertPointFromScreen works in place, so the copy keeps the caller's point unchanged.
        SwingUtilities.convertPointFromScreen(location, this.getPetriNet());
        return location;
    }

    /**
     * Returns a new MouseEvent which is converted to model coordinates.
     *
     * @param sourceEvent
     */
    protected MouseEvent translateToModel(MouseEvent sourceEvent) {
        Component source = sourceEvent.getComponent();
        return SwingUtilities.convertMouseEvent(source, sourceEvent, this.getPetriNet());
    }

    /**
     * Returns the component at the given location which should be within the model.
     *
     * @param screenCoordinates
     */
    protected Component findNetComponentAt(Point screenCoordinates) {
        Point point  = translateToModel(screenCoordinates);
        return this.getPetriNet().findComponentAt(point);
    }

    /**
     * Gets the editor's mouse events while this action is active; each subclass filters by event
     * id itself.
     */
    public abstract void execute(MouseEvent event);
}
