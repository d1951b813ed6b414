/*
 * Tests the library's ArrayList under LibraryVm, so ArrayList here names the library class. It
 * covers indexed access with range checks, search and removal, union and subset, clone
 * independence, and edits through Iterator and ListIterator.
 */
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LibraryVm.class)
public class ArrayListTest {

  /**
   * Appends the items in order; CallerCollectionsTest also uses it to build its backing lists.
   */
  static ArrayList of(Object... items) {
    ArrayList l = new ArrayList();
    for (Object o : items) l.add(o);
    return l;
  }

  @Test
  public void keepsItemsAndRefusesIndicesOutOfRange() {
    ArrayList l = of("a", "c");
    l.add(1, "b");
    // Index 3 equals the size after b is inserted, so this appends.
    l.add(3, "d");
    assertEquals("ArrayList[a, b, c, d]", l.toString());
    assertEquals("b", l.set(1, "B"));
    assertEquals("B", l.get(1));

    // The message gives the bad index, then the size: -1 against 4 items.
    assertEquals("-1 4", assertThrows(IndexOutOfBoundsException.class, () -> l.get(-1)).getMessage());
    assertThrows(IndexOutOfBoundsException.class, () -> l.set(4, "x"));
    // add accepts an index up to the size (4) but not 5, while set refuses 4 because it must
    // replace an existing item.
    assertThrows(IndexOutOfBoundsException.class, () -> l.add(5, "x"));
    assertEquals("5 4", assertThrows(IndexOutOfBoundsException.class, () -> l.remove(5)).getMessage());
    // None of the refused calls changed the list.
    assertEquals("ArrayList[a, B, c, d]", l.toString());

    // ensureCapacity leaves the size alone: 4 items plus 30 gives 34, and index 33 holds 29.
    l.ensureCapacity(40);
    for (int i = 0; i < 30; ++i) l.add(Integer.valueOf(i));
    assertEquals(34, l.size());
    assertEquals(Integer.valueOf(29), l.get(33));
    l.clear();
    assertTrue(l.isEmpty());
  }

  @Test
  public void findsAndRemovesItems() {
    String b = "b";
    ArrayList l = of("a", b, null, "c");
    // indexOf and contains compare by equals, so a fresh "b" is found at 1, and null is found at
    // 2.
    assertEquals(1, l.indexOf(new String("b")));
    assertEquals(2, l.indexOf(null));
    assertTrue(l.contains(new String("c")));
    assertFalse(l.contains("z"));
    assertEquals("c", l.elementAt(3));
    assertEquals("c", l.last());
    assertNull(new ArrayList().last());

    // remove(Object) matches by identity, so an equal but distinct "b" is not removed, while the
    // stored b is.
    assertFalse(l.remove(new String("b")));
    assertTrue(l.remove(b));
    assertEquals("a", l.remove(0));
    assertEquals("ArrayList[null, c]", l.toString());
  }

  @Test
  public void unionAndSubset() {
    ArrayList l = of("a", "b");
    // isSubset asks whether every item of the argument is in the list; here c is missing.
    assertFalse(l.isSubset(of("b", "c")));
    // union appends only items not already present: b is skipped and c is added.
    l.union(of("b", "c"));
    assertEquals("ArrayList[a, b, c]", l.toString());
    assertTrue(l.isSubset(of("c", "a")));
  }

  @Test
  public void cloneIsIndependent() {
    ArrayList l = of("a", "b");
    ArrayList c = (ArrayList) l.clone();
    l.add("c");
    // Both the append and the in-place set on the original are invisible in the clone.
    l.set(0, "z");
    assertEquals("ArrayList[a, b]", c.toString());
  }

  @Test
  public void iteratorRemovesTheItemLastReturned() {
    ArrayList l = of("a", "b", "c", "d");
    Iterator i = l.iterator();
    assertEquals("a", i.next());
    assertEquals("b", i.next());
    // remove deletes b, the item last returned by next, and iteration carries on at c.
    i.remove();
    assertEquals("c", i.next());
    assertEquals("d", i.next());
    assertFalse(i.hasNext());
    assertEquals("ArrayList[a, c, d]", l.toString());
  }

  @Test
  public void listIteratorWalksBothWaysAndEdits() {
    ArrayList l = of("a", "b", "c");
    ListIterator i = l.listIterator();
    assertFalse(i.hasPrevious());
    String walk = "";
    while (i.hasNext()) walk += i.nextIndex() + "" + i.next();
    while (i.hasPrevious()) walk += i.previousIndex() + "" + i.previous();
    // Going back, previousIndex names the item previous will return, so the backward half reads
    // 2c1b0a.
    assertEquals("0a1b2c2c1b0a", walk);

    assertEquals("a", i.next());
    i.remove();
    assertEquals("b", i.next());
    // set replaces B, the item last returned. add then inserts x before the cursor, so the next
    // call to next still gives c.
    i.set("B");
    i.add("x");
    assertEquals("c", i.next());
    assertEquals("c", i.previous());
    // previous returned c, so set replaces c. The following previous returns x, which remove then
    // deletes, leaving [B, C].
    i.set("C");
    assertEquals("x", i.previous());
    i.remove();
    assertEquals("ArrayList[B, C]", l.toString());
  }
}
