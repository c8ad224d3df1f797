/*
 * Exposes a native vector of beat records as a random-access java.util.List, following the same
 * pattern as the other vectors. Overridden list methods call ILASDKJianyingJNI with the vector's
 * pointer, and structural changes raise modCount so iteration fails fast. AbstractList builds the
 * rest of the List API on get and size. Wrappers from get borrow the vector's storage, while
 * remove and set return owning wrappers. The capacity and reserve methods expose the native
 * vector's storage sizing directly.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class BeatTrackingInfoVector extends AbstractList<BeatTrackingInfo> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BeatTrackingInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BeatTrackingInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Worked case: an owning wrapper holding pointer p returns p and is left with swigCPtr 0 and
   * ownership false. After that, neither its delete nor its finalize touches p again.
   */
  protected static long swigRelease(BeatTrackingInfoVector obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_BeatTrackingInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Runs delete when the collector finalizes the wrapper. If delete was already called explicitly,
   * it finds swigCPtr 0 and does nothing.
   */
  @Override
  protected void finalize() {
    delete();
  }

  private int doSize() {
    return ILASDKJianyingJNI.BeatTrackingInfoVector_doSize(swigCPtr, this);
  }

  private void doAdd(BeatTrackingInfo x) {
    ILASDKJianyingJNI.BeatTrackingInfoVector_doAdd__SWIG_0(swigCPtr, this, BeatTrackingInfo.getCPtr(x), x);
  }

  private void doAdd(int index, BeatTrackingInfo x) {
    ILASDKJianyingJNI.BeatTrackingInfoVector_doAdd__SWIG_1(swigCPtr, this, index, BeatTrackingInfo.getCPtr(x), x);
  }

  private BeatTrackingInfo doRemove(int index) {
    // The removed element comes back as an owned wrapper, independent of the vector. Deleting or
    // finalizing that wrapper passes the returned pointer to the native delete.
    return new BeatTrackingInfo(ILASDKJianyingJNI.BeatTrackingInfoVector_doRemove(swigCPtr, this, index), true);
  }

  private BeatTrackingInfo doGet(int index) {
    // As with get() in the other vectors, this wrapper refers to the element held by the vector
    // and does not free it.
    return new BeatTrackingInfo(ILASDKJianyingJNI.BeatTrackingInfoVector_doGet(swigCPtr, this, index), false);
  }

  private BeatTrackingInfo doSet(int index, BeatTrackingInfo val) {
    return new BeatTrackingInfo(ILASDKJianyingJNI.BeatTrackingInfoVector_doSet(swigCPtr, this, index, BeatTrackingInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.BeatTrackingInfoVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public BeatTrackingInfoVector(BeatTrackingInfo[] initialElements) {
    this();
    // For an array of 3 elements, this reserves 3 slots, and then three add calls each raise
    // modCount.
    reserve(initialElements.length);

    for (BeatTrackingInfo element : initialElements) {
      add(element);
    }
  }

  public BeatTrackingInfoVector(Iterable<BeatTrackingInfo> initialElements) {
    this();
    for (BeatTrackingInfo element : initialElements) {
      add(element);
    }
  }

  @Override
  public BeatTrackingInfo get(int index) {
    return doGet(index);
  }

  @Override
  public BeatTrackingInfo set(int index, BeatTrackingInfo element) {
    return doSet(index, element);
  }

  @Override
  public boolean add(BeatTrackingInfo element) {
    modCount++;
    doAdd(element);
    return true;
  }

  @Override
  public void add(int index, BeatTrackingInfo element) {
    modCount++;
    doAdd(index, element);
  }

  @Override
  public BeatTrackingInfo remove(int index) {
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

  public BeatTrackingInfoVector() {
    this(ILASDKJianyingJNI.new_BeatTrackingInfoVector__SWIG_0(), true);
  }

  public BeatTrackingInfoVector(BeatTrackingInfoVector other) {
    this(ILASDKJianyingJNI.new_BeatTrackingInfoVector__SWIG_1(BeatTrackingInfoVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return ILASDKJianyingJNI.BeatTrackingInfoVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.BeatTrackingInfoVector_reserve(swigCPtr, this, n);
  }

  /**
   * Builds the native vector in one call from count and value's pointer. A null value passes
   * pointer 0.
   */
  public BeatTrackingInfoVector(int count, BeatTrackingInfo value) {
    this(ILASDKJianyingJNI.new_BeatTrackingInfoVector__SWIG_2(count, BeatTrackingInfo.getCPtr(value), value), true);
  }

  @Override
  public void clear() {
    ILASDKJianyingJNI.BeatTrackingInfoVector_clear(swigCPtr, this);
  }

  @Override
  public boolean isEmpty() {
    return ILASDKJianyingJNI.BeatTrackingInfoVector_isEmpty(swigCPtr, this);
  }

}
