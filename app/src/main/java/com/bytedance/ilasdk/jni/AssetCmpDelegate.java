/*
 * Wraps a native comparison object over two asset tasks. The constructor allocates it and connects
 * this Java object to it through the bridge, and the ownership methods move responsibility for
 * freeing it between Java and native code.
 */
package com.bytedance.ilasdk.jni;

public class AssetCmpDelegate {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected AssetCmpDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AssetCmpDelegate obj) {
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
        ILASDKJianyingJNI.delete_AssetCmpDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership first makes delete() only zero the address and leaves the native object
    // for its other owner to free.
    swigSetCMemOwn(false);
    delete();
  }

  public AssetCmpDelegate() {
    this(ILASDKJianyingJNI.new_AssetCmpDelegate(), true);
    // The connection is made only after this() has stored swigCPtr, because the bridge needs the
    // new native address.
    ILASDKJianyingJNI.AssetCmpDelegate_director_connect(this, swigCPtr, true, true);
  }

  public boolean Cmp(AssetTask lhs_asset, AssetTask rhs_asset) {
    // Both tasks are passed as native addresses; a null task becomes address zero.
    return ILASDKJianyingJNI.AssetCmpDelegate_Cmp(swigCPtr, this, AssetTask.getCPtr(lhs_asset), lhs_asset, AssetTask.getCPtr(rhs_asset), rhs_asset);
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    // Updates the Java flag and the native side together so both agree on which side frees the
    // object.
    ILASDKJianyingJNI.AssetCmpDelegate_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    ILASDKJianyingJNI.AssetCmpDelegate_change_ownership(this, swigCPtr, true);
  }

}
