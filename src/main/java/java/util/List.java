/*
 * Index-based list contract adding positional get, set, add, remove, range removal and list
 * iteration.
 */
package java.util;

public interface List extends Collection {

  ListIterator listIterator();

  Object get(int index);
  Object set(int index, Object element);
  void add(int index, Object element);
  Object remove(int index);

  void removeRange(int fromIndex, int toIndex);

}
