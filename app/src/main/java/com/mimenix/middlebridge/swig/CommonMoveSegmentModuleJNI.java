/*
 * Declares the native calls for a move-segment request and its response. These are a constructor
 * and destructor for each, a getter and setter for the request's params, and smart-pointer upcasts
 * that the wrappers' constructors pass to their superclasses. kCommonMoveSegment_get returns a
 * string constant from the native side. The static initializer loads the bridge library, which
 * must happen before any of these can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CommonMoveSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_CommonMoveSegmentReqStruct();
  public final static native void delete_CommonMoveSegmentReqStruct(long jarg1);
  /**
   * params_get returns the params' native address as a long, and params_set takes the value's
   * address followed by its wrapper.
   */
  public final static native long CommonMoveSegmentReqStruct_params_get(long jarg1, CommonMoveSegmentReqStruct jarg1_);
  public final static native void CommonMoveSegmentReqStruct_params_set(long jarg1, CommonMoveSegmentReqStruct jarg1_, long jarg2, SegmentMoveParam jarg2_);
  public final static native long CommonMoveSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_CommonMoveSegmentRespStruct();
  public final static native void delete_CommonMoveSegmentRespStruct(long jarg1);
  public final static native long CommonMoveSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String kCommonMoveSegment_get();

  // The native library is only loaded when no hotfix patch takes over the initializer.
  static {
    ChangeQuickRedirect changeQuickRedirect = CommonMoveSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203526).a) {
      try {
        // A load failure is swallowed here and only shows up as an UnsatisfiedLinkError on the
        // first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * Hands cleanerRunnable to sun.misc.Cleaner unless the patch redirect reports that it handled
   * the call.
   */
  public static void registerCleaner(Object referent, Runnable cleanerRunnable) {
    ChangeQuickRedirect changeQuickRedirect = CommonMoveSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanerRunnable, null, changeQuickRedirect, true, 203525).a) {
      return;
    }
    Cleaner.create(referent, cleanerRunnable);
  }

  public CommonMoveSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = CommonMoveSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203527).a) {
      return;
    }
  }

}
