/*
 * Exposes a native map from String keys to IntVector values as a java.util.Map, passing each
 * operation to ILASDKJianyingJNI along with nativePtr. Lookup, update and removal all start from
 * find, which returns a native Iterator. Comparing that iterator with end() tells whether the key
 * exists, and getValue, setValue or removeUnchecked then act at that position. entrySet walks from
 * begin to end and returns entries that read and write through their iterators. Native memory is
 * freed by delete or finalize, and only while swigCMemOwn is set.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;

public class StringIntVectorMap extends AbstractMap<String, IntVector> {
  /**
   * Set when this wrapper must free the native map. delete clears it before freeing, and
   * swigRelease clears it to hand the pointer to someone else.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Becomes zero once delete has run, and every native call passes it along with this.
   */
  private transient long nativePtr;

  protected static long getCPtr(StringIntVectorMap obj) {
    // A null map maps to address 0, so callers can pass null wrappers straight through to native
    // calls.
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Transfers ownership. It throws if the wrapper does not own its memory. Otherwise it clears the
   * flag first, so the delete that follows zeroes nativePtr without freeing, and it returns the
   * address to the caller. A null argument returns 0.
   */
  protected static long swigRelease(StringIntVectorMap obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.nativePtr;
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
   * Synchronized and idempotent: after the first call nativePtr is 0, so a later call or finalize
   * does nothing, and a non-owning wrapper is detached without freeing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_StringIntVectorMap(nativePtr);
      }
      nativePtr = 0;
    }
  }

  protected StringIntVectorMap(final long nativePtr, final boolean ownsMemory) {
    this.swigCMemOwn = ownsMemory;
    this.nativePtr = nativePtr;
  }

  /**
   * size and sizeImpl both report the count the native side holds; no count is cached in Java.
   */
  private int sizeImpl() { return ILASDKJianyingJNI.StringIntVectorMap_sizeImpl(nativePtr, this);
}
  @Override
  public void clear() { ILASDKJianyingJNI.StringIntVectorMap_clear(nativePtr, this);
}
  @Override
  public boolean isEmpty() { return ILASDKJianyingJNI.StringIntVectorMap_isEmpty(nativePtr, this);
}
  @Override
  public int size() {
    return sizeImpl();
  }
  /**
   * Creates an empty native map that this wrapper owns.
   */
  public StringIntVectorMap() { this(ILASDKJianyingJNI.new_StringIntVectorMap__SWIG_0(), true);
}

  /**
   * Wraps a native map position. Every instance created in this class is marked as owning, so each
   * one frees its own native iterator when deleted or finalized.
   */
  protected static class Iterator {
    protected transient boolean swigCMemOwn;
    private transient long nativePtr;

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.nativePtr;
    }

    protected static long swigRelease(Iterator obj) {
     long ptr = 0;
      if (obj != null) {
        if (!obj.swigCMemOwn) {
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        }
        ptr = obj.nativePtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    protected Iterator(final long nativePtr, final boolean ownsMemory) {
      this.swigCMemOwn = ownsMemory;
      this.nativePtr = nativePtr;
    }

    public synchronized void delete() {
      if (nativePtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ILASDKJianyingJNI.delete_StringIntVectorMap_Iterator(nativePtr);
        }
        nativePtr = 0;
      }
    }

    /**
     * Loops and lookups stop or report a missing key when this returns false against end().
     */
    public boolean isNot(StringIntVectorMap.Iterator other) { return ILASDKJianyingJNI.StringIntVectorMap_Iterator_isNot(nativePtr, this, Iterator.getCPtr(other), other);
}
    public String getKey() { return ILASDKJianyingJNI.StringIntVectorMap_Iterator_getKey(nativePtr, this);
}
    /**
     * The IntVector returned is marked as owning the native value handed back, so deleting it
     * frees that value.
     */
    public IntVector getValue() { return new IntVector(ILASDKJianyingJNI.StringIntVectorMap_Iterator_getValue(nativePtr, this), true);
}
    public void setValue(IntVector v) { ILASDKJianyingJNI.StringIntVectorMap_Iterator_setValue(nativePtr, this, IntVector.getCPtr(v), v);
}
    /**
     * Nothing here checks for end. entrySet only advances after isNot(end) returned true, and
     * other callers must keep the same rule.
     */
    public StringIntVectorMap.Iterator getNextUnchecked() { return new StringIntVectorMap.Iterator(ILASDKJianyingJNI.StringIntVectorMap_Iterator_getNextUnchecked(nativePtr, this), true);
}
  }

  /**
   * begin and end each build a fresh iterator wrapper per call, so get and remove allocate a new
   * end() every time they run.
   */
  private StringIntVectorMap.Iterator begin() { return new StringIntVectorMap.Iterator(ILASDKJianyingJNI.StringIntVectorMap_begin(nativePtr, this), true);
}
  private StringIntVectorMap.Iterator end() { return new StringIntVectorMap.Iterator(ILASDKJianyingJNI.StringIntVectorMap_end(nativePtr, this), true);
}
  @Override
  public Set<Entry<String, IntVector>> entrySet() {
    // The anonymous entries do not override equals or hashCode, so the HashSet keeps one element
    // per step of the loop. Each entry holds its own iterator, because reassigning i does not
    // change the iterator an earlier entry stored.
    Set<Entry<String, IntVector>> result = new HashSet<Entry<String, IntVector>>();
    StringIntVectorMap.Iterator i = this.begin();
    StringIntVectorMap.Iterator end = this.end();
    while (i.isNot(end)) {
      result.add(new Entry<String, IntVector>() {
        private Iterator iterator;

        @Override
        public IntVector getValue() {
          return iterator.getValue();
        }

        @Override
        public String getKey() {
          return iterator.getKey();
        }

        Entry<String, IntVector> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        @Override
        public IntVector setValue(IntVector value) {
          // The old value is read before the write, so the caller gets what was stored before the
          // change.
          IntVector oldValue = iterator.getValue();
          iterator.setValue(value);
          return oldValue;
        }
      }.init(i));
      i = i.getNextUnchecked();
    }
    return result;
  }
  private boolean containsImpl(String key) { return ILASDKJianyingJNI.StringIntVectorMap_containsImpl(nativePtr, this, key);
}
  private StringIntVectorMap.Iterator find(String key) { return new StringIntVectorMap.Iterator(ILASDKJianyingJNI.StringIntVectorMap_find(nativePtr, this, key), true);
}
  private void putUnchecked(String key, IntVector value) { ILASDKJianyingJNI.StringIntVectorMap_putUnchecked(nativePtr, this, key, IntVector.getCPtr(value), value);
}
  private void removeUnchecked(StringIntVectorMap.Iterator i) { ILASDKJianyingJNI.StringIntVectorMap_removeUnchecked(nativePtr, this, StringIntVectorMap.Iterator.getCPtr(i), i);
}
  @Override
  public boolean containsKey(Object key) {
    // A null or non-String key never reaches native code, so containsKey(null) returns false.
    if (!(key instanceof String)) {
      return false;
    } else {
      return containsImpl((String) key);
    }
  }
  /**
   * A null other is passed as address 0. The new native map is owned by this wrapper.
   */
  @SuppressWarnings("unchecked")
  public StringIntVectorMap(StringIntVectorMap other) { this(ILASDKJianyingJNI.new_StringIntVectorMap__SWIG_1(getCPtr(other), other), true);
}
  @Override
  public IntVector get(Object key) {
    if (!(key instanceof String)) {
      return null;
    } else {
      // If find returns an iterator equal to end(), the key is absent and get returns null.
      StringIntVectorMap.Iterator i = find((String) key);
      if (i.isNot(end())) {
        return i.getValue();
      } else {
        return null;
      }
    }
  }
  @Override
  public IntVector remove(Object key) {
    if (!(key instanceof String)) {
      return null;
    } else {
      StringIntVectorMap.Iterator i = find((String) key);
      if (i.isNot(end())) {
        // The old value is read first, because after removeUnchecked the key is no longer in the
        // map.
        IntVector oldValue = i.getValue();
        removeUnchecked(i);
        return oldValue;
      } else {
        return null;
      }
    }
  }  @Override
  public IntVector put(String key, IntVector value) {
    // For example, put("a", v) on an empty map finds nothing, inserts through putUnchecked and
    // returns null. A second put("a", w) overwrites in place and returns the earlier value.
    StringIntVectorMap.Iterator i = find(key);
    if (i.isNot(end())) {
      IntVector oldValue = i.getValue();
      i.setValue(value);
      return oldValue;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }
}
