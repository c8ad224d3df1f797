/*
 * Declares the native entry points for the tracking-target request and response structs: create,
 * upcast, delete, and string field get/set. It also declares a string getter,
 * kGetTrackingTarget_get, and loads the middle-bridge library when the class is initialised. Each
 * field accessor takes the raw pointer together with its Java wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetTrackingTargetModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  public final static native String kGetTrackingTarget_get();
  public final static native long new_GetTrackingTargetReqStruct();
  public final static native long GetTrackingTargetReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetTrackingTargetReqStruct(long jarg1);
  public final static native void GetTrackingTargetReqStruct_material_id_set(long jarg1, com.mimenix.middlebridge.swig.GetTrackingTargetReqStruct jarg1_, String jarg2);
  public final static native String GetTrackingTargetReqStruct_material_id_get(long jarg1, com.mimenix.middlebridge.swig.GetTrackingTargetReqStruct jarg1_);
  public final static native long new_GetTrackingTargetRespStruct();
  public final static native long GetTrackingTargetRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetTrackingTargetRespStruct(long jarg1);
  public final static native void GetTrackingTargetRespStruct_target_set(long jarg1, com.mimenix.middlebridge.swig.GetTrackingTargetRespStruct jarg1_, String jarg2);
  public final static native String GetTrackingTargetRespStruct_target_get(long jarg1, com.mimenix.middlebridge.swig.GetTrackingTargetRespStruct jarg1_);

  /**
   * Cleaner.create runs cleanup once owner becomes phantom-reachable. The struct classes pass
   * their CustomCleanupWrapper here, so an owned native object is still released after garbage
   * collection if delete() was never called.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(owner, cleanup, null, patchRedirect, true, 220518);
      if (result.a) {
        return;
      }
    }

    Cleaner.create(owner, cleanup);
  }

  static {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 220519).a) {
      // A load failure is swallowed here, so it only shows up later as an UnsatisfiedLinkError
      // from the first native call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public GetTrackingTargetModuleJNI() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220520);
      if (result.a) {
        return;
      }
    }
  }

}
