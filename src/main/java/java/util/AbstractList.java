package java.util;

public abstract class AbstractList extends AbstractCollection implements List {

  public abstract Object get(int i);

  public void add(int i, Object e) {
    throw new UnsupportedOperationException();
  }

  public Object remove(int i) {
    throw new UnsupportedOperationException();
  }

  /* could (should) be optimized for ArrayLists and such */
  public boolean remove(Object o) {
    int l = size();

    for (int i = 0; i < l; ++i) {
      // Compares by identity (==) and removes only the first match.
      if (get(i) == o) {
        remove(i);
        return true;
      }
    }

    return false;
  }

  /**
   * Implemented as remove then insert at the same index, so subclasses must support both.
   */
  public Object set(int i, Object e) {
    Object r = remove(i);
    add(i, e);
    return r;
  }

  /**
   * lastReturned holds the index last returned by next or previous; remove and set act on that
   * index, add on the cursor i.
   */
  class AbstractListIterator implements ListIterator {

    AbstractList l;
    int i;
    int lastReturned;

    public boolean hasNext() {
      return i < size();
    }

    public Object next() {
      lastReturned = i;
      return get(i++);
    }

    public int nextIndex() {
      return i > size() ? size() : i;
    }

    public void remove() {
      l.remove(lastReturned);
      i = lastReturned;
    }

    public boolean hasPrevious() {
      return i > 0;
    }

    public Object previous() { 
      lastReturned = --i;
      return get(i);
    }

    public int previousIndex() {
      return nextIndex() - 1;
    }

    public void add(Object o) {
      l.add(i++, o);
    }

    public void set(Object o) {
      l.set(lastReturned, o);
    }

    AbstractListIterator (AbstractList l) {
      this.l = l;
    }

  }

  public ListIterator listIterator() {
    return new AbstractListIterator(this);
  }

  /**
   * Removing index b e - b times works because each removal shifts later elements down by one.
   */
  public void removeRange(int b, int e) {
    int l = e - b;

    /* could be significantly improved/optimized for Arraylists and such */
    for (int i = 0; i < l; ++i) remove(b);
  }

  public abstract int size();

  public Iterator iterator() {
    return listIterator();
  }

}
