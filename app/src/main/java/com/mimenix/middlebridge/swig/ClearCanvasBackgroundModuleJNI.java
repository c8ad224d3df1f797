/*
 * Native bindings for ClearCanvasBackgroundReqStruct and ClearCanvasBackgroundRespStruct, with a
 * getter and setter for the request's CanvasBackgroundClearParam params, plus a string constant.
 * The shared library is loaded when the class is initialized. Each struct wrapper calls
 * registerCleaner so that its native memory is released when the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClearCanvasBackgroundModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = ClearCanvasBackgroundModuleJNI.changeQuickRedirect;
    // The redirect can take over initialization, in which case the library is not loaded by this
    // class.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201556).a) {
      try {
        // A failed load is swallowed, so the first native method call throws UnsatisfiedLinkError
        // instead of class initialization failing.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a missing native library is ignored here
      }
    }
  }

  public final static native String kClearCanvasBackground_get();
  public final static native long new_ClearCanvasBackgroundReqStruct();
  public final static native void delete_ClearCanvasBackgroundReqStruct(long jarg1);
  public final static native long ClearCanvasBackgroundReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The setter receives the param's raw pointer and its Java object, which stays reachable as a
   * JNI argument while the native copy or assignment runs.
   */
  public final static native void ClearCanvasBackgroundReqStruct_params_set(long jarg1, ClearCanvasBackgroundReqStruct jarg1_, long jarg2, CanvasBackgroundClearParam jarg2_);
  public final static native long ClearCanvasBackgroundReqStruct_params_get(long jarg1, ClearCanvasBackgroundReqStruct jarg1_);
  public final static native long new_ClearCanvasBackgroundRespStruct();
  public final static native void delete_ClearCanvasBackgroundRespStruct(long jarg1);
  public final static native long ClearCanvasBackgroundRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static void registerCleaner(Object obj, Runnable cleanable) {
    ChangeQuickRedirect changeQuickRedirect = ClearCanvasBackgroundModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, cleanable, null, changeQuickRedirect, true, 201555).a) { return; }
    // The Cleaner keeps a strong reference to cleanable until it runs, which happens at most once
    // after obj becomes phantom reachable.
    Cleaner.create(obj, cleanable);
  }

  public ClearCanvasBackgroundModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ClearCanvasBackgroundModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201557).a) { return; }
  }
}
