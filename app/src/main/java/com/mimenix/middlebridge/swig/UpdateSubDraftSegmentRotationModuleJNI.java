/*
 * Declares the JNI entry points for two native types. The request type has Segment,
 * delta_rotation, current_rotation and commit_immediately fields, each reached through a get/set
 * pair. The response type has only construction, deletion and a smart-pointer upcast. The static
 * initializer loads the native library on first use of the class, and registerCleaner binds a
 * cleanup runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSubDraftSegmentRotationModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  static {
    // A missing library is tolerated here. The error surfaces instead as UnsatisfiedLinkError on
    // the first native call.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 272675).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public UpdateSubDraftSegmentRotationModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272676).a) {
        return;
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 272674).a) {
        return;
    }
    Cleaner.create(obj, runnable);
  }

  public final static native long new_UpdateSubDraftSegmentRotationReqStruct();
  public final static native void delete_UpdateSubDraftSegmentRotationReqStruct(long jarg1);
  /**
   * Accessors take the raw pointer first and the Java proxy second. This getter returns the
   * Segment as a raw pointer in a long, not as a Segment object.
   */
  public final static native long UpdateSubDraftSegmentRotationReqStruct_segment_get(long jarg1, UpdateSubDraftSegmentRotationReqStruct jarg1_);
  public final static native void UpdateSubDraftSegmentRotationReqStruct_segment_set(long jarg1, UpdateSubDraftSegmentRotationReqStruct jarg1_, long jarg2, Segment jarg2_);
  public final static native double UpdateSubDraftSegmentRotationReqStruct_delta_rotation_get(long jarg1, UpdateSubDraftSegmentRotationReqStruct jarg1_);
  public final static native void UpdateSubDraftSegmentRotationReqStruct_delta_rotation_set(long jarg1, UpdateSubDraftSegmentRotationReqStruct jarg1_, double jarg2);
  public final static native double UpdateSubDraftSegmentRotationReqStruct_current_rotation_get(long jarg1, UpdateSubDraftSegmentRotationReqStruct jarg1_);
  public final static native void UpdateSubDraftSegmentRotationReqStruct_current_rotation_set(long jarg1, UpdateSubDraftSegmentRotationReqStruct jarg1_, double jarg2);
  public final static native boolean UpdateSubDraftSegmentRotationReqStruct_commit_immediately_get(long jarg1, UpdateSubDraftSegmentRotationReqStruct jarg1_);
  public final static native void UpdateSubDraftSegmentRotationReqStruct_commit_immediately_set(long jarg1, UpdateSubDraftSegmentRotationReqStruct jarg1_, boolean jarg2);
  /**
   * This upcast result is what UpdateSubDraftSegmentRotationReqStruct passes to the ReqStruct
   * constructor.
   */
  public final static native long UpdateSubDraftSegmentRotationReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_UpdateSubDraftSegmentRotationRespStruct();
  public final static native void delete_UpdateSubDraftSegmentRotationRespStruct(long jarg1);
  public final static native long UpdateSubDraftSegmentRotationRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native String kUpdateSubDraftSegmentRotation_get();
}
