/*
 * Wraps a native vector of AutoCutClipFeatureInfo as a random-access java.util.List, in the same
 * way as the AudioScanResult vector. Public List methods delegate to private do* methods that call
 * ILASDKJianyingJNI with this vector's address. Structural changes bump modCount before the native
 * call. Ownership of the returned elements depends on the path: get returns a non-owning wrapper,
 * while remove and set return owning ones. These element methods wrap whatever address comes back
 * without a null check.
 */
package com.bytedance.ilasdk.jni;

public class AutoCutClipFeatureInfoVector extends java.util.AbstractList<AutoCutClipFeatureInfo> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AutoCutClipFeatureInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AutoCutClipFeatureInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this wrapper does not own the memory. Otherwise it clears the flag so delete only
   * zeroes the address, then returns the raw address for a new owner, or 0 for null.
   */
  protected static long swigRelease(AutoCutClipFeatureInfoVector obj) {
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
        ILASDKJianyingJNI.delete_AutoCutClipFeatureInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

      /**
       * Reserving the array length first lets every following add fit within the reserved space,
       * e.g. 3 elements mean one reserve(3) and then 3 adds.
       */
      public AutoCutClipFeatureInfoVector(AutoCutClipFeatureInfo[] initialElements) {
        this();
        reserve(initialElements.length);
        for (AutoCutClipFeatureInfo element : initialElements) {
            add(element);
        }
      }

      /**
       * The size of an Iterable is unknown, so there is no reserve and elements are appended one
       * by one.
       */
      public AutoCutClipFeatureInfoVector(Iterable<AutoCutClipFeatureInfo> initialElements) {
        this();
        for (AutoCutClipFeatureInfo element : initialElements) {
            add(element);
        }
      }

      public AutoCutClipFeatureInfo get(int index) {
        return doGet(index);
      }

      /**
       * set does not change the size, so modCount is not incremented.
       */
      public AutoCutClipFeatureInfo set(int index, AutoCutClipFeatureInfo e) {
        return doSet(index, e);
      }

      public boolean add(AutoCutClipFeatureInfo e) {
        // Bumped first so that any AbstractList iterator in use throws on its next step instead of
        // reading a changed vector.
        modCount++;
        doAdd(e);
        return true;
      }

      public void add(int index, AutoCutClipFeatureInfo e) {
        modCount++;
        doAdd(index, e);
      }

      /**
       * The removed element comes back as an owning wrapper, so deleting or finalizing it frees
       * that native element.
       */
      public AutoCutClipFeatureInfo remove(int index) {
        modCount++;
        return doRemove(index);
      }

      /**
       * Reached through AbstractList, e.g. subList(from, to).clear(); by its contract fromIndex is
       * inclusive and toIndex exclusive.
       */
      protected void removeRange(int fromIndex, int toIndex) {
        modCount++;
        doRemoveRange(fromIndex, toIndex);
      }

      public int size() {
        return doSize();
      }

  public AutoCutClipFeatureInfoVector() {
    this(ILASDKJianyingJNI.new_AutoCutClipFeatureInfoVector__SWIG_0(), true);
  }

  /**
   * Creates a new native vector from other's native vector and owns it; a null other passes
   * address 0.
   */
  public AutoCutClipFeatureInfoVector(AutoCutClipFeatureInfoVector other) {
    this(ILASDKJianyingJNI.new_AutoCutClipFeatureInfoVector__SWIG_1(AutoCutClipFeatureInfoVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return ILASDKJianyingJNI.AutoCutClipFeatureInfoVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.AutoCutClipFeatureInfoVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.AutoCutClipFeatureInfoVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.AutoCutClipFeatureInfoVector_clear(swigCPtr, this);
  }

  /**
   * Builds an owned native vector of count entries from value, which passes address 0 when it is
   * null.
   */
  public AutoCutClipFeatureInfoVector(int count, AutoCutClipFeatureInfo value) {
    this(ILASDKJianyingJNI.new_AutoCutClipFeatureInfoVector__SWIG_2(count, AutoCutClipFeatureInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return ILASDKJianyingJNI.AutoCutClipFeatureInfoVector_doSize(swigCPtr, this);
  }

  private void doAdd(AutoCutClipFeatureInfo x) {
    ILASDKJianyingJNI.AutoCutClipFeatureInfoVector_doAdd__SWIG_0(swigCPtr, this, AutoCutClipFeatureInfo.getCPtr(x), x);
  }

  private void doAdd(int index, AutoCutClipFeatureInfo x) {
    ILASDKJianyingJNI.AutoCutClipFeatureInfoVector_doAdd__SWIG_1(swigCPtr, this, index, AutoCutClipFeatureInfo.getCPtr(x), x);
  }

  private AutoCutClipFeatureInfo doRemove(int index) {
    // Owning wrapper (true) around the address the native remove returns.
    return new AutoCutClipFeatureInfo(ILASDKJianyingJNI.AutoCutClipFeatureInfoVector_doRemove(swigCPtr, this, index), true);
  }

  private AutoCutClipFeatureInfo doGet(int index) {
    // Non-owning (false): the element wrapper never frees the native element it points to, and
    // each call creates a new wrapper object.
    return new AutoCutClipFeatureInfo(ILASDKJianyingJNI.AutoCutClipFeatureInfoVector_doGet(swigCPtr, this, index), false);
  }

  private AutoCutClipFeatureInfo doSet(int index, AutoCutClipFeatureInfo val) {
    // Wraps the address the native set returns as an owning wrapper; List.set's contract is to
    // return the element that was replaced.
    return new AutoCutClipFeatureInfo(ILASDKJianyingJNI.AutoCutClipFeatureInfoVector_doSet(swigCPtr, this, index, AutoCutClipFeatureInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.AutoCutClipFeatureInfoVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
