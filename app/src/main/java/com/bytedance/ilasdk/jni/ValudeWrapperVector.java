/*
 * Wraps a native list of ValueWrapper records as a java.util List whose size, elements and
 * capacity live only on the native side behind swigCPtr. AbstractList provides iteration and bulk
 * operations from the overridden get, set, add, remove, removeRange and size, while swigCMemOwn
 * decides whether delete, via finalize or swigRelease, frees the native list.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ValudeWrapperVector extends AbstractList<ValueWrapper> implements RandomAccess {
  /**
   * Native address passed with this to every ILASDKJianyingJNI call; zeroed by delete.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ValudeWrapperVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ValudeWrapperVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The pointer is cleared whether or not it was owned, so later deletes and finalization do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_ValudeWrapperVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private int doSize() {
    return ILASDKJianyingJNI.ValudeWrapperVector_doSize(swigCPtr, this);
  }

  @Override
  public boolean add(ValueWrapper e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public ValueWrapper get(int index) {
    return doGet(index);
  }

  @Override
  public ValueWrapper set(int index, ValueWrapper e) {
    // Replacing an element is not a structural change, so unlike add and remove it leaves modCount
    // untouched.
    return doSet(index, e);
  }

  @Override
  public ValueWrapper remove(int index) {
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

  public ValudeWrapperVector() {
    this(ILASDKJianyingJNI.new_ValudeWrapperVector__SWIG_0(), true);
  }

  public ValudeWrapperVector(ValudeWrapperVector other) {
    this(ILASDKJianyingJNI.new_ValudeWrapperVector__SWIG_1(ValudeWrapperVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return ILASDKJianyingJNI.ValudeWrapperVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.ValudeWrapperVector_reserve(swigCPtr, this, n);
  }

  public ValudeWrapperVector(int count, ValueWrapper value) {
    // Builds an owned list of count elements from value; a null value is passed as pointer 0.
    this(ILASDKJianyingJNI.new_ValudeWrapperVector__SWIG_2(count, ValueWrapper.getCPtr(value), value), true);
  }

  private ValueWrapper doGet(int index) {
    // Wrapped without ownership (false), so the returned record is never freed through it; this
    // list keeps owning it.
    return new ValueWrapper(ILASDKJianyingJNI.ValudeWrapperVector_doGet(swigCPtr, this, index), false);
  }

  private ValueWrapper doSet(int index, ValueWrapper val) {
    return new ValueWrapper(ILASDKJianyingJNI.ValudeWrapperVector_doSet(swigCPtr, this, index, ValueWrapper.getCPtr(val), val), true);
  }

  private void doAdd(ValueWrapper x) {
    ILASDKJianyingJNI.ValudeWrapperVector_doAdd__SWIG_0(swigCPtr, this, ValueWrapper.getCPtr(x), x);
  }

  private void doAdd(int index, ValueWrapper x) {
    ILASDKJianyingJNI.ValudeWrapperVector_doAdd__SWIG_1(swigCPtr, this, index, ValueWrapper.getCPtr(x), x);
  }

  private ValueWrapper doRemove(int index) {
    // The removed record comes back owned (true), so the caller's wrapper frees it on delete or
    // finalization.
    return new ValueWrapper(ILASDKJianyingJNI.ValudeWrapperVector_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.ValudeWrapperVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.ValudeWrapperVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.ValudeWrapperVector_clear(swigCPtr, this);
  }

  public ValudeWrapperVector(ValueWrapper[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ValueWrapper element : initialElements) {
      add(element);
    }
  }

  public ValudeWrapperVector(Iterable<ValueWrapper> initialElements) {
    this();
    // Each element goes through add, so modCount rises once per element and no capacity is
    // reserved beforehand.
    for (ValueWrapper element : initialElements) {
      add(element);
    }
  }

  @Override
  public void add(int index, ValueWrapper e) {
    modCount++;
    doAdd(index, e);
  }

  protected static long swigRelease(ValudeWrapperVector obj) {
    // A null wrapper yields 0; an unowned one throws, since its native list cannot be handed over.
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
