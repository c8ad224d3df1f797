/*
 * Declares the native calls for a request struct holding a segment id and an adjustable flag, and
 * a response struct holding a callback type, a success flag and three string fields. Each struct
 * has create and destroy calls, get/set pairs and an upcast. The static block binds these methods
 * by loading middle-bridge, the same library the other module classes load. Wrapper classes use
 * registerCleaner so that owned native structs are freed after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartGameplayModuleJNI {
  /**
   * Static hook; each method runs its normal body while this is null.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kStartGameplay_get();
  public final static native void delete_StartGameplayRespStruct(long jarg1);
  /**
   * Returns a new native address that the wrapper adopts with ownership.
   */
  public final static native long new_StartGameplayRespStruct();
  /**
   * Fields cross as int, boolean or String; each accessor takes the native address followed by the
   * wrapper object.
   */
  public final static native int StartGameplayRespStruct_callback_type_get(long jarg1, StartGameplayRespStruct jarg1_);
  public final static native void StartGameplayRespStruct_callback_type_set(long jarg1, StartGameplayRespStruct jarg1_, int jarg2);
  public final static native boolean StartGameplayRespStruct_success_get(long jarg1, StartGameplayRespStruct jarg1_);
  public final static native void StartGameplayRespStruct_success_set(long jarg1, StartGameplayRespStruct jarg1_, boolean jarg2);
  public final static native String StartGameplayRespStruct_file_path_get(long jarg1, StartGameplayRespStruct jarg1_);
  public final static native void StartGameplayRespStruct_file_path_set(long jarg1, StartGameplayRespStruct jarg1_, String jarg2);
  public final static native String StartGameplayRespStruct_file_name_get(long jarg1, StartGameplayRespStruct jarg1_);
  public final static native void StartGameplayRespStruct_file_name_set(long jarg1, StartGameplayRespStruct jarg1_, String jarg2);
  public final static native String StartGameplayRespStruct_source_file_path_get(long jarg1, StartGameplayRespStruct jarg1_);
  public final static native void StartGameplayRespStruct_source_file_path_set(long jarg1, StartGameplayRespStruct jarg1_, String jarg2);
  /**
   * The wrapper's constructor passes this result to its base class and keeps the original address
   * for itself.
   */
  public final static native long StartGameplayRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_StartGameplayReqStruct(long jarg1);
  public final static native long new_StartGameplayReqStruct();
  public final static native String StartGameplayReqStruct_segment_id_get(long jarg1, StartGameplayReqStruct jarg1_);
  public final static native void StartGameplayReqStruct_segment_id_set(long jarg1, StartGameplayReqStruct jarg1_, String jarg2);
  public final static native boolean StartGameplayReqStruct_adjustable_get(long jarg1, StartGameplayReqStruct jarg1_);
  public final static native void StartGameplayReqStruct_adjustable_set(long jarg1, StartGameplayReqStruct jarg1_, boolean jarg2);
  /**
   * The request struct's own upcast, used the same way by its wrapper's constructor.
   */
  public final static native long StartGameplayReqStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
      ChangeQuickRedirect changeQuickRedirect = StartGameplayModuleJNI.changeQuickRedirect;
      // The load is skipped only when the hook is set and its result's .a field is true.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 261941).a) {
          try {
              // An UnsatisfiedLinkError is swallowed here, so initialization succeeds and the
              // error reappears on the first native call.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {

          }
      }
  }

  public static void registerCleaner(Object object, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = StartGameplayModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(object, action, null, changeQuickRedirect, true, 261940).a) {
      // The action runs once object is phantom-reachable, so it must not refer back to object.
      Cleaner.create(object, action);
    }
  }

  /**
   * Holds no instance state; callers use the static members.
   */
  public StartGameplayModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = StartGameplayModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261942).a) {
    }
  }
}
