/*
 * Lets Java code use a native vector of AudioAsset records as a random-access List. Reads, writes
 * and size queries forward the native pointer to JNI bridge methods, and element results are
 * wrapped in new AudioAsset objects. A pointer plus an ownership flag decides whether delete,
 * swigRelease or finalize frees the native vector. Adds and removals raise modCount so List
 * iterators detect changes; set leaves it alone because it does not change the size.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class AudioAssetVector extends AbstractList<AudioAsset> implements RandomAccess
{
  /**
   * Whether this wrapper frees the native vector. It is protected so subclasses in the package can
   * read it.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected AudioAssetVector(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AudioAssetVector vector)
  {
    if (vector == null) {
      return 0L;
    }
    return vector.swigCPtr;
  }
  
  /**
   * Transfers ownership to the caller. For an owned vector, the pointer is saved, the flag is
   * cleared, and delete then only zeroes swigCPtr, so the returned pointer stays valid. An unowned
   * vector throws, and null returns 0.
   */
  protected static long swigRelease(AudioAssetVector vector)
  {
    long l = 0L;
    if (vector != null)
    {
      if (!vector.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      l = vector.swigCPtr;
      vector.swigCMemOwn = false;
      vector.delete();
    }
    return l;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  /**
   * The flag is cleared before the native free, so a second call, or finalize after an explicit
   * delete, cannot free the same vector twice.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AudioAssetVector(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  public void clear()
  {
    ILASDKJianyingJNI.AudioAssetVector_clear(this.swigCPtr, this);
  }
  
  public AudioAssetVector(int count, AudioAsset asset)
  {
    this(ILASDKJianyingJNI.new_AudioAssetVector__SWIG_2(count, AudioAsset.getCPtr(asset), asset), true);
  }
  
  private AudioAsset doRemove(int index)
  {
    long l = ILASDKJianyingJNI.AudioAssetVector_doRemove(this.swigCPtr, this, index);
    // Zero becomes null. Any other pointer becomes an AudioAsset that owns and later frees that
    // native object.
    return l == 0L ? null : new AudioAsset(l, true);
  }
  
  private void doAdd(int index, AudioAsset asset)
  {
    ILASDKJianyingJNI.AudioAssetVector_doAdd__SWIG_1(this.swigCPtr, this, index, AudioAsset.getCPtr(asset), asset);
  }
  
  private AudioAsset doSet(int index, AudioAsset asset)
  {
    long l = ILASDKJianyingJNI.AudioAssetVector_doSet(this.swigCPtr, this, index, AudioAsset.getCPtr(asset), asset);
    // Returns the element that was replaced, wrapped as an owning AudioAsset, or null for a zero
    // pointer.
    return l == 0L ? null : new AudioAsset(l, true);
  }
  
  private AudioAsset doGet(int index)
  {
    long l = ILASDKJianyingJNI.AudioAssetVector_doGet(this.swigCPtr, this, index);
    return l == 0L ? null : new AudioAsset(l, true);
  }
  
  public boolean isEmpty()
  {
    return ILASDKJianyingJNI.AudioAssetVector_isEmpty(this.swigCPtr, this);
  }
  
  private void doRemoveRange(int fromIndex, int toIndex)
  {
    ILASDKJianyingJNI.AudioAssetVector_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
  }
  
  private int doSize()
  {
    return ILASDKJianyingJNI.AudioAssetVector_doSize(this.swigCPtr, this);
  }
  
  public AudioAssetVector()
  {
    this(ILASDKJianyingJNI.new_AudioAssetVector__SWIG_0(), true);
  }
  
  public AudioAsset get(int index)
  {
    return doGet(index);
  }
  
  public int size()
  {
    return doSize();
  }
  
  public void reserve(long n)
  {
    ILASDKJianyingJNI.AudioAssetVector_reserve(this.swigCPtr, this, n);
  }
  
  public AudioAssetVector(AudioAssetVector other)
  {
    this(ILASDKJianyingJNI.new_AudioAssetVector__SWIG_1(getCPtr(other), other), true);
  }
  
  public AudioAsset set(int index, AudioAsset asset)
  {
    return doSet(index, asset);
  }
  
  /**
   * Increments modCount before removing, so an open iterator fails fast on its next step.
   */
  public AudioAsset remove(int index)
  {
    this.modCount += 1;
    return doRemove(index);
  }
  
  public long capacity()
  {
    return ILASDKJianyingJNI.AudioAssetVector_capacity(this.swigCPtr, this);
  }
  
  private void doAdd(AudioAsset asset)
  {
    ILASDKJianyingJNI.AudioAssetVector_doAdd__SWIG_0(this.swigCPtr, this, AudioAsset.getCPtr(asset), asset);
  }
  
  public AudioAssetVector(Iterable<AudioAsset> iterable)
  {
    this();
    for (AudioAsset asset : iterable) {
      add(asset);
    }
  }
  
  /**
   * Reserves the full length once, then appends in order. For an array of 2, reserve(2) runs,
   * followed by two adds that leave modCount at 2.
   */
  public AudioAssetVector(AudioAsset[] assets)
  {
    this();
    reserve(assets.length);
    int j = assets.length;
    for (int i = 0; i < j; i++) {
      add(assets[i]);
    }
  }
  
  /**
   * AbstractList calls this from subList().clear(), so the whole range goes to one native call.
   */
  protected void removeRange(int fromIndex, int toIndex)
  {
    this.modCount += 1;
    doRemoveRange(fromIndex, toIndex);
  }
  
  public void add(int index, AudioAsset asset)
  {
    this.modCount += 1;
    doAdd(index, asset);
  }
  
  /**
   * Returns true as List.add requires, since the native vector always grows by one here.
   */
  public boolean add(AudioAsset asset)
  {
    this.modCount += 1;
    doAdd(asset);
    return true;
  }
}
