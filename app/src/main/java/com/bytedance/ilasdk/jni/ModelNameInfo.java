/*
 * Wraps a native pair of a model name and a model type. The type is stored natively as its integer
 * code and converted to and from ModelType on each access. The constructor builds an owned native
 * instance that delete frees, and swigRelease moves that ownership out to the caller.
 */
package com.bytedance.ilasdk.jni;

public class ModelNameInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelNameInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelNameInfo obj) {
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
        ILASDKJianyingJNI.delete_ModelNameInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Hands ownership of the C++ instance to the caller and returns its pointer;
   * the wrapper is detached from it. Throws if the wrapper does not own the instance.
   */
  protected static long swigRelease(ModelNameInfo $swig_input) {
    long $swig_retc = 0;
    if ($swig_input != null) {
      if (!$swig_input.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      $swig_retc = $swig_input.swigCPtr;
      $swig_input.swigCMemOwn = false;
      $swig_input.delete();
    }
    return $swig_retc;
    }

  public void setModel_name_(String value) {
    ILASDKJianyingJNI.ModelNameInfo_model_name__set(swigCPtr, this, value);
  }

  public String getModel_name_() {
    return ILASDKJianyingJNI.ModelNameInfo_model_name__get(swigCPtr, this);
  }

  public void setModel_type_(ModelType value) {
    // A null type throws NullPointerException before the bridge is called.
    ILASDKJianyingJNI.ModelNameInfo_model_type__set(swigCPtr, this, value.swigValue());
  }

  public ModelType getModel_type_() {
    // An integer with no matching ModelType makes swigToEnum throw IllegalArgumentException.
    return ModelType.swigToEnum(ILASDKJianyingJNI.ModelNameInfo_model_type__get(swigCPtr, this));
  }

  public ModelNameInfo(String name, ModelType type) {
    // The type is unwrapped to its code here too, so a null type throws before any native instance
    // is created.
    this(ILASDKJianyingJNI.new_ModelNameInfo(name, type.swigValue()), true);
  }

}
