/*
 * Wraps a native settings record that holds a single boolean, use_multi_bach, which is read and
 * written through ILASDKJianyingJNI. The no-arg constructor allocates the record and owns it, and
 * delete or finalize frees it at most once. swigRelease hands the record to another owner without
 * freeing it.
 */
package com.bytedance.ilasdk.jni;

public class ILASettings {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ILASettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public boolean getUse_multi_bach() {
    return ILASDKJianyingJNI.ILASettings_use_multi_bach_get(swigCPtr, this);
  }

  public ILASettings() {
    this(ILASDKJianyingJNI.new_ILASettings(), true);
  }

  public synchronized void delete() {
    // Once the pointer is 0 nothing happens, so repeat calls and a later finalize are harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_ILASettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected static long getCPtr(ILASettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setUse_multi_bach(boolean value) {
    ILASDKJianyingJNI.ILASettings_use_multi_bach_set(swigCPtr, this, value);
  }

  /**
   * Ownership is turned off before delete, so the record survives and the caller receives its raw
   * address; null returns 0, and a non-owning wrapper throws.
   */
  protected static long swigRelease(ILASettings obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

}
