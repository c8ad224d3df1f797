/*
 * Wraps a native face record that holds angle, quality, age, probability and score floats, a long
 * id and a rectangle. Each accessor forwards straight to one JNI getter or setter on the stored
 * address. Ownership is tracked per wrapper: objects built with the public constructor own their
 * record, and delete frees it only while it is owned. swigRelease hands the raw address to a
 * caller and leaves this wrapper empty without freeing anything.
 */
package com.bytedance.ilasdk.jni;

public class AutoCutFaceInfo {
  private transient long swigCPtr;
  /**
   * Protected, unlike the private address, so subclasses can read or change ownership.
   */
  protected transient boolean swigCMemOwn;
  
  protected AutoCutFaceInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AutoCutFaceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Transfers ownership out of the wrapper, and throws RuntimeException unless it owns the record.
   * The flag is cleared first, so the following delete only zeroes the address without freeing.
   * Example: an owning wrapper at address P returns P and is left at address 0; a null argument
   * returns 0.
   */
  protected static long swigRelease(AutoCutFaceInfo obj) {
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
   * Frees the native record only if owned, clearing the flag first so a repeat call or a later
   * finalize cannot free it again; the address is zeroed either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AutoCutFaceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setYaw_(float value) {
    ILASDKJianyingJNI.AutoCutFaceInfo_yaw__set(swigCPtr, this, value);
  }
  
  public float getYaw_() {
    return ILASDKJianyingJNI.AutoCutFaceInfo_yaw__get(swigCPtr, this);
  }
  
  public void setRoll_(float value) {
    ILASDKJianyingJNI.AutoCutFaceInfo_roll__set(swigCPtr, this, value);
  }
  
  public float getRoll_() {
    return ILASDKJianyingJNI.AutoCutFaceInfo_roll__get(swigCPtr, this);
  }
  
  public void setPitch_(float value) {
    ILASDKJianyingJNI.AutoCutFaceInfo_pitch__set(swigCPtr, this, value);
  }
  
  public float getPitch_() {
    return ILASDKJianyingJNI.AutoCutFaceInfo_pitch__get(swigCPtr, this);
  }
  
  public void setQuality_(float value) {
    ILASDKJianyingJNI.AutoCutFaceInfo_quality__set(swigCPtr, this, value);
  }
  
  public float getQuality_() {
    return ILASDKJianyingJNI.AutoCutFaceInfo_quality__get(swigCPtr, this);
  }
  
  /**
   * The rectangle's address and Java object are both passed; null becomes address 0.
   */
  public void setRect_(AutoCutRect value) {
    ILASDKJianyingJNI.AutoCutFaceInfo_rect__set(swigCPtr, this, AutoCutRect.getCPtr(value), value);
  }
  
  public AutoCutRect getRect_() {
    // Returns null for address 0, otherwise a non-owning wrapper whose delete frees nothing.
    long cPtr = ILASDKJianyingJNI.AutoCutFaceInfo_rect__get(swigCPtr, this);
    return (cPtr == 0) ? null : new AutoCutRect(cPtr, false);
  }
  
  /**
   * The id crosses JNI as a Java long with no conversion in this wrapper.
   */
  public void setFace_id_(long value) {
    ILASDKJianyingJNI.AutoCutFaceInfo_face_id__set(swigCPtr, this, value);
  }
  
  public long getFace_id_() {
    return ILASDKJianyingJNI.AutoCutFaceInfo_face_id__get(swigCPtr, this);
  }
  
  public void setAge_(float value) {
    ILASDKJianyingJNI.AutoCutFaceInfo_age__set(swigCPtr, this, value);
  }
  
  public float getAge_() {
    return ILASDKJianyingJNI.AutoCutFaceInfo_age__get(swigCPtr, this);
  }
  
  public void setBoy_prob_(float value) {
    ILASDKJianyingJNI.AutoCutFaceInfo_boy_prob__set(swigCPtr, this, value);
  }
  
  public float getBoy_prob_() {
    return ILASDKJianyingJNI.AutoCutFaceInfo_boy_prob__get(swigCPtr, this);
  }
  
  public void setHappy_score_(float value) {
    ILASDKJianyingJNI.AutoCutFaceInfo_happy_score__set(swigCPtr, this, value);
  }
  
  public float getHappy_score_() {
    return ILASDKJianyingJNI.AutoCutFaceInfo_happy_score__get(swigCPtr, this);
  }
  
  public void setReal_prob_(float value) {
    ILASDKJianyingJNI.AutoCutFaceInfo_real_prob__set(swigCPtr, this, value);
  }
  
  public float getReal_prob_() {
    return ILASDKJianyingJNI.AutoCutFaceInfo_real_prob__get(swigCPtr, this);
  }
  
  public AutoCutFaceInfo() {
    this(ILASDKJianyingJNI.new_AutoCutFaceInfo(), true);
  }
  
}
