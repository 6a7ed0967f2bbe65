/*
 * Models a sort in one of three kinds, chosen by its constructor and fixed in type: an image sort,
 * a number sort, or the single elementary sort. The type decides which field counts in equals,
 * hashCode, compareTo and toString: the image for image sorts, the value for number sorts, and the
 * name when ordering non-number sorts. Name, id and the favourite flag can change after
 * construction. Number sorts get no image at construction; getLabel draws one the first time it is
 * asked and keeps it.
 */
package ixravio.troynet.data;

import com.google.common.base.Objects;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;

public class Sort implements ISort
{

   /**
    * The one shared elementary sort, made by the private constructor, which is the only place an
    * ELEMENTARY sort is built.
    */
   public static final Sort ELEMENTARY = new Sort();

   // TODO Generische daraus machen ??
   private Long value;

   private Image image;

   private String name;

   private String id;

   private SortType type;

   /**
    * Starts false and plays no part in equals, hashCode or ordering.
    */
   private boolean isFavorite = false;

   /**
    * sets name to empty string "" if not supplied
    */
   public Sort(Image image, String id, String name)
   {
      type = SortType.IMAGE;
      this.image = image;
      this.id = id;
      // A null name is replaced by "", so a sort built here prints "" rather than null.
      this.name = (name == null ? "" : name);
   }

   /**
    * sets id same as name
    * 
    * @param value
    */
   public Sort(Long value)
   {
      type = SortType.NUMBER;
      this.value = value;

      // For value 7 this gives name and id "NUMBER_7"; a null value gives "NUMBER_null". The image
      // stays null until getLabel draws it.
      this.name = "NUMBER_" + value;
      this.id = name;
   }

   private Sort()
   {
      type = SortType.ELEMENTARY;
      // A transparent 32x32 image with a filled black dot: the 8-pixel ellipse at (12,12) spans 12
      // to 20, so it is centred at (16,16).
      image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);

      Graphics2D g2 = (Graphics2D) image.getGraphics();
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g2.setColor(Color.BLACK);
      g2.fill(new Ellipse2D.Float(12.0F, 12.0F, 8.0F, 8.0F));

      this.name = "ElementarySort";
      this.id = name;
   }

   @Override
   public Long getValue()
   {
      return this.value;
   }

   @Override
   public Image getImage()
   {
      return this.image;
   }

   @Override
   public String getId()
   {
      return this.id;
   }

   @Override
   public void setId(String id)
   {
      this.id = id;
   }

   @Override
   public String getName()
   {
      return this.name;
   }

   @Override
   public void setName(String name)
   {
      this.name = name;
   }

   @Override
   public SortType getType()
   {
      return this.type;
   }

   @Override
   public int hashCode()
   {
      // Mixes the type with one field per type: the image for IMAGE and ELEMENTARY, the value for
      // NUMBER and any other type.
      final int prime = 31;
      int result = 1;
      result = prime * result + ((type == null) ? 0 : type.hashCode());
      switch (type)
      {
      case IMAGE:
      case ELEMENTARY:
         result = prime * result + ((image == null) ? 0 : image.hashCode());
         break;
      case NUMBER:
      default:
         result = prime * result + ((value == null) ? 0 : value.hashCode());
      }
      return result;
   }

   /**
    * Two sorts are equal if their type is equal and the image or value is
    * equal. name and id is not concerned.
    */
   @Override
   public boolean equals(Object obj)
   {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      Sort other = (Sort) obj;

      if (!Objects.equal(this.type, other.type))
         return false;

      switch (this.type)
      {
      // Any two elementary sorts are equal, whatever their images.
      case ELEMENTARY:
         return true;
      case IMAGE:
         return Objects.equal(this.image, other.image);
      case NUMBER:
      default:
         return Objects.equal(this.value, other.value);
      }

   }

   @Override
   public String toString()
   {
      // A number sort prints its bare value, so value 42 gives "42" and not the "NUMBER_42" name.
      // Other sorts print their name, with null shown as "".
      switch (this.getType())
      {
      case NUMBER:
         return this.value != null ? this.value.toString() : "";
      case IMAGE:
      case ELEMENTARY:
      default:
         return name != null ? name : "";
      }
   }

   @Override
   public boolean isFavorite()
   {
      return isFavorite;
   }

   @Override
   public void setFavorite(boolean f)
   {
      isFavorite = f;
   }

   @Override
   public Label<ISort> getLabel()
   {
      // Only a number sort with no image gets one drawn here, and it is stored in image, so later
      // calls reuse it. Every call still returns a new ImageLabel.
      if (image == null && this.getType().equals(SortType.NUMBER))
         createNumberSortImage();
      return new ImageLabel<ISort>(this, image);
   }

   private void createNumberSortImage()
   {

      // Draws a 30-pixel circle inside a 1-pixel margin and centres the value's text on x = 16.
      // For "42" with a width of 14 pixels, the text starts at 16 - 7 = 9, on baseline y = 20.
      this.image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);

      Graphics2D g2 = (Graphics2D) image.getGraphics();
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g2.setColor(Color.BLACK);
      String valueAsString = String.valueOf(value);
      
      g2.setFont(new Font("Serif", Font.BOLD, 12));
      FontMetrics fm = g2.getFontMetrics();
      int adv = fm.stringWidth(valueAsString);
      g2.drawOval(1, 1, 30, 30);
      g2.drawString(valueAsString, 16-(adv / 2), 20);
      
      

   }

   @Override
   public int compareTo(ISort o)
   {
      // Orders first by type in SortType declaration order, so ELEMENTARY sorts before IMAGE and
      // IMAGE before NUMBER. Within the same type, number sorts compare by value and all others by
      // name.
      int result = this.type.compareTo(o.getType());
      if (result != 0)
         return result;

      switch (type)
      {
      case NUMBER:
         return this.value.compareTo(o.getValue());
      case ELEMENTARY:
      case IMAGE:
      default:
         return this.name.compareTo(o.getName());
      }
   }

}
