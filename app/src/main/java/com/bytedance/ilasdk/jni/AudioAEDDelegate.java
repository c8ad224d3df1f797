/*
 * Wraps a native delegate with two calls, a cancel check and a result report carrying an int code
 * and a string. Each call goes through a JNI bridge method with the native pointer. The
 * no-argument constructor creates the native object, owns it, and links it back to this Java
 * object. Ownership can later be handed over or taken back, and delete frees the native object
 * only while it is owned.
 */
package com.bytedance.ilasdk.jni;

public class AudioAEDDelegate {
  private transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  protected AudioAEDDelegate(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AudioAEDDelegate delegate) {
    long l;
    if (delegate == null) {
      l = 0L;
    } else {
      l = delegate.swigCPtr;
    } 
    return l;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clears ownership before delete, so the pointer is dropped without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }
  
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AudioAEDDelegate(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  public AudioAEDDelegate() {
    this(ILASDKJianyingJNI.new_AudioAEDDelegate(), true);
    // Hands this Java object and its native pointer to the native side, so the native object can
    // reach back to it.
    ILASDKJianyingJNI.AudioAEDDelegate_director_connect(this, this.swigCPtr, true, true);
  }
  
  /**
   * Changes the Java flag and the native side together, keeping the two in step.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    ILASDKJianyingJNI.AudioAEDDelegate_change_ownership(this, this.swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    ILASDKJianyingJNI.AudioAEDDelegate_change_ownership(this, this.swigCPtr, true);
  }
  
  protected void swigSetCMemOwn(boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
  }
  
  public boolean onCancelCheck() {
    return ILASDKJianyingJNI.AudioAEDDelegate_onCancelCheck(this.swigCPtr, this);
  }
  
  public void onAudioAED(int code, String result) {
    ILASDKJianyingJNI.AudioAEDDelegate_onAudioAED(this.swigCPtr, this, code, result);
  }
}
