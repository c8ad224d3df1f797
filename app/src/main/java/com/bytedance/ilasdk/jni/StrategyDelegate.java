/*
 * Wraps a native strategy object held by its address in swigCPtr; StopScan forwards to the native
 * side, and delete, called directly or from finalize, frees the native object once and only while
 * swigCMemOwn is set.
 */
package com.bytedance.ilasdk.jni;

public class StrategyDelegate {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StrategyDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StrategyDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller: returns the address and clears the flag first, so the delete
   * that follows only zeroes swigCPtr and frees nothing.
   */
  protected static long swigRelease(StrategyDelegate obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_StrategyDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean StopScan() {
    return ILASDKJianyingJNI.StrategyDelegate_StopScan(swigCPtr, this);
  }

}
