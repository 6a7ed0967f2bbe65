/*
 * Lays out the labels of a multiset's items in a grid of equal slots inside an AWT container, and
 * falls back to a "..." button when the slots run out. computeSlotBounds cuts the container's
 * inner area into slots and then calls updateContainer, which every mutator also calls.
 * updateContainer sorts the entries by descending count, clears the container and places labels
 * slot by slot. If all remaining tokens fit, an item gets one label per occurrence; otherwise it
 * gets one label showing its count, and once a single slot is left for several items the button
 * takes it. The slot grid is only rebuilt by computeSlotBounds, so it must be called again after
 * the container is resized.
 */
package ixravio.troynet.gui;

import com.google.common.collect.LinkedHashMultiset;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multiset.Entry;

import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ixravio.troynet.data.IHasLabel;
import ixravio.troynet.data.ImageLabel;
import ixravio.troynet.data.Label;

/**
 * A container panel showing the items of a multi set.
 *
 * @param <THasLabel> type of the items in the multi set.
 */
public class LabelContainer<THasLabel extends IHasLabel<?>> {

    /**
     * Extra height added below each token in a slot, leaving room for a count text.
     */
    public static final int TOKEN_COUNT_TEXT_SIZE = 9;
    /**
     * Spacing in pixels: slots are tokenSize + GAP wide and start tokenSize + 2 * GAP apart, so
     * neighbouring slots are GAP pixels apart.
     */
    public static final int GAP = 2;

    /**
     * Supplies the multiset to display; subclasses can pass their own through the protected
     * constructor, otherwise an ItemSource is created.
     */
    protected interface IItemSource<THasLabel> {
        Multiset<THasLabel> items();
    }

    protected final class ItemSource implements IItemSource<THasLabel> {

        /**
         * Insertion-ordered, so after the stable sort in updateContainer, items with equal counts
         * keep the order in which they were first added.
         */
        private final Multiset<THasLabel> items = LinkedHashMultiset.create();

        public ItemSource() {
        }

        @Override
        public Multiset<THasLabel> items() {
            return items;
        }
    }

    private final Container container;
    /**
     * Side of a token in pixels; nothing in this class changes it, so slots are 34 wide and 43
     * high.
     */
    private int tokenSize = 32;
    /**
     * Layout cursor over slotList: how many slots remain and the index of the next one to fill;
     * updateContainer resets both before each layout.
     */
    private int freeTokenSlots;
    private int nextFreeTokenSlot;
    /**
     * Width and height of the container's inner area as captured by computeSlotBounds; also used
     * to decide whether the more button fits at all.
     */
    private int hSpace;
    private int vSpace;
    /**
     * Space not yet covered by slots while computeSlotBounds builds rows.
     */
    private int hSpaceLeft;
    private int vSpaceLeft;
    /**
     * Top-left of the inner area in the container's own coordinates, i.e. its left and top insets.
     */
    private Point startPoint;

    /**
     * Position of the next slot while slots are built; it moves right per slot and down on a line
     * wrap.
     */
    private Point currentPoint;

    private final IItemSource<THasLabel> itemSource;

    private MoreButton<THasLabel> moreButton = new MoreButton<THasLabel>();

    /**
     * Slot rectangles in row order, built by computeSlotBounds and consumed front to back during
     * layout.
     */
    private final List<Rectangle> slotList = new ArrayList<Rectangle>();
    private Rectangle2D containerBounds;

    /**
     * Each listener is added to every label as the label is placed, so it only reaches labels
     * placed after it was set.
     */
    private MouseListener itemMouseListener;
    private MouseMotionListener itemMouseMotionListener;

    public LabelContainer(Container container) {
        this(container, null, true);
    }

    /**
     * itemSource is assigned before computeSlotBounds because that method ends in updateContainer,
     * which reads it. With computeSlotBounds false the slot list stays empty and hSpace and vSpace
     * stay 0, so layouts draw nothing until computeSlotBounds is called.
     */
    protected LabelContainer(Container container, final IItemSource<THasLabel> itemSource, final boolean computeSlotBounds) {
        this.container = container;
        this.itemSource = itemSource != null ? itemSource : new ItemSource();

        if (computeSlotBounds) {
            computeSlotBounds();
        }
    }

    public MoreButton<THasLabel> getMoreButton() {
        return moreButton;
    }

    public IItemSource<THasLabel> getItemSource() {
        return itemSource;
    }

    public void setItemMouseListener(final MouseListener itemMouseListener) {
        this.itemMouseListener = itemMouseListener;
    }

    public void setItemMouseMotionListener(final MouseMotionListener itemMouseMotionListener) {
        this.itemMouseMotionListener = itemMouseMotionListener;
    }

    public int getTokenSize() {
        return this.tokenSize;
    }

    public Multiset<THasLabel> getItems() {
        return this.itemSource.items();
    }

