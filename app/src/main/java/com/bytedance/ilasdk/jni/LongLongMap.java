/*
 * Presents a native long-to-long map as a java.util.Map<Long, Long>, with lookups, inserts and
 * removals forwarded to the JNI bridge class. The nested Iterator class wraps native positions,
 * and find, begin and end each return a new owned Iterator. A key is present when find's result
 * isNot a fresh end(). entrySet walks from begin to end and collects entries that read and write
 * the native map through their iterators. get, put and remove each do one find and then act on the
 * found position.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LongLongMap extends AbstractMap<Long, Long> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LongLongMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LongLongMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(LongLongMap obj) {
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
        ILASDKJianyingJNI.delete_LongLongMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private int sizeImpl() {
    return ILASDKJianyingJNI.LongLongMap_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(long key) {
    return ILASDKJianyingJNI.LongLongMap_containsImpl(swigCPtr, this, key);
  }

  /**
   * Each call returns a new Iterator that owns its native position and frees it on delete() or
   * finalization.
   */
  private Iterator find(long key) {
    return new Iterator(ILASDKJianyingJNI.LongLongMap_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(ILASDKJianyingJNI.LongLongMap_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(ILASDKJianyingJNI.LongLongMap_end(swigCPtr, this), true);
  }

  private void putUnchecked(long key, long value) {
    ILASDKJianyingJNI.LongLongMap_putUnchecked(swigCPtr, this, key, value);
  }

  private void removeUnchecked(Iterator iterator) {
    ILASDKJianyingJNI.LongLongMap_removeUnchecked(swigCPtr, this, Iterator.getCPtr(iterator), iterator);
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * Builds a new set on every call, with one entry per native element. Each entry keeps its own
   * Iterator, so getValue reads the current native value and setValue writes through to the map.
   * The anonymous entries do not override equals or hashCode, so the HashSet keeps every one of
   * them.
   */
  @Override public Set<Map.Entry<Long, Long>> entrySet()  {
    Set<Map.Entry<Long, Long>> result = new HashSet<Map.Entry<Long, Long>>();
    // getNextUnchecked returns a new Iterator at each step. The loop stops when the position
    // equals end, so an empty map yields an empty set.
    for (Iterator i = begin(), end = end(); i.isNot(end); i = i.getNextUnchecked()) {
      result.add(new Map.Entry<Long, Long>() {
        private Iterator iterator;

        public Map.Entry<Long, Long> init(Iterator iterator) { this.iterator = iterator; return this; }

        @Override public Long getKey()  {
          return iterator.getKey();
        }

        @Override public Long getValue()  {
          return iterator.getValue();
        }

        @Override public Long setValue(Long value)  {
          Long oldValue = iterator.getValue();
          iterator.setValue(value);
          return oldValue;
        }
      }.init(i));
    }
    return result;
  }

  @Override public Long get(Object key) {
    // Non-Long keys return null without a native call; for example, Integer 5 finds nothing even
    // when 5L is stored.
    if (!(key instanceof Long)) {
      return null;
    }
    Iterator lItr = find((Long)key);
    if (lItr.isNot(end())) {
      return lItr.getValue();
    }
    return null;
  }

  /**
   * When the key exists, the value is overwritten in place and the old value returned; otherwise
   * the pair is inserted and null returned. A null key or value fails when unboxed.
   */
  @Override public Long put(Long key, Long value)  {
    Iterator lItr = find(key);
    if (lItr.isNot(end())) {
      Long oldValue = lItr.getValue();
      lItr.setValue(value);
      return oldValue;
    }
    putUnchecked(key, value);
    return null;
  }

  @Override public Long remove(Object key) {
    if (!(key instanceof Long)) {
      return null;
    }
    Iterator lItr = find((Long)key);
    if (lItr.isNot(end())) {
      // The old value is read before removeUnchecked erases the entry at that position.
      Long oldValue = lItr.getValue();
      removeUnchecked(lItr);
      return oldValue;
    }
    return null;
  }

  @Override public void clear() {
    ILASDKJianyingJNI.LongLongMap_clear(swigCPtr, this);
  }

  @Override public boolean isEmpty() {
    return ILASDKJianyingJNI.LongLongMap_isEmpty(swigCPtr, this);
  }

  @Override public boolean containsKey(Object key)  {
    if (! (key instanceof Long)) {
      return false;
    }
    return containsImpl((Long)key);
  }

  public LongLongMap(LongLongMap other) {
    this(ILASDKJianyingJNI.new_LongLongMap__SWIG_1(getCPtr(other), other), true);
  }

  public LongLongMap() {
    this(ILASDKJianyingJNI.new_LongLongMap__SWIG_0(), true);
  }

  /**
   * Holds one native position under the same ownership rules as the map, where swigCMemOwn decides
   * whether delete() frees it.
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
          ILASDKJianyingJNI.delete_LongLongMap_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Compares native positions. entrySet, get, put and remove use it against end() to detect the
     * end of a walk or a missed lookup.
     */
    public boolean isNot(Iterator other) {
      return ILASDKJianyingJNI.LongLongMap_Iterator_isNot(swigCPtr, this, getCPtr(other), other);
    }

    public void setValue(long value) {
      ILASDKJianyingJNI.LongLongMap_Iterator_setValue(swigCPtr, this, value);
    }

    public long getValue() {
      return ILASDKJianyingJNI.LongLongMap_Iterator_getValue(swigCPtr, this);
    }

    public long getKey() {
      return ILASDKJianyingJNI.LongLongMap_Iterator_getKey(swigCPtr, this);
    }

    public Iterator getNextUnchecked() {
      return new Iterator(ILASDKJianyingJNI.LongLongMap_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

  }

}
