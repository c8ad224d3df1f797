/*
 * Java side of a native cancel callback. The public constructor creates a native object, owns it,
 * and connects this Java instance to it, so native calls can reach a subclass's onResult. The
 * ownership methods change who frees the native object, setting the Java flag first and then
 * telling native code.
 */
package com.bytedance.ilasdk.jni;

public class ScanCancelDelegate {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ScanCancelDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScanCancelDelegate obj) {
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
        ILASDKJianyingJNI.delete_ScanCancelDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public void onResult() {
    ILASDKJianyingJNI.ScanCancelDelegate_onResult(swigCPtr, this);
  }

  /**
   * Drops ownership before delete, so only the handle is cleared and the native object is not
   * freed from here.
   */
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    ILASDKJianyingJNI.ScanCancelDelegate_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    ILASDKJianyingJNI.ScanCancelDelegate_change_ownership(this, swigCPtr, true);
  }

  /**
   * director_connect must run after this() has stored swigCPtr, because it is passed the new
   * native address.
   */
  public ScanCancelDelegate() {
    this(ILASDKJianyingJNI.new_ScanCancelDelegate(), true);
    ILASDKJianyingJNI.ScanCancelDelegate_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
