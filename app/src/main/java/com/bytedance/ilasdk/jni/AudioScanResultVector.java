/*
 * Presents a native vector of AudioScanResult as a java.util.List. AbstractList builds iteration,
 * indexOf, equals and similar methods on top of get, set, add, remove, removeRange and size. Each
 * of these delegates to a private do* method that calls ILASDKJianyingJNI with this vector's
 * address. Structural changes bump modCount first, so AbstractList iterators can detect
 * modification while iterating. isEmpty, clear, capacity and reserve go straight to the native
 * vector, and swigRelease hands the native address to another owner.
 */
package com.bytedance.ilasdk.jni;

public class AudioScanResultVector extends java.util.AbstractList<AudioScanResult> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AudioScanResultVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioScanResultVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the raw address to a caller that will own it, returning 0 for null. It throws if this
   * wrapper does not own the memory, and it clears the flag first, so delete only zeroes the
   * address without freeing.
   */
  protected static long swigRelease(AudioScanResultVector obj) {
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
        ILASDKJianyingJNI.delete_AudioScanResultVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

      /**
       * Reserves room for every element before adding them, e.g. an array of 5 reserves 5 and then
       * makes 5 add calls.
       */
      public AudioScanResultVector(AudioScanResult[] initialElements) {
        this();
        reserve(initialElements.length);
        for (AudioScanResult element : initialElements) {
            add(element);
        }
      }

      /**
       * An Iterable has no known size up front, so elements are appended one at a time without
       * reserving.
       */
      public AudioScanResultVector(Iterable<AudioScanResult> initialElements) {
        this();
        for (AudioScanResult element : initialElements) {
            add(element);
        }
      }

      public AudioScanResult get(int index) {
        return doGet(index);
      }

      /**
       * Replacing an element is not a structural change, so modCount stays as it is; the returned
       * element is wrapped by doSet.
       */
      public AudioScanResult set(int index, AudioScanResult e) {
        return doSet(index, e);
      }

      public boolean add(AudioScanResult e) {
        // Incremented before the native call so that an open AbstractList iterator fails fast on
        // its next step.
        modCount++;
        doAdd(e);
        return true;
      }

      public void add(int index, AudioScanResult e) {
        modCount++;
        doAdd(index, e);
      }

      public AudioScanResult remove(int index) {
        modCount++;
        return doRemove(index);
      }

      /**
       * AbstractList uses this for subList(...).clear(); by its contract the range runs from
       * fromIndex inclusive to toIndex exclusive.
       */
      protected void removeRange(int fromIndex, int toIndex) {
        modCount++;
        doRemoveRange(fromIndex, toIndex);
      }

      public int size() {
        return doSize();
      }

  public AudioScanResultVector() {
    this(ILASDKJianyingJNI.new_AudioScanResultVector__SWIG_0(), true);
  }

  /**
   * Creates a new owned native vector from other's native vector; a null other passes address 0.
   */
  public AudioScanResultVector(AudioScanResultVector other) {
    this(ILASDKJianyingJNI.new_AudioScanResultVector__SWIG_1(AudioScanResultVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return ILASDKJianyingJNI.AudioScanResultVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.AudioScanResultVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.AudioScanResultVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.AudioScanResultVector_clear(swigCPtr, this);
  }

  /**
   * Creates an owned native vector of count entries built from value; a null value passes address
   * 0.
   */
  public AudioScanResultVector(int count, AudioScanResult value) {
    this(ILASDKJianyingJNI.new_AudioScanResultVector__SWIG_2(count, AudioScanResult.getCPtr(value), value), true);
  }

  private int doSize() {
    return ILASDKJianyingJNI.AudioScanResultVector_doSize(swigCPtr, this);
  }

  private void doAdd(AudioScanResult x) {
    ILASDKJianyingJNI.AudioScanResultVector_doAdd__SWIG_0(swigCPtr, this, AudioScanResult.getCPtr(x), x);
  }

  private void doAdd(int index, AudioScanResult x) {
    ILASDKJianyingJNI.AudioScanResultVector_doAdd__SWIG_1(swigCPtr, this, index, AudioScanResult.getCPtr(x), x);
  }

  private AudioScanResult doRemove(int index) {
    long cPtr = ILASDKJianyingJNI.AudioScanResultVector_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new AudioScanResult(cPtr, true);
  }

  private AudioScanResult doGet(int index) {
    long cPtr = ILASDKJianyingJNI.AudioScanResultVector_doGet(swigCPtr, this, index);
    // Each get wraps the returned address in a fresh owning wrapper, so two gets of the same index
    // give two distinct Java objects; a zero address becomes null.
    return (cPtr == 0) ? null : new AudioScanResult(cPtr, true);
  }

  private AudioScanResult doSet(int index, AudioScanResult val) {
    long cPtr = ILASDKJianyingJNI.AudioScanResultVector_doSet(swigCPtr, this, index, AudioScanResult.getCPtr(val), val);
    // The address returned by the native set is wrapped as an owning wrapper, or null when it is
    // 0. List.set's contract is to return the element that was replaced.
    return (cPtr == 0) ? null : new AudioScanResult(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.AudioScanResultVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
