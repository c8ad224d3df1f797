/*
 * Declares the native entry points for a clipping-segment request and response pair held in the
 * "middle-bridge" library, and loads that library when the class is initialised. Struct wrappers
 * call these statics with raw native addresses. The new_ methods allocate a struct, the upcast
 * returns the address to give the base class, delete_ frees a struct, and the field accessors read
 * or write one member. registerCleaner ties an owning wrapper's freeing to that wrapper becoming
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetClipingSegmentModuleJNI {
  /**
   * When set, each method first offers its call to PatchProxy and returns early if the result's
   * flag a is true.
   */
  public static ChangeQuickRedirect quickRedirect;
  public final static native String kSetClipingSegment_get();
  public final static native long new_SetClipingSegmentReqStruct();
  public final static native long SetClipingSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_SetClipingSegmentReqStruct(long jarg1);
  /**
   * Each field accessor takes both the raw address and the Java wrapper holding it; the vector
   * setter likewise takes the vector's own address and its wrapper object.
   */
  public final static native void SetClipingSegmentReqStruct_segment_id_set(long jarg1, SetClipingSegmentReqStruct jarg1_, String jarg2);
  public final static native String SetClipingSegmentReqStruct_segment_id_get(long jarg1, SetClipingSegmentReqStruct jarg1_);
  public final static native void SetClipingSegmentReqStruct_seg_ids_set(long jarg1, SetClipingSegmentReqStruct jarg1_, long jarg2, VectorOfString jarg2_);
  /**
   * Returns the vector member's native address, not a Java list; the caller has to wrap it to use
   * it.
   */
  public final static native long SetClipingSegmentReqStruct_seg_ids_get(long jarg1, SetClipingSegmentReqStruct jarg1_);
  public final static native long new_SetClipingSegmentRespStruct();
  public final static native long SetClipingSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_SetClipingSegmentRespStruct(long jarg1);

  public SetClipingSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 253905);
      if (proxy.a) {
        return;
      }
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253904).a) {
      // A load failure is caught, so class initialisation still succeeds; a native method called
      // afterwards throws UnsatisfiedLinkError instead.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  // Runs the given cleanup once the object becomes unreachable.
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253903).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }
}
