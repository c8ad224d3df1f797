/*
 * Pairs an asset identifier string with a face record held in native memory and exposes both
 * through get and set calls that forward to the bridge. The no-argument constructor allocates the
 * native pair and owns it.
 */
package com.bytedance.ilasdk.jni;

public class AssetFace {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected AssetFace(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AssetFace obj) {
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
        ILASDKJianyingJNI.delete_AssetFace(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public void setAsset_id_(String value) {
    ILASDKJianyingJNI.AssetFace_asset_id__set(swigCPtr, this, value);
  }

  public String getAsset_id_() {
    return ILASDKJianyingJNI.AssetFace_asset_id__get(swigCPtr, this);
  }

  public void setFace_(Face value) {
    ILASDKJianyingJNI.AssetFace_face__set(swigCPtr, this, Face.getCPtr(value), value);
  }

  public Face getFace_() {
    long cPtr = ILASDKJianyingJNI.AssetFace_face__get(swigCPtr, this);
    // This wrapper is created with ownership true, unlike the borrowed member views in Asset and
    // AssetTask, so its delete() or finalization frees the native face at the returned address.
    return (cPtr == 0) ? null : new Face(cPtr, true);
  }

  public AssetFace() {
    this(ILASDKJianyingJNI.new_AssetFace(), true);
  }

}
