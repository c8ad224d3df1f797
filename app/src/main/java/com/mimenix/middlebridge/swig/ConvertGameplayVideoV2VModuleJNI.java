/*
 * Declares the static native functions for the V2V variant of gameplay video conversion. These
 * cover field access, allocation, freeing and base-address upcasts for its request and response
 * records, plus the library load and Cleaner registration those records depend on. Getters and
 * setters take the record's native address and its Java wrapper, and struct fields such as
 * bachInfo, v2vInfo and error move as native addresses. The library is loaded in the static
 * initializer, which runs before the first static call on the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ConvertGameplayVideoV2VModuleJNI {
  /**
   * When non-null, the static initializer, registerCleaner and the constructor each consult
   * PatchProxy.a and skip their body if the result's a field is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns the module's native constant string and needs no record instance.
   */
  public static final native String kConvertGameplayVideoV2V_get();
  /**
   * bachInfo and v2vInfo are struct-valued, so the getter returns a native address and the setter
   * takes the new value's address together with its wrapper.
   */
  public static final native long ConvertGameplayVideoV2VReqStruct_bachInfo_get(long jarg1, ConvertGameplayVideoV2VReqStruct jarg1_);
  public static final native void ConvertGameplayVideoV2VReqStruct_bachInfo_set(long jarg1, ConvertGameplayVideoV2VReqStruct jarg1_, long jarg2, GameplayBachInfo jarg2_);
  public static final native long ConvertGameplayVideoV2VReqStruct_v2vInfo_get(long jarg1, ConvertGameplayVideoV2VReqStruct jarg1_);
  public static final native void ConvertGameplayVideoV2VReqStruct_v2vInfo_set(long jarg1, ConvertGameplayVideoV2VReqStruct jarg1_, long jarg2, GameplayV2VInfo jarg2_);
  /**
   * String fields pass Java strings directly in both directions.
   */
  public static final native String ConvertGameplayVideoV2VReqStruct_segmentID_get(long jarg1, ConvertGameplayVideoV2VReqStruct jarg1_);
  public static final native void ConvertGameplayVideoV2VReqStruct_segmentID_set(long jarg1, ConvertGameplayVideoV2VReqStruct jarg1_, String jarg2);
  /**
   * Called by ConvertGameplayVideoV2VReqStruct's no-argument constructor, which then owns the
   * record; the matching delete_ is reached through its deleteNative.
   */
  public static final native long new_ConvertGameplayVideoV2VReqStruct();
  public static final native void delete_ConvertGameplayVideoV2VReqStruct(long jarg1);
  /**
   * Yields the base-record address that the request wrapper hands to its ReqStruct parent.
   */
  public static final native long ConvertGameplayVideoV2VReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native String ConvertGameplayVideoV2VRespStruct_file_name_get(long jarg1, ConvertGameplayVideoV2VRespStruct jarg1_);
  public static final native void ConvertGameplayVideoV2VRespStruct_file_name_set(long jarg1, ConvertGameplayVideoV2VRespStruct jarg1_, String jarg2);
  public static final native int ConvertGameplayVideoV2VRespStruct_callback_type_get(long jarg1, ConvertGameplayVideoV2VRespStruct jarg1_);
  public static final native void ConvertGameplayVideoV2VRespStruct_callback_type_set(long jarg1, ConvertGameplayVideoV2VRespStruct jarg1_, int jarg2);
  public static final native boolean ConvertGameplayVideoV2VRespStruct_success_get(long jarg1, ConvertGameplayVideoV2VRespStruct jarg1_);
  public static final native void ConvertGameplayVideoV2VRespStruct_success_set(long jarg1, ConvertGameplayVideoV2VRespStruct jarg1_, boolean jarg2);
  /**
   * In addition to the file name, callback type, success, progress and error fields it shares with
   * the non-V2V response, this response carries a video URL and a task id.
   */
  public static final native String ConvertGameplayVideoV2VRespStruct_video_url_get(long jarg1, ConvertGameplayVideoV2VRespStruct jarg1_);
  public static final native void ConvertGameplayVideoV2VRespStruct_video_url_set(long jarg1, ConvertGameplayVideoV2VRespStruct jarg1_, String jarg2);
  public static final native String ConvertGameplayVideoV2VRespStruct_task_id_get(long jarg1, ConvertGameplayVideoV2VRespStruct jarg1_);
  public static final native void ConvertGameplayVideoV2VRespStruct_task_id_set(long jarg1, ConvertGameplayVideoV2VRespStruct jarg1_, String jarg2);
  public static final native float ConvertGameplayVideoV2VRespStruct_progress_get(long jarg1, ConvertGameplayVideoV2VRespStruct jarg1_);
  public static final native void ConvertGameplayVideoV2VRespStruct_progress_set(long jarg1, ConvertGameplayVideoV2VRespStruct jarg1_, float jarg2);
  public static final native long ConvertGameplayVideoV2VRespStruct_error_get(long jarg1, ConvertGameplayVideoV2VRespStruct jarg1_);
  public static final native void ConvertGameplayVideoV2VRespStruct_error_set(long jarg1, ConvertGameplayVideoV2VRespStruct jarg1_, long jarg2, Error jarg2_);
  public static final native long new_ConvertGameplayVideoV2VRespStruct();
  public static final native void delete_ConvertGameplayVideoV2VRespStruct(long jarg1);
  public static final native long ConvertGameplayVideoV2VRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    // Runs once at class initialization unless a patch redirect claims the block.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204231).a) {
      try {
        // This is the same library the non-V2V module loads. Repeated System.loadLibrary calls
        // with the same name from the same class loader are ignored, so both classes can call it.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError  e) {
        // A failed load is ignored here.
      }
    }
  }

  /**
   * Same contract as in the non-V2V module: the runnable must not reference object, or collection
   * never triggers it.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 204230).a) {
      Cleaner.create(object, runnable);
    }
  }

  /**
   * Holds no state and only consults the patch redirect.
   */
  public ConvertGameplayVideoV2VModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204232).a) {
    }
  }
}
