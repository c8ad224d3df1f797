/*
 * Presents a native vector of Skeleton structs as a random-access java.util.List of Skeleton
 * wrappers. Reads, writes and resizing go through native calls on swigCPtr; AbstractList builds
 * iteration and searches on size and get, and structural changes bump modCount so its iterators
 * detect modification. Elements cross the boundary as native pointers: values going in are passed
 * by their handle, and values coming out are wrapped in new Skeleton objects.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class SkeletonVector extends AbstractList<Skeleton> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SkeletonVector(long cPtr, boolean cMemoryOwn) {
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
        ILASDKJianyingJNI.delete_SkeletonVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected static long getCPtr(SkeletonVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("unchecked")
  private Skeleton doRemove(int index) {
    // The returned wrapper owns its native object, so that object is freed when the wrapper is
    // deleted or finalized; a native result of 0 gives null.
    long cPtr = ILASDKJianyingJNI.SkeletonVector_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new Skeleton(cPtr, true);
  }

  @SuppressWarnings("unchecked")
  private Skeleton doGet(int index) {
    // Each call returns a new owning Skeleton wrapper, so list.get(0) == list.get(0) is false, and
    // since Skeleton keeps Object's equals, indexOf and contains never match an element fetched
    // earlier.
    long cPtr = ILASDKJianyingJNI.SkeletonVector_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new Skeleton(cPtr, true);
  }

  @SuppressWarnings("unchecked")
  private Skeleton doSet(int index, Skeleton e) {
    // Wraps the pointer the native set returns as an owning Skeleton, or null for 0.
    long cPtr = ILASDKJianyingJNI.SkeletonVector_doSet(swigCPtr, this, index, Skeleton.getCPtr(e), e);
    return  (cPtr == 0) ? null : new Skeleton(cPtr, true);
  }

  @SuppressWarnings("unchecked")
  private void doAdd(Skeleton e) {
    // A null element is sent as pointer 0 through Skeleton.getCPtr.
    ILASDKJianyingJNI.SkeletonVector_doAdd__SWIG_0(swigCPtr, this, Skeleton.getCPtr(e), e);
  }

  @SuppressWarnings("unchecked")
  private void doAdd(int index, Skeleton e) {
    ILASDKJianyingJNI.SkeletonVector_doAdd__SWIG_1(swigCPtr, this, index, Skeleton.getCPtr(e), e);
  }

  @SuppressWarnings("unchecked")
  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.SkeletonVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return ILASDKJianyingJNI.SkeletonVector_doSize(swigCPtr, this);
  }

  public SkeletonVector() {
    this(ILASDKJianyingJNI.new_SkeletonVector__SWIG_0(), true);
  }

  public SkeletonVector(SkeletonVector other) {
    this(ILASDKJianyingJNI.new_SkeletonVector__SWIG_1(SkeletonVector.getCPtr(other), other), true);
  }

  public int size() {
    return doSize();
  }

  public long capacity() {
    return ILASDKJianyingJNI.SkeletonVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.SkeletonVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.SkeletonVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.SkeletonVector_clear(swigCPtr, this);
  }

  public Skeleton get(int index) {
    return doGet(index);
  }

  public Skeleton set(int index, Skeleton e) {
    return doSet(index, e);
  }

  public boolean add(Skeleton e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Skeleton e) {
    modCount++;
    doAdd(index, e);
  }

  public Skeleton remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  protected static long swigRelease(SkeletonVector obj) {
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

  public SkeletonVector(int count, Skeleton value) {
    // Fills count slots from value's native struct; value is passed by pointer, so null sends 0.
    this(ILASDKJianyingJNI.new_SkeletonVector__SWIG_2(count, Skeleton.getCPtr(value), value), true);
  }

  @SuppressWarnings("unchecked")
  public SkeletonVector(Iterable<Skeleton> other) {
    this();
    for (Skeleton item : other)
      add(item);
  }

  @SuppressWarnings("unchecked")
  public SkeletonVector(Skeleton[] other) {
    this();
    // Reserves other.length first so the native storage is sized once before the adds.
    reserve(other.length);
    for (Skeleton item : other)
      add(item);
  }

}
