/*
 * Presents a native vector of 64-bit integers as a Java List<Long>, forwarding every read and
 * write through the JNI bridge to the native instance whose address is held in swigCPtr. The
 * public List methods bump modCount for structural changes and hand off to private do* helpers,
 * boxing and unboxing between long and Long on the way. Ownership decides whether delete frees the
 * native vector. Once delete has run, the pointer is zero, so the wrapper must not be used
 * afterwards.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class LongVector extends AbstractList<Long> implements RandomAccess {
  /**
   * Address of the native vector; zero after delete or release.
   */
  private transient long swigCPtr;
  /**
   * True when delete must free the native vector rather than just forget it.
   */
  protected transient boolean swigCMemOwn;

  protected LongVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LongVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer makes repeated calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so a second call cannot free the same
        // vector again.
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_LongVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Hands ownership of the C++ instance to the caller and returns its pointer;
   * the wrapper is detached from it. Throws if the wrapper does not own the instance.
   */
  protected static long swigRelease(LongVector $swig_input) {
    long $swig_retc = 0;
    if ($swig_input != null) {
      if (!$swig_input.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      $swig_retc = $swig_input.swigCPtr;
      // Dropping ownership first makes delete only zero the pointer. For an owned wrapper at
      // address p, the caller gets p and the wrapper is left detached.
      $swig_input.swigCMemOwn = false;
      $swig_input.delete();
    }
    return $swig_retc;
    }

  private int doSize() {
    // Passing this along with the pointer keeps the wrapper reachable for the whole native call.
    return ILASDKJianyingJNI.LongVector_doSize(swigCPtr, this);
  }

  private void doAdd(long x) {
    ILASDKJianyingJNI.LongVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, long x) {
    ILASDKJianyingJNI.LongVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private long doRemove(int index) {
    return ILASDKJianyingJNI.LongVector_doRemove(swigCPtr, this, index);
  }

  private long doGet(int index) {
    return ILASDKJianyingJNI.LongVector_doGet(swigCPtr, this, index);
  }

  private long doSet(int index, long val) {
    return ILASDKJianyingJNI.LongVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.LongVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public LongVector(int initialCapacity, long initialElement) {
    this(ILASDKJianyingJNI.new_LongVector__SWIG_2(initialCapacity, initialElement), true);
  }

  public long capacity() {
    return ILASDKJianyingJNI.LongVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.LongVector_reserve(swigCPtr, this, n);
  }

  public void clear() {
    ILASDKJianyingJNI.LongVector_clear(swigCPtr, this);
  }

  public LongVector(LongVector other) {
    this(ILASDKJianyingJNI.new_LongVector__SWIG_1(getCPtr(other), other), true);
  }

  @Override
  public boolean isEmpty() {
    return ILASDKJianyingJNI.LongVector_isEmpty(swigCPtr, this);
  }

  public LongVector(long[] other) {
    this();
    // Sizes native storage once for all elements. An array of 3 values reserves 3 before the 3
    // adds.
    reserve(other.length);
    for (long val : other) 
      add(val);
  }

  public LongVector(Iterable<Long> other) {
    this();
    for (Long val : other) 
      add((long) val);
  }

  @Override
  public int size() {
    return doSize();
  }

  @Override
  public boolean add(Long val) {
    // Structural changes advance modCount so open iterators fail fast. The set method leaves it
    // alone because the length stays the same.
    this.modCount++;
    doAdd(val);
    return true;
  }

  @Override
  public void add(int index, Long val) {
    this.modCount++;
    doAdd(index, val);
  }

  @Override
  public Long remove(int index) {
    this.modCount++;
    return doRemove(index);
  }

  @Override
  public Long get(int index) {
    return doGet(index);
  }

  @Override
  public Long set(int index, Long val) {
    return doSet(index, val);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    this.modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public LongVector() {
    this(ILASDKJianyingJNI.new_LongVector__SWIG_0(), true);
  }

}
