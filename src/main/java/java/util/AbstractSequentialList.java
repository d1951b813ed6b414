/*
 * Leaves list iteration, positional access and removeRange abstract, so each subclass supplies
 * them while inheriting isEmpty and toArray.
 */
package java.util;

public abstract class AbstractSequentialList extends AbstractCollection implements List {

  public abstract ListIterator listIterator();

  public abstract Object get(int index);

  public abstract Object set(int i, Object e);

  public abstract void add(int i, Object e);

  public abstract Object remove(int i);

  public abstract void removeRange(int b, int e);

}
