/*
 * Presents a native list of face records as a java.util.List by extending AbstractList, so
 * iteration, indexOf, contains and subList come from AbstractList while every read and write goes
 * to the native list. Public list methods delegate to private do* helpers that each make one JNI
 * call on the stored address. add, remove and removeRange bump modCount so AbstractList iterators
 * fail fast after those changes. Elements returned by get do not own their native memory, while
 * those returned by remove and set do.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class AutoCutFaceInfoVector extends AbstractList<AutoCutFaceInfo> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected AutoCutFaceInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AutoCutFaceInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Throws RuntimeException unless this wrapper owns the list; otherwise it returns the address
   * and leaves the wrapper at 0 without freeing the native list.
   */
  protected static long swigRelease(AutoCutFaceInfoVector obj) {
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
        ILASDKJianyingJNI.delete_AutoCutFaceInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Returns a fresh non-owning wrapper on each call, so two calls for the same index give distinct
   * Java objects.
   */
  public AutoCutFaceInfo get(int index) {
    return doGet(index);
  }
  
  /**
   * Replacing an element is not a structural change, so modCount stays unchanged; the returned
   * wrapper owns the address the native call hands back.
   */
  public AutoCutFaceInfo set(int index, AutoCutFaceInfo e) {
    return doSet(index, e);
  }
  
  /**
   * Always returns true, as the Collection contract requires for a list that changed.
   */
  public boolean add(AutoCutFaceInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }
  
  public void add(int index, AutoCutFaceInfo e) {
    modCount++;
    doAdd(index, e);
  }
  
  public AutoCutFaceInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }
  
  /**
   * AbstractList reaches this through subList(...).clear(); fromIndex is inclusive and toIndex
   * exclusive.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }
  
  public int size() {
    return doSize();
  }
  
  public AutoCutFaceInfoVector() {
    this(ILASDKJianyingJNI.new_AutoCutFaceInfoVector__SWIG_0(), true);
  }
  
  public AutoCutFaceInfoVector(AutoCutFaceInfoVector other) {
    this(ILASDKJianyingJNI.new_AutoCutFaceInfoVector__SWIG_1(AutoCutFaceInfoVector.getCPtr(other), other), true);
  }
  
  /**
   * capacity and reserve use long counts, while size returns int.
   */
  public long capacity() {
    return ILASDKJianyingJNI.AutoCutFaceInfoVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    ILASDKJianyingJNI.AutoCutFaceInfoVector_reserve(swigCPtr, this, n);
  }
  
  /**
   * Replaces AbstractCollection's size()==0 test with a direct native query.
   */
  public boolean isEmpty() {
    return ILASDKJianyingJNI.AutoCutFaceInfoVector_isEmpty(swigCPtr, this);
  }
  
  /**
   * Overrides AbstractList.clear, so a full clear goes straight to native code instead of through
   * removeRange.
   */
  public void clear() {
    ILASDKJianyingJNI.AutoCutFaceInfoVector_clear(swigCPtr, this);
  }
  
  /**
   * Passes the count and the given element's address to the native constructor; the new list is
   * owned by this wrapper.
   */
  public AutoCutFaceInfoVector(int count, AutoCutFaceInfo value) {
    this(ILASDKJianyingJNI.new_AutoCutFaceInfoVector__SWIG_2(count, AutoCutFaceInfo.getCPtr(value), value), true);
  }
  
  private int doSize() {
    return ILASDKJianyingJNI.AutoCutFaceInfoVector_doSize(swigCPtr, this);
  }
  
  private void doAdd(AutoCutFaceInfo x) {
    ILASDKJianyingJNI.AutoCutFaceInfoVector_doAdd__SWIG_0(swigCPtr, this, AutoCutFaceInfo.getCPtr(x), x);
  }
  
  private void doAdd(int index, AutoCutFaceInfo x) {
    ILASDKJianyingJNI.AutoCutFaceInfoVector_doAdd__SWIG_1(swigCPtr, this, index, AutoCutFaceInfo.getCPtr(x), x);
  }
  
  /**
   * The removed element comes back as an owning wrapper, so its native memory is freed when that
   * wrapper is deleted or finalized.
   */
  private AutoCutFaceInfo doRemove(int index) {
    return new AutoCutFaceInfo(ILASDKJianyingJNI.AutoCutFaceInfoVector_doRemove(swigCPtr, this, index), true);
  }
  
  /**
   * Built with ownership false, so deleting the returned element leaves the list intact.
   */
  private AutoCutFaceInfo doGet(int index) {
    return new AutoCutFaceInfo(ILASDKJianyingJNI.AutoCutFaceInfoVector_doGet(swigCPtr, this, index), false);
  }
  
  private AutoCutFaceInfo doSet(int index, AutoCutFaceInfo val) {
    return new AutoCutFaceInfo(ILASDKJianyingJNI.AutoCutFaceInfoVector_doSet(swigCPtr, this, index, AutoCutFaceInfo.getCPtr(val), val), true);
  }
  
  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.AutoCutFaceInfoVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
  
  /**
   * Starts empty and appends in iteration order through add, so every append also bumps modCount;
   * a null iterable throws NullPointerException.
   */
  public AutoCutFaceInfoVector(Iterable<AutoCutFaceInfo> iterable) {
    this();
    for (AutoCutFaceInfo element : iterable) {
      add(element);
    }
  }
  
  /**
   * Reserves room before appending: for a three-element array, reserve(3) runs once and then three
   * adds follow. A null array throws NullPointerException when its length is read.
   */
  public AutoCutFaceInfoVector(AutoCutFaceInfo[] initialElements) {
    this();
    reserve(initialElements.length);
    
    for (AutoCutFaceInfo element : initialElements) {
      add(element);
    }
  }
  
}
