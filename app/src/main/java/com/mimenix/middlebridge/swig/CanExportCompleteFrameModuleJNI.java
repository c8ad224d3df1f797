/*
 * Declares the native entry points for two structs and loads the middle-bridge library when the
 * class initializes. The request struct has draftPath and segmentID strings and a targetFps
 * double; the response struct has one boolean result. Each struct has an allocator, an upcast used
 * by its Java constructor, and getter and setter pairs that take both the raw pointer and the Java
 * object. Each also has a deleter, called from that struct's cleanup wrapper. registerCleaner lets
 * the owning struct constructors attach that wrapper to the Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CanExportCompleteFrameModuleJNI {
  // Set by the hotfix framework to redirect method calls to a patch.
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kCanExportCompleteFrame_get();
  public final static native long new_CanExportCompleteFrameReqStruct();
  public final static native long CanExportCompleteFrameReqStruct_SWIGSmartPtrUpcast(long cPtr);
  public final static native String CanExportCompleteFrameReqStruct_draftPath_get(long jarg1,CanExportCompleteFrameReqStruct jarg1_);
  public final static native void CanExportCompleteFrameReqStruct_draftPath_set(long jarg1,CanExportCompleteFrameReqStruct jarg1_,String jarg2);
  public final static native String CanExportCompleteFrameReqStruct_segmentID_get(long jarg1,CanExportCompleteFrameReqStruct jarg1_);
  public final static native void CanExportCompleteFrameReqStruct_segmentID_set(long jarg1,CanExportCompleteFrameReqStruct jarg1_,String jarg2);
  public final static native double CanExportCompleteFrameReqStruct_targetFps_get(long jarg1,CanExportCompleteFrameReqStruct jarg1_);
  public final static native void CanExportCompleteFrameReqStruct_targetFps_set(long jarg1,CanExportCompleteFrameReqStruct jarg1_,double jarg2);
  public final static native void delete_CanExportCompleteFrameReqStruct(long jarg1);
  public final static native long new_CanExportCompleteFrameRespStruct();
  public final static native long CanExportCompleteFrameRespStruct_SWIGSmartPtrUpcast(long cPtr);
  public final static native boolean CanExportCompleteFrameRespStruct_result_get(long jarg1,CanExportCompleteFrameRespStruct jarg1_);
  public final static native void CanExportCompleteFrameRespStruct_result_set(long jarg1,CanExportCompleteFrameRespStruct jarg1_,boolean jarg2);
  public final static native void delete_CanExportCompleteFrameRespStruct(long jarg1);

  /**
   * Registers action to run at most once, after object is no longer strongly reachable. When the
   * redirect check succeeds, nothing is registered, and the native struct is freed only if
   * delete() is called.
   */
  public static void registerCleaner(Object object, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(object, action, null, changeQuickRedirect, true, 199125).a) {
      return;
    }
    Cleaner.create(object, action);
  }

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 199126).a) {
      try {
        // A failure to load is swallowed, so the class still initializes. Native methods above
        // then throw UnsatisfiedLinkError when first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A missing library is ignored here.
      }
    }
  }

  /**
   * Every member is static, and the constructor does nothing besides the redirect check.
   */
  public CanExportCompleteFrameModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199127).a) {}
  }
}
