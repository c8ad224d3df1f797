/*
 * Static native entry points for a native task-parameter record. One call allocates the record,
 * paired get and set calls read and write each field by address, one call frees it, and one
 * converts its address for a base type. Every accessor takes the raw address first and the Java
 * wrapper second, so the record must be allocated, used only while its address is live, and then
 * freed once. registerCleaner lets a wrapper tie that free to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialGenerationTaskParamModuleJNI {
  /**
   * Hotfix hook. While it is null, each guarded method runs its own body. When it is set,
   * PatchProxy.a is asked first, and a result whose a flag is true skips that body.
   */
  public static ChangeQuickRedirect quickRedirect;

  public MaterialGenerationTaskParamModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 231892).a) {
    }
  }

  /**
   * Returns the address of a newly allocated native record, which the caller owns until it passes
   * the address to delete_MaterialGenerationTaskParam.
   */
  public final static native long new_MaterialGenerationTaskParam();

  public final static native String MaterialGenerationTaskParam_local_task_id_get(long jarg1, MaterialGenerationTaskParam jarg1_);

  public final static native void MaterialGenerationTaskParam_local_task_id_set(long jarg1, MaterialGenerationTaskParam jarg1_, String jarg2);

  public final static native String MaterialGenerationTaskParam_draft_dir_get(long jarg1, MaterialGenerationTaskParam jarg1_);

  public final static native void MaterialGenerationTaskParam_draft_dir_set(long jarg1, MaterialGenerationTaskParam jarg1_, String jarg2);

  public final static native long MaterialGenerationTaskParam_draft_sid_get(long jarg1, MaterialGenerationTaskParam jarg1_);

  public final static native void MaterialGenerationTaskParam_draft_sid_set(long jarg1, MaterialGenerationTaskParam jarg1_, long jarg2);

  public final static native String MaterialGenerationTaskParam_enter_from_get(long jarg1, MaterialGenerationTaskParam jarg1_);

  public final static native void MaterialGenerationTaskParam_enter_from_set(long jarg1, MaterialGenerationTaskParam jarg1_, String jarg2);

  public final static native String MaterialGenerationTaskParam_attachment_json_get(long jarg1, MaterialGenerationTaskParam jarg1_);

  public final static native void MaterialGenerationTaskParam_attachment_json_set(long jarg1, MaterialGenerationTaskParam jarg1_, String jarg2);

  public final static native String MaterialGenerationTaskParam_req_key_get(long jarg1, MaterialGenerationTaskParam jarg1_);

  public final static native void MaterialGenerationTaskParam_req_key_set(long jarg1, MaterialGenerationTaskParam jarg1_, String jarg2);

  public final static native String MaterialGenerationTaskParam_task_version_get(long jarg1, MaterialGenerationTaskParam jarg1_);

  public final static native void MaterialGenerationTaskParam_task_version_set(long jarg1, MaterialGenerationTaskParam jarg1_, String jarg2);

  public final static native boolean MaterialGenerationTaskParam_can_queue_get(long jarg1, MaterialGenerationTaskParam jarg1_);

  public final static native void MaterialGenerationTaskParam_can_queue_set(long jarg1, MaterialGenerationTaskParam jarg1_, boolean jarg2);

  /**
   * Frees the native record at the given address, so that address must not be passed to any
   * accessor afterwards.
   */
  public final static native void delete_MaterialGenerationTaskParam(long jarg1);

  public final static native long MaterialGenerationTaskParam_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Schedules action through sun.misc.Cleaner to run once referent becomes phantom-reachable. The
   * action must not hold a reference to referent, or referent never becomes unreachable and the
   * action never runs. A patch that handles the call skips the registration.
   */
  public static void registerCleaner(Object referent, Runnable action) {
    if (quickRedirect != null) {
      if (PatchProxy.a(referent, action, null, quickRedirect, true, 231891).a) {
        return;
      }
    }
    Cleaner.create(referent, action);
  }
}
