/*
 * Wraps a native int vector as a java.util.List<Integer>. Each list operation passes the native
 * pointer and this object to a static method of the JNI bridge class, so the elements live outside
 * the Java heap. swigCPtr holds that pointer, and swigCMemOwn says whether this wrapper must free
 * it. delete() frees the vector at most once and zeroes the pointer, and finalize() calls delete()
 * as a fallback. After delete() or swigRelease() the pointer is 0, and any later list call passes
 * 0 to native code.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class IntVector extends AbstractList<Integer> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IntVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native vector to a new owner and returns its pointer. The ownership flag is cleared
   * before delete(), so delete() only zeroes swigCPtr and does not free the vector. A null
   * argument returns 0, and a wrapper that does not own its memory throws.
   */
  protected static long swigRelease(IntVector obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_IntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void reserve(long count) {
    ILASDKJianyingJNI.IntVector_reserve(swigCPtr, this, count);
  }

  private int doSize() {
    return ILASDKJianyingJNI.IntVector_doSize(swigCPtr, this);
  }

  private void doAdd(int value) {
    ILASDKJianyingJNI.IntVector_doAdd__SWIG_0(swigCPtr, this, value);
  }

  private void doAdd(int index, int value) {
    ILASDKJianyingJNI.IntVector_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  private int doRemove(int index) {
    return ILASDKJianyingJNI.IntVector_doRemove(swigCPtr, this, index);
  }

  private int doGet(int index) {
    return ILASDKJianyingJNI.IntVector_doGet(swigCPtr, this, index);
  }

  private int doSet(int index, int value) {
    return ILASDKJianyingJNI.IntVector_doSet(swigCPtr, this, index, value);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.IntVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public long capacity() {
    return ILASDKJianyingJNI.IntVector_capacity(swigCPtr, this);
  }

  public IntVector(int initialCapacity, int defaultValue) {
    this(ILASDKJianyingJNI.new_IntVector__SWIG_2(initialCapacity, defaultValue), true);
  }

  public void clear() {
    ILASDKJianyingJNI.IntVector_clear(swigCPtr, this);
  }

  public boolean isEmpty()  {
    return ILASDKJianyingJNI.IntVector_isEmpty(swigCPtr, this);
  }

  public int size() {
    return doSize();
  }

  public IntVector(IntVector other) {
    this(ILASDKJianyingJNI.new_IntVector__SWIG_1(getCPtr(other), other), true);
  }

  public IntVector(Iterable<Integer> other) {
    this();
    for (Integer e : other) {
      add(e);
    }
  }

  public IntVector(int[] other) {
    this();
    // Sizes the capacity once before the loop appends each element in order; an array of 3
    // reserves 3, then adds elements 0, 1 and 2.
    reserve(other.length);
    for (int e : other) {
      add(e);
    }
  }

  /**
   * Bumping modCount lets AbstractList's iterators detect structural changes and fail fast. A null
   * value fails with NullPointerException when it is unboxed to int.
   */
  @Override public boolean add(Integer value)  {
    ++modCount;
    doAdd(value);
    return true;
  }

  @Override public void add(int index, Integer value)  {
    ++modCount;
    doAdd(index, value);
  }

  @Override public Integer remove(int index)  {
    ++modCount;
    return doRemove(index);
  }

  @Override protected void removeRange(int fromIndex, int toIndex)  {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  public Integer get(int index) {
    return doGet(index);
  }

  /**
   * Replaces an element in place, so modCount is left unchanged, and returns the value doSet
   * reports.
   */
  @Override public Integer set(int index, Integer value)  {
    return doSet(index, value);
  }

  public IntVector() {
    this(ILASDKJianyingJNI.new_IntVector__SWIG_0(), true);
  }

}
