/*
 * Presents a native vector of Model records as a Java List, with every operation forwarded through
 * the JNI bridge. Added models are passed by native address together with their wrappers. Models
 * that are read, removed or replaced come back in new Model wrappers, or as null when the bridge
 * returns a zero address. Structural changes bump modCount first so iterators fail fast, and
 * delete or finalization frees the native vector when this wrapper owns it.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ModelVector extends AbstractList<Model> implements RandomAccess {
  /**
   * Address of the native vector; zero after delete or release.
   */
  private transient long swigCPtr;
  /**
   * True when delete must free the native vector.
   */
  protected transient boolean swigCMemOwn;

  protected ModelVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free, so a second delete only zeros an already zero pointer.
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_ModelVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Hands ownership of the C++ instance to the caller and returns its pointer;
   * the wrapper is detached from it. Throws if the wrapper does not own the instance.
   */
  protected static long swigRelease(ModelVector $swig_input) {
    long $swig_retc = 0;
    if ($swig_input != null) {
      if (!$swig_input.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      $swig_retc = $swig_input.swigCPtr;
      // Clearing ownership first lets delete zero the pointer without freeing, so the caller
      // receives the intact native vector.
      $swig_input.swigCMemOwn = false;
      $swig_input.delete();
    }
    return $swig_retc;
    }

  private int doSize() {
    return ILASDKJianyingJNI.ModelVector_doSize(swigCPtr, this);
  }

  private void doAdd(Model x) {
    // The model is passed as its native address together with its wrapper.
    ILASDKJianyingJNI.ModelVector_doAdd__SWIG_0(swigCPtr, this, Model.getCPtr(x), x);
  }

  private void doAdd(int index, Model x) {
    ILASDKJianyingJNI.ModelVector_doAdd__SWIG_1(swigCPtr, this, index, Model.getCPtr(x), x);
  }

  private Model doRemove(int index) {
    long cPtr = ILASDKJianyingJNI.ModelVector_doRemove(swigCPtr, this, index);
    // A zero address maps to null. Any other address becomes a new Model wrapper created with
    // ownership set.
    return (cPtr == 0) ? null : new Model(cPtr, true);
  }

  private Model doGet(int index) {
    long cPtr = ILASDKJianyingJNI.ModelVector_doGet(swigCPtr, this, index);
    // Uses the same mapping as remove: zero gives null, and any other address gives a new wrapper
    // created with ownership set.
    return (cPtr == 0) ? null : new Model(cPtr, true);
  }

  private Model doSet(int index, Model val) {
    long cPtr = ILASDKJianyingJNI.ModelVector_doSet(swigCPtr, this, index, Model.getCPtr(val), val);
    // The previous element comes back through the same mapping, which matches List.set returning
    // the old value.
    return (cPtr == 0) ? null : new Model(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ILASDKJianyingJNI.ModelVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public ModelVector(int initialCapacity, Model initialElement) {
    this(ILASDKJianyingJNI.new_ModelVector__SWIG_2(initialCapacity, Model.getCPtr(initialElement), initialElement), true);
  }

  public long capacity() {
    return ILASDKJianyingJNI.ModelVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ILASDKJianyingJNI.ModelVector_reserve(swigCPtr, this, n);
  }

  public void clear() {
    ILASDKJianyingJNI.ModelVector_clear(swigCPtr, this);
  }

  public ModelVector(ModelVector other) {
    this(ILASDKJianyingJNI.new_ModelVector__SWIG_1(getCPtr(other), other), true);
  }

  @Override
  public boolean isEmpty() {
    return ILASDKJianyingJNI.ModelVector_isEmpty(swigCPtr, this);
  }

  public ModelVector(Model[] other) {
    this();
    // Reserving the array length first sizes native storage once. An array of 4 models reserves 4,
    // then adds 4.
    reserve(other.length);
    for (Model val : other) 
      add(val);
  }

  public ModelVector(Iterable<Model> other) {
    this();
    // Each element goes through add(Model), so modCount rises once per element.
    for (Model val : other) 
      add(val);
  }

  @Override
  public int size() {
    return doSize();
  }

  @Override
  public boolean add(Model val) {
    // Counts the change for fail-fast iterators. The set method does not, since the length is
    // unchanged.
    this.modCount++;
    doAdd(val);
    return true;
  }

  @Override
  public void add(int index, Model val) {
    this.modCount++;
    doAdd(index, val);
  }

  @Override
  public Model remove(int index) {
    this.modCount++;
    return doRemove(index);
  }

  @Override
  public Model get(int index) {
    return doGet(index);
  }

  @Override
  public Model set(int index, Model val) {
    return doSet(index, val);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // AbstractList calls this from subList(...).clear(), and the range excludes toIndex.
    this.modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public ModelVector() {
    this(ILASDKJianyingJNI.new_ModelVector__SWIG_0(), true);
  }

}
