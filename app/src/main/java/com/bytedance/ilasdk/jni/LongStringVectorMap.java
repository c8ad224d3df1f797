/*
 * Presents a native map from long keys to string vectors as a java.util.Map<Long, StringVector>.
 * It follows the same pattern as the long-to-long map: each operation passes swigCPtr and this to
 * the JNI bridge class, and find, begin and end wrap native positions in owned Iterator objects.
 * Values cross the boundary as StringVector wrappers. They are passed in by their native pointer
 * from StringVector.getCPtr and come back as new StringVector objects built from a native pointer.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LongStringVectorMap extends AbstractMap<Long, StringVector> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LongStringVectorMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LongStringVectorMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the native pointer for another owner to adopt. Ownership is cleared before delete(),
   * so delete() only zeroes swigCPtr. A null argument gives 0, and a non-owning wrapper throws
   * RuntimeException.
   */
  protected static long swigRelease(LongStringVectorMap obj) {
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
        ILASDKJianyingJNI.delete_LongStringVectorMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private int sizeImpl() {
    return ILASDKJianyingJNI.LongStringVectorMap_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(long key) {
    return ILASDKJianyingJNI.LongStringVectorMap_containsImpl(swigCPtr, this, key);
  }

  private Iterator find(long key) {
    return new Iterator(ILASDKJianyingJNI.LongStringVectorMap_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(ILASDKJianyingJNI.LongStringVectorMap_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(ILASDKJianyingJNI.LongStringVectorMap_end(swigCPtr, this), true);
  }

  /**
   * Sends both the value's native pointer and the wrapper itself, as the other bridge calls do
   * with this.
   */
  private void putUnchecked(long key, StringVector value) {
    ILASDKJianyingJNI.LongStringVectorMap_putUnchecked(swigCPtr, this, key, StringVector.getCPtr(value), value);
  }

  private void removeUnchecked(Iterator iterator) {
    ILASDKJianyingJNI.LongStringVectorMap_removeUnchecked(swigCPtr, this, Iterator.getCPtr(iterator), iterator);
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * Rebuilds the set on every call. Each entry keeps its own Iterator, so getKey and getValue
   * query the native map when called, and setValue reads the previous value before replacing the
   * value at that position.
   */
  @Override public Set<Map.Entry<Long, StringVector>> entrySet()  {
    Set<Map.Entry<Long, StringVector>> result = new HashSet<Map.Entry<Long, StringVector>>();
    // Stops when the walk reaches end, so an empty map gives an empty set.
    for (Iterator i = begin(), end = end(); i.isNot(end); i = i.getNextUnchecked()) {
      result.add(new Map.Entry<Long, StringVector>() {
        private Iterator iterator;

        public Map.Entry<Long, StringVector> init(Iterator iterator) { this.iterator = iterator; return this; }

        @Override public Long getKey()  {
          return iterator.getKey();
        }

        @Override public StringVector getValue()  {
          return iterator.getValue();
        }

        @Override public StringVector setValue(StringVector value)  {
          StringVector oldValue = iterator.getValue();
          iterator.setValue(value);
          return oldValue;
        }
      }.init(i));
    }
    return result;
  }

  /**
   * A key that is not a Long, such as Integer 7, returns null before any native call, even if 7L
   * is a key.
   */
  @Override public StringVector get(Object key) {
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
   * With an existing key, the value is replaced through the found position and the prior value
   * returned. A new key goes through putUnchecked and null is returned. A null key fails when
   * unboxed to long.
   */
  @Override public StringVector put(Long key, StringVector value)  {
    Iterator lItr = find(key);
    if (lItr.isNot(end())) {
      StringVector oldValue = lItr.getValue();
      lItr.setValue(value);
      return oldValue;
    }
    putUnchecked(key, value);
    return null;
  }

  @Override public StringVector remove(Object key) {
    if (!(key instanceof Long)) {
      return null;
    }
    Iterator lItr = find((Long)key);
    if (lItr.isNot(end())) {
      // The value is fetched before removeUnchecked erases the entry at the found position.
      StringVector oldValue = lItr.getValue();
      removeUnchecked(lItr);
      return oldValue;
    }
    return null;
  }

  @Override public void clear() {
    ILASDKJianyingJNI.LongStringVectorMap_clear(swigCPtr, this);
  }

  @Override public boolean isEmpty() {
    return ILASDKJianyingJNI.LongStringVectorMap_isEmpty(swigCPtr, this);
  }

  /**
   * Non-Long keys answer false, and Long keys go to a native contains check rather than to find.
   */
  @Override public boolean containsKey(Object key)  {
    if (! (key instanceof Long)) {
      return false;
    }
    return containsImpl((Long)key);
  }

  public LongStringVectorMap(LongStringVectorMap other) {
    this(ILASDKJianyingJNI.new_LongStringVectorMap__SWIG_1(getCPtr(other), other), true);
  }

  public LongStringVectorMap() {
    this(ILASDKJianyingJNI.new_LongStringVectorMap__SWIG_0(), true);
  }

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
          ILASDKJianyingJNI.delete_LongStringVectorMap_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public boolean isNot(Iterator other) {
      return ILASDKJianyingJNI.LongStringVectorMap_Iterator_isNot(swigCPtr, this, getCPtr(other), other);
    }

    public void setValue(StringVector value) {
      ILASDKJianyingJNI.LongStringVectorMap_Iterator_setValue(swigCPtr, this, StringVector.getCPtr(value), value);
    }

    /**
     * Each call wraps the returned native pointer in a new StringVector with the ownership flag
     * set to true.
     */
    public StringVector getValue() {
      return new StringVector(ILASDKJianyingJNI.LongStringVectorMap_Iterator_getValue(swigCPtr, this), true);
    }

    public long getKey() {
      return ILASDKJianyingJNI.LongStringVectorMap_Iterator_getKey(swigCPtr, this);
    }

    /**
     * Returns a new owned Iterator for the next position; entrySet calls it only after isNot(end)
     * has returned true.
     */
    public Iterator getNextUnchecked() {
      return new Iterator(ILASDKJianyingJNI.LongStringVectorMap_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

  }

}
