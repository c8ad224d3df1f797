package com.bytedance.ilasdk.jni;

/**
 * Callback object whose native side can call back into Java overrides of Result.
 */
public class FaceRecognizeCallbackDelegate {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected FaceRecognizeCallbackDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  /**
   * Ownership is dropped first, so delete() only detaches the pointer and leaves the native object
   * alive.
   */
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * Java stops owning the native object and the native side is told, so collecting this wrapper no
   * longer frees it.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    ILASDKJianyingJNI.FaceRecognizeCallbackDelegate_change_ownership(this, swigCPtr, false);
  }

  /**
   * Java becomes the owner again, and delete() or finalize will free the native object.
   */
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    ILASDKJianyingJNI.FaceRecognizeCallbackDelegate_change_ownership(this, swigCPtr, true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_FaceRecognizeCallbackDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected static long getCPtr(FaceRecognizeCallbackDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void Result(int errorCode, boolean hasFace) {
    ILASDKJianyingJNI.FaceRecognizeCallbackDelegate_Result(swigCPtr, this, errorCode, hasFace);
  }

  public FaceRecognizeCallbackDelegate() {
    this(ILASDKJianyingJNI.new_FaceRecognizeCallbackDelegate(), true);
    // Connected only after the native object exists, so swigCPtr is already set when native code
    // first calls back.
    ILASDKJianyingJNI.FaceRecognizeCallbackDelegate_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
