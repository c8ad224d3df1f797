/*
 * Declares the native entry points for a callback's request and response structs and loads the
 * library that implements them. The struct wrapper classes allocate with new_, pass the result
 * through the SWIGSmartPtrUpcast call to get the pointer their base class takes, and free with
 * delete_. registerCleaner ties that freeing to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoBoundingBoxPositionCbModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  // Loads the native bridge; a missing library is ignored here.
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // If the load fails, each native method below throws UnsatisfiedLinkError when it is first
    // called instead of at class initialization.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 220720).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public GetVideoBoundingBoxPositionCbModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220721).a) {
      return;
    }
  }

  // Runs the cleanup once the object becomes unreachable.
  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 220719).a) {
      return;
    }
    // The cleanup must not reference obj, or obj never becomes unreachable; the wrappers pass a
    // static nested class for that reason.
    Cleaner.create(obj, cleanup);
  }

  public final static native String kGetVideoBoundingBoxPositionCb_get();
  public final static native long new_GetVideoBoundingBoxPositionCbReqStruct();
  /**
   * Accessors take the struct's native pointer in jarg1 and its Java wrapper in jarg1_.
   */
  public final static native String GetVideoBoundingBoxPositionCbReqStruct_segemnt_id_get(long jarg1, GetVideoBoundingBoxPositionCbReqStruct jarg1_);
  public final static native void GetVideoBoundingBoxPositionCbReqStruct_segemnt_id_set(long jarg1, GetVideoBoundingBoxPositionCbReqStruct jarg1_, String jarg2);
  public final static native void delete_GetVideoBoundingBoxPositionCbReqStruct(long jarg1);
  public final static native long GetVideoBoundingBoxPositionCbReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_GetVideoBoundingBoxPositionCbRespStruct();
  /**
   * pos and size are returned as raw native pointers, and their setters take both the pointer and
   * the wrapper of the new value.
   */
  public final static native long GetVideoBoundingBoxPositionCbRespStruct_pos_get(long jarg1, GetVideoBoundingBoxPositionCbRespStruct jarg1_);
  public final static native void GetVideoBoundingBoxPositionCbRespStruct_pos_set(long jarg1, GetVideoBoundingBoxPositionCbRespStruct jarg1_, long jarg2, LVVEPointF jarg2_);
  public final static native long GetVideoBoundingBoxPositionCbRespStruct_size_get(long jarg1, GetVideoBoundingBoxPositionCbRespStruct jarg1_);
  public final static native void GetVideoBoundingBoxPositionCbRespStruct_size_set(long jarg1, GetVideoBoundingBoxPositionCbRespStruct jarg1_, long jarg2, LVVESizeF jarg2_);
  public final static native void delete_GetVideoBoundingBoxPositionCbRespStruct(long jarg1);
  public final static native long GetVideoBoundingBoxPositionCbRespStruct_SWIGSmartPtrUpcast(long jarg1);
}
