/*
 * Presents a native vector of ModelNameInfo records as a Java List, forwarding every operation
 * through the JNI bridge. Added elements are passed by native address together with their
 * wrappers. Removed, replaced and read elements come back in new ModelNameInfo wrappers whose
 * ownership differs per operation. Structural changes bump modCount before delegating, and delete
 * or finalization frees the native vector when this wrapper owns it.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ModelNameInfoVector extends AbstractList<ModelNameInfo> implements RandomAccess {
  /**
   * Address of the native vector; zero after delete or release.
   */
  private transient long swigCPtr;
  /**
   * True when delete must free the native vector.
   */
  protected transient boolean swigCMemOwn;

  protected ModelNameInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelNameInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free, so a second delete frees nothing.
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_ModelNameInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Hands ownership of the C++ instance to the caller and returns its pointer;
   * the wrapper is detached from it. Throws if the wrapper does not own the instance.
   */
  protected static long swigRelease(ModelNameInfoVector $swig_input) {
    long $swig_retc = 0;
    if ($swig_input != null) {
      if (!$swig_input.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      $swig_retc = $swig_input.swigCPtr;
      // Clearing ownership first means delete only zeros the pointer, handing the native vector to
      // the caller intact.
      $swig_input.swigCMemOwn = false;
      $swig_input.delete();
    }
    return $swig_retc;
    }

  private int doSize() {
    return ILASDKJianyingJNI.ModelNameInfoVector_doSize(swigCPtr, this);
  }

  private void doAdd(ModelNameInfo x) {
    // The element is passed as its native address together with its wrapper.
    ILASDKJianyingJNI.ModelNameInfoVector_doAdd__SWIG_0(swigCPtr, this, ModelNameInfo.getCPtr(x), x);
  }

  private void doAdd(int index, ModelNameInfo x) {
    ILASDKJianyingJNI.ModelNameInfoVector_doAdd__SWIG_1(swigCPtr, this, index, ModelNameInfo.getCPtr(x), x);
  }

  private ModelNameInfo doRemove(int index) {
    // The removed element comes back owned, so the new wrapper frees it on delete.
    return new ModelNameInfo(ILASDKJianyingJNI.ModelNameInfoVector_doRemove(swigCPtr, this, index), true);
  }

  private ModelNameInfo doGet(int index) {
    // Wrapped without ownership, so deleting the returned wrapper frees nothing.
    return new ModelNameInfo(ILASDKJianyingJNI.ModelNameInfoVector_doGet(swigCPtr, this, index), false);
  }

  private ModelNameInfo doSet(int index, ModelNameInfo val) {
    // The previous element comes back as an owned wrapper, which matches List.set returning the
    // old value.
    return new ModelNameInfo(ILASDKJianyingJNI.ModelNameInfoVector_doSet(swigCPtr, this, index, ModelNameInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.ModelNameInfoVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public ModelNameInfoVector(int initialCapacity, ModelNameInfo initialElement) {
    this(ILASDKJianyingJNI.new_ModelNameInfoVector__SWIG_2(initialCapacity, ModelNameInfo.getCPtr(initialElement), initialElement), true);
  }

  public long capacity() {
    return ILASDKJianyingJNI.ModelNameInfoVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.ModelNameInfoVector_reserve(swigCPtr, this, n);
  }

  public void clear() {
    ILASDKJianyingJNI.ModelNameInfoVector_clear(swigCPtr, this);
  }

  public ModelNameInfoVector(ModelNameInfoVector other) {
    this(ILASDKJianyingJNI.new_ModelNameInfoVector__SWIG_1(getCPtr(other), other), true);
  }

  @Override
  public boolean isEmpty() {
    return ILASDKJianyingJNI.ModelNameInfoVector_isEmpty(swigCPtr, this);
  }

  public ModelNameInfoVector(ModelNameInfo[] other) {
    this();
    // Reserving the array length first sizes native storage once before the adds. Two elements
    // reserve 2, then add 2.
    reserve(other.length);
    for (ModelNameInfo val : other) 
      add(val);
  }

  public ModelNameInfoVector(Iterable<ModelNameInfo> other) {
    this();
    for (ModelNameInfo val : other) 
      add(val);
  }

  @Override
  public int size() {
    return doSize();
  }

  @Override
  public boolean add(ModelNameInfo val) {
    // Counts the change for fail-fast iterators. The set method does not, since the length stays
    // the same.
    this.modCount++;
    doAdd(val);
    return true;
  }

  @Override
  public void add(int index, ModelNameInfo val) {
    this.modCount++;
    doAdd(index, val);
  }

  @Override
  public ModelNameInfo remove(int index) {
    this.modCount++;
    return doRemove(index);
  }

  @Override
  public ModelNameInfo get(int index) {
    return doGet(index);
  }

  @Override
  public ModelNameInfo set(int index, ModelNameInfo val) {
    return doSet(index, val);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    this.modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public ModelNameInfoVector() {
    this(ILASDKJianyingJNI.new_ModelNameInfoVector__SWIG_0(), true);
  }

}
