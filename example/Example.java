/*
 * Prints the argument list, then shows the list changing step by step as items are inserted,
 * found, removed, merged, cloned and walked with iterators. Each step prints its result. It ends
 * by building a ConnectionEvent around a PooledConnection proxy and printing the exception the
 * event carries.
 */
import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import javax.sql.ConnectionEvent;
import javax.sql.PooledConnection;

/** Uses the library on the items given as arguments; run it on the stand-in VM (see README.md). */
public class Example {

  public static void main(String[] args) {
    ArrayList list = new ArrayList();
    for (String a : args) list.add(a);
    System.out.println(list);

    // Math.min keeps the index in range. With no arguments the size is 0, so fig goes in at 0;
    // otherwise it goes in at 1.
    list.add(Math.min(1, list.size()), "fig");
    System.out.println("insert fig at 1: " + list);
    System.out.println("indexOf fig: " + list.indexOf("fig") + ", contains pear: " + list.contains("pear")
        + ", last: " + list.last());
    // The concatenation runs left to right, so remove(0) happens before remove("fig"), and the
    // list printed last reflects both. With no arguments, remove(0) takes out fig itself, so
    // remove("fig") then finds nothing.
    System.out.println("remove(0): " + list.remove(0) + ", remove(fig): " + list.remove("fig") + " " + list);

    ArrayList two = new ArrayList();
    two.add("kiwi");
    two.add("pear");
    System.out.println("isSubset [kiwi, pear]: " + list.isSubset(two));
    list.union(two);
    System.out.println("union [kiwi, pear]: " + list + ", isSubset: " + list.isSubset(two));

    // The clone is a separate list, so removing kiwi from it through its iterator leaves the
    // original untouched.
    ArrayList copy = (ArrayList) list.clone();
    for (Iterator i = copy.iterator(); i.hasNext();)
      if (i.next().equals("kiwi")) i.remove();
    System.out.println("clone without kiwi: " + copy + ", original: " + list);

    StringBuilder walk = new StringBuilder("ListIterator walk:");
    ListIterator li = list.listIterator();
    while (li.hasNext()) walk.append(' ').append(li.next());
    while (li.hasPrevious()) walk.append(' ').append(li.previous());
    System.out.println(walk);

    // The handler answers every call with null; the proxy is only needed as the event's source.
    PooledConnection con = (PooledConnection) Proxy.newProxyInstance(Example.class.getClassLoader(),
        new Class<?>[] {PooledConnection.class}, (proxy, method, a) -> null);
    ConnectionEvent event = new ConnectionEvent(con, new SQLException("connection lost"));
    System.out.println("ConnectionEvent: " + event.getSQLException());
  }
}
