/*
 * Declares the native entry points for a draft upgrade exchange. The request struct holds
 * workspace, JSON string, version and path fields, plus flags that pair with the resource fetchers
 * and the effect id mapper. The response struct carries request and response fields for the video,
 * audio and effect fetchers and for the effect id mapper, together with an UpgradeResult and a
 * type code. A key/type parameter struct serves the id mapper. Each struct has a constructor that
 * returns a raw address, per-field accessors and a destructor, and the request and response
 * structs also have an upcast entry. The static initializer, registerCleanup and the constructor
 * each yield to the patch redirect first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MigrationDraftUpgradeModuleJNI {
  /**
   * Patch hook: when it is non-null and PatchProxy.a reports the call handled, the guarded method
   * returns before its own body.
   */
  public static ChangeQuickRedirect patchRedirect;

  // Runs the given cleanup once the object becomes unreachable.
  public static void registerCleanup(Object object, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(object, runnable, null, patchRedirect, true, 234120).a) {
      return;
    }
    // The runnable must not reference object, or object never becomes unreachable and the cleanup
    // never runs.
    Cleaner.create(object, runnable);
  }

  /**
   * Every accessor takes the struct's raw address as jarg1 together with its Java wrapper; string
   * fields cross as Java String.
   */
  public final static native String MigrationDraftUpgradeReqStruct_workspace_get(long jarg1, MigrationDraftUpgradeReqStruct jarg1_);

  public final static native void MigrationDraftUpgradeReqStruct_workspace_set(long jarg1, MigrationDraftUpgradeReqStruct jarg1_, String jarg2);

  /**
   * These four flags line up with the video, audio and effect fetcher fields and the effect id
   * mapper fields of the response struct declared below.
   */
  public final static native boolean MigrationDraftUpgradeReqStruct_need_video_resource_fetcher_get(long jarg1, MigrationDraftUpgradeReqStruct jarg1_);

  public final static native void MigrationDraftUpgradeReqStruct_need_video_resource_fetcher_set(long jarg1, MigrationDraftUpgradeReqStruct jarg1_, boolean jarg2);

  public final static native boolean MigrationDraftUpgradeReqStruct_need_audio_resource_fetcher_get(long jarg1, MigrationDraftUpgradeReqStruct jarg1_);

  public final static native void MigrationDraftUpgradeReqStruct_need_audio_resource_fetcher_set(long jarg1, MigrationDraftUpgradeReqStruct jarg1_, boolean jarg2);

  public final static native boolean MigrationDraftUpgradeReqStruct_need_effect_resource_fetcher_get(long jarg1, MigrationDraftUpgradeReqStruct jarg1_);

  public final static native void MigrationDraftUpgradeReqStruct_need_effect_resource_fetcher_set(long jarg1, MigrationDraftUpgradeReqStruct jarg1_, boolean jarg2);

  public final static native boolean MigrationDraftUpgradeReqStruct_need_effect_resource_id_mapper_get(long jarg1, MigrationDraftUpgradeReqStruct jarg1_);

  public final static native void MigrationDraftUpgradeReqStruct_need_effect_resource_id_mapper_set(long jarg1, MigrationDraftUpgradeReqStruct jarg1_, boolean jarg2);

  public final static native String MigrationDraftUpgradeReqStruct_json_str_get(long jarg1, MigrationDraftUpgradeReqStruct jarg1_);

  public final static native void MigrationDraftUpgradeReqStruct_json_str_set(long jarg1, MigrationDraftUpgradeReqStruct jarg1_, String jarg2);

  public final static native String MigrationDraftUpgradeReqStruct_upgrade_version_get(long jarg1, MigrationDraftUpgradeReqStruct jarg1_);

  public final static native void MigrationDraftUpgradeReqStruct_upgrade_version_set(long jarg1, MigrationDraftUpgradeReqStruct jarg1_, String jarg2);

  public final static native String MigrationDraftUpgradeReqStruct_gecko_path_get(long jarg1, MigrationDraftUpgradeReqStruct jarg1_);

  public final static native void MigrationDraftUpgradeReqStruct_gecko_path_set(long jarg1, MigrationDraftUpgradeReqStruct jarg1_, String jarg2);

  public final static native boolean MigrationDraftUpgradeReqStruct_fetch_all_resources_parallel_get(long jarg1, MigrationDraftUpgradeReqStruct jarg1_);

  public final static native void MigrationDraftUpgradeReqStruct_fetch_all_resources_parallel_set(long jarg1, MigrationDraftUpgradeReqStruct jarg1_, boolean jarg2);

  public final static native boolean MigrationDraftUpgradeReqStruct_use_resource_download_opt_get(long jarg1, MigrationDraftUpgradeReqStruct jarg1_);

  public final static native void MigrationDraftUpgradeReqStruct_use_resource_download_opt_set(long jarg1, MigrationDraftUpgradeReqStruct jarg1_, boolean jarg2);

  /**
   * Takes the request struct's address and returns the address to use for its ReqStruct base;
   * MigrationDraftUpgradeReqStruct passes this result to its superclass constructor while keeping
   * the original address for itself.
   */
  public final static native long MigrationDraftUpgradeReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Releases the native request struct at the given address; it is called from
   * MigrationDraftUpgradeReqStruct.deleteNative.
   */
  public final static native void delete_MigrationDraftUpgradeReqStruct(long jarg1);

  /**
   * Allocates a native request struct and returns its address; the no-argument
   * MigrationDraftUpgradeReqStruct constructor adopts it as owned.
   */
  public final static native long new_MigrationDraftUpgradeReqStruct();

  public final static native boolean UpgradeResult_need_upgrade_get(long jarg1, UpgradeResult jarg1_);

  public final static native void UpgradeResult_need_upgrade_set(long jarg1, UpgradeResult jarg1_, boolean jarg2);

  public final static native String UpgradeResult_json_str_get(long jarg1, UpgradeResult jarg1_);

  public final static native void UpgradeResult_json_str_set(long jarg1, UpgradeResult jarg1_, String jarg2);

  /**
   * error is read back as a raw address, while the setter takes both the address of the Error to
   * store and its Java wrapper.
   */
  public final static native long UpgradeResult_error_get(long jarg1, UpgradeResult jarg1_);

  public final static native void UpgradeResult_error_set(long jarg1, UpgradeResult jarg1_, long jarg2, Error jarg2_);

  public final static native void delete_UpgradeResult(long jarg1);

  public final static native long new_UpgradeResult();

  /**
   * Each struct-valued field of the response is read as a raw address and written with the source
   * struct's address plus its Java wrapper.
   */
  public final static native long MigrationDraftUpgradeRespStruct_video_fetcher_req_get(long jarg1, MigrationDraftUpgradeRespStruct jarg1_);

  public final static native void MigrationDraftUpgradeRespStruct_video_fetcher_req_set(long jarg1, MigrationDraftUpgradeRespStruct jarg1_, long jarg2, VideoResourceFetchReq jarg2_);

  public final static native long MigrationDraftUpgradeRespStruct_video_fetcher_resp_get(long jarg1, MigrationDraftUpgradeRespStruct jarg1_);

  public final static native void MigrationDraftUpgradeRespStruct_video_fetcher_resp_set(long jarg1, MigrationDraftUpgradeRespStruct jarg1_, long jarg2, VideoResourceFetchResp jarg2_);

  public final static native long MigrationDraftUpgradeRespStruct_audio_fetcher_req_get(long jarg1, MigrationDraftUpgradeRespStruct jarg1_);

  public final static native void MigrationDraftUpgradeRespStruct_audio_fetcher_req_set(long jarg1, MigrationDraftUpgradeRespStruct jarg1_, long jarg2, AudioResourceFetchReq jarg2_);

  public final static native long MigrationDraftUpgradeRespStruct_audio_fetcher_resp_get(long jarg1, MigrationDraftUpgradeRespStruct jarg1_);

  public final static native void MigrationDraftUpgradeRespStruct_audio_fetcher_resp_set(long jarg1, MigrationDraftUpgradeRespStruct jarg1_, long jarg2, AudioResourceFetchResp jarg2_);

  public final static native long MigrationDraftUpgradeRespStruct_effect_fetcher_req_get(long jarg1, MigrationDraftUpgradeRespStruct jarg1_);

  public final static native void MigrationDraftUpgradeRespStruct_effect_fetcher_req_set(long jarg1, MigrationDraftUpgradeRespStruct jarg1_, long jarg2, MigrationEffectFetchReq jarg2_);

  public final static native long MigrationDraftUpgradeRespStruct_effect_fetcher_resp_get(long jarg1, MigrationDraftUpgradeRespStruct jarg1_);

  public final static native void MigrationDraftUpgradeRespStruct_effect_fetcher_resp_set(long jarg1, MigrationDraftUpgradeRespStruct jarg1_, long jarg2, MigrationEffectFetchResp jarg2_);

  public final static native long MigrationDraftUpgradeRespStruct_effect_resource_id_mapper_req_get(long jarg1, MigrationDraftUpgradeRespStruct jarg1_);

  public final static native void MigrationDraftUpgradeRespStruct_effect_resource_id_mapper_req_set(long jarg1, MigrationDraftUpgradeRespStruct jarg1_, long jarg2, EffectResourceIdMapperParam jarg2_);

  /**
   * Unlike the other response pairs, the id mapper response is a plain string rather than a
   * struct.
   */
  public final static native String MigrationDraftUpgradeRespStruct_effect_resource_id_mapper_resp_get(long jarg1, MigrationDraftUpgradeRespStruct jarg1_);

  public final static native void MigrationDraftUpgradeRespStruct_effect_resource_id_mapper_resp_set(long jarg1, MigrationDraftUpgradeRespStruct jarg1_, String jarg2);

  public final static native long MigrationDraftUpgradeRespStruct_upgrade_result_get(long jarg1, MigrationDraftUpgradeRespStruct jarg1_);

  public final static native void MigrationDraftUpgradeRespStruct_upgrade_result_set(long jarg1, MigrationDraftUpgradeRespStruct jarg1_, long jarg2, UpgradeResult jarg2_);

  public final static native int MigrationDraftUpgradeRespStruct_type_get(long jarg1, MigrationDraftUpgradeRespStruct jarg1_);

  public final static native void MigrationDraftUpgradeRespStruct_type_set(long jarg1, MigrationDraftUpgradeRespStruct jarg1_, int jarg2);

  /**
   * Upcast for the response struct, the counterpart of
   * MigrationDraftUpgradeReqStruct_SWIGSmartPtrUpcast.
   */
  public final static native long MigrationDraftUpgradeRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native void delete_MigrationDraftUpgradeRespStruct(long jarg1);

  public final static native long new_MigrationDraftUpgradeRespStruct();

  /**
   * The key and type string fields make up the struct type of the response's
   * effect_resource_id_mapper_req field.
   */
  public final static native String EffectResourceIdMapperParam_key_get(long jarg1, EffectResourceIdMapperParam jarg1_);

  public final static native void EffectResourceIdMapperParam_key_set(long jarg1, EffectResourceIdMapperParam jarg1_, String jarg2);

  public final static native String EffectResourceIdMapperParam_type_get(long jarg1, EffectResourceIdMapperParam jarg1_);

  public final static native void EffectResourceIdMapperParam_type_set(long jarg1, EffectResourceIdMapperParam jarg1_, String jarg2);

  public final static native void delete_EffectResourceIdMapperParam(long jarg1);

  public final static native long new_EffectResourceIdMapperParam();

  /**
   * Module-level string constant read from native code; unlike the accessors, it takes no struct
   * address.
   */
  public final static native String kMigrationDraftUpgrade_get();

  static {
    // Loads the native library unless the patch redirect handles this step; a load failure is
    // ignored here, so it shows up only when a native method is first called.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 234121).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  /**
   * Has no instance state; constructing it does nothing beyond the patch check.
   */
  public MigrationDraftUpgradeModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 234122).a) {
      return;
    }
  }
}
