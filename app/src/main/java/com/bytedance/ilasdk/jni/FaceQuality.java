/*
 * Wraps a native face-quality record held through a raw pointer. The no-arg constructor allocates
 * the record natively and makes this wrapper its owner. Each getter and setter passes the pointer
 * to the matching ILASDKJianyingJNI field accessor. The ownership flag decides whether delete or
 * finalize frees the record or only forgets the pointer, so a wrapper built with false never
 * releases it.
 */
package com.bytedance.ilasdk.jni;

public class FaceQuality {
  /**
   * Address of the native record, or 0 after delete; every accessor passes it unchanged to native
   * code.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the record; delete clears it before freeing, so the free
   * happens at most once.
   */
  private transient boolean swigCMemOwn;

  protected FaceQuality(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public String getAsset_id() {
    // Passing this alongside the pointer keeps the wrapper reachable for the length of the native
    // call, so finalize cannot free the record mid-call.
    return ILASDKJianyingJNI.FaceQuality_asset_id_get(swigCPtr, this);
  }

  public float getBright_score() {
    return ILASDKJianyingJNI.FaceQuality_bright_score_get(swigCPtr, this);
  }

  public float getClarity_score() {
    return ILASDKJianyingJNI.FaceQuality_clarity_score_get(swigCPtr, this);
  }

  public float getDark_score() {
    return ILASDKJianyingJNI.FaceQuality_dark_score_get(swigCPtr, this);
  }

  public float getEye_not_occlude() {
    return ILASDKJianyingJNI.FaceQuality_eye_not_occlude_get(swigCPtr, this);
  }

  public float getEye_status() {
    return ILASDKJianyingJNI.FaceQuality_eye_status_get(swigCPtr, this);
  }

  public long getFace_quality_id() {
    return ILASDKJianyingJNI.FaceQuality_face_quality_id_get(swigCPtr, this);
  }

  public long getFrame() {
    return ILASDKJianyingJNI.FaceQuality_frame_get(swigCPtr, this);
  }

  public float getMouth_not_occlude() {
    return ILASDKJianyingJNI.FaceQuality_mouth_not_occlude_get(swigCPtr, this);
  }

  public float getScore() {
    return ILASDKJianyingJNI.FaceQuality_score_get(swigCPtr, this);
  }

  public FaceQuality() {
    // Allocates a fresh native record and passes true, so this wrapper is responsible for freeing
    // it.
    this(ILASDKJianyingJNI.new_FaceQuality(), true);
  }

  /**
   * Synchronized so an explicit call and finalize on the collector thread cannot both free one
   * pointer; a non-owning wrapper only drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_FaceQuality(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    // After this is set to false, delete and finalize leave the native record alive for its other
    // owner.
    swigCMemOwn = own;
  }

  protected static long getCPtr(FaceQuality obj) {
    // Lets container wrappers hand an element to native code as an address; null maps to pointer
    // 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setAsset_id(String value) {
    ILASDKJianyingJNI.FaceQuality_asset_id_set(swigCPtr, this, value);
  }

  public void setBright_score(float value) {
    ILASDKJianyingJNI.FaceQuality_bright_score_set(swigCPtr, this, value);
  }

  public void setClarity_score(float value) {
    ILASDKJianyingJNI.FaceQuality_clarity_score_set(swigCPtr, this, value);
  }

  public void setDark_score(float value) {
    ILASDKJianyingJNI.FaceQuality_dark_score_set(swigCPtr, this, value);
  }

  public void setEye_not_occlude(float value) {
    ILASDKJianyingJNI.FaceQuality_eye_not_occlude_set(swigCPtr, this, value);
  }

  public void setEye_status(float value) {
    ILASDKJianyingJNI.FaceQuality_eye_status_set(swigCPtr, this, value);
  }

  public void setFace_quality_id(long value) {
    ILASDKJianyingJNI.FaceQuality_face_quality_id_set(swigCPtr, this, value);
  }

  public void setFrame(long value) {
    ILASDKJianyingJNI.FaceQuality_frame_set(swigCPtr, this, value);
  }

  public void setMouth_not_occlude(float value) {
    ILASDKJianyingJNI.FaceQuality_mouth_not_occlude_set(swigCPtr, this, value);
  }

  public void setScore(float value) {
    ILASDKJianyingJNI.FaceQuality_score_set(swigCPtr, this, value);
  }

}
