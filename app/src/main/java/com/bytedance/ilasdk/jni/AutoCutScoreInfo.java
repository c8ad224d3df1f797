/*
 * Wraps a native score record through JNI. The object holds a raw native pointer and an ownership
 * flag, and every getter and setter passes that pointer to a static ILASDKJianyingJNI call. The
 * values are face, quality, sharpness and overall scores as floats, plus a long time stamp. The
 * public constructor creates a new native record and owns it. A wrapper built without ownership
 * makes delete and finalize leave the native record alone.
 */
package com.bytedance.ilasdk.jni;

public class AutoCutScoreInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AutoCutScoreInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AutoCutScoreInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer over to the caller. Ownership is cleared before delete runs, so
   * delete only zeroes swigCPtr and skips the native delete, and the old pointer is returned. A
   * null argument yields 0, and a non-owning wrapper throws.
   */
  protected static long swigRelease(AutoCutScoreInfo obj) {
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
        ILASDKJianyingJNI.delete_AutoCutScoreInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public float getFace_score_() {
    return ILASDKJianyingJNI.AutoCutScoreInfo_face_score__get(swigCPtr, this);
  }

  public float getQuality_score_() {
    return ILASDKJianyingJNI.AutoCutScoreInfo_quality_score__get(swigCPtr, this);
  }

  public float getScore_() {
    return ILASDKJianyingJNI.AutoCutScoreInfo_score__get(swigCPtr, this);
  }

  public float getSharpness_score_() {
    return ILASDKJianyingJNI.AutoCutScoreInfo_sharpness_score__get(swigCPtr, this);
  }

  public long getTime_stamp_() {
    return ILASDKJianyingJNI.AutoCutScoreInfo_time_stamp__get(swigCPtr, this);
  }

  public void setFace_score_(float value) {
    ILASDKJianyingJNI.AutoCutScoreInfo_face_score__set(swigCPtr, this, value);
  }

  public void setQuality_score_(float value) {
    ILASDKJianyingJNI.AutoCutScoreInfo_quality_score__set(swigCPtr, this, value);
  }

  public void setScore_(float value) {
    ILASDKJianyingJNI.AutoCutScoreInfo_score__set(swigCPtr, this, value);
  }

  public void setSharpness_score_(float value) {
    ILASDKJianyingJNI.AutoCutScoreInfo_sharpness_score__set(swigCPtr, this, value);
  }

  public void setTime_stamp_(long value) {
    ILASDKJianyingJNI.AutoCutScoreInfo_time_stamp__set(swigCPtr, this, value);
  }

  public AutoCutScoreInfo() {
    this(ILASDKJianyingJNI.new_AutoCutScoreInfo(), true);
  }

}
