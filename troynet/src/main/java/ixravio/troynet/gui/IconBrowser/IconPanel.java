/*
 * Lays out icon buttons in a left-aligned wrapping grid on a white background, as a generic base
 * where T is the item type and S the source type. setSource clears the panel and its button list,
 * then calls the subclass's fetchSource to fill them again. Subclasses also report selected items
 * and update the browser's controls. The mouse listener methods do nothing here, so subclasses
 * override only the ones they need.
 */
package ixravio.troynet.gui.IconBrowser;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.Transient;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JPanel;

import ixravio.troynet.gui.WrapLayout;

public abstract class IconPanel<T, S> extends JPanel implements MouseListener {

   private static final long serialVersionUID = 4986279300267551720L;
   /**
    * Only buttons tracked here are reached by deselectItems; setSource clears the list before
    * refilling.
    */
   protected Collection<IconButton> buttonContainer = new ArrayList<IconButton>();
   protected IconBrowser iconBrowser;
   private WrapLayout layout;
   private int minRowCount = 2;
   protected S source;

   public IconPanel(final IconBrowser browser) {
      super();
      layout = new WrapLayout(FlowLayout.LEFT);
      this.setLayout(layout);
      this.setBackground(Color.white);
      iconBrowser = browser;
   }

   /**
    * Returns a collection of the selected items.
    * 
    * @return Collection of selected items
    */
   abstract public Collection<T> getSelectedItems();

   /**
    * The panel must already be inside a container, because getParent() is dereferenced to validate
    * the new layout.
    */
   public void setSource(final S source) {
      this.source = source;
      this.removeAll();
      buttonContainer.clear();
      fetchSource(source);

      // Updates State of parent container
      getParent().validate();
   }

   public void deselectItems() {
      for (final IconButton iconButton : buttonContainer) {
         iconButton.setSelected(false);
      }
   }

   public abstract void updateControls();

   protected abstract void fetchSource(S source);

   @Transient
   @Override
   public Dimension getMinimumSize() {
      final Dimension dim = getMaxComponentDimension();

      // Height is the tallest child times minRowCount plus the layout's horizontal gap at
      // minRowCount + 1 places. With 32 px children and a gap of 5, that gives 32*2 + 5*3 = 79.
      // The width is that of the widest child.
      dim.height = dim.height * minRowCount + layout.getHgap() * (minRowCount + 1);
      return dim;
   }

   /**
    * Searches in all direct child components for the largest in height and width.
    * 
    * @return maximum dimension contained in this panel.
    */
   public Dimension getMaxComponentDimension() {
      // Uses the children's preferred sizes; an empty panel yields 0x0.
      final Dimension dim = new Dimension();
      for (final Component c : getComponents()) {
         if (dim.width < c.getPreferredSize().getWidth()) {
            dim.width = (int) (c.getPreferredSize().getWidth());
         }
         if (dim.height < c.getPreferredSize().getHeight()) {
            dim.height = (int) c.getPreferredSize().getHeight();
         }
      }
      return dim;
   }

   @Override
   public void mouseClicked(final MouseEvent e) {
   }

   @Override
   public void mousePressed(final MouseEvent e) {
   }

   @Override
   public void mouseReleased(final MouseEvent e) {
   }

   @Override
   public void mouseEntered(final MouseEvent e) {
   }

   @Override
   public void mouseExited(final MouseEvent e) {
   }
}
