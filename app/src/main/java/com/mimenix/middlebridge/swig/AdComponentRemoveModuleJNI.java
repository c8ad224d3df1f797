/*
 * Declares the native entry points for the component-remove request and response structs (create,
 * destroy, smart-pointer upcast, and SegmentIdParam get and set on the request) and a getter for a
 * constant string. middle-bridge is loaded on class initialization. register binds a cleanup
 * Runnable to an object so that a Cleaner runs it after the object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdComponentRemoveModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native long new_AdComponentRemoveReqStruct();
  public static final native long AdComponentRemoveReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void AdComponentRemoveReqStruct_params_set(long jarg1, AdComponentRemoveReqStruct jarg1_, long jarg2, SegmentIdParam jarg2_);
  public static final native long AdComponentRemoveReqStruct_params_get(long jarg1, AdComponentRemoveReqStruct jarg1_);
  public static final native void delete_AdComponentRemoveReqStruct(long jarg1);
  public static final native long new_AdComponentRemoveRespStruct();
  public static final native long AdComponentRemoveRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_AdComponentRemoveRespStruct(long jarg1);
  public static final native String kAdComponentRemove_get();

  public static void register(Object obj, Runnable cleanuper) {
    ChangeQuickRedirect changeQuickRedirect = AdComponentRemoveModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, cleanuper, null, changeQuickRedirect, true, 183291).a) {
      return;
    }
    // The cleanup Runnable should hold only native state, not obj, or obj never becomes phantom
    // reachable and the Runnable never runs.
    Cleaner.create(obj, cleanuper);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = AdComponentRemoveModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183292).a) {
      try {
        // An UnsatisfiedLinkError is caught here, so initialization completes and failures surface
        // only when a native method is later called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AdComponentRemoveModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AdComponentRemoveModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183293).a) {
      return;
    }
  }
}
