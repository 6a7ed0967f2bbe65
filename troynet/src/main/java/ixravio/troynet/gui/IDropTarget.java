package ixravio.troynet.gui;

/**
 * Interface implemented by objects that may be drop targets for drag & drop events.
 */
public interface IDropTarget {
    /**
     * Check if an object may be dropped on this drop target.
     *
     * @param draggedObject the object that is dragged
     * @return {@code True} if the object may be dropped on this target, {@code false} otherwise
     */
    boolean accepts(final Object draggedObject);

    /**
     * A specific object has been dropped onto this drop target.
     *
     * @param droppedObject the object dropped
     */
    void drop(final Object droppedObject);
}
