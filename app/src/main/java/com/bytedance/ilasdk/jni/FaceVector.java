/*
 * Presents a native list of Face objects through the java.util List interface. Every list
 * operation is forwarded to ILASDKJianyingJNI, and AbstractList derives the rest from size, get,
 * set, add, remove and removeRange. Elements are passed as addresses from Face.getCPtr. Every
 * non-zero address that comes back is wrapped in a Face created with ownership set to true.
 * Additions and removals increment modCount so AbstractList iterators can spot changes during a
 * loop.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class FaceVector extends AbstractList<Face> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * Owning wrappers free the native vector in delete; swigRelease clears this flag to pass the
   * vector on without freeing it.
   */
  protected transient boolean swigCMemOwn;

  protected FaceVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  private int doSize() {
    return ILASDKJianyingJNI.FaceVector_doSize(swigCPtr, this);
  }

  public long capacity() {
    return ILASDKJianyingJNI.FaceVector_capacity(swigCPtr, this);
  }

  public void clear() {
    // Clearing goes straight to native code and does not pass through removeRange.
    ILASDKJianyingJNI.FaceVector_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.FaceVector_isEmpty(swigCPtr, this);
  }

  public int size() {
    return doSize();
  }

  public FaceVector() {
    this(ILASDKJianyingJNI.new_FaceVector__SWIG_0(), true);
  }

  public synchronized void delete() {
    // Idempotent: after the first call the pointer is 0, so later calls, including from finalize,
    // do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_FaceVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected static long getCPtr(FaceVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Face get(int index) {
    return doGet(index);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.FaceVector_reserve(swigCPtr, this, n);
  }

  public Face remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  private void doAdd(Face value) {
    ILASDKJianyingJNI.FaceVector_doAdd__SWIG_0(swigCPtr, this, Face.getCPtr(value), value);
  }

  private Face doGet(int index) {
    long cPtr = ILASDKJianyingJNI.FaceVector_doGet(swigCPtr, this, index);
    // Returns null for a zero address; any other address is owned by the new Face, which frees it
    // when deleted or collected.
    return (cPtr == 0) ? null : new Face(cPtr, true);
  }

  private Face doRemove(int index) {
    long cPtr = ILASDKJianyingJNI.FaceVector_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new Face(cPtr, true);
  }

  /**
   * Hands the raw address to a caller that takes over the native vector. Ownership is dropped
   * before delete, so delete only zeroes the pointer; null returns 0; a wrapper that does not own
   * its vector throws.
   */
  protected static long swigRelease(FaceVector obj) {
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

  public boolean add(Face value) {
    // modCount is bumped before the native append, so an iterator notices the change even if the
    // append then fails.
    ++modCount;
    doAdd(value);
    return true;
  }

  public FaceVector(FaceVector other) {
    this(ILASDKJianyingJNI.new_FaceVector__SWIG_1(FaceVector.getCPtr(other), other), true);
  }

  public FaceVector(Iterable<Face> list) {
    // Copies from any Iterable by appending elements in order, each through add.
    this();
    for (Face element : list) {
      add(element);
    }
  }

  public FaceVector(Face[] initialElements) {
    this();
    // Reserving the array length first lets the adds proceed without growing the native storage
    // piecemeal.
    reserve(initialElements.length);

    for (Face element : initialElements) {
      add(element);
    }
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.FaceVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public Face set(int index, Face e) {
    return doSet(index, e);
  }

  private void doAdd(int index, Face value) {
    // The index comes before the element, and a null element is sent as address 0.
    ILASDKJianyingJNI.FaceVector_doAdd__SWIG_1(swigCPtr, this, index, Face.getCPtr(value), value);
  }

  public void add(int index, Face value) {
    ++modCount;
    doAdd(index, value);
  }

  /**
   * Reached from AbstractList when a subList is cleared; the range covers fromIndex up to but not
   * including toIndex.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  public FaceVector(int initialCapacity, Face element) {
    // Builds the vector natively from a count and one element's address in one call.
    this(ILASDKJianyingJNI.new_FaceVector__SWIG_2(initialCapacity, Face.getCPtr(element), element), true);
  }

  private Face doSet(int index, Face value) {
    long cPtr = ILASDKJianyingJNI.FaceVector_doSet(swigCPtr, this, index, Face.getCPtr(value), value);
    return (cPtr == 0) ? null : new Face(cPtr, true);
  }

}
