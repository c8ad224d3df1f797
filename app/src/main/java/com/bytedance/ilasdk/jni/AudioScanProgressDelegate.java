/*
 * Wraps a native delegate whose Progress call passes an AudioScanProgressResult to a JNI bridge
 * method by native pointer. The no-argument constructor creates and owns the native object and
 * hands it this Java object. Ownership can move either way through the swig methods, and delete
 * frees the native object only while it is owned, then zeroes the pointer.
 */
package com.bytedance.ilasdk.jni;

public class AudioScanProgressDelegate
{
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected AudioScanProgressDelegate(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AudioScanProgressDelegate delegate)
  {
    if (delegate == null) {
      return 0L;
    }
    return delegate.swigCPtr;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  /**
   * Ownership is cleared first, so the following delete only forgets the pointer.
   */
  protected void swigDirectorDisconnect()
  {
    swigSetCMemOwn(false);
    delete();
  }
  
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AudioScanProgressDelegate(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  public AudioScanProgressDelegate()
  {
    this(ILASDKJianyingJNI.new_AudioScanProgressDelegate(), true);
    ILASDKJianyingJNI.AudioScanProgressDelegate_director_connect(this, this.swigCPtr, true, true);
  }
  
  /**
   * Changes the Java flag and the native side together, so delete here will no longer free the
   * object.
   */
  public void swigReleaseOwnership()
  {
    swigSetCMemOwn(false);
    ILASDKJianyingJNI.AudioScanProgressDelegate_change_ownership(this, this.swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    swigSetCMemOwn(true);
    ILASDKJianyingJNI.AudioScanProgressDelegate_change_ownership(this, this.swigCPtr, true);
  }
  
  protected void swigSetCMemOwn(boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
  }
  
  /**
   * A null result is sent as pointer 0.
   */
  public void Progress(AudioScanProgressResult result)
  {
    ILASDKJianyingJNI.AudioScanProgressDelegate_Progress(this.swigCPtr, this, AudioScanProgressResult.getCPtr(result), result);
  }
}
