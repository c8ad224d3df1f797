/*
 * Wraps a native tag record through JNI, using the same pointer and ownership-flag lifecycle as
 * the score record. Its getters and setters cover an id and a name as strings, a float
 * probability, an int type and a long timestamp. The public constructor creates and owns a new
 * native record.
 */
package com.bytedance.ilasdk.jni;

public class AutoCutTagInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AutoCutTagInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AutoCutTagInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(AutoCutTagInfo obj) {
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
   * Calling this more than once is harmless, because the first call zeroes swigCPtr and any later
   * call from finalize or user code does nothing. The native delete runs only if this wrapper
   * owned the record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AutoCutTagInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public String getTag_id_() {
    // Passing this along with the pointer keeps the wrapper reachable during the native call, so
    // finalize cannot delete the record partway through.
    return ILASDKJianyingJNI.AutoCutTagInfo_tag_id__get(swigCPtr, this);
  }

  public String getTag_name_() {
    return ILASDKJianyingJNI.AutoCutTagInfo_tag_name__get(swigCPtr, this);
  }

  public float getTag_prob_() {
    return ILASDKJianyingJNI.AutoCutTagInfo_tag_prob__get(swigCPtr, this);
  }

  public int getType_() {
    return ILASDKJianyingJNI.AutoCutTagInfo_type__get(swigCPtr, this);
  }

  public void setTag_id_(String value) {
    ILASDKJianyingJNI.AutoCutTagInfo_tag_id__set(swigCPtr, this, value);
  }

  public void setTag_name_(String value) {
    ILASDKJianyingJNI.AutoCutTagInfo_tag_name__set(swigCPtr, this, value);
  }

  public void setTag_prob_(float value) {
    ILASDKJianyingJNI.AutoCutTagInfo_tag_prob__set(swigCPtr, this, value);
  }

  public void setType_(int value) {
    ILASDKJianyingJNI.AutoCutTagInfo_type__set(swigCPtr, this, value);
  }

  public long getTimestamp() {
    return ILASDKJianyingJNI.AutoCutTagInfo_timestamp_get(swigCPtr, this);
  }

  public void setTimestamp(long value) {
    ILASDKJianyingJNI.AutoCutTagInfo_timestamp_set(swigCPtr, this, value);
  }

  public AutoCutTagInfo() {
    this(ILASDKJianyingJNI.new_AutoCutTagInfo(), true);
  }

}
