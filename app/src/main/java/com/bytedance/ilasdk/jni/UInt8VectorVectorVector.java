/*
 * Wraps a native list of UInt8VectorVector values, a third level of nesting over UInt8Vector, as a
 * java.util List; each operation forwards swigCPtr to ILASDKJianyingJNI and nothing is cached in
 * Java. AbstractList supplies iteration and bulk methods from get, set, add, remove and size, and
 * swigCMemOwn tells delete, called from finalize and swigRelease, whether the native list is freed
 * here.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class UInt8VectorVectorVector extends AbstractList<UInt8VectorVector> implements RandomAccess {
  /**
   * Native address of the list; 0 after delete or swigRelease, and calls made then pass 0 to the
   * native side.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UInt8VectorVectorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UInt8VectorVectorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized to keep the finalizer and an explicit call from freeing twice; an unowned wrapper
   * just drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_UInt8VectorVectorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private int doSize() {
    return ILASDKJianyingJNI.UInt8VectorVectorVector_doSize(swigCPtr, this);
  }

  @Override
  public boolean add(UInt8VectorVector e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public UInt8VectorVector get(int index) {
    return doGet(index);
  }

  @Override
  public UInt8VectorVector set(int index, UInt8VectorVector e) {
    return doSet(index, e);
  }

  @Override
  public UInt8VectorVector remove(int index) {
    // Structural changes bump modCount so AbstractList iterators can throw
    // ConcurrentModificationException instead of walking a changed list.
    modCount++;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  public UInt8VectorVectorVector() {
    this(ILASDKJianyingJNI.new_UInt8VectorVectorVector__SWIG_0(), true);
  }

  public UInt8VectorVectorVector(UInt8VectorVectorVector other) {
    this(ILASDKJianyingJNI.new_UInt8VectorVectorVector__SWIG_1(UInt8VectorVectorVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return ILASDKJianyingJNI.UInt8VectorVectorVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.UInt8VectorVectorVector_reserve(swigCPtr, this, n);
  }

  public UInt8VectorVectorVector(int count, UInt8VectorVector value) {
    this(ILASDKJianyingJNI.new_UInt8VectorVectorVector__SWIG_2(count, UInt8VectorVector.getCPtr(value), value), true);
  }

  private UInt8VectorVector doGet(int index) {
    // The inner list comes back as a view with ownership false, so deleting it never frees the
    // element, which this outer list still owns.
    return new UInt8VectorVector(ILASDKJianyingJNI.UInt8VectorVectorVector_doGet(swigCPtr, this, index), false);
  }

  private UInt8VectorVector doSet(int index, UInt8VectorVector val) {
    // set and remove return owned wrappers (true), which free their native list when deleted or
    // finalized.
    return new UInt8VectorVector(ILASDKJianyingJNI.UInt8VectorVectorVector_doSet(swigCPtr, this, index, UInt8VectorVector.getCPtr(val), val), true);
  }

  private void doAdd(UInt8VectorVector x) {
    ILASDKJianyingJNI.UInt8VectorVectorVector_doAdd__SWIG_0(swigCPtr, this, UInt8VectorVector.getCPtr(x), x);
  }

  private void doAdd(int index, UInt8VectorVector x) {
    ILASDKJianyingJNI.UInt8VectorVectorVector_doAdd__SWIG_1(swigCPtr, this, index, UInt8VectorVector.getCPtr(x), x);
  }

  private UInt8VectorVector doRemove(int index) {
    return new UInt8VectorVector(ILASDKJianyingJNI.UInt8VectorVectorVector_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.UInt8VectorVectorVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.UInt8VectorVectorVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.UInt8VectorVectorVector_clear(swigCPtr, this);
  }

  public UInt8VectorVectorVector(UInt8VectorVector[] initialElements) {
    this();
    // Sizes the native storage once from the array length before adding; the Iterable constructor
    // below cannot know the count and skips this.
    reserve(initialElements.length);

    for (UInt8VectorVector element : initialElements) {
      add(element);
    }
  }

  public UInt8VectorVectorVector(Iterable<UInt8VectorVector> initialElements) {
    this();
    for (UInt8VectorVector element : initialElements) {
      add(element);
    }
  }

  @Override
  public void add(int index, UInt8VectorVector e) {
    modCount++;
    doAdd(index, e);
  }

  protected static long swigRelease(UInt8VectorVectorVector obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      // The pointer is read before delete zeroes it; clearing swigCMemOwn first keeps delete from
      // freeing what the new owner now holds.
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

}
