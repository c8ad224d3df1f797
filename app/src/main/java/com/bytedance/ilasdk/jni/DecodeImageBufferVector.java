/*
 * Presents a native vector of DecodeImageBuffer objects as a java.util.List, so standard list code
 * can read and edit it while every element stays in native memory. Each public list method bumps
 * modCount when the size changes, then forwards to a private do* method that passes the native
 * handle to the JNI bridge class. The handle and the ownership flag together decide whether
 * delete(), called directly or from finalize(), frees the native vector. swigRelease hands that
 * duty to a caller instead.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class DecodeImageBufferVector extends AbstractList<DecodeImageBuffer> implements RandomAccess {
  /**
   * True while this wrapper is responsible for freeing the native vector. delete() and swigRelease
   * clear it, so the free happens at most once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the vector. It is zero once delete() has run.
   */
  private transient long swigCPtr;

  protected DecodeImageBufferVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
protected void finalize() {
    delete();
  }

  private int doSize() {
    return ILASDKJianyingJNI.DecodeImageBufferVector_doSize(swigCPtr, this);
  }

  public long capacity() {
    return ILASDKJianyingJNI.DecodeImageBufferVector_capacity(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.DecodeImageBufferVector_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.DecodeImageBufferVector_isEmpty(swigCPtr, this);
  }

  public int size() {
    return doSize();
  }

  public DecodeImageBufferVector() {
    this(ILASDKJianyingJNI.new_DecodeImageBufferVector__SWIG_0(), true);
  }

  /**
   * Synchronized so a direct call and the finalizer thread cannot both free the vector. The handle
   * is zeroed even when the vector is not owned, so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_DecodeImageBufferVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected static long getCPtr(DecodeImageBufferVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public DecodeImageBuffer get(int index) {
    return doGet(index);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.DecodeImageBufferVector_reserve(swigCPtr, this, n);
  }

  /**
   * Removal changes the list's structure, so modCount is bumped first. AbstractList iterators and
   * sublists then throw ConcurrentModificationException rather than read shifted elements.
   */
  public DecodeImageBuffer remove(int index) {
    modCount++;
    return doRemove(index);
  }

  private void doAdd(DecodeImageBuffer x) {
    // Both the element's raw address and its wrapper are passed, so the wrapper stays reachable
    // for the length of the native call.
    ILASDKJianyingJNI.DecodeImageBufferVector_doAdd__SWIG_0(swigCPtr, this, DecodeImageBuffer.getCPtr(x), x);
  }

  private DecodeImageBuffer doGet(int index) {
    long cPtr = ILASDKJianyingJNI.DecodeImageBufferVector_doGet(swigCPtr, this, index);
    // Each read builds a fresh wrapper around the returned address with the ownership flag set to
    // true. A zero address comes back as null.
    return (cPtr == 0) ? null : new DecodeImageBuffer(cPtr, true);
  }

  private DecodeImageBuffer doRemove(int index) {
    long cPtr = ILASDKJianyingJNI.DecodeImageBufferVector_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new DecodeImageBuffer(cPtr, true);
  }

  /**
   * Moves ownership out of this wrapper. It throws if this wrapper does not own the vector.
   * Otherwise it clears the flag before delete(), so delete() only zeroes the handle, and it
   * returns the old address for the caller to manage. A null argument gives 0.
   */
  protected static long swigRelease(DecodeImageBufferVector obj) {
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

  public boolean add(DecodeImageBuffer o) {
    modCount++;
    doAdd(o);
    return true;
  }

  public DecodeImageBufferVector(DecodeImageBufferVector other) {
    this(ILASDKJianyingJNI.new_DecodeImageBufferVector__SWIG_1(DecodeImageBufferVector.getCPtr(other), other), true);
  }

  public DecodeImageBufferVector(Iterable<DecodeImageBuffer> list) {
    this();
    for (DecodeImageBuffer element : list) {
      add(element);
    }
  }

  /**
   * Reserves init.length slots up front, so the adds that follow do not grow the native storage
   * step by step. For example, a 10-element array causes one reservation and then ten appends.
   */
  public DecodeImageBufferVector(DecodeImageBuffer[] init) {
    this();
    reserve(init.length);
    for (DecodeImageBuffer element : init) {
      add(element);
    }
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.DecodeImageBufferVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  /**
   * Replacing an element is not a structural change, so modCount is left alone, as AbstractList
   * expects.
   */
  public DecodeImageBuffer set(int index, DecodeImageBuffer e) {
    return doSet(index, e);
  }

  private void doAdd(int index, DecodeImageBuffer x) {
    ILASDKJianyingJNI.DecodeImageBufferVector_doAdd__SWIG_1(swigCPtr, this, index, DecodeImageBuffer.getCPtr(x), x);
  }

  public void add(int index, DecodeImageBuffer element) {
    modCount++;
    doAdd(index, element);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public DecodeImageBufferVector(int n, DecodeImageBuffer value) {
    this(ILASDKJianyingJNI.new_DecodeImageBufferVector__SWIG_2(n, DecodeImageBuffer.getCPtr(value), value), true);
  }

  private DecodeImageBuffer doSet(int index, DecodeImageBuffer e) {
    long cPtr = ILASDKJianyingJNI.DecodeImageBufferVector_doSet(swigCPtr, this, index, DecodeImageBuffer.getCPtr(e), e);
    return (cPtr == 0) ? null : new DecodeImageBuffer(cPtr, true);
  }

}
