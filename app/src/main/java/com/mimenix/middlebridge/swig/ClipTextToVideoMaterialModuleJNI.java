/*
 * Static JNI bindings for the clip-text-to-video-material request and response structures, plus
 * the string constant for the operation. ClipTextToVideoMaterialReqStruct uses the constructor,
 * upcast, params accessor and delete entry points, and registers its cleanup action through
 * registerCleanup. The native library is loaded when the class is initialized, and a link failure
 * is ignored.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipTextToVideoMaterialModuleJNI {
  static {
    if (ClipTextToVideoMaterialModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, ClipTextToVideoMaterialModuleJNI.changeQuickRedirect, true, 202079).a) {
      try {
        // A load failure is swallowed, so it appears later as UnsatisfiedLinkError from the first
        // native call.
        java.lang.System.loadLibrary("middle-bridge");
      } catch (java.lang.UnsatisfiedLinkError e) {
        // a failed load is ignored
      }
    }
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  public ClipTextToVideoMaterialModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202080).a) {
      return;
    }
  }

  public static void registerCleanup(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 202078).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }

  public final static native long new_ClipTextToVideoMaterialReqStruct();
  /**
   * Returns the address of the embedded params object, or 0 when there is none; the request struct
   * wraps a non-zero result without taking ownership.
   */
  public final static native long ClipTextToVideoMaterialReqStruct_params_get(long jarg1, ClipTextToVideoMaterialReqStruct jarg1_);
  public final static native void ClipTextToVideoMaterialReqStruct_params_set(long jarg1, ClipTextToVideoMaterialReqStruct jarg1_, long jarg2, UpdateTimeRangeParam jarg2_);
  public final static native void delete_ClipTextToVideoMaterialReqStruct(long jarg1);
  /**
   * The request struct passes this result, not the raw pointer, to its DraftReqStruct base
   * constructor.
   */
  public final static native long ClipTextToVideoMaterialReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_ClipTextToVideoMaterialRespStruct();
  public final static native void delete_ClipTextToVideoMaterialRespStruct(long jarg1);
  public final static native long ClipTextToVideoMaterialRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native String kClipTextToVideoMaterial_get();
}
