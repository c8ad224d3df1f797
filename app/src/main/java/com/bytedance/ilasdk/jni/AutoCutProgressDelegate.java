/*
 * Wraps a native progress callback that native code can route back into Java. The public
 * constructor allocates the native delegate and connects it to this Java object, so a subclass
 * that overrides Progress can receive reports. Ownership can be handed to the native side or taken
 * back, and both sides are updated together.
 */
package com.bytedance.ilasdk.jni;

public class AutoCutProgressDelegate {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  
  protected AutoCutProgressDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AutoCutProgressDelegate obj) {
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
        ILASDKJianyingJNI.delete_AutoCutProgressDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Drops ownership before delete, so the address is cleared without freeing the native delegate.
   */
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }
  
  /**
   * Updates the Java flag and tells the native side, so that the two agree on who frees the
   * object; swigTakeOwnership does the reverse with true.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    ILASDKJianyingJNI.AutoCutProgressDelegate_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    ILASDKJianyingJNI.AutoCutProgressDelegate_change_ownership(this, swigCPtr, true);
  }
  
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
  
  public void Progress(ScanProgressResult result) {
    ILASDKJianyingJNI.AutoCutProgressDelegate_Progress(swigCPtr, this, ScanProgressResult.getCPtr(result), result);
  }
  
  /**
   * The connect call has to follow this(...) because it needs the address that call stored.
   */
  public AutoCutProgressDelegate() {
    this(ILASDKJianyingJNI.new_AutoCutProgressDelegate(), true);
    ILASDKJianyingJNI.AutoCutProgressDelegate_director_connect(this, swigCPtr, true, true);
  }
  
}