    /**
     * Every mutator rebuilds the whole layout through updateContainer; null input is ignored
     * without a relayout.
     */
    public void add(final THasLabel item) {
        if (item != null) {
            this.itemSource.items().add(item);
            updateContainer();
        }
    }

    public void addAll(final Collection<THasLabel> items) {
        if (items != null) {
            this.itemSource.items().addAll(items);
            updateContainer();
        }
    }

    /**
     * Removes one occurrence, so an item counted 3 drops to 2; its labels disappear only when the
     * count reaches 0.
     */
    public void remove(final THasLabel item) {
        if (item != null) {
            this.itemSource.items().remove(item);
            updateContainer();
        }
    }

    public void clear() {
        this.itemSource.items().clear();
        updateContainer();
    }

    /**
     * Negative counts are skipped, since Multiset.setCount rejects them; a count of 0 removes the
     * item.
     */
    public void setCount(final THasLabel item, final int count) {
        if (item != null && count >= 0) {
            this.itemSource.items().setCount(item, count);
            updateContainer();
        }
    }

    /**
     * The counters are reset first because drawItems consumes slots from index 0; removeAll drops
     * the previous labels before they are added again in the new order.
     */
    public void updateContainer() {
        List<Entry<THasLabel>> list = itemsPerEntryCount(this.itemSource.items());

        this.freeTokenSlots = this.slotList.size();
        this.nextFreeTokenSlot = 0;
        container.removeAll();
        drawItems(list);
        container.repaint();
    }

    /**
     * Copies the entries into a new list because drawItems removes entries as it places them, and
     * that must not touch the multiset.
     */
    private List<Entry<THasLabel>> itemsPerEntryCount(final Multiset<THasLabel> multiset) {
        List<Entry<THasLabel>> sortedByCount = new ArrayList<Entry<THasLabel>>(multiset.entrySet());
        Collections.sort(sortedByCount, this.occurenceComparator);
        return sortedByCount;
    }

    /**
     * Places the first, highest-count entry, removes it from the list and recurses until the list
     * is empty or nothing was placed. Example with 3 slots and A×4, B×2, C×1: 7 tokens exceed 3
     * slots, so A gets one label showing 4, B one showing 2, and C takes the last slot. With 3
     * slots and four single items A to D, A and B take slots 0 and 1, then two items remain for
     * one slot and the more button takes it.
     */
    private void drawItems(List<Entry<THasLabel>> items) {
        boolean drawn = false;
        // Several items for at most one free slot, or one item with a grid of at most one slot, go
        // behind the more button; drawn stays false, so the recursion ends here.
        if ((this.freeTokenSlots <= 1 && items.size() > 1)
                || (this.slotList.size() <= 1 && items.size() == 1)) {
            // The button goes into the reserved last slot or the centre of the container, so it is
            // checked against the container, not against the space the slot grid left over.
            if (this.hSpace >= this.moreButton.getWidth() && this.vSpace >= this.moreButton.getHeight()) {
                drawMoreButton();
            }
        } else if (items.size() > 0) {
            Entry<THasLabel> entry = items.iterator().next();

            // Only when every remaining token has its own slot does the entry get one label per
            // occurrence; otherwise it gets a single label. Example: 5 slots with A×3, B×1, C×1
            // gives A slots 0 to 2, B slot 3 and C slot 4.
            if (this.freeTokenSlots >= getTotalElementCount(items)) {
                for (int i = 0; i < entry.getCount(); ++i) {
                    Label<?> label = entry.getElement().getLabel();
                    label.setBounds(this.slotList.get(this.nextFreeTokenSlot));

                    this.container.add(label);
                    attachToMouseEvents(label);
                    ++this.nextFreeTokenSlot;
                    --this.freeTokenSlots;
                }
                items.remove(entry);
                drawn = true;
            } else {
                Label<?> label = entry.getElement().getLabel();
                label.setBounds(this.slotList.get(this.nextFreeTokenSlot));

                // The count is shown only on image labels and only above 1, since in this branch
                // one label stands for all occurrences.
                if (entry.getCount() > 1 &&
                        label instanceof ImageLabel) {
                    ((ImageLabel) label).displaySortCount(entry.getCount());
                }

                this.container.add(label);
                attachToMouseEvents(label);
                ++this.nextFreeTokenSlot;
                --this.freeTokenSlots;
                items.remove(entry);
                drawn = true;
            }
        }

        if (!items.isEmpty() && drawn) {
            drawItems(items);
        }
    }

    private void attachToMouseEvents(Label<?> label) {
        if (this.itemMouseListener != null) {
            label.addMouseListener(this.itemMouseListener);
        }

        if (this.itemMouseMotionListener != null) {
            label.addMouseMotionListener(this.itemMouseMotionListener);
        }
    }

    private int getTotalElementCount(List<Entry<THasLabel>> items) {
        int i = 0;
        for (Entry<THasLabel> entry : items) {
            i += entry.getCount();
        }
        return i;
    }

