package ixravio.troynet.data;

import java.util.Collection;
import java.util.Vector;

public class Universe extends NetObjectContainer<Sort>
{

   private static final long serialVersionUID = 7345436816189642825L;

   // ELEMENTARY SORT
   private Sort elementarySort = Sort.ELEMENTARY;

   private final String PREFIX = "s";

   public Universe(PetriNet petriNet)
   {
      super(petriNet);
      this.idGenerator = new IdGenerator(PREFIX);
   }

   /**
    * Returns the sort for the given identifier.
    * 
    * @param id
    * @return
    */
   public Sort getSort(final String id)
   {
      return this.get(id);
   }

   /**
    * Returns the number sort for the value
    * 
    * @param value
    * @return
    */
   public Sort getNumberSort(final long value)
   {
      // Number sorts are created on demand and never stored; equality is by value, so new
      // instances compare equal.
      return new Sort(value);
   }

   /**
    * @return the "elementary sort"
    */
   public Sort getElementarySort()
   {
      return elementarySort;
   }

   /**
    * @return null, because not used with higher order sorts
    */
   public Sort getImageSort()
   {
      return null;
   }

   /**
    * Returns a list of all image sorts in the universe.
    * 
    * @return
    */
   public Collection<ISort> getImageSorts()
   {
      Vector<ISort> imageSorts = new Vector<ISort>();

      for (Sort s : values())
         if (s.getType() == SortType.IMAGE)
            imageSorts.add(s);

      return imageSorts;
   }

   public void addSort(Sort sort)
   {
      // Only image sorts are stored; other kinds are silently ignored.
      if (sort.getType() == SortType.IMAGE)
      {
         // Keeps a supplied id, e.g. when loading, otherwise generates one with prefix "s".
         if (sort.getId() == null)
            addWithGeneratedId(sort);
         else
            addWithGivenId(sort, sort.getId());
      }
   }

   public void removeSort(Sort sort)
   {
      remove(sort.getId());
   }

   public void removeAll()
   {
      this.clear();
   }

}
