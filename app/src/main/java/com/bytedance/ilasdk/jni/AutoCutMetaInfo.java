/*
 * Wraps a native metadata record with a duration, a width and height, a creation time and a string
 * field, each read or written by its own JNI call on the stored address. The public constructor
 * allocates and owns a new record. The protected constructor adopts an address with the ownership
 * flag it is given, as AutoCutContentInfo.getMeta_info_ does with ownership false. delete frees
 * the native record only while it is owned and leaves the wrapper at address 0.
 */
package com.bytedance.ilasdk.jni;

public class AutoCutMetaInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected AutoCutMetaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AutoCutMetaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Throws RuntimeException unless this wrapper is owned; it returns the address and empties the
   * wrapper without freeing, leaving the caller to arrange the release.
   */
  protected static long swigRelease(AutoCutMetaInfo obj) {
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
   * Clears the flag before the native free so a second delete or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AutoCutMetaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Duration and creation time cross JNI as Java longs, with no unit conversion here.
   */
  public void setDuration_(long value) {
    ILASDKJianyingJNI.AutoCutMetaInfo_duration__set(swigCPtr, this, value);
  }
  
  public long getDuration_() {
    return ILASDKJianyingJNI.AutoCutMetaInfo_duration__get(swigCPtr, this);
  }
  
  public void setHeight_(int value) {
    ILASDKJianyingJNI.AutoCutMetaInfo_height__set(swigCPtr, this, value);
  }
  
  public int getHeight_() {
    return ILASDKJianyingJNI.AutoCutMetaInfo_height__get(swigCPtr, this);
  }
  
  public void setWidth_(int value) {
    ILASDKJianyingJNI.AutoCutMetaInfo_width__set(swigCPtr, this, value);
  }
  
  public int getWidth_() {
    return ILASDKJianyingJNI.AutoCutMetaInfo_width__get(swigCPtr, this);
  }
  
  public void setCreatTime_(long value) {
    ILASDKJianyingJNI.AutoCutMetaInfo_creatTime__set(swigCPtr, this, value);
  }
  
  public long getCreatTime_() {
    return ILASDKJianyingJNI.AutoCutMetaInfo_creatTime__get(swigCPtr, this);
  }
  
  /**
   * The string is handed to and returned from native code as a Java String, with no null check in
   * this wrapper.
   */
  public void setClip128_infos_(String value) {
    ILASDKJianyingJNI.AutoCutMetaInfo_clip128_infos__set(swigCPtr, this, value);
  }
  
  public String getClip128_infos_() {
    return ILASDKJianyingJNI.AutoCutMetaInfo_clip128_infos__get(swigCPtr, this);
  }
  
  public AutoCutMetaInfo() {
    this(ILASDKJianyingJNI.new_AutoCutMetaInfo(), true);
  }
  
}
