/*
 * DecodeAssetDelegate is a native decoding delegate that Java code can subclass. The public
 * constructor connects this object as a SWIG director, so native calls on the delegate can reach
 * overriding Java methods. DecodeAsset returns owned vectors of decoded image buffers. The
 * swigReleaseOwnership and swigTakeOwnership methods move responsibility for freeing the native
 * side between Java and native code.
 */
package com.bytedance.ilasdk.jni;

public class DecodeAssetDelegate {
  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  protected DecodeAssetDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DecodeAssetDelegate obj) {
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
        ILASDKJianyingJNI.delete_DecodeAssetDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * The result wrapper is created with ownership true, so the caller owns the returned
   * DecodeImageBufferVector. start_frames and end_frames may be null, and are then passed as
   * address 0.
   */
  public DecodeImageBufferVector DecodeAsset(String assetID, String localPath, AssetMediaType mediaType, LongVector start_frames, LongVector end_frames, int nextpts, int resize, boolean enableResize, boolean best_thumbnail) {
    return new DecodeImageBufferVector(ILASDKJianyingJNI.DecodeAssetDelegate_DecodeAsset__SWIG_0(swigCPtr, this, assetID, localPath, mediaType.swigValue(), LongVector.getCPtr(start_frames), start_frames, LongVector.getCPtr(end_frames), end_frames, nextpts, resize, enableResize, best_thumbnail), true);
  }

  /**
   * Same call as above without best_thumbnail; the native side picks that argument's value, since
   * it is not sent.
   */
  public DecodeImageBufferVector DecodeAsset(String assetID, String localPath, AssetMediaType mediaType, LongVector start_frames, LongVector end_frames, int nextpts, int resize, boolean enableResize) {
    return new DecodeImageBufferVector(ILASDKJianyingJNI.DecodeAssetDelegate_DecodeAsset__SWIG_1(swigCPtr, this, assetID, localPath, mediaType.swigValue(), LongVector.getCPtr(start_frames), start_frames, LongVector.getCPtr(end_frames), end_frames, nextpts, resize, enableResize), true);
  }

  public DecodeAssetDelegate() {
    this(ILASDKJianyingJNI.new_DecodeAssetDelegate(), true);
    // The connection is made only after the owning native object exists, because it needs
    // swigCPtr.
    ILASDKJianyingJNI.DecodeAssetDelegate_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Gives up ownership before delete(), so detaching the director zeroes the address without
   * calling the native destructor.
   */
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * The Java flag and the native side are updated together so that only one of them frees the
   * object.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    ILASDKJianyingJNI.DecodeAssetDelegate_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    ILASDKJianyingJNI.DecodeAssetDelegate_change_ownership(this, swigCPtr, true);
  }

}
