/*
 * Declares the static JNI entry points for a native request struct that carries a draft id, a list
 * of local task ids, an integer status and a boolean flag, plus a response struct holding an
 * integer ret. The natives create, free, upcast and access these fields. registerCleaner ties
 * native cleanup to Java object lifetime, and the static block loads the native library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateBatchTasksStatusManuallyModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;



  /**
   * Cleaner.create runs action once when parent becomes phantom reachable; action must hold no
   * reference to parent.
   */
  public static void registerCleaner(Object parent, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = UpdateBatchTasksStatusManuallyModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(parent, action, null, changeQuickRedirect, true, 268930).a) {
      return;
    }
    Cleaner.create(parent, action);
  }

  public final static native long new_UpdateBatchTasksStatusManuallyReqStruct();
  public final static native void delete_UpdateBatchTasksStatusManuallyReqStruct(long jarg1);
  /**
   * Each field accessor takes the struct pointer together with the Java object it belongs to.
   */
  public final static native void UpdateBatchTasksStatusManuallyReqStruct_draft_id_set(long jarg1, UpdateBatchTasksStatusManuallyReqStruct jarg1_, String jarg2);
  public final static native String UpdateBatchTasksStatusManuallyReqStruct_draft_id_get(long jarg1, UpdateBatchTasksStatusManuallyReqStruct jarg1_);
  /**
   * The vector is passed both as its native pointer and as its Java wrapper; the getter below
   * returns only a pointer.
   */
  public final static native void UpdateBatchTasksStatusManuallyReqStruct_local_task_ids_set(long jarg1, UpdateBatchTasksStatusManuallyReqStruct jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long UpdateBatchTasksStatusManuallyReqStruct_local_task_ids_get(long jarg1, UpdateBatchTasksStatusManuallyReqStruct jarg1_);
  /**
   * status is carried as a plain int.
   */
  public final static native void UpdateBatchTasksStatusManuallyReqStruct_status_set(long jarg1, UpdateBatchTasksStatusManuallyReqStruct jarg1_, int jarg2);
  public final static native int UpdateBatchTasksStatusManuallyReqStruct_status_get(long jarg1, UpdateBatchTasksStatusManuallyReqStruct jarg1_);
  public final static native void UpdateBatchTasksStatusManuallyReqStruct_is_batch_callback_when_change_to_pre_create_status_set(long jarg1, UpdateBatchTasksStatusManuallyReqStruct jarg1_, boolean jarg2);
  public final static native boolean UpdateBatchTasksStatusManuallyReqStruct_is_batch_callback_when_change_to_pre_create_status_get(long jarg1, UpdateBatchTasksStatusManuallyReqStruct jarg1_);
  /**
   * Converts a request pointer into the pointer form the base class stores, as the wrapper's
   * constructor does.
   */
  public final static native long UpdateBatchTasksStatusManuallyReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_UpdateBatchTasksStatusManuallyRespStruct();
  public final static native void delete_UpdateBatchTasksStatusManuallyRespStruct(long jarg1);
  public final static native void UpdateBatchTasksStatusManuallyRespStruct_ret_set(long jarg1, UpdateBatchTasksStatusManuallyRespStruct jarg1_, int jarg2);
  public final static native int UpdateBatchTasksStatusManuallyRespStruct_ret_get(long jarg1, UpdateBatchTasksStatusManuallyRespStruct jarg1_);
  public final static native long UpdateBatchTasksStatusManuallyRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns a string constant defined on the native side.
   */
  public final static native String kUpdateBatchTasksStatusManually_get();

  static {
    // Loads the native library at class initialization unless the patch hook intercepts.
    ChangeQuickRedirect changeQuickRedirect = UpdateBatchTasksStatusManuallyModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268931).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public UpdateBatchTasksStatusManuallyModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateBatchTasksStatusManuallyModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268932).a) {
    }
  }
}
