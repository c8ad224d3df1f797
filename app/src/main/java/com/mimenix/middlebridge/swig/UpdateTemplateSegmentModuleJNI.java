/*
 * Declares the native accessors and lifecycle functions for the template segment request and
 * response structs, and loads the native library when the class initializes. Each accessor takes
 * the raw request address plus its Java wrapper and reads or writes one field: a String seg_id,
 * two doubles transform_x and transform_y, and a boolean record. The static initializer,
 * constructor and registerCleaner skip their own body when the static patch redirect reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTemplateSegmentModuleJNI {
  /**
   * Null by default; when it is set, the three non-native members consult it before running.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateSegmentModuleJNI.changeQuickRedirect;
    // A load failure is swallowed here, so linkage errors appear at the first native call instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273058).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public UpdateTemplateSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273059);
      if (dispatch.a) {
        return;
      }
    }
  }

  // Runs the cleanup action once the object becomes unreachable.
  public static void registerCleaner(Object object, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 273057);
      if (dispatch.a) {
        return;
      }
    }
    // The cleanup action must not capture object, or object stays reachable and the action never
    // runs.
    Cleaner.create(object, cleanup);
  }

  /**
   * Returns the seg_id string of the request at jarg1.
   */
  public final static native String UpdateTemplateSegmentReqStruct_seg_id_get(long jarg1, UpdateTemplateSegmentReqStruct jarg1_);
  public final static native void UpdateTemplateSegmentReqStruct_seg_id_set(long jarg1, UpdateTemplateSegmentReqStruct jarg1_, String value);
  public final static native double UpdateTemplateSegmentReqStruct_transform_x_get(long jarg1, UpdateTemplateSegmentReqStruct jarg1_);
  public final static native void UpdateTemplateSegmentReqStruct_transform_x_set(long jarg1, UpdateTemplateSegmentReqStruct jarg1_, double value);
  public final static native double UpdateTemplateSegmentReqStruct_transform_y_get(long jarg1, UpdateTemplateSegmentReqStruct jarg1_);
  public final static native void UpdateTemplateSegmentReqStruct_transform_y_set(long jarg1, UpdateTemplateSegmentReqStruct jarg1_, double value);
  public final static native boolean UpdateTemplateSegmentReqStruct_record_get(long jarg1, UpdateTemplateSegmentReqStruct jarg1_);
  public final static native void UpdateTemplateSegmentReqStruct_record_set(long jarg1, UpdateTemplateSegmentReqStruct jarg1_, boolean value);
  /**
   * Returns the base-class address that the request wrapper passes to its superclass constructor.
   */
  public final static native long UpdateTemplateSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Allocates a native request and returns its address for the caller to own.
   */
  public final static native long new_UpdateTemplateSegmentReqStruct();
  /**
   * Frees the native request at jarg1; reached through the wrapper's deleteInner.
   */
  public final static native void delete_UpdateTemplateSegmentReqStruct(long jarg1);
  public final static native long UpdateTemplateSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_UpdateTemplateSegmentRespStruct();
  public final static native void delete_UpdateTemplateSegmentRespStruct(long jarg1);
  /**
   * Returns a String constant from the native side.
   */
  public final static native String kUpdateTemplateSegment_get();
}
