/*
 * Wraps a native progress-callback object behind a pointer and an ownership flag. The public
 * constructor allocates the native object and connects it as a director, so native scan code can
 * call Progress on a Java subclass. delete or finalization frees the native object only while this
 * wrapper owns it. The two ownership methods flip the flag here and on the native side together.
 */
package com.bytedance.ilasdk.jni;

public class ScanProgressDelegate {

	private transient long swigCPtr;
	  private transient boolean swigCMemOwn;

	  protected ScanProgressDelegate(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(ScanProgressDelegate obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  protected void finalize() {
	    delete();
	  }

	  /**
	   * Ownership is cleared before the native delete and the pointer is zeroed after it, so a
	   * second call, including one from finalize, does nothing.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        ILASDKJianyingJNI.delete_ScanProgressDelegate(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  /**
	   * Clears ownership first, so delete only drops the pointer and leaves the native object
	   * alive.
	   */
	  protected void swigDirectorDisconnect() {
	    swigSetCMemOwn(false);
	    delete();
	  }

	  public void swigReleaseOwnership() {
	    swigSetCMemOwn(false);
	    ILASDKJianyingJNI.ScanProgressDelegate_change_ownership(this, swigCPtr, false);
	  }

	  public void swigTakeOwnership() {
	    swigSetCMemOwn(true);
	    ILASDKJianyingJNI.ScanProgressDelegate_change_ownership(this, swigCPtr, true);
	  }

	  protected void swigSetCMemOwn(boolean own) {
	    swigCMemOwn = own;
	  }

	  public void Progress(ScanProgressResult res) {
	    ILASDKJianyingJNI.ScanProgressDelegate_Progress(swigCPtr, this, ScanProgressResult.getCPtr(res), res);
	  }

	  public ScanProgressDelegate() {
	    this(ILASDKJianyingJNI.new_ScanProgressDelegate(), true);
	    ILASDKJianyingJNI.ScanProgressDelegate_director_connect(this, swigCPtr, true, true);
	  }

	}
