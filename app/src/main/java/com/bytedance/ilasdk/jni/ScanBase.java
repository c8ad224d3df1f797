/*
 * Holds the base native scan handle and exposes lifecycle control. BeginScan, PauseScan,
 * ResumeScan and StopScan return native int codes unchanged. getScanState converts the native int
 * into a ScanState. delete frees the native object once, if owned, and zeroes the handle, so later
 * calls pass 0.
 */
package com.bytedance.ilasdk.jni;

public class ScanBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ScanBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScanBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before delete_ScanBase, so repeated calls, or finalization after an explicit
   * delete, never free the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_ScanBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public int BeginScan() {
    return ILASDKJianyingJNI.ScanBase_BeginScan(swigCPtr, this);
  }

  public int PauseScan() {
    return ILASDKJianyingJNI.ScanBase_PauseScan(swigCPtr, this);
  }

  public int ResumeScan() {
    return ILASDKJianyingJNI.ScanBase_ResumeScan(swigCPtr, this);
  }

  public int StopScan() {
    return ILASDKJianyingJNI.ScanBase_StopScan(swigCPtr, this);
  }

  public boolean isTaskRunning() {
    return ILASDKJianyingJNI.ScanBase_isTaskRunning(swigCPtr, this);
  }

  public ScanState getScanState() {
    return ScanState.swigToEnum(ILASDKJianyingJNI.ScanBase_getScanState(swigCPtr, this));
  }

}
