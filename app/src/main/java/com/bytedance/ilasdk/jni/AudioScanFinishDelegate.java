/*
 * Wraps a native delegate whose Finish call reports an int code, a vector of asset id strings and
 * a string-to-int map. All three go to a JNI bridge method by native pointer. The no-argument
 * constructor creates an owned native object and gives it this Java object. Ownership can be
 * switched later, and delete frees only while owned.
 */
package com.bytedance.ilasdk.jni;

public class AudioScanFinishDelegate
{
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected AudioScanFinishDelegate(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AudioScanFinishDelegate delegate)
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
   * Drops ownership, then deletes, so the native object is left in place and only the Java pointer
   * is cleared.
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
        ILASDKJianyingJNI.delete_AudioScanFinishDelegate(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  public AudioScanFinishDelegate()
  {
    this(ILASDKJianyingJNI.new_AudioScanFinishDelegate(), true);
    ILASDKJianyingJNI.AudioScanFinishDelegate_director_connect(this, this.swigCPtr, true, true);
  }
  
  public void swigReleaseOwnership()
  {
    swigSetCMemOwn(false);
    ILASDKJianyingJNI.AudioScanFinishDelegate_change_ownership(this, this.swigCPtr, false);
  }
  
  /**
   * Sets the Java flag and tells the native side, so both agree that Java now frees the object.
   */
  public void swigTakeOwnership()
  {
    swigSetCMemOwn(true);
    ILASDKJianyingJNI.AudioScanFinishDelegate_change_ownership(this, this.swigCPtr, true);
  }
  
  protected void swigSetCMemOwn(boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
  }
  
  /**
   * Null assetIds or results become pointer 0 through getCPtr.
   */
  public void Finish(int code, StringVector assetIds, StringIntMap results)
  {
    ILASDKJianyingJNI.AudioScanFinishDelegate_Finish(this.swigCPtr, this, code, StringVector.getCPtr(assetIds), assetIds, StringIntMap.getCPtr(results), results);
  }
}
