package ixravio.troynet.gui;

import com.google.common.collect.Multiset;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Transient;

import javax.swing.JButton;

import ixravio.troynet.data.IHasLabel;
import ixravio.troynet.data.IPlace;

/**
 * A button providing a popup showing instances of {@link IHasLabel}.<br/>
 * Used to show all items if there is not enough space to display them.
 */
public class MoreButton<THasLabel extends IHasLabel<?>> extends JButton
{
    private static final long serialVersionUID = 1L;

    /**
     * One popup panel per button, reused for every popup opened.
     */
    private HasLabelPopup<THasLabel> hasLabelPopup = new HasLabelPopup<THasLabel>();
    private IPlace place;

    /**
     * Create a more button.
     */
    public MoreButton() {
        super("...");	// more button label
        
        // Fixed popup content size; pack() in PopupWindow.setContent sizes the window from it.
        this.hasLabelPopup.setPreferredSize(new Dimension(200, 200));
        setLayout(null);

        // Sized here because LabelContainer sets only its location and tests its width and height
        // against the free space.
        setSize(getPreferredSize());

        addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                showPopup();
            }

        });
    }

    void showPopup() {
        // A new window is made on each click; the old one closes once it loses focus.
        PopupWindow popup = new PopupWindow();
        popup.setContent(this.hasLabelPopup);
        // Opens at the button's top-left corner on screen, so getLocationOnScreen needs the button
        // to be showing.
        popup.show(getLocationOnScreen());
    }

    @Override
    @Transient
    public Dimension getPreferredSize() {
       	// Fixed size regardless of look and feel or text; the size set in the constructor follows
       	// from this.
       	return new Dimension(24, 15);	// more button dimension (width height)
    }

    public void setItems(final Multiset<THasLabel> items) {
        this.hasLabelPopup.setItems(items);
    }

    /**
     * Set the place that is displayed by this popup.
     *
     * @param place the place
     */
    public void setPlace(final IPlace place) {
        this.hasLabelPopup.setPlace(place);
    }
}
