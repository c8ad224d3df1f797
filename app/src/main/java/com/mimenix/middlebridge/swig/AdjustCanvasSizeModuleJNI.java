/*
 * Declares the native entry points for the request and response structs of the adjust-canvas-size
 * action, and loads the shared library on class initialization. Both structs are created and freed
 * here and upcast through smart-pointer conversions. The request's params pointer is read and
 * written with a getter and setter that take the raw pointer plus its wrapper. createCleaner binds
 * a free-on-collection runnable to a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustCanvasSizeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = AdjustCanvasSizeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 187602)
      .a) ;
    else {
      try {
        // A failed load is caught and ignored, leaving the error to appear at the first native
        // call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AdjustCanvasSizeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AdjustCanvasSizeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187603)
      .a)
      ;
  }

  public static void createCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = AdjustCanvasSizeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 187601)
      .a) ;
    else {
      Cleaner.create(obj, runnable);
    }
  }

  public final static native String kAdjustCanvasSize_get();
  public final static native long AdjustCanvasSizeRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long AdjustCanvasSizeReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void AdjustCanvasSizeReqStruct_params_set(long jarg1, AdjustCanvasSizeReqStruct jarg1_, long jarg2, AdjustCanvasSizeParam jarg2_);
  /**
   * Returns a raw pointer that the Java side must wrap; the wrapper's ownership flag decides
   * whether it is ever freed from Java.
   */
  public final static native long AdjustCanvasSizeReqStruct_params_get(long jarg1, AdjustCanvasSizeReqStruct jarg1_);
  public final static native long new_AdjustCanvasSizeReqStruct();
  public final static native void delete_AdjustCanvasSizeReqStruct(long jarg1);
  public final static native long new_AdjustCanvasSizeRespStruct();
  public final static native void delete_AdjustCanvasSizeRespStruct(long jarg1);
}
