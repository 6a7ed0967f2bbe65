/*
 * Draws one fixed 32x32 icon tile. It shows the image at its own size, or a red cross on white
 * when there is no image, and adds a black line border while selected.
 */
package ixravio.troynet.gui.IconBrowser;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class IconButton extends JPanel {

   private static final long serialVersionUID = -2009784091469621658L;
   private BufferedImage img = null;
   protected boolean selected = false;
   private final int width = 32;
   private final int height = 32;

   public IconButton(final Image img) {
      setMinimumSize(new Dimension(width, height));
      setOpaque(false);
      // The image must be a BufferedImage or null; any other Image subtype fails the cast with a
      // ClassCastException.
      this.img = (BufferedImage) img;
   }

   @Override
   public void paintComponent(final Graphics g) {
      if (img != null) {
         // The image is drawn at its native size rather than scaled to 32x32. Any part beyond the
         // tile's bounds is clipped.
         g.drawImage(img, 0, 0, img.getWidth(), img.getHeight(), null);
      } else { // no image -> draw a missing image icon
         final Graphics2D g2d = (Graphics2D) g.create();
         g2d.setColor(Color.WHITE);
         g2d.fillRect(0, 0, width, height);
         g2d.setColor(Color.RED);
         g2d.setStroke(new BasicStroke(4));
         // With the 32 px size and 10 px margins, the two strokes run from (10,10) to (22,22) and
         // from (10,22) to (22,10).
         g2d.drawLine(10, 10, width - 10, height - 10);
         g2d.drawLine(10, height - 10, width - 10, 10);
         g2d.dispose();
      }
      // The border is chosen while painting, so after setSelected triggers a repaint it matches
      // the selected flag.
      if (selected) {
         setBorder(BorderFactory.createLineBorder(Color.black));
      } else {
         setBorder(null);
      }
   }

   public boolean isSelected() {
      return selected;
   }

   public void setSelected(final boolean value) {
      this.selected = value;
      this.repaint();
   }

   @Override
   public Dimension getPreferredSize() {
      // The preferred size always reports 32x32, whatever the superclass computes.
      final Dimension d = super.getPreferredSize();
      d.setSize(width, height);
      return d;
   }

   public Image getImage() {
      return img;
   }
}
