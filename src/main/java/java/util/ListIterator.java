/*
 * Bidirectional iterator adding index queries, backward traversal, and insertion or replacement.
 */
package java.util;

public interface ListIterator extends Iterator {

  int nextIndex();
  boolean hasPrevious();
  Object previous();
  int previousIndex();

  void add(Object o);
  void set(Object o);

}
