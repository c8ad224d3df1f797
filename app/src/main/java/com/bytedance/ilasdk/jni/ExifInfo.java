/*
 * Wraps a native record holding one long field, exif_create_time. The getter and setter read and
 * write it through the JNI bridge on every access, with nothing cached in Java. delete() frees the
 * record only while this wrapper owns it.
 */
package com.bytedance.ilasdk.jni;

public class ExifInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ExifInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
protected void finalize() {
    delete();
  }

  public long getExif_create_time() {
    return ILASDKJianyingJNI.ExifInfo_exif_create_time_get(swigCPtr, this);
  }

  public ExifInfo() {
    this(ILASDKJianyingJNI.new_ExifInfo(), true);
  }

  /**
   * Zeroing the handle after the first call makes repeated or finalizer-driven calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_ExifInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected static long getCPtr(ExifInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setExif_create_time(long value) {
    ILASDKJianyingJNI.ExifInfo_exif_create_time_set(swigCPtr, this, value);
  }

  /**
   * Throws unless this wrapper owns the record. Otherwise it drops ownership, zeroes the handle
   * without freeing, and returns the address so the caller becomes responsible for it.
   */
  protected static long swigRelease(ExifInfo obj) {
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

}
