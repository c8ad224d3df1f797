/*
 * Presents a native list of primitive floats as a List of Float. Values cross to native code as
 * plain floats rather than addresses, so there are no element wrappers or ownership to track. get,
 * remove and set box the returned float, while add and set unbox their argument before the call.
 * As in the other vectors, modCount tracks additions and removals for AbstractList iterators.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class FloatVector extends AbstractList<Float> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native vector; swigRelease clears it to hand the vector to a new
   * owner.
   */
  protected transient boolean swigCMemOwn;

  protected FloatVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  private int doSize() {
    return ILASDKJianyingJNI.FloatVector_doSize(swigCPtr, this);
  }

  public long capacity() {
    return ILASDKJianyingJNI.FloatVector_capacity(swigCPtr, this);
  }

  public void clear() {
    // Clears natively without touching modCount.
    ILASDKJianyingJNI.FloatVector_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.FloatVector_isEmpty(swigCPtr, this);
  }

  public int size() {
    return doSize();
  }

  public FloatVector() {
    this(ILASDKJianyingJNI.new_FloatVector__SWIG_0(), true);
  }

  public synchronized void delete() {
    // Only the first call does any work; the pointer is then 0 and the ownership flag is false.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_FloatVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private void doAdd(float value) {
    ILASDKJianyingJNI.FloatVector_doAdd__SWIG_0(swigCPtr, this, value);
  }

  private float doGet(int index) {
    // The native float is boxed by the public get, so get never returns null.
    return ILASDKJianyingJNI.FloatVector_doGet(swigCPtr, this, index);
  }

  private float doRemove(int index) {
    return ILASDKJianyingJNI.FloatVector_doRemove(swigCPtr, this, index);
  }

  protected static long getCPtr(FloatVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.FloatVector_reserve(swigCPtr, this, n);
  }

  public Float get(int index) {
    return doGet(index);
  }

  public Float remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  /**
   * Releases the native vector to the caller: ownership is turned off before delete so the memory
   * survives and only the pointer is zeroed; null yields 0; a non-owning wrapper throws.
   */
  protected static long swigRelease(FloatVector obj) {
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

  public boolean add(Float value) {
    ++modCount;
    // Unboxes the Float, so a null value throws NullPointerException before any native call,
    // although modCount has already been bumped.
    doAdd(value);
    return true;
  }

  public FloatVector(FloatVector other) {
    this(ILASDKJianyingJNI.new_FloatVector__SWIG_1(FloatVector.getCPtr(other), other), true);
  }

  public FloatVector(Iterable<Float> list) {
    this();
    // A null element in the source throws NullPointerException while being unboxed.
    for (Float element : list) {
      add(element);
    }
  }

  public FloatVector(float[] initialElements) {
    this();
    // Takes a primitive array, reserves its length up front and then appends each value, boxing
    // and unboxing it through add.
    reserve(initialElements.length);

    for (float element : initialElements) {
      add(element);
    }
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.FloatVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private float doSet(int index, float value) {
    return ILASDKJianyingJNI.FloatVector_doSet(swigCPtr, this, index, value);
  }

  private void doAdd(int index, float value) {
    ILASDKJianyingJNI.FloatVector_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  public void add(int index, Float value) {
    ++modCount;
    // Unboxes the value first, so a null value throws NullPointerException before reaching native
    // code.
    doAdd(index, value);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  public Float set(int index, Float e) {
    // Unboxes e and boxes the float that native doSet returns; modCount is untouched because the
    // size does not change.
    return doSet(index, e);
  }

  public FloatVector(int initialCapacity, float element) {
    // Sends the count and the float value straight to the native constructor.
    this(ILASDKJianyingJNI.new_FloatVector__SWIG_2(initialCapacity, element), true);
  }

}
