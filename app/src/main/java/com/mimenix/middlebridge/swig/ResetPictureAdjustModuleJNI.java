/*
 * Holds the native declarations for the generic picture-adjust reset request and response structs,
 * backed by the middle-bridge library. A static initializer loads that library when the class is
 * first initialized, and registerCleaner links a cleanup Runnable to an owner object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetPictureAdjustModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247457).a) {
      try {
        // UnsatisfiedLinkError is caught and dropped here, so a missing library shows up only
        // later, when a native method is called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }
  
  public ResetPictureAdjustModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 247458); 
  }
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 247456).a)
      return; 
    // The cleanup runs once, after owner is phantom reachable. A Runnable that refers back to
    // owner keeps owner alive, and then the cleanup never fires.
    Cleaner.create(owner, cleanup);
  }
  
  /**
   * Turns a request pointer into the base-class pointer passed to DraftReqStruct.
   */
  public static final native long ResetPictureAdjustReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns the embedded params address, or 0. The self object travels with the raw pointer.
   */
  public static final native long ResetPictureAdjustReqStruct_params_get(long cPtr, ResetPictureAdjustReqStruct self);
  
  public static final native void ResetPictureAdjustReqStruct_params_set(long cPtr, ResetPictureAdjustReqStruct self, long paramsCPtr, SegmentIdParam params);
  
  public static final native long ResetPictureAdjustRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_ResetPictureAdjustReqStruct(long cPtr);
  
  public static final native void delete_ResetPictureAdjustRespStruct(long cPtr);
  
  public static final native String kResetPictureAdjust_get();
  
  public static final native long new_ResetPictureAdjustReqStruct();
  
  public static final native long new_ResetPictureAdjustRespStruct();
}
