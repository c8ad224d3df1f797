/*
 * Declares the native entry points for the request and response structs of a bounding-box position
 * query, and loads the library that backs them. The request carries two strings,
 * combination_segment_id and sud_draft_segment_id. The response holds a position and a size
 * natively. Struct wrappers allocate with new_, upcast for their base class, and free with
 * delete_, and they hook that free to garbage collection through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoBoundingBoxPositionRecursiveAsynModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  // Loads the native bridge; a missing library is ignored here.
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The class still initializes after a failed load; each native method then throws
    // UnsatisfiedLinkError on its first call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 220754).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public GetVideoBoundingBoxPositionRecursiveAsynModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220755).a) {
      return;
    }
  }

  // Runs the cleanup once the object becomes unreachable.
  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 220753).a) {
      return;
    }
    // The cleanup runnable must hold no reference to obj, otherwise obj stays reachable and the
    // cleanup never runs.
    Cleaner.create(obj, cleanup);
  }

  public final static native String kGetVideoBoundingBoxPositionRecursiveAsyn_get();
  public final static native long new_GetVideoBoundingBoxPositionRecursiveAsynReqStruct();
  /**
   * Each string field has a getter and a setter that take the native pointer in jarg1 and the
   * wrapper in jarg1_.
   */
  public final static native String GetVideoBoundingBoxPositionRecursiveAsynReqStruct_combination_segment_id_get(long jarg1, GetVideoBoundingBoxPositionRecursiveAsynReqStruct jarg1_);
  public final static native void GetVideoBoundingBoxPositionRecursiveAsynReqStruct_combination_segment_id_set(long jarg1, GetVideoBoundingBoxPositionRecursiveAsynReqStruct jarg1_, String jarg2);
  public final static native String GetVideoBoundingBoxPositionRecursiveAsynReqStruct_sud_draft_segment_id_get(long jarg1, GetVideoBoundingBoxPositionRecursiveAsynReqStruct jarg1_);
  public final static native void GetVideoBoundingBoxPositionRecursiveAsynReqStruct_sud_draft_segment_id_set(long jarg1, GetVideoBoundingBoxPositionRecursiveAsynReqStruct jarg1_, String jarg2);
  public final static native void delete_GetVideoBoundingBoxPositionRecursiveAsynReqStruct(long jarg1);
  /**
   * Turns the request pointer into the base-class pointer passed to the ReqStruct constructor.
   */
  public final static native long GetVideoBoundingBoxPositionRecursiveAsynReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_GetVideoBoundingBoxPositionRecursiveAsynRespStruct();
  /**
   * Returns a raw pointer to the native LVVEPointF rather than a Java object; the setter takes the
   * new value's pointer and wrapper.
   */
  public final static native long GetVideoBoundingBoxPositionRecursiveAsynRespStruct_pos_get(long jarg1, GetVideoBoundingBoxPositionRecursiveAsynRespStruct jarg1_);
  public final static native void GetVideoBoundingBoxPositionRecursiveAsynRespStruct_pos_set(long jarg1, GetVideoBoundingBoxPositionRecursiveAsynRespStruct jarg1_, long jarg2, LVVEPointF jarg2_);
  public final static native long GetVideoBoundingBoxPositionRecursiveAsynRespStruct_size_get(long jarg1, GetVideoBoundingBoxPositionRecursiveAsynRespStruct jarg1_);
  public final static native void GetVideoBoundingBoxPositionRecursiveAsynRespStruct_size_set(long jarg1, GetVideoBoundingBoxPositionRecursiveAsynRespStruct jarg1_, long jarg2, LVVESizeF jarg2_);
  public final static native void delete_GetVideoBoundingBoxPositionRecursiveAsynRespStruct(long jarg1);
  public final static native long GetVideoBoundingBoxPositionRecursiveAsynRespStruct_SWIGSmartPtrUpcast(long jarg1);
}
