package ixravio.troynet.gui;

import javax.swing.JToolBar;

/**
 * A toolbar for sorts.
 */
public class SortToolbar extends JToolBar {
    

    /**
     * Plain JToolBar; it adds no behaviour.
     */
    private static final long serialVersionUID = 5425546415472854760L;
    

}
