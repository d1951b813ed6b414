/*
 * Growable array list: elements live in data[0..length), and capacity starts at 16 and doubles
 * through expand whenever add or ensureCapacity needs room. Positional methods check bounds and
 * shift elements by arraycopy or a loop; contains and indexOf compare with equals, while
 * remove(Object) compares by identity. The inner iterator reads the list's fields directly, and
 * clone copies references into a new list of equal capacity.
 */
package java.util;

public class ArrayList extends AbstractList {

  Object[] data;
  int length;

  public void clear() {
    while (this.length > 0) data[--this.length] = null;
  }

  /**
   * Doubles repeatedly until capacity reaches the request, copying each round; for example, 16
   * needing 40 becomes 32, then 64.
   */
  private final void expand(int length) {

    while (length > this.data.length) {
      Object[] newData = new Object[this.data.length * 2];
  
      for (int i = 0; i < this.data.length; ++i) newData[i] = data[i];
  
      data = newData;
    }

  }

  public int size() {
    return length;
  }

  public boolean add(Object o) {
    expand(this.length + 1);

    this.data[this.length++] = o;

    return true;
  }

  public void add (int i, Object o) {
    if (i < 0 || i > this.length) throw new IndexOutOfBoundsException(i + " " + this.length);

    expand(this.length + 1);

    // Shifts the tail right by one to open slot i; with length 3 and i 1, elements 1 and 2 move to
    // 2 and 3.
    System.arraycopy(this.data, i, this.data, i + 1, this.length - i);

    ++this.length;

    this.data[i] = o;
  }

  public Object remove(int i) {
    if (i < 0 || i >= this.length) throw new IndexOutOfBoundsException(i + " " + this.length);

    Object e = data[i];

    --this.length;
    for (int ii = i; ii < this.length; ++ii) this.data[ii] = this.data[ii + 1];
    // Clears the vacated last slot so the array holds no reference to a removed element.
    this.data[this.length] = null;

    return e;
  }

  public boolean remove(Object e) {
    for (int i = 0; i < this.length; ++i)
      if (this.data[i] == e) {
        remove(i);
        return true;
      }

    return false;
  }

  public void ensureCapacity(int newCapacity) {
    // Requests below the current length are ignored; otherwise doubling may leave capacity above
    // the request.
    if (newCapacity < this.length) return;

    expand(newCapacity);
  }

  public Object get(int i) {
    if (i < 0 || i >= this.length) throw new IndexOutOfBoundsException(i + " " + this.length);
    return this.data[i];
  }

  public Iterator iterator() {
    return new ArrayListIterator();
  }

  public int indexOf(Object elem) {
    for (int i = 0; i < this.length; ++i)
      if (this.data[i] == elem || this.data[i] != null && this.data[i].equals(elem)) return i;

    return -1;
  }

  /**
   * Skips the range check, so an index between length and capacity yields null instead of
   * throwing.
   */
  public Object elementAt(int i) {
    return data[i];
  }

  public Object last() {
    return this.length == 0 ? null : this.data[this.length - 1];
  }

  public Object set (int i, Object e) {
    if (i < 0 || i >= this.length) throw new IndexOutOfBoundsException(i + " " + this.length);

    Object r = this.data[i];
    this.data[i] = e;
    return r;
  }

  public boolean contains (Object e) {
    for (int i = 0; i < this.length; ++i)
      if (this.data[i] == e || this.data[i] != null && this.data[i].equals(e)) return true;

    return false;
  }

  /**
   * An empty argument always yields true.
   */
  public boolean isSubset (ArrayList a) {
    for (int i = 0; i < a.length; ++i)
      if (!this.contains(a.data[i])) return false;

    return true;
  }

  /**
   * Because contains sees elements added earlier in this loop, duplicates within a are appended
   * once.
   */
  public void union (ArrayList a) {
    for (int i = 0; i < a.length; ++i)
      if (!this.contains(a.data[i])) this.add(a.data[i]);
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();

    sb.append("ArrayList[");
    for (int i = 0; i < this.size(); ++i) {
      if (i != 0) sb.append(", ");
      sb.append(this.get(i));
      }
    sb.append("]");

    return sb.toString();
  }

  public Object clone() {
    ArrayList l = new ArrayList(data.length);

    l.length = this.length;
    for (int i = 0; i < this.length; ++i) l.data[i] = this.data[i];

    return l;
  }

  /**
   * Reads the list's fields directly, so changes made between calls are seen by the cursor.
   */
  class ArrayListIterator implements Iterator {

    int i = 0;

    public boolean hasNext() {
      return i < ArrayList.this.length;
    }

    public Object next() {
      return ArrayList.this.data[i++];
    }

    /**
     * Stepping i back keeps the cursor on the element that slid into the removed slot.
     */
    public void remove() {
      // removes the element last returned by next()
      ArrayList.this.remove(--i);
    }

  }

  private ArrayList(int capacity) {
    // The floor of 16 also keeps capacity nonzero, which doubling in expand needs to make
    // progress.
    if (capacity < 16) capacity = 16;
    this.data = new Object[capacity];
    this.length = 0;
  }

  public ArrayList() {
    this.data = new Object[16];
    this.length = 0;
  }

  
}
