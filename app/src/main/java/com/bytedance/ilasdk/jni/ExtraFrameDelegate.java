/*
 * Wraps a native delegate object and connects this Java instance to it at construction, so native
 * code can reach this object. ExtraFrame asks the delegate for a LongVector for a given source
 * frame count. Ownership can move between the Java and native sides, and delete() frees the native
 * object only while Java owns it.
 */
package com.bytedance.ilasdk.jni;

public class ExtraFrameDelegate {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ExtraFrameDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
protected void finalize() {
    delete();
  }

  /**
   * Drops ownership first, so delete() only zeroes the handle and leaves the native object alive.
   */
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public ExtraFrameDelegate() {
    this(ILASDKJianyingJNI.new_ExtraFrameDelegate(), true);
    // The connection must come after the this(...) call, because it needs the freshly assigned
    // swigCPtr.
    ILASDKJianyingJNI.ExtraFrameDelegate_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Updates both the Java flag and the native side. After this, delete() and finalize() no longer
   * free the object.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    ILASDKJianyingJNI.ExtraFrameDelegate_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    ILASDKJianyingJNI.ExtraFrameDelegate_change_ownership(this, swigCPtr, true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_ExtraFrameDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected static long getCPtr(ExtraFrameDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public LongVector ExtraFrame(long source_frame_count) {
    // The returned address is wrapped with the ownership flag set to true.
    return new LongVector(ILASDKJianyingJNI.ExtraFrameDelegate_ExtraFrame(swigCPtr, this, source_frame_count), true);
  }

}
