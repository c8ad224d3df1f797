/*
 * Declares the native entry points for the LUT-reset request and response structs in the
 * middle-bridge library, plus a helper that ties a cleanup action to an object's lifetime. The
 * library is loaded once, in the static initializer, before any of these natives can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetPictureAdjustLutModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustLutModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247432).a) {
      try {
        // A load failure is swallowed, so class initialization still succeeds. Any native method
        // called afterwards then throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }
  
  public ResetPictureAdjustLutModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustLutModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 247433); 
  }
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustLutModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 247431).a)
      return; 
    // Cleaner.create runs cleanup once, after owner becomes phantom reachable. The Runnable must
    // not refer to owner, or owner never becomes unreachable.
    Cleaner.create(owner, cleanup);
  }
  
  /**
   * Converts a request-struct pointer into the base pointer that DraftReqStruct works with.
   */
  public static final native long ResetPictureAdjustLutReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns the address of the embedded params, or 0. The Java self object is passed along with
   * the raw pointer.
   */
  public static final native long ResetPictureAdjustLutReqStruct_params_get(long cPtr, ResetPictureAdjustLutReqStruct self);
  
  public static final native void ResetPictureAdjustLutReqStruct_params_set(long cPtr, ResetPictureAdjustLutReqStruct self, long paramsCPtr, SegmentIdParam params);
  
  public static final native long ResetPictureAdjustLutRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_ResetPictureAdjustLutReqStruct(long cPtr);
  
  public static final native void delete_ResetPictureAdjustLutRespStruct(long cPtr);
  
  public static final native String kResetPictureAdjustLut_get();
  
  public static final native long new_ResetPictureAdjustLutReqStruct();
  
  public static final native long new_ResetPictureAdjustLutRespStruct();
}
