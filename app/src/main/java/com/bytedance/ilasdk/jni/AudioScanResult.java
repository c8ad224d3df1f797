/*
 * Exposes a native per-asset audio-scan result as a Java bean whose fields live in native memory
 * and are reached through ILASDKJianyingJNI using this object's address. Primitive and string
 * fields (asset id, duration, the two SNR values, pts) pass straight through on each get or set.
 * Nested objects come back as new wrappers: the AEDInfo getter makes an owning wrapper, while the
 * StringVector and BeatTrackingInfoVector getters make non-owning ones. The result itself is freed
 * through delete or finalize only while this wrapper owns it.
 */
package com.bytedance.ilasdk.jni;

public class AudioScanResult {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected AudioScanResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, which is what the native setters receive when null is
   * passed, for example to setAed_info(null).
   */
  protected static long getCPtr(AudioScanResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the address zeroed after it, so repeated
   * calls, including the one from finalize, free the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AudioScanResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAsset_id(String value) {
    ILASDKJianyingJNI.AudioScanResult_asset_id_set(swigCPtr, this, value);
  }

  public String getAsset_id() {
    return ILASDKJianyingJNI.AudioScanResult_asset_id_get(swigCPtr, this);
  }

  public void setDuration_ms(long value) {
    ILASDKJianyingJNI.AudioScanResult_duration_ms_set(swigCPtr, this, value);
  }

  public long getDuration_ms() {
    return ILASDKJianyingJNI.AudioScanResult_duration_ms_get(swigCPtr, this);
  }

  public void setLeft_snr(double value) {
    ILASDKJianyingJNI.AudioScanResult_left_snr_set(swigCPtr, this, value);
  }

  public double getLeft_snr() {
    return ILASDKJianyingJNI.AudioScanResult_left_snr_get(swigCPtr, this);
  }

  public void setRight_snr(double value) {
    ILASDKJianyingJNI.AudioScanResult_right_snr_set(swigCPtr, this, value);
  }

  public double getRight_snr() {
    return ILASDKJianyingJNI.AudioScanResult_right_snr_get(swigCPtr, this);
  }

  public void setPts(long value) {
    ILASDKJianyingJNI.AudioScanResult_pts_set(swigCPtr, this, value);
  }

  public long getPts() {
    return ILASDKJianyingJNI.AudioScanResult_pts_get(swigCPtr, this);
  }

  public void setAed_info(AEDInfo value) {
    ILASDKJianyingJNI.AudioScanResult_aed_info_set(swigCPtr, this, AEDInfo.getCPtr(value), value);
  }

  public AEDInfo getAed_info() {
    long cPtr = ILASDKJianyingJNI.AudioScanResult_aed_info_get(swigCPtr, this);
    // Owning wrapper (true): deleting or finalizing the returned AEDInfo frees the native object
    // at that address.
    return (cPtr == 0) ? null : new AEDInfo(cPtr, true);
  }

  public void setAlgorithms(StringVector value) {
    ILASDKJianyingJNI.AudioScanResult_algorithms_set(swigCPtr, this, StringVector.getCPtr(value), value);
  }

  public StringVector getAlgorithms() {
    long cPtr = ILASDKJianyingJNI.AudioScanResult_algorithms_get(swigCPtr, this);
    // Non-owning wrapper (false): deleting or finalizing the returned StringVector leaves the
    // native vector alone, unlike getAed_info, which owns what it returns.
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

  public void setBeat_tracking(BeatTrackingInfoVector value) {
    ILASDKJianyingJNI.AudioScanResult_beat_tracking_set(swigCPtr, this, BeatTrackingInfoVector.getCPtr(value), value);
  }

  public BeatTrackingInfoVector getBeat_tracking() {
    long cPtr = ILASDKJianyingJNI.AudioScanResult_beat_tracking_get(swigCPtr, this);
    // Also non-owning, so releasing the returned BeatTrackingInfoVector never frees the native
    // vector.
    return (cPtr == 0) ? null : new BeatTrackingInfoVector(cPtr, false);
  }

  public AudioScanResult() {
    this(ILASDKJianyingJNI.new_AudioScanResult(), true);
  }

}
