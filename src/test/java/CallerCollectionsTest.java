/*
 * Checks that the library's AbstractList and AbstractSet derive the remaining operations from the
 * few methods a subclass defines. OwnList supplies get, size, and add and remove by index over a
 * backing list; OwnSet supplies size and iterator. The assertions inspect the backing items to see
 * what each derived operation did. An AbstractList with only get and size refuses every change.
 */
import static org.junit.Assert.*;

import java.util.AbstractList;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LibraryVm.class)
public class CallerCollectionsTest {

  /**
   * set and remove(Object) are not defined here, yet the test expects them to work through these
   * four methods.
   */
  static class OwnList extends AbstractList {
    ArrayList items = ArrayListTest.of("a", "b", "c", "d");
    public Object get(int i) { return items.get(i); }
    public int size() { return items.size(); }
    public void add(int i, Object o) { items.add(i, o); }
    public Object remove(int i) { return items.remove(i); }
  }

  static class OwnSet extends AbstractSet {
    ArrayList items = ArrayListTest.of("a", "b", "c");
    public int size() { return items.size(); }
    public Iterator iterator() { return items.iterator(); }
  }

  @Test
  public void abstractListGivesTheRestFromGetSizeAddAndRemove() {
    OwnList l = new OwnList();
    assertEquals("b", l.set(1, "B"));
    // remove(Object) matches by identity, so an equal copy of c stays, while the object returned
    // by get(2) is removed.
    assertFalse(l.remove(new String("c")));
    assertTrue(l.remove(l.get(2)));
    assertEquals("ArrayList[a, B, d]", l.items.toString());
    // A larger array gets the three items in its first slots and keeps z in the last.
    assertArrayEquals(new Object[] {"a", "B", "d", "z"}, l.toArray(new Object[] {"w", "x", "y", "z"}));

    ListIterator i = l.listIterator();
    assertEquals("a", i.next());
    // Adding through the iterator puts x after a and before the cursor, so next still returns B.
    i.add("x");
    assertEquals("B", i.next());
    assertEquals("ArrayList[a, x, B, d]", l.items.toString());

    // The end index is exclusive: indices 1 and 2, x and B, are removed.
    l.removeRange(1, 3);
    assertEquals("ArrayList[a, d]", l.items.toString());
    l.removeRange(0, 2);
    assertTrue(l.isEmpty());
  }

  @Test
  public void abstractListWithOnlyGetAndSizeRefusesChanges() {
    AbstractList l = new AbstractList() {
      public Object get(int i) { return "a"; }
      public int size() { return 1; }
    };
    // With no add or remove overrides, every change throws, but reading through the iterator still
    // works.
    assertThrows(UnsupportedOperationException.class, () -> l.add("b"));
    assertThrows(UnsupportedOperationException.class, () -> l.add(0, "b"));
    assertThrows(UnsupportedOperationException.class, () -> l.remove(0));
    assertEquals("a", l.iterator().next());
  }

  @Test
  public void abstractSetGivesTheRestFromSizeAndIterator() {
    OwnSet s = new OwnSet();
    assertFalse(s.isEmpty());
    // A two-slot array for three items comes back holding just the first two.
    assertArrayEquals(new Object[] {"a", "b"}, s.toArray(new Object[2]));
    assertFalse(s.remove(new String("b")));
    assertTrue(s.remove(s.items.get(1)));
    // After b goes, a and c fill the first two slots and z is left in place.
    assertArrayEquals(new Object[] {"a", "c", "z"}, s.toArray(new Object[] {"x", "y", "z"}));
  }
}
