/*
 * Supplies the native functions for the image-size request and response wrappers. For each type
 * there are create, free and upcast functions, plus getters and setters for the request's width,
 * height and clip_id and the response's int result. The static initializer loads the native bridge
 * library, and registerCleaner attaches native cleanup to a wrapper's garbage collection. Every
 * accessor receives the raw address first and the owning Java wrapper second.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDecodeImageSizeIntModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect redirect = GetDecodeImageSizeIntModuleJNI.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 215536).a) {
      try {
        // An UnsatisfiedLinkError here is caught, so class loading succeeds and a load failure
        // only surfaces at a native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }
    }
  }

  public GetDecodeImageSizeIntModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 215537).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(obj, cleanup, null, redirect, true, 215535).a) {
      return;
    }
    // Cleaner.create keeps the returned Cleaner reachable itself until it runs, so callers need
    // not store it.
    Cleaner.create(obj, cleanup);
  }

  public final static native long new_GetDecodeImageSizeIntReqStruct();
  public final static native void delete_GetDecodeImageSizeIntReqStruct(long jarg1);
  public final static native long GetDecodeImageSizeIntReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void GetDecodeImageSizeIntReqStruct_width_set(long jarg1, GetDecodeImageSizeIntReqStruct jarg1_, int jarg2);
  public final static native int GetDecodeImageSizeIntReqStruct_width_get(long jarg1, GetDecodeImageSizeIntReqStruct jarg1_);
  public final static native void GetDecodeImageSizeIntReqStruct_height_set(long jarg1, GetDecodeImageSizeIntReqStruct jarg1_, int jarg2);
  public final static native int GetDecodeImageSizeIntReqStruct_height_get(long jarg1, GetDecodeImageSizeIntReqStruct jarg1_);
  /**
   * clip_id passes as a Java String, while the int width, height and result pass by value.
   */
  public final static native void GetDecodeImageSizeIntReqStruct_clip_id_set(long jarg1, GetDecodeImageSizeIntReqStruct jarg1_, String jarg2);
  public final static native String GetDecodeImageSizeIntReqStruct_clip_id_get(long jarg1, GetDecodeImageSizeIntReqStruct jarg1_);
  public final static native long new_GetDecodeImageSizeIntRespStruct();
  public final static native void delete_GetDecodeImageSizeIntRespStruct(long jarg1);
  public final static native long GetDecodeImageSizeIntRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void GetDecodeImageSizeIntRespStruct_result_set(long jarg1, GetDecodeImageSizeIntRespStruct jarg1_, int jarg2);
  public final static native int GetDecodeImageSizeIntRespStruct_result_get(long jarg1, GetDecodeImageSizeIntRespStruct jarg1_);
  public final static native String kGetDecodeImageSizeInt_get();
}
