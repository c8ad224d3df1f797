/*
 * Exposes a native vector of clusters as a java.util List. Each list operation delegates to a
 * private do-method that calls ILASDKJianyingJNI on the held address. Structural changes bump
 * AbstractList's modCount, so iterators fail fast when the list changes under them. Element
 * pointers cross the boundary through Cluster.getCPtr, and returned elements are wrapped as new
 * Cluster objects.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ClusterVector extends AbstractList<Cluster> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected ClusterVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public ClusterVector() {
    this(ILASDKJianyingJNI.new_ClusterVector__SWIG_0(), true);
  }
  
  protected static long getCPtr(ClusterVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected static long swigRelease(ClusterVector obj) {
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
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      ILASDKJianyingJNI.delete_ClusterVector(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  /**
   * modCount is raised before the native call so that any open iterator throws
   * ConcurrentModificationException on its next step; the method returns true because an append
   * always changes the list.
   */
  public boolean add(Cluster x) {
    modCount++;
    doAdd(x);
    return true;
  }
  
  public Cluster get(int index) {
    return doGet(index);
  }
  
  /**
   * Replacing an element is not a structural change, so modCount is left alone and open iterators
   * stay valid.
   */
  public Cluster set(int index, Cluster val) {
    return doSet(index, val);
  }
  
  public void add(int index, Cluster x) {
    modCount++;
    doAdd(index, x);
  }
  
  public Cluster remove(int index) {
    modCount++;
    return doRemove(index);
  }
  
  /**
   * AbstractList routes subList(from, to).clear() here; the native call removes the elements from
   * fromIndex up to, but not including, toIndex.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }
  
  public int size() {
    return doSize();
  }
  
  /**
   * Reserving the array length first lets the native vector allocate once; with 3 elements,
   * reserve(3) runs and then three appends follow. A null array throws NullPointerException at
   * length.
   */
  public ClusterVector(Cluster[] initialElements) {
    this();
    reserve(initialElements.length);
    
    for (Cluster element : initialElements) {
      add(element);
    }
  }
  
  /**
   * An Iterable gives no size up front, so elements are appended one at a time with no reserve.
   */
  public ClusterVector(Iterable<Cluster> initialElements) {
    this();
    for (Cluster element : initialElements) {
      add(element);
    }
  }
  
  /**
   * Builds count copies of value in native code; a null value passes address 0.
   */
  public ClusterVector(int count, Cluster value) {
    this(ILASDKJianyingJNI.new_ClusterVector__SWIG_2(count, Cluster.getCPtr(value), value), true);
  }
  
  public ClusterVector(ClusterVector other) {
    this(ILASDKJianyingJNI.new_ClusterVector__SWIG_1(ClusterVector.getCPtr(other), other), true);
  }
  
  public long capacity() {
    return ILASDKJianyingJNI.ClusterVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    ILASDKJianyingJNI.ClusterVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return ILASDKJianyingJNI.ClusterVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    ILASDKJianyingJNI.ClusterVector_clear(swigCPtr, this);
  }
  
  private void doAdd(Cluster x) {
    ILASDKJianyingJNI.ClusterVector_doAdd__SWIG_0(swigCPtr, this, Cluster.getCPtr(x), x);
  }
  
  private void doAdd(int index, Cluster x) {
    ILASDKJianyingJNI.ClusterVector_doAdd__SWIG_1(swigCPtr, this, index, Cluster.getCPtr(x), x);
  }
  
  private Cluster doRemove(int index) {
    long cPtr = ILASDKJianyingJNI.ClusterVector_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new Cluster(cPtr, true);
  }
  
  /**
   * The element is wrapped with ownership true, so when the returned Cluster is deleted or
   * collected, delete_Cluster is called on that address.
   */
  private Cluster doGet(int index) {
    long cPtr = ILASDKJianyingJNI.ClusterVector_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new Cluster(cPtr, true);
  }
  
  private Cluster doSet(int index, Cluster val) {
    long cPtr = ILASDKJianyingJNI.ClusterVector_doSet(swigCPtr, this, index, Cluster.getCPtr(val), val);
    return (cPtr == 0) ? null : new Cluster(cPtr, true);
  }
  
  private int doSize() {
    return ILASDKJianyingJNI.ClusterVector_doSize(swigCPtr, this);
  }
  
  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.ClusterVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
  
}
