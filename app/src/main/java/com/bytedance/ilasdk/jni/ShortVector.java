/*
 * Presents a native vector of short values as a random-access java.util.List: element reads,
 * writes and resizing go through native calls on swigCPtr, and AbstractList supplies iteration,
 * indexOf and the rest on top of size and get. Structural changes bump modCount so AbstractList
 * iterators detect modification during iteration. Only an owning wrapper frees the native vector
 * in delete, and the handle is 0 afterwards.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ShortVector extends AbstractList<Short> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ShortVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_ShortVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected static long getCPtr(ShortVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("unchecked")
  private short doRemove(int index) {
    return ILASDKJianyingJNI.ShortVector_doRemove(swigCPtr, this, index);
  }

  @SuppressWarnings("unchecked")
  private short doGet(int index) {
    return ILASDKJianyingJNI.ShortVector_doGet(swigCPtr, this, index);
  }

  @SuppressWarnings("unchecked")
  private short doSet(int index, short e) {
    return ILASDKJianyingJNI.ShortVector_doSet(swigCPtr, this, index, e);
  }

  @SuppressWarnings("unchecked")
  private void doAdd(short e) {
    ILASDKJianyingJNI.ShortVector_doAdd__SWIG_0(swigCPtr, this, e);
  }

  @SuppressWarnings("unchecked")
  private void doAdd(int index, short e) {
    ILASDKJianyingJNI.ShortVector_doAdd__SWIG_1(swigCPtr, this, index, e);
  }

  @SuppressWarnings("unchecked")
  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.ShortVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return ILASDKJianyingJNI.ShortVector_doSize(swigCPtr, this);
  }

  public ShortVector() {
    this(ILASDKJianyingJNI.new_ShortVector__SWIG_0(), true);
  }

  public ShortVector(ShortVector other) {
    this(ILASDKJianyingJNI.new_ShortVector__SWIG_1(ShortVector.getCPtr(other), other), true);
  }

  public int size() {
    return doSize();
  }

  public long capacity() {
    return ILASDKJianyingJNI.ShortVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.ShortVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.ShortVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.ShortVector_clear(swigCPtr, this);
  }

  public Short get(int index) {
    return doGet(index);
  }

  /**
   * set is not a structural change, so it leaves modCount alone; a null e throws
   * NullPointerException when unboxed.
   */
  public Short set(int index, Short e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as List.add requires for a list that accepts every element; a null e
   * throws NullPointerException on unboxing.
   */
  public boolean add(Short e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Short e) {
    modCount++;
    doAdd(index, e);
  }

  public Short remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Used by AbstractList's subList(...).clear() to drop fromIndex inclusive to toIndex exclusive
   * in one native call.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  protected static long swigRelease(ShortVector obj) {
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
   * Builds a native vector holding count copies of value, e.g. (3, 7) gives [7, 7, 7].
   */
  public ShortVector(int count, short value) {
    this(ILASDKJianyingJNI.new_ShortVector__SWIG_2(count, value), true);
  }

  @SuppressWarnings("unchecked")
  public ShortVector(Iterable<Short> other) {
    this();
    for (Short item : other)
      add(item);
  }

  @SuppressWarnings("unchecked")
  public ShortVector(short[] other) {
    this();
    reserve(other.length);
    for (short item : other)
      add(item);
  }

}
