/*
 * Declares the native entry points for an overdub-result request and its response. These cover a
 * name constant, construction and deletion of each struct, a setter and getter per field, and
 * smart-pointer upcasts to the base type. Every field accessor takes the struct's raw pointer
 * together with its Java owner, which keeps the owner reachable during the call. A static
 * initializer loads the shared native library, and register() attaches a cleanup Runnable to a
 * Java object through a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyOverdubResultModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public ApplyOverdubResultModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189695).a) {
      return;
    }
  }

  /**
   * Takes no pointer: reads a module-level string constant from native code.
   */
  public static final native String kApplyOverdubResult_get();
  public static final native long new_ApplyOverdubResultReqStruct();
  public static final native void delete_ApplyOverdubResultReqStruct(long jarg1);
  public static final native void ApplyOverdubResultReqStruct_type_set(long jarg1, ApplyOverdubResultReqStruct jarg1_, int jarg2);
  public static final native int ApplyOverdubResultReqStruct_type_get(long jarg1, ApplyOverdubResultReqStruct jarg1_);
  /**
   * silent_word_threshold and insert_duration travel as Java longs both ways, so on the Java side
   * they keep the full signed 64-bit range.
   */
  public static final native void ApplyOverdubResultReqStruct_silent_word_threshold_set(long jarg1, ApplyOverdubResultReqStruct jarg1_, long jarg2);
  public static final native long ApplyOverdubResultReqStruct_silent_word_threshold_get(long jarg1, ApplyOverdubResultReqStruct jarg1_);
  public static final native void ApplyOverdubResultReqStruct_insert_duration_set(long jarg1, ApplyOverdubResultReqStruct jarg1_, long jarg2);
  public static final native long ApplyOverdubResultReqStruct_insert_duration_get(long jarg1, ApplyOverdubResultReqStruct jarg1_);
  public static final native void ApplyOverdubResultReqStruct_paragraph_id_set(long jarg1, ApplyOverdubResultReqStruct jarg1_, String jarg2);
  public static final native String ApplyOverdubResultReqStruct_paragraph_id_get(long jarg1, ApplyOverdubResultReqStruct jarg1_);
  public static final native void ApplyOverdubResultReqStruct_word_id_set(long jarg1, ApplyOverdubResultReqStruct jarg1_, String jarg2);
  public static final native String ApplyOverdubResultReqStruct_word_id_get(long jarg1, ApplyOverdubResultReqStruct jarg1_);
  public static final native void ApplyOverdubResultReqStruct_material_path_set(long jarg1, ApplyOverdubResultReqStruct jarg1_, String jarg2);
  public static final native String ApplyOverdubResultReqStruct_material_path_get(long jarg1, ApplyOverdubResultReqStruct jarg1_);
  public static final native void ApplyOverdubResultReqStruct_new_asr_json_set(long jarg1, ApplyOverdubResultReqStruct jarg1_, String jarg2);
  public static final native String ApplyOverdubResultReqStruct_new_asr_json_get(long jarg1, ApplyOverdubResultReqStruct jarg1_);
  /**
   * The vector is passed both as a raw pointer and as its Java wrapper; the wrapper keeps the
   * vector reachable while native code uses it.
   */
  public static final native void ApplyOverdubResultReqStruct_overdub_info_set(long jarg1, ApplyOverdubResultReqStruct jarg1_, long jarg2, VectorOfOverdubSegmentInfo jarg2_);
  /**
   * Returns a raw pointer to the struct's vector, or 0 when there is none; the request class wraps
   * it without taking ownership.
   */
  public static final native long ApplyOverdubResultReqStruct_overdub_info_get(long jarg1, ApplyOverdubResultReqStruct jarg1_);
  /**
   * Converts a request pointer into the pointer its base type expects, for handing to the
   * base-class constructor.
   */
  public static final native long ApplyOverdubResultReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native long new_ApplyOverdubResultRespStruct();
  public static final native void delete_ApplyOverdubResultRespStruct(long jarg1);
  public static final native void ApplyOverdubResultRespStruct_status_set(long jarg1, ApplyOverdubResultRespStruct jarg1_, int jarg2);
  public static final native int ApplyOverdubResultRespStruct_status_get(long jarg1, ApplyOverdubResultRespStruct jarg1_);
  public static final native void ApplyOverdubResultRespStruct_word_valid_set(long jarg1, ApplyOverdubResultRespStruct jarg1_, boolean jarg2);
  public static final native boolean ApplyOverdubResultRespStruct_word_valid_get(long jarg1, ApplyOverdubResultRespStruct jarg1_);
  /**
   * Does the same conversion for the response struct.
   */
  public static final native long ApplyOverdubResultRespStruct_SWIGSmartPtrUpcast(long jarg1);
  static {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultModuleJNI.changeQuickRedirect;
    // Loading runs unless an installed redirect reports that it handled the initializer. An
    // UnsatisfiedLinkError is swallowed, so the natives fail on first call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189694).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  } 
  public static void register(Object value, Runnable action) {
     ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultModuleJNI.changeQuickRedirect;
     if(changeQuickRedirect != null && PatchProxy.a(value, action, null, changeQuickRedirect, true, 189693).a) { 
         return ; 
     } 
     // Registers action to run once after value becomes phantom-reachable; action must not hold
     // value, or value is never collected.
     Cleaner.create(value, action); 
  }
}
