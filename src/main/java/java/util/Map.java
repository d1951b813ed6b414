/*
 * Key-value mapping contract with entry, key and value views, lookup, insertion, removal and
 * clearing; Entry exposes read access to key and value only.
 */
package java.util;

public interface Map {

  public static interface Entry {
    public Object getKey();
    public Object getValue();
  }

  public Set entrySet();
  public Set keySet();
  public Collection values();

  public int size();
  public boolean isEmpty();

  public Object get(Object key);
  public Object put(Object key, Object value);
  public Object remove(Object key);

  public void clear();

}
