/*
 * Wraps a native model delegate whose methods list model infos, check integrity, preload models
 * and compare two model sets. Vector results come back as fresh wrappers owned by the caller. The
 * public constructor creates the native instance and then connects it to this Java object through
 * the bridge. Ownership can be moved between Java and native code with the two swig ownership
 * methods, which update both sides together.
 */
package com.bytedance.ilasdk.jni;

public class ModelDelegate {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ModelDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelDelegate obj) {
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
        ILASDKJianyingJNI.delete_ModelDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means delete only forgets the pointer and leaves the native
    // instance alive.
    swigSetCMemOwn(false);
    delete();
  }

  public  ModelVector AudioModelInfos() {
    return new ModelVector(ILASDKJianyingJNI.ModelDelegate_AudioModelInfos(swigCPtr, this), true);
  }

  public  ModelVector LensModelInfos() {
    return new ModelVector(ILASDKJianyingJNI.ModelDelegate_LensModelInfos(swigCPtr, this), true);
  }

  public  ModelVector ModelInfos() {
    return new ModelVector(ILASDKJianyingJNI.ModelDelegate_ModelInfos(swigCPtr, this), true);
  }

  public  int VerifyIntegrity() {
    return ILASDKJianyingJNI.ModelDelegate_VerifyIntegrity(swigCPtr, this);
  }

  public  void PreloadModels(String model_dir, ModelNameInfoVector models) {
    ILASDKJianyingJNI.ModelDelegate_PreloadModels(swigCPtr, this, model_dir, ModelNameInfoVector.getCPtr(models), models);
  }

  public  StringVector JudgeUpdateAlgorithm(ModelVector old_models_info, ModelVector new_models_info) {
    // Both input vectors are passed as addresses together with their wrappers. The returned string
    // vector is owned by the caller.
    return new StringVector(ILASDKJianyingJNI.ModelDelegate_JudgeUpdateAlgorithm(swigCPtr, this, ModelVector.getCPtr(old_models_info), old_models_info, ModelVector.getCPtr(new_models_info), new_models_info), true);
  }

  public ModelDelegate() {
    this(ILASDKJianyingJNI.new_ModelDelegate(), true);
    // Runs only after the native instance exists, because it needs the new swigCPtr.
    ILASDKJianyingJNI.ModelDelegate_director_connect(this, swigCPtr, true, true);
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    // Keeps the Java flag and the native side in step. After this call, delete no longer frees the
    // instance.
    ILASDKJianyingJNI.ModelDelegate_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    ILASDKJianyingJNI.ModelDelegate_change_ownership(this, swigCPtr, true);
  }

}
