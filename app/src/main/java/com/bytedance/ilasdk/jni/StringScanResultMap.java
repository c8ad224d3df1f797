/*
 * Exposes a native map from String keys to ScanResult values as a java.util.Map, passing every
 * operation to ILASDKJianyingJNI along with nativePtr. find returns a native Iterator, and
 * comparing it with end() decides between updating in place, inserting, or reporting absence.
 * entrySet walks from begin to end and hands out entries bound to live iterators. Native memory
 * belonging to the map and to each iterator is freed by delete or finalize, and only while its
 * swigCMemOwn flag is set.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;

public class StringScanResultMap extends AbstractMap<String, ScanResult> {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected static long getCPtr(StringScanResultMap obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Returns 0 for null. It throws if the memory is not owned. Otherwise it drops ownership before
   * delete, so the returned address is not freed.
   */
  protected static long swigRelease(StringScanResultMap obj) {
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
   * Synchronized so that concurrent calls cannot both free the map. After the first call nativePtr
   * is 0 and later calls do nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_StringScanResultMap(nativePtr);
      }
      nativePtr = 0;
    }
  }

  protected StringScanResultMap(final long nativePtr, final boolean ownsMemory) {
    this.swigCMemOwn = ownsMemory;
    this.nativePtr = nativePtr;
  }

  /**
   * The count comes from the native map each time; size simply delegates here.
   */
  private int sizeImpl() { return ILASDKJianyingJNI.StringScanResultMap_sizeImpl(nativePtr, this);
}
  @Override
  public void clear() { ILASDKJianyingJNI.StringScanResultMap_clear(nativePtr, this);
}
  @Override
  public boolean isEmpty() { return ILASDKJianyingJNI.StringScanResultMap_isEmpty(nativePtr, this);
}
  @Override
  public int size() {
    return sizeImpl();
  }
  @SuppressWarnings("unchecked")
  public StringScanResultMap() { this(ILASDKJianyingJNI.new_StringScanResultMap__SWIG_0(), true);
}

  /**
   * Native position in the map. Instances built by begin, end, find and getNextUnchecked are all
   * owning, so each frees its own native iterator.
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
          ILASDKJianyingJNI.delete_StringScanResultMap_Iterator(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public boolean isNot(StringScanResultMap.Iterator other) { return ILASDKJianyingJNI.StringScanResultMap_Iterator_isNot(nativePtr, this, Iterator.getCPtr(other), other);
}
    public String getKey() { return ILASDKJianyingJNI.StringScanResultMap_Iterator_getKey(nativePtr, this);
}
    /**
     * Unlike the IntVector map, a zero address is turned into null here. A non-zero address is
     * wrapped as owning, so deleting the ScanResult frees it.
     */
    public ScanResult getValue() {
      long result = ILASDKJianyingJNI.StringScanResultMap_Iterator_getValue(nativePtr, this);
      return result == 0 ? null : new ScanResult(result, true);
    }
    public void setValue(ScanResult v) { ILASDKJianyingJNI.StringScanResultMap_Iterator_setValue(nativePtr, this, ScanResult.getCPtr(v), v);
}
    /**
     * Does not test for end. entrySet calls this only after isNot(end) was true.
     */
    public StringScanResultMap.Iterator getNextUnchecked() { return new StringScanResultMap.Iterator(ILASDKJianyingJNI.StringScanResultMap_Iterator_getNextUnchecked(nativePtr, this), true);
}
  }

  private StringScanResultMap.Iterator begin() { return new StringScanResultMap.Iterator(ILASDKJianyingJNI.StringScanResultMap_begin(nativePtr, this), true);
}
  /**
   * Each call allocates a new end iterator, which get, remove and put create afresh on every call.
   */
  private StringScanResultMap.Iterator end() { return new StringScanResultMap.Iterator(ILASDKJianyingJNI.StringScanResultMap_end(nativePtr, this), true);
}
  @Override
  public Set<Entry<String, ScanResult>> entrySet() {
    // Entries use identity equality, since the anonymous class overrides neither equals nor
    // hashCode. Each entry keeps the iterator it was given, so reads and writes through the entry
    // reach the live native map.
    Set<Entry<String, ScanResult>> result = new HashSet<Entry<String, ScanResult>>();
    StringScanResultMap.Iterator i = this.begin();
    StringScanResultMap.Iterator end = this.end();
    while (i.isNot(end)) {
      result.add(new Entry<String, ScanResult>() {
        private Iterator iterator;

        @Override
        public ScanResult getValue() {
          return iterator.getValue();
        }

        @Override
        public String getKey() {
          return iterator.getKey();
        }

        Entry<String, ScanResult> init(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        @Override
        public ScanResult setValue(ScanResult value) {
          // The previous value, which may be null, is captured before the native write replaces
          // it.
          ScanResult oldValue = iterator.getValue();
          iterator.setValue(value);
          return oldValue;
        }
      }.init(i));
      i = i.getNextUnchecked();
    }
    return result;
  }
  private boolean containsImpl(String key) { return ILASDKJianyingJNI.StringScanResultMap_containsImpl(nativePtr, this, key);
}
  private StringScanResultMap.Iterator find(String key) { return new StringScanResultMap.Iterator(ILASDKJianyingJNI.StringScanResultMap_find(nativePtr, this, key), true);
}
  private void putUnchecked(String key, ScanResult value) { ILASDKJianyingJNI.StringScanResultMap_putUnchecked(nativePtr, this, key, ScanResult.getCPtr(value), value);
}
  private void removeUnchecked(StringScanResultMap.Iterator i) { ILASDKJianyingJNI.StringScanResultMap_removeUnchecked(nativePtr, this, StringScanResultMap.Iterator.getCPtr(i), i);
}
  @Override
  public boolean containsKey(Object key) {
    // A null or non-String key is rejected in Java and returns false.
    if (!(key instanceof String)) {
      return false;
    } else {
      return containsImpl((String) key);
    }
  }
  @SuppressWarnings("unchecked")
  public StringScanResultMap(StringScanResultMap other) { this(ILASDKJianyingJNI.new_StringScanResultMap__SWIG_1(getCPtr(other), other), true);
}
  @Override
  public ScanResult get(Object key) {
    if (!(key instanceof String)) {
      return null;
    } else {
      // Returns null both when the key is absent and when the native value address is zero.
      StringScanResultMap.Iterator i = find((String) key);
      if (i.isNot(end())) {
        return i.getValue();
      } else {
        return null;
      }
    }
  }
  @Override
  public ScanResult remove(Object key) {
    if (!(key instanceof String)) {
      return null;
    } else {
      StringScanResultMap.Iterator i = find((String) key);
      if (i.isNot(end())) {
        // Fetched before removeUnchecked, because the entry is gone afterwards.
        ScanResult oldValue = i.getValue();
        removeUnchecked(i);
        return oldValue;
      } else {
        return null;
      }
    }
  }  @Override
  public ScanResult put(String key, ScanResult value) {
    // If the key exists, its value is replaced through the iterator and the old one is returned.
    // Otherwise putUnchecked inserts it and null is returned.
    StringScanResultMap.Iterator i = find(key);
    if (i.isNot(end())) {
      ScanResult oldValue = i.getValue();
      i.setValue(value);
      return oldValue;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }
}
