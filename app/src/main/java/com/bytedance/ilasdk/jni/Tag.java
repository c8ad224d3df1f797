package com.bytedance.ilasdk.jni;

/**
 * A tag that a scan gave an asset, as the native library holds it.
 */
public class Tag {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Tag(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Tag obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_Tag(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
