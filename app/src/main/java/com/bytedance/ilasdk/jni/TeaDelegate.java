package com.bytedance.ilasdk.jni;

/**
 * Director for the native library's analytics events: native code calls TeaEvent on the Java
 * subclass registered with UpdateTeaDelegate.
 */
public class TeaDelegate {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected TeaDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TeaDelegate obj) {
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
        ILASDKJianyingJNI.delete_TeaDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void TeaEvent(String event, ValudeWrapperVector params) {
    ILASDKJianyingJNI.TeaDelegate_TeaEvent(swigCPtr, this, event, ValudeWrapperVector.getCPtr(params), params);
  }

  public TeaDelegate() {
    this(ILASDKJianyingJNI.new_TeaDelegate(), true);
    ILASDKJianyingJNI.TeaDelegate_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
}
