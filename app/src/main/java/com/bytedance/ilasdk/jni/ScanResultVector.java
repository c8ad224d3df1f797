/*
 * Presents a native vector of scan records as a java.util.List. AbstractList supplies iteration,
 * indexOf, subList and equals on top of the overridden get, set, add, remove, removeRange and
 * size. Each of these overrides forwards to a private do* method that calls native code. add,
 * remove and removeRange increment modCount first so that Java iterators detect concurrent
 * modification. isEmpty, clear, capacity and reserve go straight to native.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ScanResultVector extends AbstractList<ScanResult> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native vector. swigRelease clears this flag to hand the vector to
   * another owner.
   */
  protected transient boolean swigCMemOwn;

  protected ScanResultVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScanResultVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_ScanResultVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each call wraps the native element in a new ScanResult created with ownership set, or returns
   * null if native yields 0.
   */
  public ScanResult get(int index) {
    return doGet(index);
  }

  /**
   * Not a structural change, so modCount is left alone. It returns whatever native doSet hands
   * back, wrapped the same way as get.
   */
  public ScanResult set(int index, ScanResult e) {
    return doSet(index, e);
  }

  /**
   * Always returns true. The element's pointer and the Java object are both passed to native, and
   * a null element arrives as 0.
   */
  public boolean add(ScanResult e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ScanResult e) {
    modCount++;
    doAdd(index, e);
  }

  public ScanResult remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList calls this for subList(...).clear(). The whole range counts as one structural
   * change.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ScanResultVector() {
    this(ILASDKJianyingJNI.new_ScanResultVector__SWIG_0(), true);
  }

  public ScanResultVector(ScanResultVector other) {
    this(ILASDKJianyingJNI.new_ScanResultVector__SWIG_1(ScanResultVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return ILASDKJianyingJNI.ScanResultVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.ScanResultVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.ScanResultVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.ScanResultVector_clear(swigCPtr, this);
  }

  /**
   * Reserves the array length first so the native side can size its storage once; for example, 10
   * elements reserve 10 before 10 add calls. A null array throws NullPointerException at the
   * length read.
   */
  public ScanResultVector(ScanResult[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ScanResult element : initialElements) {
      add(element);
    }
  }

  /**
   * There is no reserve here because an Iterable has no known size. Each element goes through add,
   * so modCount rises once per element.
   */
  public ScanResultVector(Iterable<ScanResult> initialElements) {
    this();
    for (ScanResult element : initialElements) {
      add(element);
    }
  }

  /**
   * Passes the count and the element's pointer to the native constructor. A null element arrives
   * as pointer 0.
   */
  public ScanResultVector(int initialCapacity, ScanResult element) {
    this(ILASDKJianyingJNI.new_ScanResultVector__SWIG_2(initialCapacity, ScanResult.getCPtr(element), element), true);
  }

  private int doSize() {
    return ILASDKJianyingJNI.ScanResultVector_doSize(swigCPtr, this);
  }

  private void doAdd(ScanResult e) {
    ILASDKJianyingJNI.ScanResultVector_doAdd__SWIG_0(swigCPtr, this, ScanResult.getCPtr(e), e);
  }

  private void doAdd(int index, ScanResult e) {
    ILASDKJianyingJNI.ScanResultVector_doAdd__SWIG_1(swigCPtr, this, index, ScanResult.getCPtr(e), e);
  }

  private ScanResult doRemove(int index) {
    long cPtr = ILASDKJianyingJNI.ScanResultVector_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new ScanResult(cPtr, true);
  }

  private ScanResult doGet(int index) {
    long cPtr = ILASDKJianyingJNI.ScanResultVector_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new ScanResult(cPtr, true);
  }

  private ScanResult doSet(int index, ScanResult e) {
    long cPtr = ILASDKJianyingJNI.ScanResultVector_doSet(swigCPtr, this, index, ScanResult.getCPtr(e), e);
    return (cPtr == 0) ? null : new ScanResult(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.ScanResultVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  /**
   * Hands the native pointer to a new owner. It throws if this wrapper does not own the vector,
   * then clears ownership so that delete zeros the pointer without freeing anything. The returned
   * address therefore stays valid for the caller. A null argument returns 0.
   */
  protected static long swigRelease(ScanResultVector obj) {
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
