/*
 * Shows one sort as an icon tile using the sort's image. A favourite gets a "Fav" titled border,
 * which also carries a black line while selected.
 */
package ixravio.troynet.gui.IconBrowser;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

import ixravio.troynet.data.ISort;

public class SortButton extends IconButton {

   private static final long serialVersionUID = 1262785559245914241L;
   private boolean isFavourite;
   private final ISort sort;

   public SortButton(final ISort sort) {
      // The sort must not be null, because its image is read before the field is set.
      super(sort.getImage());
      this.sort = sort;

   }

   public boolean isFavourite() {
      return isFavourite;
   }

   public void setFavourite(final boolean value) {
      isFavourite = value;
   }

   @Override
   public void paintComponent(final Graphics g) {
      final Border blackline = BorderFactory.createLineBorder(Color.black);
      // The superclass first sets the line border or none. For favourites that border is then
      // replaced, while non-favourites keep the superclass's border.
      super.paintComponent(g);
      if (selected && isFavourite) {
         setBorder(BorderFactory.createTitledBorder(blackline, "Fav"));
      } else if (!selected && isFavourite) {
         setBorder(BorderFactory.createTitledBorder("Fav"));
      }

   }

   public ISort getSort() {
      return sort;
   }
}
