/*
 * Declares the native entry points for the cut-segment request and response objects and loads
 * their native library when the class is first initialized. Every call passes native objects as
 * long addresses. Instance accessors take the address first and then the Java wrapper as self.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CutSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * CutSegmentReqStruct passes this call's result, in place of its own raw address, to its
   * superclass constructor.
   */
  public static final native long CutSegmentReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native long CutSegmentReqStruct_params_get(long ptr, CutSegmentReqStruct self);
  
  public static final native void CutSegmentReqStruct_params_set(long ptr, CutSegmentReqStruct self, long valuePtr, SegmentCutCopyParam value);
  
  public static final native long CutSegmentRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native void delete_CutSegmentReqStruct(long ptr);
  
  public static final native void delete_CutSegmentRespStruct(long ptr);
  
  public static final native String kCutSegment_get();
  
  public static final native long new_CutSegmentReqStruct();
  
  public static final native long new_CutSegmentRespStruct();
  
  static {
    // The library load is skipped when the redirect claims the call. A failed load is caught, so
    // class initialization still completes.
    ChangeQuickRedirect changeQuickRedirect = CutSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206114).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      } 
    }
  }

  /**
   * The runnable runs once the object becomes phantom-reachable. The Cleaner returned by create is
   * discarded, so only the runnable's own flags stop it from freeing twice.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = CutSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 206113).a)
      return; 
    Cleaner.create(object, runnable);
  }

  public CutSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = CutSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206115).a) {
    }
  }
}
