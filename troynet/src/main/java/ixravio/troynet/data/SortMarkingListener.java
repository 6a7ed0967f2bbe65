/*
 * Mouse listener placed on the sort labels shown on a place. A right-button press on a Label opens
 * a SortEditMenu for that label's sort at the pointer. For every other button, presses, clicks,
 * drags and releases are given the place as their source and dispatched to it, so the place
 * handles them as its own events.
 */
package ixravio.troynet.data;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import ixravio.troynet.gui.SortEditMenu;

public class SortMarkingListener extends MouseAdapter
{

   private Place place;

   public SortMarkingListener(Place place)
   {
      this.place = place;
   }

   @SuppressWarnings("unchecked")
   @Override
   public void mousePressed(MouseEvent e)
   {
      if (SwingUtilities.isRightMouseButton(e))
      {
         // Only a Label source opens the menu, and its model is cast to ISort unchecked. A right
         // press from any other source is ignored.
         if (e.getSource() instanceof Label<?>)
         {
            Label<ISort> sortLabel = (Label<ISort>) e.getSource();
            // RIGHT mouse button
            SortEditMenu popup = new SortEditMenu(place, sortLabel.getModel());
            popup.show((Component) e.getSource(), e.getX(), e.getY());
         }
      }
      else
      {
         // Presses by any other button go to the place, which can then handle selection or
         // dragging as it does for clicks on itself.
         e.setSource(place);
         place.dispatchEvent(e);
      }
   }

   @Override
   public void mouseClicked(MouseEvent e)
   {
      if (!SwingUtilities.isRightMouseButton(e))
      {
         e.setSource(place);
         place.dispatchEvent(e);
         // Only the click is consumed after being passed on. Press, drag and release are forwarded
         // without being consumed.
         e.consume();
      }
   }

   @Override
   public void mouseDragged(MouseEvent e)
   {
      if (!SwingUtilities.isRightMouseButton(e))
      {
         e.setSource(place);
         place.dispatchEvent(e);
      }
   }

   @Override
   public void mouseReleased(MouseEvent e)
   {
      if (!SwingUtilities.isRightMouseButton(e))
      {
         e.setSource(place);
         place.dispatchEvent(e);
      }
   }
}
