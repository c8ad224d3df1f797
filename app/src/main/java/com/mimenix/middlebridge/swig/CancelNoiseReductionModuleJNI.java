/*
 * Declares the native functions for cancel-noise-reduction request and response objects:
 * allocation, deletion, upcasting to the base pointer, the historyNodeID and segmentID string
 * accessors, and a constant getter. registerCleaner attaches a cleanup Runnable to an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelNoiseReductionModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public CancelNoiseReductionModuleJNI() {
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199688).a)) {
      return;
    }
  }

  public static final native long CancelNoiseReductionReqStruct_SWIGSmartPtrUpcast(long paramLong);

  /**
   * The accessors take the raw pointer plus the Java wrapper, which stays reachable for the
   * duration of the call.
   */
  public static final native String CancelNoiseReductionReqStruct_historyNodeID_get(long paramLong, CancelNoiseReductionReqStruct paramCancelNoiseReductionReqStruct);

  public static final native void CancelNoiseReductionReqStruct_historyNodeID_set(long paramLong, CancelNoiseReductionReqStruct paramCancelNoiseReductionReqStruct, String paramString);

  public static final native String CancelNoiseReductionReqStruct_segmentID_get(long paramLong, CancelNoiseReductionReqStruct paramCancelNoiseReductionReqStruct);

  public static final native void CancelNoiseReductionReqStruct_segmentID_set(long paramLong, CancelNoiseReductionReqStruct paramCancelNoiseReductionReqStruct, String paramString);

  public static final native long CancelNoiseReductionRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_CancelNoiseReductionReqStruct(long paramLong);

  public static final native void delete_CancelNoiseReductionRespStruct(long paramLong);

  public static final native String kCancelNoiseReduction_get();

  public static final native long new_CancelNoiseReductionReqStruct();

  public static final native long new_CancelNoiseReductionRespStruct();

  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 199686).a)) {
      return;
    }
    // sun.misc.Cleaner invokes the Runnable once, after paramObject becomes phantom reachable.
    Cleaner.create(paramObject, paramRunnable);
  }

  static {
    if ((changeQuickRedirect == null) || (!PatchProxy.a(null, changeQuickRedirect, true, 199687).a)) {
      // The class still initialises if the library fails to load; each native method would then
      // throw UnsatisfiedLinkError when called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {
        // a failed load is ignored here
      }
    }
  }
}
