/*
 * Presents a native list of FaceQuality records as a java.util List. AbstractList builds
 * iteration, contains, indexOf and similar methods on the overridden size, get, set, add, remove
 * and removeRange, each of which forwards to ILASDKJianyingJNI. Elements go in as raw addresses
 * taken with FaceQuality.getCPtr. Elements coming back from get, set and remove are wrapped as
 * owning FaceQuality objects. Structural changes bump modCount so AbstractList iterators can
 * detect modification during iteration.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class FaceQualityVector extends AbstractList<FaceQuality> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * Cleared by delete before freeing, and by swigRelease before the address is handed to a new
   * owner.
   */
  protected transient boolean swigCMemOwn;

  protected FaceQualityVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  private int doSize() {
    return ILASDKJianyingJNI.FaceQualityVector_doSize(swigCPtr, this);
  }

  public long capacity() {
    return ILASDKJianyingJNI.FaceQualityVector_capacity(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.FaceQualityVector_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.FaceQualityVector_isEmpty(swigCPtr, this);
  }

  public int size() {
    // Size comes from native code on every call and is never cached in Java.
    return doSize();
  }

  public FaceQualityVector() {
    this(ILASDKJianyingJNI.new_FaceQualityVector__SWIG_0(), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_FaceQualityVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected static long getCPtr(FaceQualityVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public FaceQuality get(int index) {
    return doGet(index);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.FaceQualityVector_reserve(swigCPtr, this, n);
  }

  public FaceQuality remove(int index) {
    // Counts as a structural change, so an open iterator fails fast on its next step.
    ++modCount;
    return doRemove(index);
  }

  private void doAdd(FaceQuality value) {
    // A null value is sent as pointer 0, together with the wrapper, which stays reachable during
    // the call.
    ILASDKJianyingJNI.FaceQualityVector_doAdd__SWIG_0(swigCPtr, this, FaceQuality.getCPtr(value), value);
  }

  private FaceQuality doGet(int index) {
    long cPtr = ILASDKJianyingJNI.FaceQualityVector_doGet(swigCPtr, this, index);
    // A zero address becomes null; otherwise the new wrapper owns the address, so its delete or
    // finalize frees that record.
    return (cPtr == 0) ? null : new FaceQuality(cPtr, true);
  }

  private FaceQuality doRemove(int index) {
    long cPtr = ILASDKJianyingJNI.FaceQualityVector_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new FaceQuality(cPtr, true);
  }

  /**
   * Moves the native vector out of this wrapper. The flag is cleared first, so the following
   * delete only zeroes the pointer instead of freeing it, and the caller receives the raw address.
   * A null argument yields 0, and a non-owning wrapper throws because it has nothing to give away.
   */
  protected static long swigRelease(FaceQualityVector obj) {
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

  public boolean add(FaceQuality value) {
    ++modCount;
    doAdd(value);
    // Always reports true, as List.add requires when the list grows.
    return true;
  }

  public FaceQualityVector(FaceQualityVector other) {
    // Builds a separate native vector from other's address; a null other is sent as 0.
    this(ILASDKJianyingJNI.new_FaceQualityVector__SWIG_1(FaceQualityVector.getCPtr(other), other), true);
  }

  public FaceQualityVector(Iterable<FaceQuality> list) {
    // Starts from an empty owned vector and appends elements in iteration order; a null list
    // throws NullPointerException in the loop.
    this();
    for (FaceQuality element : list) {
      add(element);
    }
  }

  public FaceQualityVector(FaceQuality[] initialElements) {
    this();
    // Requests room for every element before the one-by-one adds; a null array throws
    // NullPointerException here.
    reserve(initialElements.length);

    for (FaceQuality element : initialElements) {
      add(element);
    }
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.FaceQualityVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public FaceQuality set(int index, FaceQuality e) {
    // Replacing an element does not change the size, so modCount stays as it is, in line with
    // AbstractList's rule that only structural changes count.
    return doSet(index, e);
  }

  private void doAdd(int index, FaceQuality value) {
    ILASDKJianyingJNI.FaceQualityVector_doAdd__SWIG_1(swigCPtr, this, index, FaceQuality.getCPtr(value), value);
  }

  public void add(int index, FaceQuality value) {
    ++modCount;
    doAdd(index, value);
  }

  /**
   * AbstractList calls this when clear() is used on a subList, and by its contract fromIndex is
   * inclusive and toIndex is exclusive.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  public FaceQualityVector(int initialCapacity, FaceQuality element) {
    // Sends the count and the element's address (0 for null) to the native constructor in a single
    // call.
    this(ILASDKJianyingJNI.new_FaceQualityVector__SWIG_2(initialCapacity, FaceQuality.getCPtr(element), element), true);
  }

  private FaceQuality doSet(int index, FaceQuality value) {
    long cPtr = ILASDKJianyingJNI.FaceQualityVector_doSet(swigCPtr, this, index, FaceQuality.getCPtr(value), value);
    return (cPtr == 0) ? null : new FaceQuality(cPtr, true);
  }

}
