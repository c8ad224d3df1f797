/*
 * Wraps a native face record and exposes each field as a getter and setter pair that reads or
 * writes native memory through the JNI bridge on every call. Nothing is cached in Java. Scalar
 * fields cross as float, long or String, while the features field comes back as a FloatVector
 * wrapper. delete(), which finalize() also runs, frees the record only while the ownership flag is
 * set, and swigSetCMemOwn lets other wrapper code change that flag.
 */
package com.bytedance.ilasdk.jni;

public class Face {
  /**
   * Native address of the record. It is zero once delete() has run.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete() frees the record. swigSetCMemOwn can change it.
   */
  private transient boolean swigCMemOwn;

  protected Face(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
protected void finalize() {
    delete();
  }

  public float getAge_() {
    return ILASDKJianyingJNI.Face_age__get(swigCPtr, this);
  }

  public String getAsset_id_() {
    // Returns the String value produced by the native side for this field.
    return ILASDKJianyingJNI.Face_asset_id__get(swigCPtr, this);
  }

  public float getAttractive_() {
    return ILASDKJianyingJNI.Face_attractive__get(swigCPtr, this);
  }

  public float getBottom_() {
    return ILASDKJianyingJNI.Face_bottom__get(swigCPtr, this);
  }

  public float getBoy_prob_() {
    return ILASDKJianyingJNI.Face_boy_prob__get(swigCPtr, this);
  }

  public float getEye_dist_() {
    return ILASDKJianyingJNI.Face_eye_dist__get(swigCPtr, this);
  }

  public long getFace_id_() {
    return ILASDKJianyingJNI.Face_face_id__get(swigCPtr, this);
  }

  public long getFrame_() {
    return ILASDKJianyingJNI.Face_frame__get(swigCPtr, this);
  }

  public float getHappy_score_() {
    return ILASDKJianyingJNI.Face_happy_score__get(swigCPtr, this);
  }

  public float getLeft_() {
    return ILASDKJianyingJNI.Face_left__get(swigCPtr, this);
  }

  public float getPitch_() {
    return ILASDKJianyingJNI.Face_pitch__get(swigCPtr, this);
  }

  public float getQuality_() {
    return ILASDKJianyingJNI.Face_quality__get(swigCPtr, this);
  }

  public float getReal_face_prob_() {
    return ILASDKJianyingJNI.Face_real_face_prob__get(swigCPtr, this);
  }

  public float getRight_() {
    return ILASDKJianyingJNI.Face_right__get(swigCPtr, this);
  }

  public float getRoll_() {
    return ILASDKJianyingJNI.Face_roll__get(swigCPtr, this);
  }

  public float getScore_() {
    return ILASDKJianyingJNI.Face_score__get(swigCPtr, this);
  }

  public float getTop_() {
    return ILASDKJianyingJNI.Face_top__get(swigCPtr, this);
  }

  public float getYaw_() {
    return ILASDKJianyingJNI.Face_yaw__get(swigCPtr, this);
  }

  public Face() {
    this(ILASDKJianyingJNI.new_Face(), true);
  }

  /**
   * Frees the record only if it is owned, then zeroes the handle so later calls, including the
   * finalizer's, do nothing. Synchronization keeps two threads from freeing the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_Face(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Changes only the Java-side flag, and the handle stays valid. A record marked unowned stays
   * usable, but delete() will no longer free it.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected static long getCPtr(Face obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Setters write straight into native memory. A change is seen at once by native code and by any
   * other wrapper holding the same address.
   */
  public void setAge_(float value) {
    ILASDKJianyingJNI.Face_age__set(swigCPtr, this, value);
  }

  public void setAsset_id_(String value) {
    ILASDKJianyingJNI.Face_asset_id__set(swigCPtr, this, value);
  }

  public void setAttractive_(float value) {
    ILASDKJianyingJNI.Face_attractive__set(swigCPtr, this, value);
  }

  public void setBottom_(float value) {
    ILASDKJianyingJNI.Face_bottom__set(swigCPtr, this, value);
  }

  public void setBoy_prob_(float value) {
    ILASDKJianyingJNI.Face_boy_prob__set(swigCPtr, this, value);
  }

  public void setEye_dist_(float value) {
    ILASDKJianyingJNI.Face_eye_dist__set(swigCPtr, this, value);
  }

  public void setFace_id_(long value) {
    ILASDKJianyingJNI.Face_face_id__set(swigCPtr, this, value);
  }

  public void setFrame_(long value) {
    ILASDKJianyingJNI.Face_frame__set(swigCPtr, this, value);
  }

  public void setHappy_score_(float value) {
    ILASDKJianyingJNI.Face_happy_score__set(swigCPtr, this, value);
  }

  public void setLeft_(float value) {
    ILASDKJianyingJNI.Face_left__set(swigCPtr, this, value);
  }

  public void setPitch_(float value) {
    ILASDKJianyingJNI.Face_pitch__set(swigCPtr, this, value);
  }

  public void setQuality_(float value) {
    ILASDKJianyingJNI.Face_quality__set(swigCPtr, this, value);
  }

  public void setReal_face_prob_(float value) {
    ILASDKJianyingJNI.Face_real_face_prob__set(swigCPtr, this, value);
  }

  public void setRight_(float value) {
    ILASDKJianyingJNI.Face_right__set(swigCPtr, this, value);
  }

  public void setRoll_(float value) {
    ILASDKJianyingJNI.Face_roll__set(swigCPtr, this, value);
  }

  public void setScore_(float value) {
    ILASDKJianyingJNI.Face_score__set(swigCPtr, this, value);
  }

  public void setTop_(float value) {
    ILASDKJianyingJNI.Face_top__set(swigCPtr, this, value);
  }

  public void setYaw_(float value) {
    ILASDKJianyingJNI.Face_yaw__set(swigCPtr, this, value);
  }

  /**
   * Wraps the returned address with the ownership flag set to false, unlike the vector element
   * reads, which pass true. A zero address yields null.
   */
  public FloatVector getFeatures_() {
    long cPtr = ILASDKJianyingJNI.Face_features__get(swigCPtr, this);
    return (cPtr == 0) ? null : new FloatVector(cPtr, false);
  }

  public void setFeatures_(FloatVector value) {
    // Passes both the vector's raw address and the wrapper itself, which keeps the wrapper
    // reachable during the native call so its finalizer cannot run mid-call.
    ILASDKJianyingJNI.Face_features__set(swigCPtr, this, FloatVector.getCPtr(value), value);
  }

}
