/*
 * Wraps a native media asset record holding a start and end pts, a path, a uuid, a frame gap, an
 * id, a width, a height and a media type. Each getter and setter forwards the stored address, plus
 * this object, to a static ILASDKJianyingJNI call, so no value is cached on the Java side.
 * Ownership decides whether delete frees the native record, and swigRelease hands that ownership
 * over to native code.
 */
package com.bytedance.ilasdk.jni;

public class ClusterAsset {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected ClusterAsset(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public ClusterAsset() {
    this(ILASDKJianyingJNI.new_ClusterAsset(), true);
  }
  
  protected static long getCPtr(ClusterAsset obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Transfers ownership out of the wrapper: for an owned object at address P it returns P and
   * leaves the wrapper at 0 without freeing P. Null gives 0, and a non-owning wrapper throws,
   * because it has nothing to hand over.
   */
  protected static long swigRelease(ClusterAsset obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // Ownership was cleared just before this call, so delete only zeroes the address here and
      // does not free the memory being handed off.
      obj.delete();
    }
    return ptr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that a call from code and one from the finalizer cannot both free the address;
   * after the first call the owned flag is false and the address is 0, so a repeat call does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      ILASDKJianyingJNI.delete_ClusterAsset(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  public void setStart_pts(long value) {
    ILASDKJianyingJNI.ClusterAsset_start_pts_set(swigCPtr, this, value);
  }
  
  public long getStart_pts() {
    return ILASDKJianyingJNI.ClusterAsset_start_pts_get(swigCPtr, this);
  }
  
  public void setEnd_pts(long value) {
    ILASDKJianyingJNI.ClusterAsset_end_pts_set(swigCPtr, this, value);
  }
  
  public long getEnd_pts() {
    return ILASDKJianyingJNI.ClusterAsset_end_pts_get(swigCPtr, this);
  }
  
  public void setMedia_path(String value) {
    ILASDKJianyingJNI.ClusterAsset_media_path_set(swigCPtr, this, value);
  }
  
  public String getMedia_path() {
    return ILASDKJianyingJNI.ClusterAsset_media_path_get(swigCPtr, this);
  }
  
  public void setMedia_uuid(String value) {
    ILASDKJianyingJNI.ClusterAsset_media_uuid_set(swigCPtr, this, value);
  }
  
  public String getMedia_uuid() {
    return ILASDKJianyingJNI.ClusterAsset_media_uuid_get(swigCPtr, this);
  }
  
  public void setFrame_gap(long value) {
    ILASDKJianyingJNI.ClusterAsset_frame_gap_set(swigCPtr, this, value);
  }
  
  public long getFrame_gap() {
    return ILASDKJianyingJNI.ClusterAsset_frame_gap_get(swigCPtr, this);
  }
  
  public void setMedia_id(int value) {
    ILASDKJianyingJNI.ClusterAsset_media_id_set(swigCPtr, this, value);
  }
  
  public int getMedia_id() {
    return ILASDKJianyingJNI.ClusterAsset_media_id_get(swigCPtr, this);
  }
  
  public void setWidth(int value) {
    ILASDKJianyingJNI.ClusterAsset_width_set(swigCPtr, this, value);
  }
  
  public int getWidth() {
    return ILASDKJianyingJNI.ClusterAsset_width_get(swigCPtr, this);
  }
  
  public void setHeight(int value) {
    ILASDKJianyingJNI.ClusterAsset_height_set(swigCPtr, this, value);
  }
  
  public int getHeight() {
    return ILASDKJianyingJNI.ClusterAsset_height_get(swigCPtr, this);
  }
  
  /**
   * The enum crosses to native as its int swigValue, so a null argument throws
   * NullPointerException before any native call.
   */
  public void setMedia_type(AssetMediaType value) {
    ILASDKJianyingJNI.ClusterAsset_media_type_set(swigCPtr, this, value.swigValue());
  }
  
  public AssetMediaType getMedia_type() {
    return AssetMediaType.swigToEnum(ILASDKJianyingJNI.ClusterAsset_media_type_get(swigCPtr, this));
  }
  
}
