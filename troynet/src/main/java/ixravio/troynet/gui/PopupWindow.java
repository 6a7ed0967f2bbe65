package ixravio.troynet.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import ixravio.troynet.resources.Images;

/**
 * A panel acting like a tooltip but persistent on screen.<br/>
 * The content is a component provided by the user of this class.
 */
public class PopupWindow extends JDialog {
    /**
     * Undecorated dialog that disposes itself when it loses focus, so each instance is meant for
     * one showing.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Listener: close the window if it loses focus.
     *
     */
    private final class FocusListener implements WindowFocusListener {
        FocusListener() {
        }

        @Override
        public void windowGainedFocus(WindowEvent e) {
        }

        @Override
        public void windowLostFocus(final WindowEvent e) {
            // Any loss of focus closes the popup, including one to a child menu or dialog it
            // opens.
            PopupWindow.this.close();
        }
    }

    /**
     * Listener: Notify anyone interested when the window was closed.
     */
    private final class WindowListener extends WindowAdapter {
        public WindowListener() {
        }

        @Override
        public void windowClosed(WindowEvent e) {
            super.windowClosed(e);
            // Runs only after dispose(), not after a plain hide.
            PopupWindow.this.closed();
        }
    }
    
    private final FocusListener focusListener = new FocusListener();
    private final WindowListener windowListener = new WindowListener();
    private JPanel contentPanel = new JPanel(new BorderLayout());
    private Component content;

    /**
     * Create a PopupWindow.
     */
    public PopupWindow() {
        this(true);
    }

    /**
     * Create a PopupWindow.
     *
     * @param showToolBar whether to create a toolbar at the top of this Popup
     */
    public PopupWindow(boolean showToolBar) {
        setUndecorated(true);
        setBackground(Color.WHITE);
        // The window has no decorations; closing happens only through close() or losing focus.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        addWindowFocusListener(this.focusListener);
        addWindowListener(this.windowListener);

        this.contentPanel.setBorder(BorderFactory.createEtchedBorder());

        if (showToolBar) {
            this.contentPanel.add(createToolBar(), BorderLayout.NORTH);
        }

        setContentPane(this.contentPanel);
    }

    /**
     * Set the content to show in the Popup.
     *
     * @param component the content component
     */
    public void setContent(Component component) {
        // Swaps the old content for the new one; null just empties the centre.
        if (this.content != null) {
            this.contentPanel.remove(this.content);
        }
        this.content = component;
        if (this.content != null) {
            this.contentPanel.add(this.content, BorderLayout.CENTER);
        }
        // Resizes the window to the new content's preferred size.
        pack();
    }

    protected void close() {
        // dispose() triggers windowClosed, which removes the listeners and calls onClosed.
        setVisible(false);
        dispose();
    }

    /**
     * Cleans up the resources when the window was closed.<br/>
     * Notifies everyone interested, see {@link #onClosed}.<br/>
     * <br/>
     * Called after {@link #dispose()}.
     */
    private void closed() {
        removeWindowFocusListener(this.focusListener);
        removeWindowListener(this.windowListener);

        // Runs after the listeners are detached, so an override sees no more focus events.
        onClosed();
    }

    /**
     * Notify subclasses or others that this popup was closed.
     */
    protected void onClosed() {
    }

    private Component createToolBar() {
        JPanel toolBarPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        toolBarPanel.add(createCloseButton());

        return toolBarPanel;
    }

    private JButton createCloseButton() {
        JButton closeButton = new JButton();
        closeButton.setPreferredSize(new Dimension(16, 16));
        closeButton.setContentAreaFilled(false);
        closeButton.setIcon(Images.get("close.png"));
        closeButton.setSelectedIcon(Images.get("closeSelected.png"));
        closeButton.setPressedIcon(Images.get("closePressed.png"));
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only hides the window. It is not disposed and onClosed is not called unless
                // focus loss follows.
                setVisible(false);
            }
        });

        return closeButton;
    }

    /**
     * Show the popup at the given {@code location}.
     *
     * @param location the location on the screen
     */
    public void show(Point location) {
        setLocation(location);
        setVisible(true);
        // Focus is needed so that a later loss of focus can close the popup.
        requestFocus();
    }
}
