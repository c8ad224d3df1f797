/*
 * Declares the middle-bridge native functions for the keyframe tracking request and response
 * records and loads the library during class initialization. Each field gets a get/set pair that
 * takes the record's address and its proxy. The new_ and delete_ functions create and free the
 * records, and the upcast functions convert each record address for its parent proxy.
 * registerCleaner lets a proxy schedule the delete for when it becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class KeyframeTrackingModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native float KeyframeTrackingRespStruct_process_get(long jarg1, KeyframeTrackingRespStruct jarg1_);
  public final static native void KeyframeTrackingRespStruct_process_set(long jarg1, KeyframeTrackingRespStruct jarg1_, float jarg2);
  public final static native int KeyframeTrackingRespStruct_code_get(long jarg1, KeyframeTrackingRespStruct jarg1_);
  public final static native void KeyframeTrackingRespStruct_code_set(long jarg1, KeyframeTrackingRespStruct jarg1_, int jarg2);
  public final static native String KeyframeTrackingRespStruct_msg_get(long jarg1, KeyframeTrackingRespStruct jarg1_);
  public final static native void KeyframeTrackingRespStruct_msg_set(long jarg1, KeyframeTrackingRespStruct jarg1_, String jarg2);
  public final static native long KeyframeTrackingRespStruct_param_get(long jarg1, KeyframeTrackingRespStruct jarg1_);
  /**
   * Setting param passes both the address of the BatchSegmentTranslateParam and its proxy, the
   * same pairing used for the record itself.
   */
  public final static native void KeyframeTrackingRespStruct_param_set(long jarg1, KeyframeTrackingRespStruct jarg1_, long jarg2, BatchSegmentTranslateParam jarg2_);
  public final static native int KeyframeTrackingRespStruct_callback_type_get(long jarg1, KeyframeTrackingRespStruct jarg1_);
  public final static native void KeyframeTrackingRespStruct_callback_type_set(long jarg1, KeyframeTrackingRespStruct jarg1_, int jarg2);
  /**
   * Returns the address of a new native response record, which delete_KeyframeTrackingRespStruct
   * releases.
   */
  public final static native long new_KeyframeTrackingRespStruct();
  public final static native void delete_KeyframeTrackingRespStruct(long jarg1);
  public final static native long KeyframeTrackingRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long KeyframeTrackingReqStruct_extra_params_get(long jarg1, KeyframeTrackingReqStruct jarg1_);
  /**
   * extra_params is set from a MapOfStringString proxy and its address, and read back only as a
   * long address.
   */
  public final static native void KeyframeTrackingReqStruct_extra_params_set(long jarg1, KeyframeTrackingReqStruct jarg1_, long jarg2, MapOfStringString jarg2_);
  public final static native String KeyframeTrackingReqStruct_algorithm_config_json_path_get(long jarg1, KeyframeTrackingReqStruct jarg1_);
  public final static native void KeyframeTrackingReqStruct_algorithm_config_json_path_set(long jarg1, KeyframeTrackingReqStruct jarg1_, String jarg2);
  /**
   * KeyframeTrackingReqStruct's no-argument constructor calls this and then owns the resulting
   * address.
   */
  public final static native long new_KeyframeTrackingReqStruct();
  public final static native void delete_KeyframeTrackingReqStruct(long jarg1);
  public final static native long KeyframeTrackingReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Reads a native string constant and needs no object address.
   */
  public final static native String kKeyframeTracking_get();

  static {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingModuleJNI.changeQuickRedirect;
    // A missing library is caught here, so the failure appears as UnsatisfiedLinkError at the
    // first call to any native function above.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225877).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a missing library is ignored here
      }
    }
  }

  public KeyframeTrackingModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225878).a) {
      return;
    }
  }

  public static void registerCleaner(Object o, Runnable r) {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(o, r, null, changeQuickRedirect, true, 225876).a) {
      return;
    }

    // The runnable is called once o is phantom-reachable, and a runnable that captures o would
    // keep o alive forever.
    Cleaner.create(o, r);
  }

}
