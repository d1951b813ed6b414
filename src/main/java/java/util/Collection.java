/*
 * Minimal collection contract: size, iteration, and single-element add and remove.
 */
package java.util;

public interface Collection {

  int size();

  boolean add(Object o);

  Iterator iterator();

  boolean remove(Object o);

}
