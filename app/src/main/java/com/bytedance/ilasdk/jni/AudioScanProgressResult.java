/*
 * Wraps a native audio-scan progress record behind a Java object that holds its address (swigCPtr)
 * and an ownership flag (swigCMemOwn). Each getter and setter passes that address and this object
 * to a static method in ILASDKJianyingJNI, which reads or writes the native field. The public
 * constructor creates a new native record and owns it. delete, called directly or from finalize,
 * frees the record only while it is owned and then zeroes the address.
 */
package com.bytedance.ilasdk.jni;

public class AudioScanProgressResult {
  /**
   * Native address of the record; zero means there is no native object, because it was never set
   * or delete has already run.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native record.
   */
  private transient boolean swigCMemOwn;

  protected AudioScanProgressResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the address to pass into JNI calls; a null wrapper maps to address 0.
   */
  protected static long getCPtr(AudioScanProgressResult obj) {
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
   * Synchronized so the finalizer and an explicit caller cannot both free the record. The flag is
   * cleared before the native delete and the address zeroed after it, so a second call does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AudioScanProgressResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setHas_scan_(boolean value) {
    ILASDKJianyingJNI.AudioScanProgressResult_has_scan__set(swigCPtr, this, value);
  }

  public boolean getHas_scan_() {
    return ILASDKJianyingJNI.AudioScanProgressResult_has_scan__get(swigCPtr, this);
  }

  public void setCode_(int value) {
    ILASDKJianyingJNI.AudioScanProgressResult_code__set(swigCPtr, this, value);
  }

  public int getCode_() {
    return ILASDKJianyingJNI.AudioScanProgressResult_code__get(swigCPtr, this);
  }

  public void setCur_(int value) {
    ILASDKJianyingJNI.AudioScanProgressResult_cur__set(swigCPtr, this, value);
  }

  public int getCur_() {
    return ILASDKJianyingJNI.AudioScanProgressResult_cur__get(swigCPtr, this);
  }

  public void setTotal_(int value) {
    ILASDKJianyingJNI.AudioScanProgressResult_total__set(swigCPtr, this, value);
  }

  public int getTotal_() {
    return ILASDKJianyingJNI.AudioScanProgressResult_total__get(swigCPtr, this);
  }

  public void setAsset_(AudioAsset value) {
    ILASDKJianyingJNI.AudioScanProgressResult_asset__set(swigCPtr, this, AudioAsset.getCPtr(value), value);
  }

  public AudioAsset getAsset_() {
    long cPtr = ILASDKJianyingJNI.AudioScanProgressResult_asset__get(swigCPtr, this);
    // The wrapper is created as owner (true), so deleting or finalizing it frees the native object
    // whose address the getter returned; a zero address yields null instead.
    return (cPtr == 0) ? null : new AudioAsset(cPtr, true);
  }

  public void setResult_(AudioScanResult value) {
    ILASDKJianyingJNI.AudioScanProgressResult_result__set(swigCPtr, this, AudioScanResult.getCPtr(value), value);
  }

  public AudioScanResult getResult_() {
    long cPtr = ILASDKJianyingJNI.AudioScanProgressResult_result__get(swigCPtr, this);
    // Same ownership rule as getAsset_: the returned AudioScanResult wrapper frees its native
    // object when deleted or finalized.
    return (cPtr == 0) ? null : new AudioScanResult(cPtr, true);
  }

  public void setAsset_audio_algo_finish_(boolean value) {
    ILASDKJianyingJNI.AudioScanProgressResult_asset_audio_algo_finish__set(swigCPtr, this, value);
  }

  public boolean getAsset_audio_algo_finish_() {
    return ILASDKJianyingJNI.AudioScanProgressResult_asset_audio_algo_finish__get(swigCPtr, this);
  }

  public AudioScanProgressResult() {
    this(ILASDKJianyingJNI.new_AudioScanProgressResult(), true);
  }

}
