/*
 * Declares the native calls for a post-process request and its response. The request carries
 * several string fields and a nested export configuration; the response carries a callback type,
 * an error and a progress value. Wrapper classes allocate and free native structs through the new_
 * and delete_ calls, read and write fields through the get/set pairs, and pass each upcast result
 * to their base class. The static block must load middle-bridge before any of these natives
 * resolve. registerCleaner attaches a wrapper's free action to its collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartGameplayPostprocessModuleJNI {
  /**
   * Static hook; while null, each method here runs its normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kStartGameplayPostprocess_get();
  public final static native void delete_StartGameplayPostprocessRespStruct(long jarg1);
  /**
   * Returns the address of a new native response struct for its wrapper to own.
   */
  public final static native long new_StartGameplayPostprocessRespStruct();
  /**
   * Accessors take the native address and the wrapper object; this field is an int.
   */
  public final static native int StartGameplayPostprocessRespStruct_callbackType_get(long jarg1, StartGameplayPostprocessRespStruct jarg1_);
  public final static native void StartGameplayPostprocessRespStruct_callbackType_set(long jarg1, StartGameplayPostprocessRespStruct jarg1_, int jarg2);
  /**
   * The error field comes back as a native address that the caller must wrap, not as an object.
   */
  public final static native long StartGameplayPostprocessRespStruct_error_get(long jarg1, StartGameplayPostprocessRespStruct jarg1_);
  /**
   * Setting the error passes the new value's native address together with its wrapper.
   */
  public final static native void StartGameplayPostprocessRespStruct_error_set(long jarg1, StartGameplayPostprocessRespStruct jarg1_, long jarg2, Error jarg2_);
  /**
   * Progress is carried as a double.
   */
  public final static native double StartGameplayPostprocessRespStruct_progress_get(long jarg1, StartGameplayPostprocessRespStruct jarg1_);
  public final static native void StartGameplayPostprocessRespStruct_progress_set(long jarg1, StartGameplayPostprocessRespStruct jarg1_, double jarg2);
  /**
   * The result of this call goes to the response wrapper's base class, while the wrapper keeps the
   * original address.
   */
  public final static native long StartGameplayPostprocessRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_StartGameplayPostprocessReqStruct(long jarg1);
  public final static native long new_StartGameplayPostprocessReqStruct();
  /**
   * String fields are read and written as Java Strings across the boundary.
   */
  public final static native String StartGameplayPostprocessReqStruct_process_params_get(long jarg1, StartGameplayPostprocessReqStruct jarg1_);
  public final static native void StartGameplayPostprocessReqStruct_process_params_set(long jarg1, StartGameplayPostprocessReqStruct jarg1_, String jarg2);
  public final static native String StartGameplayPostprocessReqStruct_segment_id_get(long jarg1, StartGameplayPostprocessReqStruct jarg1_);
  public final static native void StartGameplayPostprocessReqStruct_segment_id_set(long jarg1, StartGameplayPostprocessReqStruct jarg1_, String jarg2);
  public final static native String StartGameplayPostprocessReqStruct_material_path_get(long jarg1, StartGameplayPostprocessReqStruct jarg1_);
  public final static native void StartGameplayPostprocessReqStruct_material_path_set(long jarg1, StartGameplayPostprocessReqStruct jarg1_, String jarg2);
  public final static native String StartGameplayPostprocessReqStruct_output_path_get(long jarg1, StartGameplayPostprocessReqStruct jarg1_);
  public final static native void StartGameplayPostprocessReqStruct_output_path_set(long jarg1, StartGameplayPostprocessReqStruct jarg1_, String jarg2);
  public final static native String StartGameplayPostprocessReqStruct_package_path_get(long jarg1, StartGameplayPostprocessReqStruct jarg1_);
  public final static native void StartGameplayPostprocessReqStruct_package_path_set(long jarg1, StartGameplayPostprocessReqStruct jarg1_, String jarg2);
  public final static native String StartGameplayPostprocessReqStruct_task_id_get(long jarg1, StartGameplayPostprocessReqStruct jarg1_);
  public final static native void StartGameplayPostprocessReqStruct_task_id_set(long jarg1, StartGameplayPostprocessReqStruct jarg1_, String jarg2);
  /**
   * The nested export configuration is returned as a native address, not a wrapper.
   */
  public final static native long StartGameplayPostprocessReqStruct_export_config_get(long jarg1, StartGameplayPostprocessReqStruct jarg1_);
  /**
   * Setting the configuration passes its native address and its wrapper together.
   */
  public final static native void StartGameplayPostprocessReqStruct_export_config_set(long jarg1, StartGameplayPostprocessReqStruct jarg1_, long jarg2, ExportConfig jarg2_);
  public final static native long StartGameplayPostprocessReqStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
      ChangeQuickRedirect changeQuickRedirect = StartGameplayPostprocessModuleJNI.changeQuickRedirect;
      // Loading is skipped only when the hook is present and its result's .a field is true.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 261946).a) {
          try {
              // Failure to load is caught and ignored, so class initialization finishes; the first
              // native call afterwards throws UnsatisfiedLinkError.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {

          }
      }
  }

  public static void registerCleaner(Object object, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = StartGameplayPostprocessModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(object, action, null, changeQuickRedirect, true, 261945).a) {
      // Cleaner.create fires action after object becomes phantom-reachable. A lambda or inner
      // class capturing object would keep it alive, so the wrappers pass a static nested class.
      Cleaner.create(object, action);
    }
  }

  /**
   * No instance state; every field and method here is static.
   */
  public StartGameplayPostprocessModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = StartGameplayPostprocessModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261947).a) {
    }
  }
}
