/*
 * Presents a native vector of score records as a random-access java.util.List. AbstractList builds
 * iteration, indexOf, subList and the rest on top of the overridden get, set, add, remove,
 * removeRange and size, each of which passes the vector's pointer to an ILASDKJianyingJNI call.
 * Ownership of returned elements depends on the call: get gives a non-owning view, while remove
 * and set give wrappers that own whatever the native side returns. A vector made by a public
 * constructor owns its native storage and releases it through delete or finalize.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class AutoCutScoreInfoVector extends AbstractList<AutoCutScoreInfo> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AutoCutScoreInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AutoCutScoreInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(AutoCutScoreInfoVector obj) {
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
        ILASDKJianyingJNI.delete_AutoCutScoreInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  private int doSize() {
    return ILASDKJianyingJNI.AutoCutScoreInfoVector_doSize(swigCPtr, this);
  }

  private void doAdd(AutoCutScoreInfo x) {
    ILASDKJianyingJNI.AutoCutScoreInfoVector_doAdd__SWIG_0(swigCPtr, this, AutoCutScoreInfo.getCPtr(x), x);
  }

  private void doAdd(int index, AutoCutScoreInfo x) {
    ILASDKJianyingJNI.AutoCutScoreInfoVector_doAdd__SWIG_1(swigCPtr, this, index, AutoCutScoreInfo.getCPtr(x), x);
  }

  private AutoCutScoreInfo doRemove(int index) {
    // The removed element is wrapped as owned, so this returned object, not the vector, sends it
    // to the native delete when deleted or finalized.
    return new AutoCutScoreInfo(ILASDKJianyingJNI.AutoCutScoreInfoVector_doRemove(swigCPtr, this, index), true);
  }

  private AutoCutScoreInfo doGet(int index) {
    // A non-owning view, so its delete never frees the element. AbstractList's iterators also call
    // get, so elements seen during iteration are views as well.
    return new AutoCutScoreInfo(ILASDKJianyingJNI.AutoCutScoreInfoVector_doGet(swigCPtr, this, index), false);
  }

  private AutoCutScoreInfo doSet(int index, AutoCutScoreInfo val) {
    return new AutoCutScoreInfo(ILASDKJianyingJNI.AutoCutScoreInfoVector_doSet(swigCPtr, this, index, AutoCutScoreInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.AutoCutScoreInfoVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public AutoCutScoreInfoVector(AutoCutScoreInfo[] initialElements) {
    this();
    // Space for the whole array is reserved before the elements are added one by one. A null array
    // throws NullPointerException here.
    reserve(initialElements.length);

    for (AutoCutScoreInfo element : initialElements) {
      add(element);
    }
  }

  public AutoCutScoreInfoVector(Iterable<AutoCutScoreInfo> initialElements) {
    this();
    for (AutoCutScoreInfo element : initialElements) {
      add(element);
    }
  }

  @Override
  public AutoCutScoreInfo get(int index) {
    return doGet(index);
  }

  @Override
  public AutoCutScoreInfo set(int index, AutoCutScoreInfo element) {
    return doSet(index, element);
  }

  @Override
  public boolean add(AutoCutScoreInfo element) {
    // Raising modCount lets AbstractList's iterators fail fast if the list grows during iteration.
    // This method always reports true.
    modCount++;
    doAdd(element);
    return true;
  }

  @Override
  public void add(int index, AutoCutScoreInfo element) {
    modCount++;
    doAdd(index, element);
  }

  @Override
  public AutoCutScoreInfo remove(int index) {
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

  public AutoCutScoreInfoVector() {
    this(ILASDKJianyingJNI.new_AutoCutScoreInfoVector__SWIG_0(), true);
  }

  public AutoCutScoreInfoVector(AutoCutScoreInfoVector other) {
    this(ILASDKJianyingJNI.new_AutoCutScoreInfoVector__SWIG_1(AutoCutScoreInfoVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return ILASDKJianyingJNI.AutoCutScoreInfoVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.AutoCutScoreInfoVector_reserve(swigCPtr, this, n);
  }

  public AutoCutScoreInfoVector(int count, AutoCutScoreInfo value) {
    this(ILASDKJianyingJNI.new_AutoCutScoreInfoVector__SWIG_2(count, AutoCutScoreInfo.getCPtr(value), value), true);
  }

  @Override
  public void clear() {
    ILASDKJianyingJNI.AutoCutScoreInfoVector_clear(swigCPtr, this);
  }

  @Override
  public boolean isEmpty() {
    return ILASDKJianyingJNI.AutoCutScoreInfoVector_isEmpty(swigCPtr, this);
  }

}
