/*
 * Wraps a native content record that groups face, clip feature, score and tag lists with one
 * metadata record. Every field is read or written by a JNI call on the stored native address. The
 * public constructor allocates a new native record that this wrapper owns. The protected
 * constructor adopts an existing address with whatever ownership flag it is given. Getters return
 * wrappers that do not own their native memory, and delete frees the record only while this
 * wrapper owns it.
 */
package com.bytedance.ilasdk.jni;

public class AutoCutContentInfo {
  /**
   * Native address of the record; it becomes 0 once delete has run.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native record in delete.
   */
  private transient boolean swigCMemOwn;
  
  protected AutoCutContentInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Lets other wrappers pass this object to native calls, mapping a null object to address 0.
   */
  protected static long getCPtr(AutoCutContentInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized and repeatable: the first call frees the record if it is owned and clears the
   * flag so it cannot be freed twice, then zeroes the address; later calls find address 0 and do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AutoCutContentInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
  
  /**
   * Passes both the vector's native address and the Java object to the native setter; a null value
   * is sent as address 0.
   */
  public void setFace_infos_(AutoCutFaceInfoVector value) {
    ILASDKJianyingJNI.AutoCutContentInfo_face_infos__set(swigCPtr, this, AutoCutFaceInfoVector.getCPtr(value), value);
  }
  
  public AutoCutFaceInfoVector getFace_infos_() {
    // A 0 result maps to null; otherwise the wrapper is built with ownership false, so deleting it
    // frees nothing, and it holds no Java reference to this object.
    long cPtr = ILASDKJianyingJNI.AutoCutContentInfo_face_infos__get(swigCPtr, this);
    return (cPtr == 0) ? null : new AutoCutFaceInfoVector(cPtr, false);
  }
  
  public void setFeature_infos_(AutoCutClipFeatureInfoVector value) {
    ILASDKJianyingJNI.AutoCutContentInfo_feature_infos__set(swigCPtr, this, AutoCutClipFeatureInfoVector.getCPtr(value), value);
  }
  
  public AutoCutClipFeatureInfoVector getFeature_infos_() {
    long cPtr = ILASDKJianyingJNI.AutoCutContentInfo_feature_infos__get(swigCPtr, this);
    return (cPtr == 0) ? null : new AutoCutClipFeatureInfoVector(cPtr, false);
  }
  
  public void setMeta_info_(AutoCutMetaInfo value) {
    ILASDKJianyingJNI.AutoCutContentInfo_meta_info__set(swigCPtr, this, AutoCutMetaInfo.getCPtr(value), value);
  }
  
  public AutoCutMetaInfo getMeta_info_() {
    long cPtr = ILASDKJianyingJNI.AutoCutContentInfo_meta_info__get(swigCPtr, this);
    return (cPtr == 0) ? null : new AutoCutMetaInfo(cPtr, false);
  }
  
  public void setScore_infos_(AutoCutScoreInfoVector value) {
    ILASDKJianyingJNI.AutoCutContentInfo_score_infos__set(swigCPtr, this, AutoCutScoreInfoVector.getCPtr(value), value);
  }
  
  public AutoCutScoreInfoVector getScore_infos_() {
    long cPtr = ILASDKJianyingJNI.AutoCutContentInfo_score_infos__get(swigCPtr, this);
    return (cPtr == 0) ? null : new AutoCutScoreInfoVector(cPtr, false);
  }
  
  public void setTag_infos_(AutoCutTagInfoVector value) {
    ILASDKJianyingJNI.AutoCutContentInfo_tag_infos__set(swigCPtr, this, AutoCutTagInfoVector.getCPtr(value), value);
  }
  
  public AutoCutTagInfoVector getTag_infos_() {
    long cPtr = ILASDKJianyingJNI.AutoCutContentInfo_tag_infos__get(swigCPtr, this);
    return (cPtr == 0) ? null : new AutoCutTagInfoVector(cPtr, false);
  }
  
  public AutoCutContentInfo() {
    this(ILASDKJianyingJNI.new_AutoCutContentInfo(), true);
  }
  
}
