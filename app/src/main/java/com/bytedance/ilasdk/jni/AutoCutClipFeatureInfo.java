/*
 * Holds one timestamped feature vector in native memory, reached through ILASDKJianyingJNI using
 * this wrapper's address. The timestamp passes by value. The feature DoubleVector comes back as a
 * non-owning wrapper, so releasing it never frees the native vector. delete and finalize free the
 * record only while it is owned, and swigRelease lets another owner take the native address.
 */
package com.bytedance.ilasdk.jni;

public class AutoCutClipFeatureInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AutoCutClipFeatureInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AutoCutClipFeatureInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this wrapper owns the memory. Otherwise it clears the flag, lets delete zero the
   * address without freeing, and returns that address, or 0 for null.
   */
  protected static long swigRelease(AutoCutClipFeatureInfo obj) {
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

  /**
   * Clearing the flag before the native delete and zeroing the address afterwards keeps repeated
   * calls from freeing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AutoCutClipFeatureInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTime_stamp_(long value) {
    ILASDKJianyingJNI.AutoCutClipFeatureInfo_time_stamp__set(swigCPtr, this, value);
  }

  public long getTime_stamp_() {
    return ILASDKJianyingJNI.AutoCutClipFeatureInfo_time_stamp__get(swigCPtr, this);
  }

  public void setFeature_(DoubleVector value) {
    ILASDKJianyingJNI.AutoCutClipFeatureInfo_feature__set(swigCPtr, this, DoubleVector.getCPtr(value), value);
  }

  public DoubleVector getFeature_() {
    long cPtr = ILASDKJianyingJNI.AutoCutClipFeatureInfo_feature__get(swigCPtr, this);
    // Non-owning (false): deleting the returned DoubleVector leaves the native feature data
    // untouched.
    return (cPtr == 0) ? null : new DoubleVector(cPtr, false);
  }

  public AutoCutClipFeatureInfo() {
    this(ILASDKJianyingJNI.new_AutoCutClipFeatureInfo(), true);
  }

}
