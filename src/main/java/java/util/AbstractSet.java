/*
 * Set skeleton that adds no behavior; subclasses supply size and iterator.
 */
package java.util;

public abstract class AbstractSet extends AbstractCollection implements Set {

  public abstract int size ();

  public abstract Iterator iterator();

}
