/*
 * Declares the JNI entry points for two native types. The request type carries a Segment, x and y
 * deltas, current x and y, and a commit_immediately flag, each behind a get/set pair. The response
 * type has only construction, deletion and an upcast. Both upcasts are SWIG smart-pointer
 * conversions, so the Java base class receives a pointer to the base smart pointer rather than to
 * the object. The static initializer loads the native library once, before any of these natives
 * can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSubDraftSegmentPositionModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  static {
    // Loading is skipped when patchRedirect is non-null and the returned result's a flag is true.
    // A failed load is swallowed, so a missing library shows up later as UnsatisfiedLinkError on
    // the first native call.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 272640).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public UpdateSubDraftSegmentPositionModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272641).a) {
        return;
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 272639).a) {
        return;
    }
    // Cleaner.create keeps the Cleaner reachable internally, so its return value need not be
    // stored.
    Cleaner.create(obj, runnable);
  }

  public final static native long new_UpdateSubDraftSegmentPositionReqStruct();
  public final static native void delete_UpdateSubDraftSegmentPositionReqStruct(long jarg1);
  public final static native long UpdateSubDraftSegmentPositionReqStruct_segment_get(long jarg1, UpdateSubDraftSegmentPositionReqStruct jarg1_);
  /**
   * The setter takes both the raw Segment pointer and the Segment object, so the object stays
   * reachable while native code uses the pointer.
   */
  public final static native void UpdateSubDraftSegmentPositionReqStruct_segment_set(long jarg1, UpdateSubDraftSegmentPositionReqStruct jarg1_, long jarg2, Segment jarg2_);
  public final static native double UpdateSubDraftSegmentPositionReqStruct_delta_x_get(long jarg1, UpdateSubDraftSegmentPositionReqStruct jarg1_);
  public final static native void UpdateSubDraftSegmentPositionReqStruct_delta_x_set(long jarg1, UpdateSubDraftSegmentPositionReqStruct jarg1_, double jarg2);
  public final static native double UpdateSubDraftSegmentPositionReqStruct_delta_y_get(long jarg1, UpdateSubDraftSegmentPositionReqStruct jarg1_);
  public final static native void UpdateSubDraftSegmentPositionReqStruct_delta_y_set(long jarg1, UpdateSubDraftSegmentPositionReqStruct jarg1_, double jarg2);
  public final static native double UpdateSubDraftSegmentPositionReqStruct_current_x_get(long jarg1, UpdateSubDraftSegmentPositionReqStruct jarg1_);
  public final static native void UpdateSubDraftSegmentPositionReqStruct_current_x_set(long jarg1, UpdateSubDraftSegmentPositionReqStruct jarg1_, double jarg2);
  public final static native double UpdateSubDraftSegmentPositionReqStruct_current_y_get(long jarg1, UpdateSubDraftSegmentPositionReqStruct jarg1_);
  public final static native void UpdateSubDraftSegmentPositionReqStruct_current_y_set(long jarg1, UpdateSubDraftSegmentPositionReqStruct jarg1_, double jarg2);
  public final static native boolean UpdateSubDraftSegmentPositionReqStruct_commit_immediately_get(long jarg1, UpdateSubDraftSegmentPositionReqStruct jarg1_);
  public final static native void UpdateSubDraftSegmentPositionReqStruct_commit_immediately_set(long jarg1, UpdateSubDraftSegmentPositionReqStruct jarg1_, boolean jarg2);
  /**
   * Converts the request's smart pointer to one for the ReqStruct base.
   * UpdateSubDraftSegmentPositionReqStruct passes this result to its superclass constructor.
   */
  public final static native long UpdateSubDraftSegmentPositionReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_UpdateSubDraftSegmentPositionRespStruct();
  public final static native void delete_UpdateSubDraftSegmentPositionRespStruct(long jarg1);
  public final static native long UpdateSubDraftSegmentPositionRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Reads a String from native code. It takes no object pointer, so no instance is needed.
   */
  public final static native String kUpdateSubDraftSegmentPosition_get();
}
