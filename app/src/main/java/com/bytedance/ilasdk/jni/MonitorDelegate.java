/*
 * Java peer of a native monitor object. It holds a native address plus a flag saying whether Java
 * must free it, and forwards Monitor calls through ILASDKJianyingJNI. The public constructor
 * creates the native object and then registers this Java instance with it. Ownership can be handed
 * over or taken back, and delete() frees the native side at most once.
 */
package com.bytedance.ilasdk.jni;

public class MonitorDelegate {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared first, so delete() only zeroes the pointer and leaves the native object
   * alive.
   */
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  public MonitorDelegate() {
    this(ILASDKJianyingJNI.new_MonitorDelegate(), true);
    // This runs after the delegating constructor has stored swigCPtr, so the native object exists
    // before this instance is attached to it.
    ILASDKJianyingJNI.MonitorDelegate_director_connect(this, swigCPtr, true, true);
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    // The Java flag and the native side are both updated so they agree on who frees the object.
    ILASDKJianyingJNI.MonitorDelegate_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    ILASDKJianyingJNI.MonitorDelegate_change_ownership(this, swigCPtr, true);
  }

  /**
   * Synchronized and idempotent. The first call frees the native object if it is owned, and later
   * calls see swigCPtr 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_MonitorDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected static long getCPtr(MonitorDelegate obj) {
    // A null argument maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected MonitorDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Each vector is passed both as its native address and as its Java object.
   */
  public void Monitor(String model, ValudeWrapperVector valudeName, ValudeWrapperVector other, ValudeWrapperVector failValues) {
    ILASDKJianyingJNI.MonitorDelegate_Monitor(swigCPtr, this, model, ValudeWrapperVector.getCPtr(valudeName), valudeName, ValudeWrapperVector.getCPtr(other), other, ValudeWrapperVector.getCPtr(failValues), failValues);
  }

}
