/*
 * Native bindings for ClearAllKeyframesReqStruct and ClearAllKeyframesRespStruct: constructors,
 * destructors, upcasts, a string constant, and a getter and setter for the request's
 * SegmentIdParam params. The shared library is loaded in the static initializer. registerCleaner
 * attaches a free action to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClearAllKeyframesModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = ClearAllKeyframesModuleJNI.changeQuickRedirect;
    // Loading is skipped entirely when the redirect handles the initializer; otherwise a failed
    // load is ignored and surfaces later as UnsatisfiedLinkError on the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201531).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a missing native library is ignored here
      }
    }
  }

  public final static native String kClearAllKeyframes_get();
  public final static native long new_ClearAllKeyframesReqStruct();
  public final static native void delete_ClearAllKeyframesReqStruct(long jarg1);
  public final static native long ClearAllKeyframesReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Each call takes both the raw pointer and the Java wrapper holding it; as JNI arguments the
   * wrappers stay reachable until the call returns, so a Cleaner cannot free their memory
   * mid-call.
   */
  public final static native void ClearAllKeyframesReqStruct_params_set(long jarg1, ClearAllKeyframesReqStruct jarg1_, long jarg2, SegmentIdParam jarg2_);
  /**
   * Returns the address of the params inside the native struct, or 0, which the Java getter turns
   * into null.
   */
  public final static native long ClearAllKeyframesReqStruct_params_get(long jarg1, ClearAllKeyframesReqStruct jarg1_);
  public final static native long new_ClearAllKeyframesRespStruct();
  public final static native void delete_ClearAllKeyframesRespStruct(long jarg1);
  public final static native long ClearAllKeyframesRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static void registerCleaner(Object obj, Runnable cleanable) {
    ChangeQuickRedirect changeQuickRedirect = ClearAllKeyframesModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, cleanable, null, changeQuickRedirect, true, 201530).a) { return; }
    // Uses sun.misc.Cleaner, whose action runs on a reference-handling thread once obj is phantom
    // reachable.
    Cleaner.create(obj, cleanable);
  }

  public ClearAllKeyframesModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ClearAllKeyframesModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201532).a) { return; }
  }
}
