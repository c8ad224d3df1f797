/*
 * Exposes a native vector of doubles as a java.util.List<Double>, boxing values on the way out and
 * unboxing them on the way in. Public list methods forward to private do* methods that call the
 * JNI bridge with the native handle. Structural changes bump modCount so that AbstractList
 * iterators detect them. delete() frees the native vector only while the ownership flag is set.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class DoubleVector extends AbstractList<Double> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DoubleVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
protected void finalize() {
    delete();
  }

  private int doSize() {
    return ILASDKJianyingJNI.DoubleVector_doSize(swigCPtr, this);
  }

  public long capacity() {
    return ILASDKJianyingJNI.DoubleVector_capacity(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.DoubleVector_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.DoubleVector_isEmpty(swigCPtr, this);
  }

  public int size() {
    return doSize();
  }

  public DoubleVector() {
    this(ILASDKJianyingJNI.new_DoubleVector__SWIG_0(), true);
  }

  /**
   * The first call frees the vector if it is owned and then zeroes the handle. Later calls,
   * including the one from finalize(), find zero and return.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_DoubleVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private void doAdd(double x) {
    ILASDKJianyingJNI.DoubleVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private double doGet(int index) {
    return ILASDKJianyingJNI.DoubleVector_doGet(swigCPtr, this, index);
  }

  private double doRemove(int index) {
    return ILASDKJianyingJNI.DoubleVector_doRemove(swigCPtr, this, index);
  }

  protected static long getCPtr(DoubleVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.DoubleVector_reserve(swigCPtr, this, n);
  }

  /**
   * The primitive double from native code is autoboxed into a Double on each call.
   */
  public Double get(int index) {
    return doGet(index);
  }

  public Double remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected static long swigRelease(DoubleVector obj) {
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

  /**
   * Unboxing with doubleValue() makes a null element throw NullPointerException before any native
   * call is made.
   */
  public boolean add(Double o) {
    modCount++;
    doAdd(o.doubleValue());
    return true;
  }

  public DoubleVector(DoubleVector other) {
    this(ILASDKJianyingJNI.new_DoubleVector__SWIG_1(DoubleVector.getCPtr(other), other), true);
  }

  /**
   * add(element.doubleValue()) resolves to add(Double), so each element is unboxed, boxed again
   * and then unboxed inside add. A null element throws partway through, and the elements before it
   * stay in the vector.
   */
  public DoubleVector(Iterable<Double> list) {
    this();
    for (Double element : list) {
      add(element.doubleValue());
    }
  }

  public DoubleVector(double[] init) {
    this();
    // Reserving once for the array length avoids repeated growth during the appends below.
    reserve(init.length);
    for (double element : init) {
      add(element);
    }
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.DoubleVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private void doAdd(int index, double x) {
    ILASDKJianyingJNI.DoubleVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private double doSet(int index, double e) {
    return ILASDKJianyingJNI.DoubleVector_doSet(swigCPtr, this, index, e);
  }

  public void add(int index, Double element) {
    modCount++;
    doAdd(index, element.doubleValue());
  }

  /**
   * AbstractList's sublist clearing calls this. One native call drops the range [fromIndex,
   * toIndex). For example, (1, 3) removes the elements at indices 1 and 2.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * Returns the replaced value, boxed. modCount is unchanged because the size does not change.
   */
  public Double set(int index, Double e) {
    return doSet(index, e.doubleValue());
  }

  /**
   * Builds the vector natively from n and value in a single call rather than through repeated
   * adds.
   */
  public DoubleVector(int n, double value) {
    this(ILASDKJianyingJNI.new_DoubleVector__SWIG_2(n, value), true);
  }

}
