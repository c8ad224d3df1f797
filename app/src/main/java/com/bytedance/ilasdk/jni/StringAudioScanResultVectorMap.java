/*
 * Presents a native map from String keys to AudioScanResultVector values as a java.util.Map, with
 * every query and update crossing JNI using the address in swigCPtr. Lookups go through find,
 * which returns an Iterator equal to end() when the key is absent, and get, put and remove branch
 * on that comparison. entrySet walks from begin() to end() and builds a set of entries that still
 * read and write through their own native iterators. Native memory is freed by delete only while
 * swigCMemOwn is set.
 */
package com.bytedance.ilasdk.jni;

import java.util.HashSet;
import java.util.Set;

public class StringAudioScanResultVectorMap extends java.util.AbstractMap<String, AudioScanResultVector> {
  /**
   * Native address of the map; it becomes 0 after delete or swigRelease, and later calls then pass
   * 0 to the native side.
   */
  private transient long swigCPtr;
  /**
   * True when this object must free the native map; the public constructors pass true, while the
   * protected one takes the flag from its caller.
   */
  protected transient boolean swigCMemOwn;

  protected StringAudioScanResultVectorMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringAudioScanResultVectorMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out: returns the address and clears the flag before delete, so delete only
   * zeroes swigCPtr. Throws if this object does not own the memory; a null argument yields 0.
   */
  protected static long swigRelease(StringAudioScanResultVectorMap obj) {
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
        ILASDKJianyingJNI.delete_StringAudioScanResultVectorMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private int sizeImpl() {
    return ILASDKJianyingJNI.StringAudioScanResultVectorMap_sizeImpl(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.StringAudioScanResultVectorMap_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.StringAudioScanResultVectorMap_isEmpty(swigCPtr, this);
  }

  public int size() {
    return sizeImpl();
  }

  public StringAudioScanResultVectorMap() {
    this(ILASDKJianyingJNI.new_StringAudioScanResultVectorMap__SWIG_0(), true);
  }

  /**
   * Wraps one native map position; every Iterator built in this class is created with the
   * ownership flag set, so its delete or finalize frees the native iterator.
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
          ILASDKJianyingJNI.delete_StringAudioScanResultVectorMap_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public String getKey() {
    return ILASDKJianyingJNI.StringAudioScanResultVectorMap_Iterator_getKey(swigCPtr, this);
  }

    /**
     * Returns a new Iterator for the following position without checking for end, so callers
     * compare with isNot before advancing.
     */
    public Iterator getNextUnchecked() {
    return new Iterator(ILASDKJianyingJNI.StringAudioScanResultVectorMap_Iterator_getNextUnchecked(swigCPtr, this), true);
  }

    /**
     * Compares native positions; lookups detect a miss this way because find gives a position
     * equal to end() for an absent key.
     */
    public boolean isNot(Iterator other) {
    return ILASDKJianyingJNI.StringAudioScanResultVectorMap_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
  }

    public AudioScanResultVector getValue() {
    return new AudioScanResultVector(ILASDKJianyingJNI.StringAudioScanResultVectorMap_Iterator_getValue(swigCPtr, this), true);
  }

    public void setValue(AudioScanResultVector value) {
    ILASDKJianyingJNI.StringAudioScanResultVectorMap_Iterator_setValue(swigCPtr, this, AudioScanResultVector.getCPtr(value), value);
  }

  }

  private Iterator begin() {
    return new Iterator(ILASDKJianyingJNI.StringAudioScanResultVectorMap_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(ILASDKJianyingJNI.StringAudioScanResultVectorMap_end(swigCPtr, this), true);
  }

  /**
   * Builds a fresh HashSet on each call. The anonymous entries do not override equals or hashCode,
   * so the set keys them by identity and holds one entry per map position. Each entry keeps its
   * own Iterator, so getValue and setValue reach the native map at the time they are called.
   */
  public Set<java.util.Map.Entry<String, AudioScanResultVector>> entrySet() {
    Set<java.util.Map.Entry<String, AudioScanResultVector>> result = new HashSet<java.util.Map.Entry<String, AudioScanResultVector>>();
    Iterator i = begin();
    Iterator end = end();
    while (i.isNot(end)) {
      result.add(
          new java.util.Map.Entry<String, AudioScanResultVector>() {
            private Iterator iterator;

            public java.util.Map.Entry<String, AudioScanResultVector> init(Iterator iter) {
              iterator = iter;
              return this;
            }

            public String getKey() {
              return iterator.getKey();
            }

            public AudioScanResultVector getValue() {
              return iterator.getValue();
            }

            // Reads the old value before overwriting so it can be returned, as Map.Entry.setValue
            // requires.
            public AudioScanResultVector setValue(AudioScanResultVector value) {
              AudioScanResultVector old = iterator.getValue();
              iterator.setValue(value);
              return old;
            }
          }.init(i));
      // The previous Iterator stays referenced by the entry just added, so moving i to a new
      // Iterator does not disturb that entry.
      i = i.getNextUnchecked();
    }
    return result;
  }

  private boolean containsImpl(String key) {
    return ILASDKJianyingJNI.StringAudioScanResultVectorMap_containsImpl(swigCPtr, this, key);
  }

  private Iterator find(String key) {
    return new Iterator(ILASDKJianyingJNI.StringAudioScanResultVectorMap_find(swigCPtr, this, key), true);
  }

  private void removeUnchecked(Iterator i) {
    ILASDKJianyingJNI.StringAudioScanResultVectorMap_removeUnchecked(swigCPtr, this, Iterator.getCPtr(i), i);
    return;
  }

  /**
   * A non-String key cannot be in the map, so this returns false without a native call.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof String))
      return false;
    return this.containsImpl((String)key);
  }

  /**
   * Example: get("x") on a map without "x" gets a find position equal to end(), so isNot is false
   * and null comes back; a non-String key returns null before any lookup.
   */
  public AudioScanResultVector get(Object key) {
    if (!(key instanceof String))
      return null;
    Iterator i = this.find((String)key);
    if (i.isNot(end()))
      return i.getValue();
    return null;
  }

  /**
   * The old value is read before removeUnchecked erases the position, because the iterator is not
   * used after that.
   */
  public AudioScanResultVector remove(Object key) {
    if (!(key instanceof String))
      return null;
    Iterator i = this.find((String)key);
    if (i.isNot(end())) {
      AudioScanResultVector old = i.getValue();
      removeUnchecked(i);
      return old;
    }
    return null;
  }

  /**
   * Builds a new native map from other's native map, and the new object owns it.
   */
  public StringAudioScanResultVectorMap(StringAudioScanResultVectorMap other) {
    this(ILASDKJianyingJNI.new_StringAudioScanResultVectorMap__SWIG_1(StringAudioScanResultVectorMap.getCPtr(other), other), true);
  }

  private void putUnchecked(String key, AudioScanResultVector value) {
    ILASDKJianyingJNI.StringAudioScanResultVectorMap_putUnchecked(swigCPtr, this, key, AudioScanResultVector.getCPtr(value), value);
  }

  /**
   * Example: put("a", v1) on an empty map misses, inserts through putUnchecked and returns null;
   * put("a", v2) then finds "a", keeps v1 as the return value and overwrites it in place through
   * the iterator.
   */
  public AudioScanResultVector put(String key, AudioScanResultVector value) {
    Iterator i = this.find(key);
    if (i.isNot(end())) {
      AudioScanResultVector old = i.getValue();
      i.setValue(value);
      return old;
    }
    putUnchecked(key, value);
    return null;
  }

}
