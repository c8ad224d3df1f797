/*
 * Declares the native entry points for the request and response structs of the
 * adjust-all-render-index action, and loads the shared library when the class initializes. Both
 * structs are allocated and freed here and upcast to their base types through smart-pointer
 * conversions. The request's params pointer is read and written through a getter and setter.
 * createCleaner attaches a free-on-collection runnable to a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustAllRenderIndexModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = AdjustAllRenderIndexModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 187577)
      .a) ;
    else {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AdjustAllRenderIndexModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AdjustAllRenderIndexModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187578)
      .a)
      ;
  }

  public static void createCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = AdjustAllRenderIndexModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 187576)
      .a) ;
    else {
      Cleaner.create(obj, runnable);
    }
  }

  /**
   * Reads a string constant from the native side.
   */
  public final static native String kAdjustAllRenderIndex_get();
  /**
   * Converts a smart-pointer handle for the derived struct into one for its base struct, the form
   * the superclass constructor expects.
   */
  public final static native long AdjustAllRenderIndexRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long AdjustAllRenderIndexReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The params pointer and its wrapper travel together, so the params wrapper stays reachable for
   * the duration of the call.
   */
  public final static native void AdjustAllRenderIndexReqStruct_params_set(long jarg1, AdjustAllRenderIndexReqStruct jarg1_, long jarg2, CommonAdjustRenderIndexParam jarg2_);
  public final static native long AdjustAllRenderIndexReqStruct_params_get(long jarg1, AdjustAllRenderIndexReqStruct jarg1_);
  public final static native long new_AdjustAllRenderIndexReqStruct();
  public final static native void delete_AdjustAllRenderIndexReqStruct(long jarg1);
  public final static native long new_AdjustAllRenderIndexRespStruct();
  public final static native void delete_AdjustAllRenderIndexRespStruct(long jarg1);
}
