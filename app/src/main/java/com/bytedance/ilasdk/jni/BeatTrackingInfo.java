/*
 * Wraps a native beat record holding an int beat and a long offset, passing each access to
 * ILASDKJianyingJNI along with the native pointer. Unlike the other record wrappers, its ownership
 * flag is private and is changed through swigSetCMemOwn, which flips the flag without deleting
 * anything.
 */
package com.bytedance.ilasdk.jni;

public class BeatTrackingInfo {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected BeatTrackingInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BeatTrackingInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Setting false makes later delete calls drop the pointer without calling the native delete.
   * Setting true makes this wrapper responsible for that delete.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_BeatTrackingInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public int getBeat() {
    return ILASDKJianyingJNI.BeatTrackingInfo_beat_get(swigCPtr, this);
  }

  public long getOffset() {
    return ILASDKJianyingJNI.BeatTrackingInfo_offset_get(swigCPtr, this);
  }

  public void setBeat(int value) {
    ILASDKJianyingJNI.BeatTrackingInfo_beat_set(swigCPtr, this, value);
  }

  public void setOffset(long value) {
    ILASDKJianyingJNI.BeatTrackingInfo_offset_set(swigCPtr, this, value);
  }

  public BeatTrackingInfo() {
    this(ILASDKJianyingJNI.new_BeatTrackingInfo(), true);
  }

}
