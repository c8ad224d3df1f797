/*
 * Presents a native vector of Asset objects as a java.util List. Each Java call passes the stored
 * native pointer and this object to a JNI bridge method, and element reads wrap the returned
 * pointer in a new Asset. The pointer and an ownership flag decide whether delete frees the native
 * vector; delete can be called directly, through swigRelease, or by finalize, and afterwards the
 * pointer is zero. Structural changes bump AbstractList's modCount, so an iterator fails fast if
 * the list changes under it.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class AssetVector extends AbstractList<Asset> implements RandomAccess {
  /**
   * True when this wrapper must free the native vector. delete clears it before freeing, so a
   * second call cannot free twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected AssetVector(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can pass a missing vector straight to the native side.
   */
  protected static long getCPtr(AssetVector vector) {
    if (vector == null)
      return 0L; 
    return vector.swigCPtr;
  }

  /**
   * Hands the native pointer to a new owner. The flag is cleared first, so the delete that follows
   * only zeroes swigCPtr and does not free anything. A vector that owns nothing throws, and a null
   * vector yields 0.
   */
  protected static long swigRelease(AssetVector vector) {
    long l = 0L;
    if (vector != null) {
      if (!vector.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned"); 
      l = vector.swigCPtr;
      vector.swigCMemOwn = false;
      vector.delete();
    } 
    return l;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: after the first call swigCPtr is 0, so later calls, including the
   * one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AssetVector(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    }
  }

  public void clear() {
    ILASDKJianyingJNI.AssetVector_clear(this.swigCPtr, this);
  }

  public AssetVector(int count, Asset asset) {
    this(ILASDKJianyingJNI.new_AssetVector__SWIG_2(count, Asset.getCPtr(asset), asset), true);
  }

  private Asset doRemove(int index) {
    long l = ILASDKJianyingJNI.AssetVector_doRemove(this.swigCPtr, this, index);
    // A zero pointer maps to null. Otherwise the new Asset owns the native object it points to and
    // frees it when deleted.
    return (l == 0L) ? null : new Asset(l, true);
  }

  private void doAdd(int index, Asset asset) {
    ILASDKJianyingJNI.AssetVector_doAdd__SWIG_1(this.swigCPtr, this, index, Asset.getCPtr(asset), asset);
  }

  private Asset doSet(int index, Asset asset) {
    long l = ILASDKJianyingJNI.AssetVector_doSet(this.swigCPtr, this, index, Asset.getCPtr(asset), asset);
    return (l == 0L) ? null : new Asset(l, true);
  }

  private Asset doGet(int index) {
    long l = ILASDKJianyingJNI.AssetVector_doGet(this.swigCPtr, this, index);
    return (l == 0L) ? null : new Asset(l, true);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.AssetVector_isEmpty(this.swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.AssetVector_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return ILASDKJianyingJNI.AssetVector_doSize(this.swigCPtr, this);
  }

  public AssetVector() {
    this(ILASDKJianyingJNI.new_AssetVector__SWIG_0(), true);
  }

  public Asset get(int index) {
    return doGet(index);
  }

  public int size() {
    return doSize();
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.AssetVector_reserve(this.swigCPtr, this, n);
  }

  public AssetVector(AssetVector other) {
    this(ILASDKJianyingJNI.new_AssetVector__SWIG_1(getCPtr(other), other), true);
  }

  public Asset set(int index, Asset asset) {
    return doSet(index, asset);
  }

  /**
   * The modCount bump comes before the native removal, so an iterator already open fails on its
   * next step.
   */
  public Asset remove(int index) {
    this.modCount++;
    return doRemove(index);
  }

  public long capacity() {
    return ILASDKJianyingJNI.AssetVector_capacity(this.swigCPtr, this);
  }

  public AssetVector(Iterable<Asset> iterable) {
    this();
    for (Asset asset : iterable)
      add(asset); 
  }

  /**
   * Reserving assets.length first lets the native vector allocate once. Each add still bumps
   * modCount, so a 3-element array leaves modCount at 3.
   */
  public AssetVector(Asset[] assets) {
    this();
    reserve(assets.length);
    for (Asset asset : assets)
      add(asset); 
  }

  protected void removeRange(int fromIndex, int toIndex) {
    this.modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void add(int index, Asset asset) {
    this.modCount++;
    doAdd(index, asset);
  }

  /**
   * Always returns true, because List.add must report that the list changed.
   */
  public boolean add(Asset asset) {
    this.modCount++;
    doAdd(asset);
    return true;
  }

  private void doAdd(Asset asset) {
    ILASDKJianyingJNI.AssetVector_doAdd__SWIG_0(this.swigCPtr, this, Asset.getCPtr(asset), asset);
  }
}
