/*
 * Exposes a native map from String keys to String values as a java.util.Map, reaching it through
 * the handle in swigCPtr and static methods of ILASDKJianyingJNI. Keys are found with find(key)
 * and compared against end() to tell a hit from a miss. entrySet() walks begin() to end() with
 * getNextUnchecked(). Values come back as Java Strings, not wrappers, so only the map and its
 * iterators carry ownership through swigCMemOwn.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;

public class StringStringMap extends AbstractMap<String, String> {
  /**
   * Native handle. It is 0 after delete() and is passed into every native call.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete() frees the native map.
   */
  protected transient boolean swigCMemOwn;

  protected StringStringMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null map becomes handle 0.
   */
  protected static long getCPtr(StringStringMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out. It throws when not owned, and clears the flag before delete() so the
   * returned pointer is not freed. A null argument gives 0.
   */
  protected static long swigRelease(StringStringMap obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  /**
   * Garbage collection calls delete(). The guards there keep an already deleted wrapper from
   * freeing again.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Wraps one native iterator position, with its own handle and ownership flag.
   */
  protected static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(Iterator obj) {
      long ptr = 0;
      if (obj != null) {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }
    protected void finalize() {
      delete();
    }

    /**
     * Synchronized together with the flag check, so the native iterator is freed at most once.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ILASDKJianyingJNI.delete_StringStringMap_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Returns true while this position differs from other. Loops use it against end().
     */
    public boolean isNot(Iterator other) {
      return ILASDKJianyingJNI.StringStringMap_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    public String getKey() {
      return ILASDKJianyingJNI.StringStringMap_Iterator_getKey(swigCPtr, this);
    }

    public String getValue() {
      return ILASDKJianyingJNI.StringStringMap_Iterator_getValue(swigCPtr, this);
    }

    public void setValue(String val) {
      ILASDKJianyingJNI.StringStringMap_Iterator_setValue(swigCPtr, this, val);
    }

    /**
     * Yields a new owning Iterator, so each entry built in entrySet() keeps its own wrapper.
     */
    public Iterator getNextUnchecked() {
      return new Iterator(ILASDKJianyingJNI.StringStringMap_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

  }

  private int sizeImpl() {
    return ILASDKJianyingJNI.StringStringMap_sizeImpl(swigCPtr, this);
  }

  private Iterator begin() {
    return new Iterator(ILASDKJianyingJNI.StringStringMap_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(ILASDKJianyingJNI.StringStringMap_end(swigCPtr, this), true);
  }

  /**
   * Copies a snapshot of entries into a new HashSet, so structural changes to the set do not reach
   * the map. Entries compare by identity, because equals and hashCode are not overridden. Each
   * entry reads and writes values through the iterator it holds. A map {"k"="v"} gives one entry,
   * and setting "w" on it returns "v".
   */
  public Set<java.util.Map.Entry<String, String>> entrySet() {
    Set<java.util.Map.Entry<String, String>> set = new HashSet<java.util.Map.Entry<String, String>>();
    Iterator it = begin();
    Iterator end = end();
    while (it.isNot(end)) {
      set.add(new java.util.Map.Entry<String, String>() {
        private Iterator iterator;
        public String getKey() {
          return iterator.getKey();
        }
        public String getValue() {
          return iterator.getValue();
        }
        // Takes the old value first, so it can be returned after the write.
        public String setValue(String val) {
          String r = iterator.getValue();
          iterator.setValue(val);
          return r;
        }
        // Stores the iterator after construction and returns the entry, since anonymous classes
        // have no constructors.
        public java.util.Map.Entry<String, String> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }
      }.init(it));
      it = it.getNextUnchecked();
    }
    return set;
  }

  private boolean containsImpl(String key) {
    return ILASDKJianyingJNI.StringStringMap_containsImpl(swigCPtr, this, key);
  }

  private Iterator find(String key) {
    return new Iterator(ILASDKJianyingJNI.StringStringMap_find(swigCPtr, this, key), true);
  }

  private void putUnchecked(String key, String val) {
    ILASDKJianyingJNI.StringStringMap_putUnchecked(swigCPtr, this, key, val);
  }

  private void removeUnchecked(Iterator iterator) {
    ILASDKJianyingJNI.StringStringMap_removeUnchecked(swigCPtr, this, Iterator.getCPtr(iterator), iterator);
  }

  public void clear() {
    ILASDKJianyingJNI.StringStringMap_clear(swigCPtr, this);
  }

  public int size() {
    return sizeImpl();
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.StringStringMap_isEmpty(swigCPtr, this);
  }

  public boolean containsKey(Object key) {
    if (!(key instanceof String)) {
      return false;
    }
    return containsImpl((String)key);
  }

  /**
   * Returns null for a key that is not a String, or when find() reaches end(). The value is read
   * only on a hit.
   */
  public String get(Object key) {
    if (!(key instanceof String)) {
      return null;
    }
    Iterator iterator = find((String)key);
    Iterator end = end();
    if (iterator.isNot(end)) {
      return iterator.getValue();
    }
    return null;
  }

  /**
   * Updates in place through the found iterator and returns the old value. A missing key goes to
   * putUnchecked and yields null. For example, put("x","1") then put("x","2") returns null and
   * then "1".
   */
  public String put(String key, String value) {
    Iterator it = find(key);
    if (it.isNot(end())) {
      String r = it.getValue();
      it.setValue(value);
      return r;
    }
    putUnchecked(key, value);
    return null;
  }
  /**
   * The value is captured before removeUnchecked, because that call removes the entry the iterator
   * points at.
   */
  public String remove(Object key) {
    if (!(key instanceof String)) {
      return null;
    }
    Iterator iterator = find((String)key);
    Iterator end = end();
    if (iterator.isNot(end)) {
      String r = iterator.getValue();
      removeUnchecked(iterator);
      return r;
    }
    return null;
  }
  /**
   * Passes the source map's handle (0 for null), and the new wrapper owns the result.
   */
  public StringStringMap(StringStringMap from) {
    this(ILASDKJianyingJNI.new_StringStringMap__SWIG_1(StringStringMap.getCPtr(from), from), true);
  }

  public StringStringMap() {
    this(ILASDKJianyingJNI.new_StringStringMap__SWIG_0(), true);
  }

  /**
   * Frees only when owning, then sets the handle to 0 either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_StringStringMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