    /**
     * Turns the container's bounds into its inner area in its own coordinates: origin at the left
     * and top insets, size reduced by the insets on both sides. Example: 200×100 with insets of 2
     * all round gives (2,2) and 196×96. getBounds returns a new Rectangle, so adjusting it leaves
     * the container unchanged.
     */
    protected Rectangle2D computeContainerBounds() {
        Rectangle bounds = this.container.getBounds();
        bounds.width -= this.container.getInsets().left + this.container.getInsets().right;
        bounds.height -= this.container.getInsets().top + this.container.getInsets().bottom;
        bounds.x = this.container.getInsets().left;
        bounds.y = this.container.getInsets().top;
        return bounds;
    }

    /**
     * Rebuilds the slot grid for the current container size, then lays out again. Example: a
     * 110×100 inner area fits three slots per row at x 0, 36 and 72 and two rows at y 0 and 43,
     * six in all; a third row at y 86 would end at 129, past 100.
     */
    public void computeSlotBounds() {
        this.slotList.clear();
        this.containerBounds = computeContainerBounds();
        this.startPoint = new Point((int) this.containerBounds.getX(), (int) this.containerBounds.getY());

        this.currentPoint = new Point(this.startPoint);

        this.vSpace = (int) this.containerBounds.getHeight();
        this.hSpace = (int) this.containerBounds.getWidth();

        this.vSpaceLeft = this.vSpace;
        this.hSpaceLeft = this.hSpace;

        // create all possible space to put tokens or a more label
        while ((this.hSpaceLeft > (this.tokenSize + GAP))
                && ((this.currentPoint.y + this.tokenSize + GAP + TOKEN_COUNT_TEXT_SIZE) < (this.containerBounds.getHeight() + this.startPoint.y))) {
            // prebuild the token slot from the current position
            Rectangle rectangle = new Rectangle(this.currentPoint.x, this.currentPoint.y, this.tokenSize + GAP,
                    this.tokenSize + GAP + TOKEN_COUNT_TEXT_SIZE);

            this.slotList.add(rectangle);

            this.hSpaceLeft -= rectangle.getWidth() + GAP;
            this.currentPoint.x += rectangle.getWidth() + GAP;

            // If the row cannot take another slot and no wrap happens, hSpaceLeft stays at or
            // below the loop's threshold and the loop ends.
            checkForLineWrap();
        }

        this.freeTokenSlots = this.slotList.size();
        this.nextFreeTokenSlot = 0;

        updateContainer();
    }

    /**
     * Wraps to a new row at the left edge once less than one slot width is left and vSpaceLeft
     * still holds a slot height; the loop's own height check stops rows that would end below the
     * inner area.
     */
    private void checkForLineWrap() {
        if (this.hSpaceLeft < (this.tokenSize + GAP)) {
            if (this.vSpaceLeft >= (this.tokenSize + GAP + TOKEN_COUNT_TEXT_SIZE)) {
                // wrap
                this.currentPoint.y += this.tokenSize + TOKEN_COUNT_TEXT_SIZE + GAP;
                this.currentPoint.x = (int) this.startPoint.getX();
                this.hSpaceLeft = this.hSpace;
                this.vSpaceLeft -= (this.tokenSize + GAP);
            }
        }
    }

    /**
     * The button receives the whole multiset, not only the items that found no slot, so its popup
     * lists every item.
     */
    private void drawMoreButton() {
        this.moreButton.setItems(this.itemSource.items());
        container.add(this.moreButton);

        // center the more button in the free space
        Point location = new Point();

        // With fewer than two slots the button is centred in the whole inner area; otherwise it is
        // centred in the last slot, which the layout leaves free in this case. Example: a last
        // slot at (72,43) sized 34×43 and a 24×15 button give (77,57).
        if (this.slotList.size() < 2) {
            location.x = (int) (this.startPoint.x + this.hSpace / 2 - this.moreButton.getPreferredSize().getWidth() / 2);
            location.y = (int) (this.startPoint.y + this.vSpace / 2 - this.moreButton.getPreferredSize().getHeight() / 2);
        } else {
            Rectangle rect = this.slotList.get(this.slotList.size() - 1);
            location.x = (int) (rect.getLocation().x + (rect.width - this.moreButton.getPreferredSize().getWidth()) / 2);
            location.y = (int) (rect.getLocation().y + (rect.height - this.moreButton.getPreferredSize().getHeight()) / 2);
        }

        this.moreButton.setLocation(location);
    }

    /**
     * Sorts by descending count; entry counts are positive, so the difference cannot overflow.
     */
    private final Comparator<Entry<THasLabel>> occurenceComparator = new Comparator<Entry<THasLabel>>() {
        @Override
        public int compare(Entry<THasLabel> e1, Entry<THasLabel> e2) {
            return e2.getCount() - e1.getCount();
        }
    };

}
