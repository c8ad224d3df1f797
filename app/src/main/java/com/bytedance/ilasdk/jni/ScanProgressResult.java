/*
 * Holds one progress report from a native scan: counters, a cost value, a code, flags, and links
 * to an Asset, a ScanResult and auto-cut info. Every accessor forwards to a native getter or
 * setter with the stored pointer, so no field values live in Java. The no-argument constructor
 * allocates the native struct and owns it, and delete or finalization frees it at most once.
 */
package com.bytedance.ilasdk.jni;

public class ScanProgressResult {
	private transient long swigCPtr;
	  private transient boolean swigCMemOwn;

	  protected ScanProgressResult(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(ScanProgressResult obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  protected void finalize() {
	    delete();
	  }

	  /**
	   * Synchronized so concurrent calls cannot both free the struct. Ownership is cleared before
	   * the native delete and the pointer is zeroed after it, so repeated calls do nothing. Later
	   * accessor calls pass a zero pointer to native.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        ILASDKJianyingJNI.delete_ScanProgressResult(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  protected void swigSetCMemOwn(boolean own) {
	    swigCMemOwn = own;
	  }

	  public void setCv_cost_(float value) {
	    ILASDKJianyingJNI.ScanProgressResult_cv_cost__set(swigCPtr, this, value);
	  }

	  public float getCv_cost_() {
	    return ILASDKJianyingJNI.ScanProgressResult_cv_cost__get(swigCPtr, this);
	  }

	  public void setCode_(int value) {
	    ILASDKJianyingJNI.ScanProgressResult_code__set(swigCPtr, this, value);
	  }

	  public int getCode_() {
	    return ILASDKJianyingJNI.ScanProgressResult_code__get(swigCPtr, this);
	  }

	  public void setCur_(int value) {
	    ILASDKJianyingJNI.ScanProgressResult_cur__set(swigCPtr, this, value);
	  }

	  public int getCur_() {
	    return ILASDKJianyingJNI.ScanProgressResult_cur__get(swigCPtr, this);
	  }

	  public void setTotal_(int value) {
	    ILASDKJianyingJNI.ScanProgressResult_total__set(swigCPtr, this, value);
	  }

	  public int getTotal_() {
	    return ILASDKJianyingJNI.ScanProgressResult_total__get(swigCPtr, this);
	  }

	  public void setHas_scan_(boolean value) {
	    ILASDKJianyingJNI.ScanProgressResult_has_scan__set(swigCPtr, this, value);
	  }

	  public boolean getHas_scan_() {
	    return ILASDKJianyingJNI.ScanProgressResult_has_scan__get(swigCPtr, this);
	  }

	  /**
	   * A null value is sent as pointer 0. The Java object is passed alongside its pointer.
	   */
	  public void setAsset_(Asset value) {
	    ILASDKJianyingJNI.ScanProgressResult_asset__set(swigCPtr, this, Asset.getCPtr(value), value);
	  }

	  /**
	   * Each call builds a new wrapper around the returned pointer, or returns null when the
	   * native getter yields 0. The wrapper is created with its ownership flag set, so calling
	   * delete on it invokes the native Asset delete.
	   */
	  public Asset getAsset_() {
	    long cPtr = ILASDKJianyingJNI.ScanProgressResult_asset__get(swigCPtr, this);
	    return (cPtr == 0) ? null : new Asset(cPtr, true);
	  }

	  public void setResult_(ScanResult value) {
	    ILASDKJianyingJNI.ScanProgressResult_result__set(swigCPtr, this, ScanResult.getCPtr(value), value);
	  }

	  public ScanResult getResult_() {
	    long cPtr = ILASDKJianyingJNI.ScanProgressResult_result__get(swigCPtr, this);
	    return (cPtr == 0) ? null : new ScanResult(cPtr, true);
	  }

	  public void setAsset_cv_finish_(boolean value) {
	    ILASDKJianyingJNI.ScanProgressResult_asset_cv_finish__set(swigCPtr, this, value);
	  }

	  public boolean getAsset_cv_finish_() {
	    return ILASDKJianyingJNI.ScanProgressResult_asset_cv_finish__get(swigCPtr, this);
	  }

	  public void setAuto_cut_content_info_(AutoCutContentInfo value) {
	    ILASDKJianyingJNI.ScanProgressResult_auto_cut_content_info__set(swigCPtr, this, AutoCutContentInfo.getCPtr(value), value);
	  }

	  /**
	   * Follows the same pattern as getAsset_ and getResult_: a fresh wrapper on each call, null
	   * for a pointer of 0, and the ownership flag set.
	   */
	  public AutoCutContentInfo getAuto_cut_content_info_() {
	    long cPtr = ILASDKJianyingJNI.ScanProgressResult_auto_cut_content_info__get(swigCPtr, this);
	    return (cPtr == 0) ? null : new AutoCutContentInfo(cPtr, true);
	  }

	  public ScanProgressResult() {
	    this(ILASDKJianyingJNI.new_ScanProgressResult(), true);
	  }

}
