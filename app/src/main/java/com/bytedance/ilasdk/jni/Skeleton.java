/*
 * Holds one skeleton record as a native struct: each getter and setter reads or writes one field
 * through a separate native call, so nothing is cached on the Java side. Scalar fields cover an
 * asset id, frame, two orientations, a skeleton id and a rectangle; the key-point fields are
 * native vectors. Vector getters return wrappers that do not own their memory, while the
 * no-argument constructor creates and owns a fresh native struct.
 */
package com.bytedance.ilasdk.jni;

public class Skeleton {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Skeleton(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_Skeleton(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Lets code in this package or a subclass decide whether delete frees the struct.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected static long getCPtr(Skeleton obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setAsset_id(String value) {
    ILASDKJianyingJNI.Skeleton_asset_id_set(swigCPtr, this, value);
  }

  public String getAsset_id() {
    return ILASDKJianyingJNI.Skeleton_asset_id_get(swigCPtr, this);
  }

  public void setFrame(long value) {
    ILASDKJianyingJNI.Skeleton_frame_set(swigCPtr, this, value);
  }

  public long getFrame() {
    return ILASDKJianyingJNI.Skeleton_frame_get(swigCPtr, this);
  }

  public void setOrientation(int value) {
    ILASDKJianyingJNI.Skeleton_orientation_set(swigCPtr, this, value);
  }

  public int getOrientation() {
    return ILASDKJianyingJNI.Skeleton_orientation_get(swigCPtr, this);
  }

  public void setImage_orientation(int value) {
    ILASDKJianyingJNI.Skeleton_image_orientation_set(swigCPtr, this, value);
  }

  public int getImage_orientation() {
    return ILASDKJianyingJNI.Skeleton_image_orientation_get(swigCPtr, this);
  }

  public void setSkeleton_id(long value) {
    ILASDKJianyingJNI.Skeleton_skeleton_id_set(swigCPtr, this, value);
  }

  public long getSkeleton_id() {
    return ILASDKJianyingJNI.Skeleton_skeleton_id_get(swigCPtr, this);
  }

  public void setSkeleton_rect_width(float value) {
    ILASDKJianyingJNI.Skeleton_skeleton_rect_width_set(swigCPtr, this, value);
  }

  public float getSkeleton_rect_width() {
    return ILASDKJianyingJNI.Skeleton_skeleton_rect_width_get(swigCPtr, this);
  }

  public void setSkeleton_rect_height(float value) {
    ILASDKJianyingJNI.Skeleton_skeleton_rect_height_set(swigCPtr, this, value);
  }

  public float getSkeleton_rect_height() {
    return ILASDKJianyingJNI.Skeleton_skeleton_rect_height_get(swigCPtr, this);
  }

  public void setSkeleton_rect_x(float value) {
    ILASDKJianyingJNI.Skeleton_skeleton_rect_x_set(swigCPtr, this, value);
  }

  public float getSkeleton_rect_x() {
    return ILASDKJianyingJNI.Skeleton_skeleton_rect_x_get(swigCPtr, this);
  }

  public void setSkeleton_rect_y(float value) {
    ILASDKJianyingJNI.Skeleton_skeleton_rect_y_set(swigCPtr, this, value);
  }

  public float getSkeleton_rect_y() {
    return ILASDKJianyingJNI.Skeleton_skeleton_rect_y_get(swigCPtr, this);
  }

  /**
   * Passes the vector's native pointer, or 0 for null; the wrapper passed in keeps its own
   * ownership flag unchanged.
   */
  public void setKey_points_detected(UInt8Vector value) {
    ILASDKJianyingJNI.Skeleton_key_points_detected_set(swigCPtr, this, UInt8Vector.getCPtr(value), value);
  }

  public UInt8Vector getKey_points_detected() {
    // The returned wrapper is created with ownership false, so deleting or finalizing it never
    // frees the field's storage; a native result of 0 gives null.
    long cPtr = ILASDKJianyingJNI.Skeleton_key_points_detected_get(swigCPtr, this);
    return (cPtr == 0) ? null : new UInt8Vector(cPtr, false);
  }

  /**
   * Same pointer passing as setKey_points_detected: a null value sends 0.
   */
  public void setKey_points_score(FloatVector value) {
    ILASDKJianyingJNI.Skeleton_key_points_score_set(swigCPtr, this, FloatVector.getCPtr(value), value);
  }

  public FloatVector getKey_points_score() {
    // Non-owning like getKey_points_detected; each call makes a new Java wrapper around the
    // pointer the native call returns.
    long cPtr = ILASDKJianyingJNI.Skeleton_key_points_score_get(swigCPtr, this);
    return (cPtr == 0) ? null : new FloatVector(cPtr, false);
  }

  /**
   * Same pointer passing as the other vector setters: null sends 0.
   */
  public void setKey_points_x(FloatVector value) {
    ILASDKJianyingJNI.Skeleton_key_points_x_set(swigCPtr, this, FloatVector.getCPtr(value), value);
  }

  public FloatVector getKey_points_x() {
    // Non-owning wrapper, null when the native pointer is 0.
    long cPtr = ILASDKJianyingJNI.Skeleton_key_points_x_get(swigCPtr, this);
    return (cPtr == 0) ? null : new FloatVector(cPtr, false);
  }

  /**
   * Same pointer passing as the other vector setters: null sends 0.
   */
  public void setKey_points_y(FloatVector value) {
    ILASDKJianyingJNI.Skeleton_key_points_y_set(swigCPtr, this, FloatVector.getCPtr(value), value);
  }

  public FloatVector getKey_points_y() {
    // Non-owning wrapper, null when the native pointer is 0.
    long cPtr = ILASDKJianyingJNI.Skeleton_key_points_y_get(swigCPtr, this);
    return (cPtr == 0) ? null : new FloatVector(cPtr, false);
  }

  /**
   * Creates a new native struct and owns it, so delete or finalize frees it.
   */
  public Skeleton() {
    this(ILASDKJianyingJNI.new_Skeleton(), true);
  }

}
