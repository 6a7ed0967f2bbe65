/*
 * Places a chosen sort on a net component under a left click. One instance is built per sort and
 * editor, and it takes the sort's id as its action id. Number sorts get a fixed icon and cursor,
 * while other sorts use their own image for both. On a left click, execute looks up the net
 * component under the screen location and drops the sort only if that component is an IDropTarget
 * that accepts it. A number sort first needs an integer from a dialog, and that integer is turned
 * into a concrete sort through the net's universe before the drop.
 */
package ixravio.troynet.actions;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.data.ISort;
import ixravio.troynet.data.SortType;
import ixravio.troynet.gui.IDropTarget;
import ixravio.troynet.gui.TroyNetEditor;
import ixravio.troynet.gui.editor.EditorMode;
import ixravio.troynet.resources.Images;

/**
 * action for adding a specific sort to a place or arc
 */
@ActionMode(EditorMode.EDIT)
public final class AddSortToNetobjectAction extends DelayedAction {
    private static final long serialVersionUID = -7693944969131876089L;
    private ISort sort;

    /**
     * Creates a new AddSortToNetobjectAction for the given sort inside the given editor.
     */
    public AddSortToNetobjectAction(ISort sort, TroyNetEditor troyNetEditor) {
        super();
        putValue("Id", sort.getId());
        putValue(Action.SHORT_DESCRIPTION, "adds the selected sort to a place or arc");
        putValue(Action.LONG_DESCRIPTION, "adds the selected sort on a left-click to a place or arc");
        this.sort = sort;
        this.setWindow(troyNetEditor);

        switch (sort.getType()) {
            case NUMBER:
                putValue(Action.SMALL_ICON, Images.tryGet("numberSorts32.png"));
                setMouseCursorImage(Images.tryGetImage("numberSorts32.png"));
                break;
            default:
                putValue(Action.SMALL_ICON, new ImageIcon(sort.getImage()));
                setMouseCursorImage(sort.getImage());
                break;
        }
    }

    public ISort getSort() {
        return sort;
    }
    @Override
    public void execute(MouseEvent event) {
        if (event.getID() == MouseEvent.MOUSE_CLICKED && SwingUtilities.isLeftMouseButton(event)) {
            Component component = findNetComponentAt(event.getLocationOnScreen());
            if (component instanceof IDropTarget) {
                IDropTarget dropTarget = (IDropTarget)component;
                if (dropTarget.accepts(this.sort)) {
                    if (this.sort.getType() == SortType.NUMBER) {
                        //ask until an integer is entered or the dialog is cancelled
                        String s = "";
                        while (s != null && !isNumeric(s)) {
                            s = (String) JOptionPane.showInputDialog(
                                    TroyNetExtension.getInstance().getWorkbench().getMainFrame(),"Enter an integer value:",
                                    "Create a new number sort",
                                    JOptionPane.PLAIN_MESSAGE, Images.tryGet("numberSorts32.png"),null,"1");
                        }
                        if (s != null) {
                            // The field is replaced, so later clicks with this action test and
                            // drop the number sort resolved here, which is still of type NUMBER
                            // and so prompts again.
                            this.sort = getPetriNet().getUniverse().getNumberSort(Integer.parseInt(s));
                            dropTarget.drop(this.sort);
                        }
                    } else {
                        dropTarget.drop(this.sort);
                    }
                }
            }
        }
    }

    /**
     * Returns true if string could be parsed as integer.
     */
    public boolean isNumeric(String value) {
        // Accepts exactly what Integer.parseInt accepts: an optional sign and a value within int
        // range, so "-3" passes while "2147483648" and "1.5" fail.
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }
}
