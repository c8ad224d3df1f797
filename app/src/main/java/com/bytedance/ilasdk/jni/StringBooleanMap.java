/*
 * Presents a native map from String keys to boolean values as a java.util.Map, with every
 * operation crossing JNI using the address in swigCPtr. Lookups go through find, whose Iterator
 * equals end() for an absent key, and get, put and remove branch on that test. Values cross as
 * primitive booleans, so Boolean arguments are unboxed and results are boxed. entrySet walks from
 * begin() to end() into a set of entries that keep live native iterators.
 */
package com.bytedance.ilasdk.jni;

import java.util.HashSet;
import java.util.Set;

public class StringBooleanMap extends java.util.AbstractMap<String, Boolean> {
  /**
   * Native address of the map; it becomes 0 after delete or swigRelease, and later calls then pass
   * 0 to the native side.
   */
  private transient long swigCPtr;
  /**
   * True when this object must free the native map; the public constructors pass true.
   */
  protected transient boolean swigCMemOwn;

  protected StringBooleanMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringBooleanMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out: returns the address and clears the flag before delete, so delete only
   * zeroes swigCPtr. Throws when not owning; null yields 0.
   */
  protected static long swigRelease(StringBooleanMap obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: the first call frees owned memory, and later calls see swigCPtr
   * at 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_StringBooleanMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private int sizeImpl() {
    return ILASDKJianyingJNI.StringBooleanMap_sizeImpl(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.StringBooleanMap_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.StringBooleanMap_isEmpty(swigCPtr, this);
  }

  /**
   * Reports the native count through sizeImpl.
   */
  public int size() {
    return sizeImpl();
  }

  public StringBooleanMap() {
    this(ILASDKJianyingJNI.new_StringBooleanMap__SWIG_0(), true);
  }

  /**
   * Wraps one native map position; Iterators built here are created owning their native iterator
   * and free it in delete or finalize.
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

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ILASDKJianyingJNI.delete_StringBooleanMap_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public String getKey() {
    return ILASDKJianyingJNI.StringBooleanMap_Iterator_getKey(swigCPtr, this);
  }

    public boolean getValue() {
    return ILASDKJianyingJNI.StringBooleanMap_Iterator_getValue(swigCPtr, this);
  }

    /**
     * Returns a new Iterator for the next position without an end check; callers test isNot first.
     */
    public Iterator getNextUnchecked() {
    return new Iterator(ILASDKJianyingJNI.StringBooleanMap_Iterator_getNextUnchecked(swigCPtr, this), true);
  }

    public boolean isNot(Iterator other) {
    return ILASDKJianyingJNI.StringBooleanMap_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
  }

    public void setValue(boolean value) {
    ILASDKJianyingJNI.StringBooleanMap_Iterator_setValue(swigCPtr, this, value);
  }

  }

  private Iterator begin() {
    return new Iterator(ILASDKJianyingJNI.StringBooleanMap_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(ILASDKJianyingJNI.StringBooleanMap_end(swigCPtr, this), true);
  }

  /**
   * Builds a fresh HashSet per call; entries lack equals and hashCode overrides, so the set holds
   * them by identity, one per position. Each entry keeps its own Iterator, so reads and writes
   * reach the native map when called.
   */
  public Set<java.util.Map.Entry<String, Boolean>> entrySet() {
    Set<java.util.Map.Entry<String, Boolean>> result = new HashSet<java.util.Map.Entry<String, Boolean>>();
    Iterator i = begin();
    Iterator end = end();
    while (i.isNot(end)) {
      result.add(
          new java.util.Map.Entry<String, Boolean>() {
            private Iterator iterator;

            public java.util.Map.Entry<String, Boolean> init(Iterator iter) {
              iterator = iter;
              return this;
            }

            public String getKey() {
              return iterator.getKey();
            }

            public Boolean getValue() {
              return iterator.getValue();
            }

            // A null value throws NullPointerException when it is unboxed for the native setValue.
            public Boolean setValue(Boolean value) {
              Boolean old = iterator.getValue();
              iterator.setValue(value);
              return old;
            }
          }.init(i));
      i = i.getNextUnchecked();
    }
    return result;
  }

  private boolean containsImpl(String key) {
    return ILASDKJianyingJNI.StringBooleanMap_containsImpl(swigCPtr, this, key);
  }

  private Iterator find(String key) {
    return new Iterator(ILASDKJianyingJNI.StringBooleanMap_find(swigCPtr, this, key), true);
  }

  private void removeUnchecked(Iterator i) {
    ILASDKJianyingJNI.StringBooleanMap_removeUnchecked(swigCPtr, this, Iterator.getCPtr(i), i);
    return;
  }

  /**
   * Non-String keys return false without any native call.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof String))
      return false;
    return this.containsImpl((String)key);
  }

  /**
   * Example: with "on" mapped to true, get("on") finds a position that is not end() and returns
   * Boolean.TRUE; get("off") misses and returns null.
   */
  public Boolean get(Object key) {
    if (!(key instanceof String))
      return null;
    Iterator i = this.find((String)key);
    if (i.isNot(end()))
      return i.getValue();
    return null;
  }

  /**
   * The old value is read before removeUnchecked erases the position.
   */
  public Boolean remove(Object key) {
    if (!(key instanceof String))
      return null;
    Iterator i = this.find((String)key);
    if (i.isNot(end())) {
      Boolean old = i.getValue();
      removeUnchecked(i);
      return old;
    }
    return null;
  }

  /**
   * Builds a new native map from other's native map, owned by the new object.
   */
  public StringBooleanMap(StringBooleanMap other) {
    this(ILASDKJianyingJNI.new_StringBooleanMap__SWIG_1(StringBooleanMap.getCPtr(other), other), true);
  }

  private void putUnchecked(String key, boolean value) {
    ILASDKJianyingJNI.StringBooleanMap_putUnchecked(swigCPtr, this, key, value);
  }

  /**
   * Example: put("on", true) on an empty map misses, inserts and returns null; put("on", false)
   * then hits, returns true and overwrites in place. A null value throws NullPointerException when
   * unboxed, on either path.
   */
  public Boolean put(String key, Boolean value) {
    Iterator i = this.find(key);
    if (i.isNot(end())) {
      Boolean old = i.getValue();
      i.setValue(value);
      return old;
    }
    putUnchecked(key, value);
    return null;
  }

}
