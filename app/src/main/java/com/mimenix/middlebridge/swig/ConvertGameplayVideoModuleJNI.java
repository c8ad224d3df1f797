/*
 * Declares the static native functions that read, write, allocate and free the native request and
 * response records for gameplay video conversion, and loads the native library they link against.
 * Each field has a getter and a setter that take the record's native address together with its
 * Java wrapper, and struct-valued fields travel as raw native addresses. The request and response
 * wrapper classes use these functions in a fixed way. new_ allocates a record, the upcast
 * functions give a base-record address for the wrapper's parent class, delete_ frees the record,
 * and registerCleaner ties that freeing to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ConvertGameplayVideoModuleJNI {
  /**
   * When non-null, the static initializer, registerCleaner and the constructor each call
   * PatchProxy.a first and skip their own body if the result's a field is true. While it is null,
   * those bodies always run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns this module's native constant string; it takes no record, so it can be called without
   * any struct instance.
   */
  public static final native String kConvertGameplayVideo_get();
  /**
   * Field accessors share one shape: jarg1 is the native address of the record, jarg1_ is its Java
   * wrapper, and a setter adds the new value as jarg2. Getters for int, boolean, float and String
   * fields return the value itself.
   */
  public static final native int ConvertGameplayVideoReqStruct_ability_flag_get(long jarg1, ConvertGameplayVideoReqStruct jarg1_);
  public static final native void ConvertGameplayVideoReqStruct_ability_flag_set(long jarg1, ConvertGameplayVideoReqStruct jarg1_, int jarg2);
  public static final native boolean ConvertGameplayVideoReqStruct_adjustable_get(long jarg1, ConvertGameplayVideoReqStruct jarg1_);
  public static final native void ConvertGameplayVideoReqStruct_adjustable_set(long jarg1, ConvertGameplayVideoReqStruct jarg1_, boolean jarg2);
  public static final native String ConvertGameplayVideoReqStruct_intermediate_path_get(long jarg1, ConvertGameplayVideoReqStruct jarg1_);
  public static final native void ConvertGameplayVideoReqStruct_intermediate_path_set(long jarg1, ConvertGameplayVideoReqStruct jarg1_, String jarg2);
  public static final native String ConvertGameplayVideoReqStruct_kernel_path_get(long jarg1, ConvertGameplayVideoReqStruct jarg1_);
  public static final native void ConvertGameplayVideoReqStruct_kernel_path_set(long jarg1, ConvertGameplayVideoReqStruct jarg1_, String jarg2);
  public static final native String ConvertGameplayVideoReqStruct_effect_name_get(long jarg1, ConvertGameplayVideoReqStruct jarg1_);
  public static final native void ConvertGameplayVideoReqStruct_effect_name_set(long jarg1, ConvertGameplayVideoReqStruct jarg1_, String jarg2);
  public static final native String ConvertGameplayVideoReqStruct_resource_path_get(long jarg1, ConvertGameplayVideoReqStruct jarg1_);
  public static final native void ConvertGameplayVideoReqStruct_resource_path_set(long jarg1, ConvertGameplayVideoReqStruct jarg1_, String jarg2);
  /**
   * Struct-valued fields such as this map come back as a native address (a long), not as a Java
   * wrapper, so that address has to be wrapped before Java code can use it. The matching setter
   * passes both the new value's address and its wrapper.
   */
  public static final native long ConvertGameplayVideoReqStruct_adjust_param_get(long jarg1, ConvertGameplayVideoReqStruct jarg1_);
  public static final native void ConvertGameplayVideoReqStruct_adjust_param_set(long jarg1, ConvertGameplayVideoReqStruct jarg1_, long jarg2, MapOfStringDouble jarg2_);
  public static final native int ConvertGameplayVideoReqStruct_codec_get(long jarg1, ConvertGameplayVideoReqStruct jarg1_);
  public static final native void ConvertGameplayVideoReqStruct_codec_set(long jarg1, ConvertGameplayVideoReqStruct jarg1_, int jarg2);
  public static final native long ConvertGameplayVideoReqStruct_adjustable_info_get(long jarg1, ConvertGameplayVideoReqStruct jarg1_);
  public static final native void ConvertGameplayVideoReqStruct_adjustable_info_set(long jarg1, ConvertGameplayVideoReqStruct jarg1_, long jarg2, GameplayAdjustableInfo jarg2_);
  public static final native String ConvertGameplayVideoReqStruct_segment_id_get(long jarg1, ConvertGameplayVideoReqStruct jarg1_);
  public static final native void ConvertGameplayVideoReqStruct_segment_id_set(long jarg1, ConvertGameplayVideoReqStruct jarg1_, String jarg2);
  public static final native String ConvertGameplayVideoReqStruct_resource_id_get(long jarg1, ConvertGameplayVideoReqStruct jarg1_);
  public static final native void ConvertGameplayVideoReqStruct_resource_id_set(long jarg1, ConvertGameplayVideoReqStruct jarg1_, String jarg2);
  public static final native String ConvertGameplayVideoReqStruct_speed_config_json_get(long jarg1, ConvertGameplayVideoReqStruct jarg1_);
  public static final native void ConvertGameplayVideoReqStruct_speed_config_json_set(long jarg1, ConvertGameplayVideoReqStruct jarg1_, String jarg2);
  public static final native long ConvertGameplayVideoReqStruct_beat_points_get(long jarg1, ConvertGameplayVideoReqStruct jarg1_);
  public static final native void ConvertGameplayVideoReqStruct_beat_points_set(long jarg1, ConvertGameplayVideoReqStruct jarg1_, long jarg2, VectorOfLongLong jarg2_);
  /**
   * Allocates a fresh native request record and returns its address.
   * ConvertGameplayVideoReqStruct's no-argument constructor passes that address on with ownership
   * set, so the Java side is responsible for freeing it.
   */
  public static final native long new_ConvertGameplayVideoReqStruct();
  /**
   * Frees the native request at the given address. It is reached through
   * ConvertGameplayVideoReqStruct.deleteNative, whose cleanup wrapper zeroes its stored pointer
   * afterwards so the same address is not passed here twice.
   */
  public static final native void delete_ConvertGameplayVideoReqStruct(long jarg1);
  /**
   * Converts a request address into the address of its base record. The request wrapper's
   * constructor hands this result to its ReqStruct parent and keeps the original address for its
   * own field access.
   */
  public static final native long ConvertGameplayVideoReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native String ConvertGameplayVideoRespStruct_file_name_get(long jarg1, ConvertGameplayVideoRespStruct jarg1_);
  public static final native void ConvertGameplayVideoRespStruct_file_name_set(long jarg1, ConvertGameplayVideoRespStruct jarg1_, String jarg2);
  public static final native int ConvertGameplayVideoRespStruct_callback_type_get(long jarg1, ConvertGameplayVideoRespStruct jarg1_);
  public static final native void ConvertGameplayVideoRespStruct_callback_type_set(long jarg1, ConvertGameplayVideoRespStruct jarg1_, int jarg2);
  public static final native boolean ConvertGameplayVideoRespStruct_success_get(long jarg1, ConvertGameplayVideoRespStruct jarg1_);
  public static final native void ConvertGameplayVideoRespStruct_success_set(long jarg1, ConvertGameplayVideoRespStruct jarg1_, boolean jarg2);
  public static final native String ConvertGameplayVideoRespStruct_history_node_id_get(long jarg1, ConvertGameplayVideoRespStruct jarg1_);
  public static final native void ConvertGameplayVideoRespStruct_history_node_id_set(long jarg1, ConvertGameplayVideoRespStruct jarg1_, String jarg2);
  public static final native float ConvertGameplayVideoRespStruct_progress_get(long jarg1, ConvertGameplayVideoRespStruct jarg1_);
  public static final native void ConvertGameplayVideoRespStruct_progress_set(long jarg1, ConvertGameplayVideoRespStruct jarg1_, float jarg2);
  /**
   * The error field follows the struct-valued pattern: the getter returns the native address of an
   * Error record.
   */
  public static final native long ConvertGameplayVideoRespStruct_error_get(long jarg1, ConvertGameplayVideoRespStruct jarg1_);
  public static final native void ConvertGameplayVideoRespStruct_error_set(long jarg1, ConvertGameplayVideoRespStruct jarg1_, long jarg2, Error jarg2_);
  /**
   * These are the response's allocate, free and upcast functions, used by
   * ConvertGameplayVideoRespStruct in the same way the request functions are used by the request
   * wrapper.
   */
  public static final native long new_ConvertGameplayVideoRespStruct();
  public static final native void delete_ConvertGameplayVideoRespStruct(long jarg1);
  public static final native long ConvertGameplayVideoRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    // Runs once, when the class is initialized. Any static call on this class triggers
    // initialization first, so the load happens before the first native method is invoked.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204170).a) {
      try {
        // System.loadLibrary maps the name to the platform file, such as libmiddle-bridge.so on
        // Android, and binds the native methods above when it succeeds. If it fails, any later
        // call to one of those native methods throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError  e) {
        // A failed load is ignored here.
      }
    }
  }

  /**
   * Registers runnable to run once object becomes phantom-reachable, using sun.misc.Cleaner. The
   * runnable must not hold a reference to object; otherwise the object never becomes unreachable
   * and the cleanup never runs.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 204169).a) {
      // The returned Cleaner handle is not kept, so the cleanup can only be triggered by garbage
      // collection, not run early through the handle.
      Cleaner.create(object, runnable);
    }
  }

  /**
   * Instances carry no state; the constructor only consults the patch redirect.
   */
  public ConvertGameplayVideoModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204171).a) {
    }
  }
}
