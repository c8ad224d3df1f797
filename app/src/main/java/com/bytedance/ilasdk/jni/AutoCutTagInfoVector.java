/*
 * Exposes a native vector of tag records as a random-access java.util.List. Each overridden list
 * method passes the vector's pointer to ILASDKJianyingJNI. Structural changes through add, remove
 * and removeRange raise modCount, so iterators built by AbstractList fail fast. Elements read with
 * get share the vector's storage. Elements returned by remove and set are owned by the caller's
 * wrapper.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class AutoCutTagInfoVector extends AbstractList<AutoCutTagInfo> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AutoCutTagInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AutoCutTagInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the vector up to the caller. With ownership cleared first, delete only zeroes swigCPtr,
   * and the native vector survives behind the returned pointer. A null argument yields 0, and a
   * non-owning wrapper throws.
   */
  protected static long swigRelease(AutoCutTagInfoVector obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AutoCutTagInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  private int doSize() {
    return ILASDKJianyingJNI.AutoCutTagInfoVector_doSize(swigCPtr, this);
  }

  private void doAdd(AutoCutTagInfo x) {
    ILASDKJianyingJNI.AutoCutTagInfoVector_doAdd__SWIG_0(swigCPtr, this, AutoCutTagInfo.getCPtr(x), x);
  }

  private void doAdd(int index, AutoCutTagInfo x) {
    ILASDKJianyingJNI.AutoCutTagInfoVector_doAdd__SWIG_1(swigCPtr, this, index, AutoCutTagInfo.getCPtr(x), x);
  }

  private AutoCutTagInfo doRemove(int index) {
    return new AutoCutTagInfo(ILASDKJianyingJNI.AutoCutTagInfoVector_doRemove(swigCPtr, this, index), true);
  }

  private AutoCutTagInfo doGet(int index) {
    return new AutoCutTagInfo(ILASDKJianyingJNI.AutoCutTagInfoVector_doGet(swigCPtr, this, index), false);
  }

  private AutoCutTagInfo doSet(int index, AutoCutTagInfo val) {
    // Whatever pointer the native set returns is wrapped as owned, so the returned object, not the
    // vector, must delete it.
    return new AutoCutTagInfo(ILASDKJianyingJNI.AutoCutTagInfoVector_doSet(swigCPtr, this, index, AutoCutTagInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.AutoCutTagInfoVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public AutoCutTagInfoVector(AutoCutTagInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (AutoCutTagInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * There is no reserve here because an Iterable's length is not known in advance. Each element is
   * appended through add, which raises modCount once per element.
   */
  public AutoCutTagInfoVector(Iterable<AutoCutTagInfo> initialElements) {
    this();
    for (AutoCutTagInfo element : initialElements) {
      add(element);
    }
  }

  @Override
  public AutoCutTagInfo get(int index) {
    return doGet(index);
  }

  @Override
  public AutoCutTagInfo set(int index, AutoCutTagInfo element) {
    return doSet(index, element);
  }

  @Override
  public boolean add(AutoCutTagInfo element) {
    modCount++;
    doAdd(element);
    return true;
  }

  @Override
  public void add(int index, AutoCutTagInfo element) {
    modCount++;
    doAdd(index, element);
  }

  @Override
  public AutoCutTagInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  public AutoCutTagInfoVector() {
    this(ILASDKJianyingJNI.new_AutoCutTagInfoVector__SWIG_0(), true);
  }

  public AutoCutTagInfoVector(AutoCutTagInfoVector other) {
    // Builds a copy from other's pointer. A null other passes 0 to the native constructor.
    this(ILASDKJianyingJNI.new_AutoCutTagInfoVector__SWIG_1(AutoCutTagInfoVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return ILASDKJianyingJNI.AutoCutTagInfoVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.AutoCutTagInfoVector_reserve(swigCPtr, this, n);
  }

  public AutoCutTagInfoVector(int count, AutoCutTagInfo value) {
    this(ILASDKJianyingJNI.new_AutoCutTagInfoVector__SWIG_2(count, AutoCutTagInfo.getCPtr(value), value), true);
  }

  @Override
  public void clear() {
    // Clears the vector in one native call instead of going through removeRange.
    ILASDKJianyingJNI.AutoCutTagInfoVector_clear(swigCPtr, this);
  }

  @Override
  public boolean isEmpty() {
    return ILASDKJianyingJNI.AutoCutTagInfoVector_isEmpty(swigCPtr, this);
  }

}
