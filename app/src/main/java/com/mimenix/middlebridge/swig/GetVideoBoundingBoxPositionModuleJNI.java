/*
 * Declares the native entry points for the request and response structs of a bounding-box position
 * query keyed by segment_id, and loads the library that backs them. Wrapper classes allocate with
 * new_, pass pointers through SWIGSmartPtrUpcast for their base class, and free with delete_. They
 * use registerCleaner to run that free after garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoBoundingBoxPositionModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  // Loads the native bridge; a missing library is ignored here.
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // A failed load only shows up later, as UnsatisfiedLinkError from the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 220749).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public GetVideoBoundingBoxPositionModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220750).a) {
      return;
    }
  }

  // Runs the cleanup once the object becomes unreachable.
  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 220748).a) {
      return;
    }
    // The cleanup runnable must not reach obj, or obj stays reachable and the Cleaner never fires.
    Cleaner.create(obj, cleanup);
  }

  public final static native String kGetVideoBoundingBoxPosition_get();
  public final static native long new_GetVideoBoundingBoxPositionReqStruct();
  /**
   * jarg1 is the struct's native pointer and jarg1_ is its Java wrapper.
   */
  public final static native String GetVideoBoundingBoxPositionReqStruct_segment_id_get(long jarg1, GetVideoBoundingBoxPositionReqStruct jarg1_);
  public final static native void GetVideoBoundingBoxPositionReqStruct_segment_id_set(long jarg1, GetVideoBoundingBoxPositionReqStruct jarg1_, String jarg2);
  public final static native void delete_GetVideoBoundingBoxPositionReqStruct(long jarg1);
  public final static native long GetVideoBoundingBoxPositionReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_GetVideoBoundingBoxPositionRespStruct();
  /**
   * pos and size come back as native pointers; the setters take the new value's pointer and
   * wrapper.
   */
  public final static native long GetVideoBoundingBoxPositionRespStruct_pos_get(long jarg1, GetVideoBoundingBoxPositionRespStruct jarg1_);
  public final static native void GetVideoBoundingBoxPositionRespStruct_pos_set(long jarg1, GetVideoBoundingBoxPositionRespStruct jarg1_, long jarg2, LVVEPointF jarg2_);
  public final static native long GetVideoBoundingBoxPositionRespStruct_size_get(long jarg1, GetVideoBoundingBoxPositionRespStruct jarg1_);
  public final static native void GetVideoBoundingBoxPositionRespStruct_size_set(long jarg1, GetVideoBoundingBoxPositionRespStruct jarg1_, long jarg2, LVVESizeF jarg2_);
  public final static native void delete_GetVideoBoundingBoxPositionRespStruct(long jarg1);
  public final static native long GetVideoBoundingBoxPositionRespStruct_SWIGSmartPtrUpcast(long jarg1);
}
