/*
 * Skeleton collection built only on size and iterator: isEmpty and remove are derived from them,
 * toArray fills a given array, and add is unsupported unless a subclass overrides it.
 */
package java.util;

public abstract class AbstractCollection implements Collection {

  public abstract int size();
  public abstract Iterator iterator();

  public boolean isEmpty () {
    return size() == 0;
  }

  public boolean add (Object e) {
    throw new UnsupportedOperationException();
  }

  public boolean remove (Object o) {
    Iterator i = iterator();

    while (i.hasNext()) {
      // Matches by reference identity, not equals, and removes only the first match through the
      // iterator.
      if (i.next() == o) {
        i.remove();
        return true;
      }
    }

    return false;
  }

  public Object[] toArray (Object[] a) {
    Iterator i = iterator();

    for (int ii = 0; ii < a.length; ++ii) {
      if (i.hasNext())
        a[ii] = i.next();
      else break;
    }

    return a;
  }
}
