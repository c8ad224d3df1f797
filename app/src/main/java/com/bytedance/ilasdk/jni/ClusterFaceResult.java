/*
 * Wraps a native face result record holding a media path and uuid, a frame pts and duration, and a
 * media type. Every accessor reads or writes native storage through static ILASDKJianyingJNI calls
 * keyed by the held address. It shares the ownership scheme of the other wrappers: the constructor
 * records whether this object owns the record, delete frees it only if so, and swigRelease passes
 * ownership on.
 */
package com.bytedance.ilasdk.jni;

public class ClusterFaceResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected ClusterFaceResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public ClusterFaceResult() {
    this(ILASDKJianyingJNI.new_ClusterFaceResult(), true);
  }
  
  protected static long getCPtr(ClusterFaceResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Returns the address and drops ownership without freeing, so the receiver becomes responsible
   * for freeing it. Passing null returns 0; releasing an object that is not owned throws
   * RuntimeException.
   */
  protected static long swigRelease(ClusterFaceResult obj) {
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
  
  /**
   * The garbage collector calls this, so an owned record that was never deleted is still freed;
   * because delete is idempotent, an earlier explicit delete makes this a no-op.
   */
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      ILASDKJianyingJNI.delete_ClusterFaceResult(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  public void setMedia_path(String value) {
    ILASDKJianyingJNI.ClusterFaceResult_media_path_set(swigCPtr, this, value);
  }
  
  public String getMedia_path() {
    return ILASDKJianyingJNI.ClusterFaceResult_media_path_get(swigCPtr, this);
  }
  
  public void setMedia_uuid(String value) {
    ILASDKJianyingJNI.ClusterFaceResult_media_uuid_set(swigCPtr, this, value);
  }
  
  public String getMedia_uuid() {
    return ILASDKJianyingJNI.ClusterFaceResult_media_uuid_get(swigCPtr, this);
  }
  
  /**
   * The pts and duration are stored as Java long on both sides, so no narrowing happens in the
   * wrapper.
   */
  public void setFrame_pts(long value) {
    ILASDKJianyingJNI.ClusterFaceResult_frame_pts_set(swigCPtr, this, value);
  }
  
  public long getFrame_pts() {
    return ILASDKJianyingJNI.ClusterFaceResult_frame_pts_get(swigCPtr, this);
  }
  
  public void setFrame_duration(long value) {
    ILASDKJianyingJNI.ClusterFaceResult_frame_duration_set(swigCPtr, this, value);
  }
  
  public long getFrame_duration() {
    return ILASDKJianyingJNI.ClusterFaceResult_frame_duration_get(swigCPtr, this);
  }
  
  /**
   * The enum crosses as its int swigValue, so passing null throws NullPointerException; the getter
   * turns the stored int back into an enum through swigToEnum.
   */
  public void setMedia_type(AssetMediaType value) {
    ILASDKJianyingJNI.ClusterFaceResult_media_type_set(swigCPtr, this, value.swigValue());
  }
  
  public AssetMediaType getMedia_type() {
    return AssetMediaType.swigToEnum(ILASDKJianyingJNI.ClusterFaceResult_media_type_get(swigCPtr, this));
  }
  
}
