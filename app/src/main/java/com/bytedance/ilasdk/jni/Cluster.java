/*
 * Wraps one native cluster record, with an int id, a name and an asset face list, behind a Java
 * object that holds its native address and an ownership flag. Every accessor forwards that address
 * to a static ILASDKJianyingJNI call. Only delete, or finalization, frees the native record, and
 * only when this wrapper owns it.
 */
package com.bytedance.ilasdk.jni;

public class Cluster {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  
  protected Cluster(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public Cluster() {
    this(ILASDKJianyingJNI.new_Cluster(), true);
  }
  
  protected static long getCPtr(Cluster obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot free the same address
   * twice. The address is set to 0 even when it is not owned, so every later accessor passes 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      ILASDKJianyingJNI.delete_Cluster(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  public void setId_(int value) {
    ILASDKJianyingJNI.Cluster_id__set(swigCPtr, this, value);
  }
  
  public int getId_() {
    return ILASDKJianyingJNI.Cluster_id__get(swigCPtr, this);
  }
  
  public void setName_(String value) {
    ILASDKJianyingJNI.Cluster_name__set(swigCPtr, this, value);
  }
  
  public String getName_() {
    return ILASDKJianyingJNI.Cluster_name__get(swigCPtr, this);
  }
  
  public void setAsset_infos_(AssetFaceVector value) {
    ILASDKJianyingJNI.Cluster_asset_infos__set(swigCPtr, this, AssetFaceVector.getCPtr(value), value);
  }
  
  /**
   * The list is wrapped with ownership false, so deleting or collecting the returned vector never
   * frees it; a 0 address from native becomes null.
   */
  public AssetFaceVector getAsset_infos_() {
    long cPtr = ILASDKJianyingJNI.Cluster_asset_infos__get(swigCPtr, this);
    return (cPtr == 0) ? null : new AssetFaceVector(cPtr, false);
  }
  
}
