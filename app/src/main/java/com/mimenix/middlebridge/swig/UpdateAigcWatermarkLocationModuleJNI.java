/*
 * Holds the native bindings for the watermark location request and response: creating, deleting
 * and upcasting both structs, plus get/set pairs for three double fields of the request (offset x,
 * offset y and scale). Each accessor takes the raw pointer together with the Java object. The
 * middle-bridge library is loaded when the class initializes. registerCleanup attaches a cleanup
 * Runnable to an object with sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAigcWatermarkLocationModuleJNI {

  public static void registerCleanup(Object instance, Runnable action) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(instance, action, null, changeQuickRedirect, true, 268724);
      if (proxy.a) {
        return;
      }
    }
    // The action runs once instance is phantom reachable; if it held instance, instance would stay
    // reachable and the action would not run.
    Cleaner.create(instance, action);
  }

  public final static native long UpdateAigcWatermarkLocationReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_UpdateAigcWatermarkLocationReqStruct();
  public final static native void delete_UpdateAigcWatermarkLocationReqStruct(long jarg1);
  public final static native double UpdateAigcWatermarkLocationReqStruct_watermark_offset_x_get(long jarg1, UpdateAigcWatermarkLocationReqStruct jarg1_);
  public final static native void UpdateAigcWatermarkLocationReqStruct_watermark_offset_x_set(long jarg1, UpdateAigcWatermarkLocationReqStruct jarg1_, double jarg2);
  public final static native double UpdateAigcWatermarkLocationReqStruct_watermark_offset_y_get(long jarg1, UpdateAigcWatermarkLocationReqStruct jarg1_);
  public final static native void UpdateAigcWatermarkLocationReqStruct_watermark_offset_y_set(long jarg1, UpdateAigcWatermarkLocationReqStruct jarg1_, double jarg2);
  public final static native double UpdateAigcWatermarkLocationReqStruct_scale_get(long jarg1, UpdateAigcWatermarkLocationReqStruct jarg1_);
  public final static native void UpdateAigcWatermarkLocationReqStruct_scale_set(long jarg1, UpdateAigcWatermarkLocationReqStruct jarg1_, double jarg2);
  public final static native long new_UpdateAigcWatermarkLocationRespStruct();
  public final static native void delete_UpdateAigcWatermarkLocationRespStruct(long jarg1);
  public final static native long UpdateAigcWatermarkLocationRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public UpdateAigcWatermarkLocationModuleJNI()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268726);
      if (proxy.a) {
        return;
      }
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;

  static
  {
    // Skipped only when a patch redirect handles the initializer. A failed load is caught, so
    // class initialization still finishes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268725).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  /**
   * Returns this module's string constant from native code.
   */
  public final static native String kUpdateAigcWatermarkLocation_get();
}
