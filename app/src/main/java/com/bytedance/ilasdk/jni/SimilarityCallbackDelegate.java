/*
 * Wraps a native callback object for similarity results: the constructor creates it and connects
 * this Java object to it, and Result forwards a status code and a string-keyed map to the native
 * side. Ownership can be moved either way with swigReleaseOwnership and swigTakeOwnership, which
 * update both the Java flag and the native record.
 */
package com.bytedance.ilasdk.jni;

public class SimilarityCallbackDelegate {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected SimilarityCallbackDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @SuppressWarnings("unused")
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    ILASDKJianyingJNI.SimilarityCallbackDelegate_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    ILASDKJianyingJNI.SimilarityCallbackDelegate_change_ownership(this, swigCPtr, true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_SimilarityCallbackDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected static long getCPtr(SimilarityCallbackDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SimilarityCallbackDelegate() {
    this(ILASDKJianyingJNI.new_SimilarityCallbackDelegate(), true);
    ILASDKJianyingJNI.SimilarityCallbackDelegate_director_connect(this, swigCPtr, true, true);
  }

  public void Result(int CallbackStatusCode, StringIntVectorMap result) {
    ILASDKJianyingJNI.SimilarityCallbackDelegate_Result(swigCPtr, this, CallbackStatusCode, StringIntVectorMap.getCPtr(result), result);
  }

}
