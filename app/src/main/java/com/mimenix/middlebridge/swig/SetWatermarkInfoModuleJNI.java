/*
 * Declares the JNI entry points for the SetWatermarkInfo request and response structs and loads
 * the middle-bridge library when the class is initialized. Proxies create, free and upcast native
 * objects through the new_, delete_ and _SWIGSmartPtrUpcast calls. They read and write request
 * fields by passing the native address along with the proxy, and tie freeing to garbage collection
 * through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetWatermarkInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;


  /**
   * Cleaner.create runs action once, after aRef becomes phantom-reachable; action must not reach
   * aRef, or aRef is never collected. If the redirect handles the call, nothing is registered.
   */
  public static void registerCleaner (Object aRef, Runnable action) {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(aRef, action, null, changeQuickRedirect, true, 259270).a) {
            return;
        }
    }
          Cleaner.create(aRef, action);
  }


  public final static native void SetWatermarkInfoReqStruct_watermarkInfoJson_set(long jarg1, SetWatermarkInfoReqStruct jarg1_, String jarg2);
  public final static native String SetWatermarkInfoReqStruct_watermarkInfoJson_get(long jarg1, SetWatermarkInfoReqStruct jarg1_);
  public final static native long SetWatermarkInfoReqStruct_info_get(long jarg1, SetWatermarkInfoReqStruct jarg1_);
  /**
   * jarg2 is the AttachmentWatermarkInfo's native address and jarg2_ is its proxy.
   */
  public final static native void SetWatermarkInfoReqStruct_info_set(long jarg1, SetWatermarkInfoReqStruct jarg1_, long jarg2, AttachmentWatermarkInfo jarg2_);
  public final static native long new_SetWatermarkInfoReqStruct();
  public final static native void delete_SetWatermarkInfoReqStruct(long jarg1);
  public final static native long SetWatermarkInfoReqStruct_SWIGSmartPtrUpcast(long jarg1);


  static {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259271).a) {
      // A load failure is swallowed here and surfaces as UnsatisfiedLinkError on the first native
      // call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public final static native long SetWatermarkInfoRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native String kSetWatermarkInfo_get();

  public final static native long new_SetWatermarkInfoRespStruct();
  public final static native void delete_SetWatermarkInfoRespStruct(long jarg1);


  public SetWatermarkInfoModuleJNI() {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
          PatchProxy.a(this, changeQuickRedirect, false, 259272);
    }

  }
}
