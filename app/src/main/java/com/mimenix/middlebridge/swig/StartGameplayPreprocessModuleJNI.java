/*
 * Declares the JNI entry points for the gameplay preprocess structs. They create and free the
 * native request and response objects, read and write their fields, and convert pointers through
 * the upcast calls that the wrapper constructors use. Each field accessor takes the raw native
 * pointer together with the Java wrapper that holds it. The static initializer loads the
 * middle-bridge library when the class is first initialized. registerCleaner attaches a cleanup
 * action that runs once a wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartGameplayPreprocessModuleJNI {
  public static ChangeQuickRedirect redirect;

  public StartGameplayPreprocessModuleJNI() {
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 261990).a) {
        return;
      }
    }

  }

  public static final native String kStartGameplayPreprocess_get();

  public static final native long new_StartGameplayPreprocessReqStruct();

  public static final native void delete_StartGameplayPreprocessReqStruct(long cPtr);

  /**
   * Field accessors come in get/set pairs keyed by the struct's native pointer, and string fields
   * cross the boundary as Java String values.
   */
  public static final native String StartGameplayPreprocessReqStruct_segment_id_get(long cPtr, StartGameplayPreprocessReqStruct struct);

  public static final native void StartGameplayPreprocessReqStruct_segment_id_set(long cPtr, StartGameplayPreprocessReqStruct struct, String value);

  public static final native String StartGameplayPreprocessReqStruct_res_path_get(long cPtr, StartGameplayPreprocessReqStruct struct);

  public static final native void StartGameplayPreprocessReqStruct_res_path_set(long cPtr, StartGameplayPreprocessReqStruct struct, String value);

  public static final native String StartGameplayPreprocessReqStruct_material_path_get(long cPtr, StartGameplayPreprocessReqStruct struct);

  public static final native void StartGameplayPreprocessReqStruct_material_path_set(long cPtr, StartGameplayPreprocessReqStruct struct, String value);

  public static final native String StartGameplayPreprocessReqStruct_json_params_get(long cPtr, StartGameplayPreprocessReqStruct struct);

  public static final native void StartGameplayPreprocessReqStruct_json_params_set(long cPtr, StartGameplayPreprocessReqStruct struct, String value);

  /**
   * duration travels as a Java long in both directions.
   */
  public static final native long StartGameplayPreprocessReqStruct_duration_get(long cPtr, StartGameplayPreprocessReqStruct struct);

  public static final native void StartGameplayPreprocessReqStruct_duration_set(long cPtr, StartGameplayPreprocessReqStruct struct, long value);

  public static final native long new_StartGameplayPreprocessRespStruct();

  public static final native void delete_StartGameplayPreprocessRespStruct(long cPtr);

  public static final native boolean StartGameplayPreprocessRespStruct_can_start_get(long cPtr, StartGameplayPreprocessRespStruct struct);

  public static final native void StartGameplayPreprocessRespStruct_can_start_set(long cPtr, StartGameplayPreprocessRespStruct struct, boolean value);

  /**
   * The results of these upcasts go to the ReqStruct and RespStruct superclass constructors in
   * place of the raw pointer.
   */
  public static final native long StartGameplayPreprocessReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long StartGameplayPreprocessRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Cleaner.create runs the action once the referent becomes phantom reachable, or earlier if it
   * is invoked directly. The Runnable must not reference the referent, or the referent stays
   * reachable and automatic cleanup never happens.
   */
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(referent, cleanup, null, patchRedirect, true, 261988).a) {
        return;
      }
    }

    Cleaner.create(referent, cleanup);
  }

  static {
    ChangeQuickRedirect patchRedirect = redirect;
    // The library is loaded unless PatchProxy reports that it took over class initialization.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 261989).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // A missing library is ignored here; native calls fail when used.
      }
    }
  }
}
