/*
 * Exposes a native map from String keys to ScanResultVector values as a java.util.Map, reaching it
 * through the handle in swigCPtr and static methods of ILASDKJianyingJNI. Lookups call find(key)
 * and treat a result that isNot end() as a hit. entrySet() walks begin() to end() with
 * getNextUnchecked(). swigCMemOwn decides whether delete() frees the native map; delete() then
 * zeroes the handle, so every later call passes 0.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;

public class StringScanResultVectorMap extends AbstractMap<String, ScanResultVector> {
  /**
   * Native handle. It is 0 after delete() and is passed as the first argument to every native
   * call.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native map itself. delete() and swigRelease clear it.
   */
  protected transient boolean swigCMemOwn;

  protected StringScanResultVectorMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to handle 0, so callers can pass an optional map straight through.
   */
  protected static long getCPtr(StringScanResultVectorMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller. It throws if this wrapper does not own the memory. The flag is
   * cleared before delete(), so delete() only zeroes the handle and does not free the pointer
   * being returned. A null argument returns 0.
   */
  protected static long swigRelease(StringScanResultVectorMap obj) {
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
   * Runs delete() during garbage collection. The owner flag and the zero check keep this from
   * freeing twice after an explicit delete().
   */
  protected void finalize() {
    delete();
  }

  /**
   * Wraps one native iterator position and follows the same ownership rules as the map.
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
     * Synchronized and flag-guarded, so an explicit call racing the finalizer frees the native
     * iterator at most once.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ILASDKJianyingJNI.delete_StringScanResultVectorMap_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public boolean isNot(Iterator other) {
      return ILASDKJianyingJNI.StringScanResultVectorMap_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    public String getKey() {
      return ILASDKJianyingJNI.StringScanResultVectorMap_Iterator_getKey(swigCPtr, this);
    }

    public ScanResultVector getValue() {
      // The returned pointer is wrapped as owning, so each ScanResultVector from this call frees
      // its own native object when deleted.
      return new ScanResultVector(ILASDKJianyingJNI.StringScanResultVectorMap_Iterator_getValue(swigCPtr, this), true);
    }

    public void setValue(ScanResultVector val) {
      ILASDKJianyingJNI.StringScanResultVectorMap_Iterator_setValue(swigCPtr, this, ScanResultVector.getCPtr(val), val);
    }

    /**
     * Each call returns a separate owning Iterator. An iterator already stored in an entry keeps
     * its own wrapper.
     */
    public Iterator getNextUnchecked() {
      return new Iterator(ILASDKJianyingJNI.StringScanResultVectorMap_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

  }

  private int sizeImpl() {
    return ILASDKJianyingJNI.StringScanResultVectorMap_sizeImpl(swigCPtr, this);
  }

  private Iterator begin() {
    return new Iterator(ILASDKJianyingJNI.StringScanResultVectorMap_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(ILASDKJianyingJNI.StringScanResultVectorMap_end(swigCPtr, this), true);
  }

  /**
   * Builds a new HashSet on each call, so adding to or removing from the set never touches the
   * map. Entries do not override equals or hashCode, so the set compares them by identity. A map
   * with keys "a" and "b" gives a set of two entries whose getValue and setValue go to the map
   * through their iterators.
   */
  public Set<java.util.Map.Entry<String, ScanResultVector>> entrySet() {
    Set<java.util.Map.Entry<String, ScanResultVector>> set = new HashSet<java.util.Map.Entry<String, ScanResultVector>>();
    Iterator it = begin();
    Iterator end = end();
    while (it.isNot(end)) {
      set.add(new java.util.Map.Entry<String, ScanResultVector>() {
        private Iterator iterator;
        public String getKey() {
          return iterator.getKey();
        }
        public ScanResultVector getValue() {
          return iterator.getValue();
        }
        // Reads the current value before writing, to return it as Map.Entry.setValue requires.
        public ScanResultVector setValue(ScanResultVector val) {
          ScanResultVector r = iterator.getValue();
          iterator.setValue(val);
          return r;
        }
        // An anonymous class cannot declare a constructor, so init stores the iterator and returns
        // the entry for set.add.
        public java.util.Map.Entry<String, ScanResultVector> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }
      }.init(it));
      it = it.getNextUnchecked();
    }
    return set;
  }

  private boolean containsImpl(String key) {
    return ILASDKJianyingJNI.StringScanResultVectorMap_containsImpl(swigCPtr, this, key);
  }

  private Iterator find(String key) {
    return new Iterator(ILASDKJianyingJNI.StringScanResultVectorMap_find(swigCPtr, this, key), true);
  }

  private void putUnchecked(String key, ScanResultVector val) {
    ILASDKJianyingJNI.StringScanResultVectorMap_putUnchecked(swigCPtr, this, key, ScanResultVector.getCPtr(val), val);
  }

  private void removeUnchecked(Iterator iterator) {
    ILASDKJianyingJNI.StringScanResultVectorMap_removeUnchecked(swigCPtr, this, Iterator.getCPtr(iterator), iterator);
  }

  public void clear() {
    ILASDKJianyingJNI.StringScanResultVectorMap_clear(swigCPtr, this);
  }

  public int size() {
    return sizeImpl();
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.StringScanResultVectorMap_isEmpty(swigCPtr, this);
  }

  public boolean containsKey(Object key) {
    if (!(key instanceof String)) {
      return false;
    }
    return containsImpl((String)key);
  }

  /**
   * A key that is not a String returns null without a native call. Otherwise the value is read
   * only when find() stopped before end().
   */
  public ScanResultVector get(Object key) {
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
   * Replaces through the found iterator when the key exists and returns the previous value.
   * Otherwise it inserts with putUnchecked and returns null. For example, put("a", v1) on an empty
   * map returns null, and a later put("a", v2) returns a wrapper for v1.
   */
  public ScanResultVector put(String key, ScanResultVector value) {
    Iterator it = find(key);
    if (it.isNot(end())) {
      ScanResultVector r = it.getValue();
      it.setValue(value);
      return r;
    }
    putUnchecked(key, value);
    return null;
  }
  /**
   * Reads the value before removeUnchecked, because the iterator points at the entry being
   * removed.
   */
  public ScanResultVector remove(Object key) {
    if (!(key instanceof String)) {
      return null;
    }
    Iterator iterator = find((String)key);
    Iterator end = end();
    if (iterator.isNot(end)) {
      ScanResultVector r = iterator.getValue();
      removeUnchecked(iterator);
      return r;
    }
    return null;
  }
  /**
   * Passes the source map's handle, or 0 for null, and owns the map that comes back.
   */
  public StringScanResultVectorMap(StringScanResultVectorMap from) {
    this(ILASDKJianyingJNI.new_StringScanResultVectorMap__SWIG_1(StringScanResultVectorMap.getCPtr(from), from), true);
  }

  public StringScanResultVectorMap() {
    this(ILASDKJianyingJNI.new_StringScanResultVectorMap__SWIG_0(), true);
  }

  /**
   * Frees only when owning, then zeroes the handle whether or not it freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_StringScanResultVectorMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
