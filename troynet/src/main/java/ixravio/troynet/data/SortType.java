/*
 * The three kinds of sort; Sort.compareTo orders sorts by this declaration order.
 */
package ixravio.troynet.data;

public enum SortType
{
   ELEMENTARY, IMAGE, NUMBER
}
