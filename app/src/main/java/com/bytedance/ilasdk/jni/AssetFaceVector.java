/*
 * Presents a native vector of face records as a java.util.List. AbstractList builds iteration,
 * indexOf and similar methods on the get, set, add, remove and size overrides, each of which
 * forwards through a private do* helper to a native call on the held address. RandomAccess marks
 * indexed access as the preferred way to walk the list. swigRelease hands the native vector to
 * another owner, after which this wrapper holds no address.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class AssetFaceVector extends AbstractList<AssetFace> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AssetFaceVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AssetFaceVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(AssetFaceVector obj) {
    // Gives the native address to a caller that takes ownership. It throws if this wrapper does
    // not own the vector, then clears ownership so delete() only zeroes the address; null input
    // returns zero.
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
        ILASDKJianyingJNI.delete_AssetFaceVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public AssetFace get(int index) {
    return doGet(index);
  }

  public AssetFace set(int index, AssetFace e) {
    return doSet(index, e);
  }

  public boolean add(AssetFace e) {
    // modCount is increased before each structural change so AbstractList iterators throw
    // ConcurrentModificationException if the list changes under them; set() leaves it alone
    // because the size does not change.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, AssetFace e) {
    modCount++;
    doAdd(index, e);
  }

  public AssetFace remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public AssetFaceVector() {
    this(ILASDKJianyingJNI.new_AssetFaceVector__SWIG_0(), true);
  }

  public AssetFaceVector(AssetFaceVector other) {
    this(ILASDKJianyingJNI.new_AssetFaceVector__SWIG_1(getCPtr(other), other), true);
  }

  public long capacity() {
    return ILASDKJianyingJNI.AssetFaceVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.AssetFaceVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.AssetFaceVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.AssetFaceVector_clear(swigCPtr, this);
  }

  public AssetFaceVector(int count, AssetFace value) {
    this(ILASDKJianyingJNI.new_AssetFaceVector__SWIG_2(count, AssetFace.getCPtr(value), value), true);
  }

  public AssetFaceVector(final java.lang.Iterable<AssetFace> il) {
    this();
    for (AssetFace item : il)
      add(item);
  }

  public AssetFaceVector(final AssetFace[] il) {
    this();
    // Reserving the array length first lets the native vector take every element without growing
    // during the loop.
    reserve(il.length);
    for (AssetFace item : il)
      add(item);
  }

  private int doSize()
  {
    return ILASDKJianyingJNI.AssetFaceVector_doSize(swigCPtr, this);
  }

  private void doAdd(AssetFace x)
  {
    ILASDKJianyingJNI.AssetFaceVector_doAdd__SWIG_0(swigCPtr, this, AssetFace.getCPtr(x), x);
  }

  private void doAdd(int index, AssetFace x)
  {
    ILASDKJianyingJNI.AssetFaceVector_doAdd__SWIG_1(swigCPtr, this, index, AssetFace.getCPtr(x), x);
  }

  private AssetFace doRemove(int index)
  {
    long cPtr = ILASDKJianyingJNI.AssetFaceVector_doRemove(swigCPtr, this, index);
    // Elements come back as new wrappers with ownership true, so each returned AssetFace frees its
    // own native object when it is deleted or finalized.
    return (cPtr == 0) ? null : new AssetFace(cPtr, true);
  }

  private AssetFace doGet(int index)
  {
    long cPtr = ILASDKJianyingJNI.AssetFaceVector_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new AssetFace(cPtr, true);
  }

  private AssetFace doSet(int index, AssetFace val)
  {
    long cPtr = ILASDKJianyingJNI.AssetFaceVector_doSet(swigCPtr, this, index, AssetFace.getCPtr(val), val);
    return (cPtr == 0) ? null : new AssetFace(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex)
  {
    ILASDKJianyingJNI.AssetFaceVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
