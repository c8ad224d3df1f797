/*
 * Declares the native entry points for the audio resource fetch structures. Each of the four
 * native struct types (result, param, request and response) has a constructor that returns a raw
 * address, a getter and setter for each field that take that address, and a destructor. The static
 * initializer loads the native library before any of these can run. registerCleanup lets a Java
 * wrapper tie a Runnable to its own lifetime, so the native struct is released after the wrapper
 * is collected. registerCleanup, the static initializer and the constructor each offer the call to
 * the patch redirect first and run their own body only when it is absent or declines.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MigrationAudioFetchParamModuleJNI {
  /**
   * Patch hook checked by the non-native methods here: when it is non-null and PatchProxy.a
   * reports the call handled (its a flag is true), the method returns without running its own
   * body.
   */
  public static ChangeQuickRedirect patchRedirect;

  // Runs the given cleanup once the object becomes unreachable.
  public static void registerCleanup(Object object, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(object, runnable, null, patchRedirect, true, 234087).a) {
      return;
    }
    // The runnable must hold no reference to object, or object stays reachable through the cleaner
    // and the cleanup never fires; the cleanup wrappers in this package are static nested classes
    // that hold only an address and an owned flag.
    Cleaner.create(object, runnable);
  }

  /**
   * Allocates a native result struct and returns its address as a long; the accessors below take
   * that address as jarg1, and delete_AudioResourceFetchResult takes it back to release the
   * struct.
   */
  public final static native long new_AudioResourceFetchResult();

  /**
   * Accessors pass both the raw address and the Java wrapper object; string fields cross as Java
   * String in both directions.
   */
  public final static native String AudioResourceFetchResult_music_id_get(long jarg1, AudioResourceFetchResult jarg1_);

  public final static native void AudioResourceFetchResult_music_id_set(long jarg1, AudioResourceFetchResult jarg1_, String jarg2);

  public final static native String AudioResourceFetchResult_path_get(long jarg1, AudioResourceFetchResult jarg1_);

  public final static native void AudioResourceFetchResult_path_set(long jarg1, AudioResourceFetchResult jarg1_, String jarg2);

  public final static native void delete_AudioResourceFetchResult(long jarg1);

  public final static native long new_AudioResourceFetchParam();

  public final static native String AudioResourceFetchParam_music_id_get(long jarg1, AudioResourceFetchParam jarg1_);

  public final static native void AudioResourceFetchParam_music_id_set(long jarg1, AudioResourceFetchParam jarg1_, String jarg2);

  /**
   * app_id is carried as a Java long, while type and source_platform below are plain ints.
   */
  public final static native long AudioResourceFetchParam_app_id_get(long jarg1, AudioResourceFetchParam jarg1_);

  public final static native void AudioResourceFetchParam_app_id_set(long jarg1, AudioResourceFetchParam jarg1_, long jarg2);

  public final static native String AudioResourceFetchParam_path_get(long jarg1, AudioResourceFetchParam jarg1_);

  public final static native void AudioResourceFetchParam_path_set(long jarg1, AudioResourceFetchParam jarg1_, String jarg2);

  public final static native int AudioResourceFetchParam_type_get(long jarg1, AudioResourceFetchParam jarg1_);

  public final static native void AudioResourceFetchParam_type_set(long jarg1, AudioResourceFetchParam jarg1_, int jarg2);

  public final static native int AudioResourceFetchParam_source_platform_get(long jarg1, AudioResourceFetchParam jarg1_);

  public final static native void AudioResourceFetchParam_source_platform_set(long jarg1, AudioResourceFetchParam jarg1_, int jarg2);

  public final static native void delete_AudioResourceFetchParam(long jarg1);

  public final static native long new_AudioResourceFetchReq();

  /**
   * inputs comes back as a raw address rather than a Java object, so the caller has to wrap it;
   * the setter likewise takes only an address, with no wrapper object.
   */
  public final static native long AudioResourceFetchReq_inputs_get(long jarg1, AudioResourceFetchReq jarg1_);

  public final static native void AudioResourceFetchReq_inputs_set(long jarg1, AudioResourceFetchReq jarg1_, long jarg2);

  public final static native String AudioResourceFetchReq_workspack_get(long jarg1, AudioResourceFetchReq jarg1_);

  public final static native void AudioResourceFetchReq_workspack_set(long jarg1, AudioResourceFetchReq jarg1_, String jarg2);

  public final static native void delete_AudioResourceFetchReq(long jarg1);

  public final static native long new_AudioResourceFetchResp();

  public final static native int AudioResourceFetchResp_err_code_get(long jarg1, AudioResourceFetchResp jarg1_);

  public final static native void AudioResourceFetchResp_err_code_set(long jarg1, AudioResourceFetchResp jarg1_, int jarg2);

  public final static native String AudioResourceFetchResp_err_msg_get(long jarg1, AudioResourceFetchResp jarg1_);

  public final static native void AudioResourceFetchResp_err_msg_set(long jarg1, AudioResourceFetchResp jarg1_, String jarg2);

  public final static native int AudioResourceFetchResp_sub_err_code_get(long jarg1, AudioResourceFetchResp jarg1_);

  public final static native void AudioResourceFetchResp_sub_err_code_set(long jarg1, AudioResourceFetchResp jarg1_, int jarg2);

  public final static native String AudioResourceFetchResp_sub_err_msg_get(long jarg1, AudioResourceFetchResp jarg1_);

  public final static native void AudioResourceFetchResp_sub_err_msg_set(long jarg1, AudioResourceFetchResp jarg1_, String jarg2);

  /**
   * result is exchanged as a raw address, like inputs above; err_code, sub_err_code and state are
   * plain ints.
   */
  public final static native long AudioResourceFetchResp_result_get(long jarg1, AudioResourceFetchResp jarg1_);

  public final static native void AudioResourceFetchResp_result_set(long jarg1, AudioResourceFetchResp jarg1_, long jarg2);

  public final static native int AudioResourceFetchResp_state_get(long jarg1, AudioResourceFetchResp jarg1_);

  public final static native void AudioResourceFetchResp_state_set(long jarg1, AudioResourceFetchResp jarg1_, int jarg2);

  public final static native void delete_AudioResourceFetchResp(long jarg1);

  static {
    // The library is loaded unless the patch redirect handles this step; a failed load is
    // swallowed here, so the error surfaces only later, as an UnsatisfiedLinkError from the first
    // native call.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 234088).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  /**
   * Instances carry no state; everything here is static, so constructing one does nothing beyond
   * the patch check.
   */
  public MigrationAudioFetchParamModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 234089).a) {
      return;
    }
  }
}
