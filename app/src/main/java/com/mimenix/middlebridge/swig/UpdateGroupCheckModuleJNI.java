/*
 * Declares the native functions for the UpdateGroupCheck request and response structs: creation,
 * deletion, smart-pointer upcasts and the request's params pointer, typed as
 * UpdateGroupCheckParam. kUpdateGroupCheck_get returns a native String constant. middle-bridge is
 * loaded in the static block, and registerCleaner links a wrapper object to the Runnable that
 * frees its native struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGroupCheckModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native long UpdateGroupCheckReqStruct_params_get(long jarg1, UpdateGroupCheckReqStruct jarg1_);

  public static final native void UpdateGroupCheckReqStruct_params_set(long jarg1, UpdateGroupCheckReqStruct jarg1_, long jarg2, UpdateGroupCheckParam jarg2_);

  public static final native long new_UpdateGroupCheckReqStruct();
  public static final native void delete_UpdateGroupCheckReqStruct(long jarg1);
  public static final native long UpdateGroupCheckReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native String kUpdateGroupCheck_get();
  public static final native long new_UpdateGroupCheckRespStruct();
  public static final native void delete_UpdateGroupCheckRespStruct(long jarg1);
  public static final native long UpdateGroupCheckRespStruct_SWIGSmartPtrUpcast(long jarg1);

  // Runs op once obj is no longer reachable, freeing the native object.
  public static void registerCleaner(Object obj, Runnable op) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, op, null, changeQuickRedirect, true, 270486).a) {
      return;
    }
    Cleaner.create(obj, op);
  }

  static {
    // Whether the load runs depends on the PatchProxy.a result only when changeQuickRedirect is
    // set. A failing load is caught, leaving the class initialized.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270487).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public UpdateGroupCheckModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270488).a) {
      return;
    }
  }
}
