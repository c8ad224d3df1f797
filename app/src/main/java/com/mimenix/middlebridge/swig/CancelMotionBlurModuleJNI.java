/*
 * Declares the native entry points for the cancel-motion-blur request and response structs,
 * including historyNodeID and segmentID accessors on the request. The static initializer requests
 * the middle-bridge library so these methods can bind. Struct wrappers pass raw native pointers as
 * longs, and registerCleaner ties an owning wrapper to a Cleaner so native memory is freed after
 * the wrapper is no longer reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelMotionBlurModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Reads historyNodeID from the native request at cPtr, with the Java wrapper passed alongside.
   */
  public static final native String CancelMotionBlurReqStruct_historyNodeID_get(long cPtr, CancelMotionBlurReqStruct struct);

  public static final native void CancelMotionBlurReqStruct_historyNodeID_set(long cPtr, CancelMotionBlurReqStruct struct, String value);

  public static final native String CancelMotionBlurReqStruct_segmentID_get(long cPtr, CancelMotionBlurReqStruct struct);

  public static final native void CancelMotionBlurReqStruct_segmentID_set(long cPtr, CancelMotionBlurReqStruct struct, String value);

  /**
   * Converts a request pointer into the form the ReqStruct base constructor takes.
   */
  public static final native long CancelMotionBlurReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long CancelMotionBlurRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_CancelMotionBlurReqStruct(long cPtr);

  public static final native void delete_CancelMotionBlurRespStruct(long cPtr);

  public static final native String kCancelMotionBlur_get();

  public static final native long new_CancelMotionBlurReqStruct();

  public static final native long new_CancelMotionBlurRespStruct();

  // Loads the native bridge unless a patch takes over; a missing library is ignored.
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 199608).a)
      try
      {
        // Executes during class initialization, which precedes the first native call through this
        // class.
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError unsatisfiedLinkError)
      {
      }
  }

  public CancelMotionBlurModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 199609);
    }
  }

  /**
   * The cleanup runs once the referent is only phantom reachable; it must not refer back to the
   * referent or that point is never reached.
   */
  public static void registerCleaner(Object referent, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 199607).a) {
      return;
    }
    Cleaner.create(referent, cleanup);
  }
}
