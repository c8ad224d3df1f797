/*
 * Wraps a native list of UInt8Vector values as a java.util List: every read and write goes through
 * ILASDKJianyingJNI with the handle in swigCPtr, so no elements are stored in Java. AbstractList
 * builds iteration and its bulk methods on get, set, add, remove and size. swigCMemOwn decides
 * whether delete, reached from finalize or swigRelease, frees the native list.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class UInt8VectorVector extends AbstractList<UInt8Vector> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native list; views built by
   * UInt8VectorVectorVector.get pass false.
   */
  protected transient boolean swigCMemOwn;

  protected UInt8VectorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UInt8VectorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot free the list twice; swigCPtr is
   * zeroed even when not owned, so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_UInt8VectorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private int doSize() {
    return ILASDKJianyingJNI.UInt8VectorVector_doSize(swigCPtr, this);
  }

  @Override
  public boolean add(UInt8Vector e) {
    // Counts a structural change so AbstractList iterators fail fast; set leaves modCount alone
    // because the size stays the same.
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public UInt8Vector get(int index) {
    return doGet(index);
  }

  @Override
  public UInt8Vector set(int index, UInt8Vector e) {
    return doSet(index, e);
  }

  @Override
  public UInt8Vector remove(int index) {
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

  public UInt8VectorVector() {
    this(ILASDKJianyingJNI.new_UInt8VectorVector__SWIG_0(), true);
  }

  public UInt8VectorVector(UInt8VectorVector other) {
    this(ILASDKJianyingJNI.new_UInt8VectorVector__SWIG_1(UInt8VectorVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return ILASDKJianyingJNI.UInt8VectorVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.UInt8VectorVector_reserve(swigCPtr, this, n);
  }

  public UInt8VectorVector(int count, UInt8Vector value) {
    this(ILASDKJianyingJNI.new_UInt8VectorVector__SWIG_2(count, UInt8Vector.getCPtr(value), value), true);
  }

  private UInt8Vector doGet(int index) {
    // Returns a non-owning view (false): the wrapper never frees that element, which stays owned
    // by this list.
    return new UInt8Vector(ILASDKJianyingJNI.UInt8VectorVector_doGet(swigCPtr, this, index), false);
  }

  private UInt8Vector doSet(int index, UInt8Vector val) {
    // The value returned is owned by the caller (true), so deleting or finalizing it frees it.
    return new UInt8Vector(ILASDKJianyingJNI.UInt8VectorVector_doSet(swigCPtr, this, index, UInt8Vector.getCPtr(val), val), true);
  }

  private void doAdd(UInt8Vector x) {
    ILASDKJianyingJNI.UInt8VectorVector_doAdd__SWIG_0(swigCPtr, this, UInt8Vector.getCPtr(x), x);
  }

  private void doAdd(int index, UInt8Vector x) {
    ILASDKJianyingJNI.UInt8VectorVector_doAdd__SWIG_1(swigCPtr, this, index, UInt8Vector.getCPtr(x), x);
  }

  private UInt8Vector doRemove(int index) {
    return new UInt8Vector(ILASDKJianyingJNI.UInt8VectorVector_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.UInt8VectorVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.UInt8VectorVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.UInt8VectorVector_clear(swigCPtr, this);
  }

  public UInt8VectorVector(UInt8Vector[] initialElements) {
    this();
    // Reserving the array length first lets the adds fill the list without regrowth; a null array
    // throws NullPointerException here.
    reserve(initialElements.length);

    for (UInt8Vector element : initialElements) {
      add(element);
    }
  }

  public UInt8VectorVector(Iterable<UInt8Vector> initialElements) {
    this();
    for (UInt8Vector element : initialElements) {
      add(element);
    }
  }

  @Override
  public void add(int index, UInt8Vector e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * Returns the pointer for a new owner: ownership is cleared before delete, so delete only zeroes
   * swigCPtr; null yields 0 and an unowned wrapper throws.
   */
  protected static long swigRelease(UInt8VectorVector obj) {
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

}
