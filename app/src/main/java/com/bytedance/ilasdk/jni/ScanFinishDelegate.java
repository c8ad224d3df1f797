/*
 * Java side of a native scan-finish callback. The public constructor creates and owns a native
 * object, then connects this Java instance to it, so native calls can reach a subclass's Finish.
 * The ownership methods update the local flag and then inform native code, which decides whether
 * delete frees the native object.
 */
package com.bytedance.ilasdk.jni;

public class ScanFinishDelegate {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ScanFinishDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScanFinishDelegate obj) {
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
        ILASDKJianyingJNI.delete_ScanFinishDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Calling Finish from Java forwards to native code; a null asset_ids or processed_assets is sent
   * as handle 0.
   */
  public void Finish(int error_code, StringVector asset_ids, StringIntMap processed_assets) {
    ILASDKJianyingJNI.ScanFinishDelegate_Finish(swigCPtr, this, error_code, StringVector.getCPtr(asset_ids), asset_ids, StringIntMap.getCPtr(processed_assets), processed_assets);
  }

  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * After this call, delete and finalize only clear the handle, because the flag is false.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    ILASDKJianyingJNI.ScanFinishDelegate_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    ILASDKJianyingJNI.ScanFinishDelegate_change_ownership(this, swigCPtr, true);
  }

  /**
   * The handle must be set by this() before director_connect, which receives it together with the
   * ownership flag.
   */
  public ScanFinishDelegate() {
    this(ILASDKJianyingJNI.new_ScanFinishDelegate(), true);
    ILASDKJianyingJNI.ScanFinishDelegate_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
