/*
 * Wraps a native logger object whose Log call goes through the JNI bridge class.
 * swigReleaseOwnership and swigTakeOwnership move ownership of the native object back and forth,
 * updating both the Java flag and the native side.
 */
package com.bytedance.ilasdk.jni;

public class LoggerDelegate {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected LoggerDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LoggerDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Clears ownership before delete(), so the native object is not freed here; only the pointer is
   * dropped.
   */
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    ILASDKJianyingJNI.LoggerDelegate_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    ILASDKJianyingJNI.LoggerDelegate_change_ownership(this, swigCPtr, true);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_LoggerDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LoggerDelegate() {
    this(ILASDKJianyingJNI.new_LoggerDelegate(), true);
    // Runs after this(...) because it needs swigCPtr to be set, and it links this Java instance to
    // the new native object.
    ILASDKJianyingJNI.LoggerDelegate_director_connect(this, swigCPtr, true, true);
  }

  public void Log(int severity, String filePath, String message) {
    ILASDKJianyingJNI.LoggerDelegate_Log(swigCPtr, this, severity, filePath, message);
  }

}
