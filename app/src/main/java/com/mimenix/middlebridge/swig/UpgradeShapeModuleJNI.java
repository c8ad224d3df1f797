/*
 * Declares the native entry points for the upgrade-shape request and response structures,
 * including a target_draft accessor that passes a Draft by its native pointer together with its
 * proxy. It loads the "middle-bridge" library at class initialization. registerCleaner ties the
 * freeing of native memory to garbage collection through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpgradeShapeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kUpgradeShape_get();

  public final static native long new_UpgradeShapeReqStruct();

  public final static native void delete_UpgradeShapeReqStruct(long jarg1);

  public final static native long UpgradeShapeReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * The setter takes the Draft's native pointer plus the Draft proxy, which keeps it reachable
   * during the call; the getter returns a raw pointer for the caller to wrap.
   */
  public final static native void UpgradeShapeReqStruct_target_draft_set(long jarg1, UpgradeShapeReqStruct jarg1_, long jarg2, Draft jarg2_);

  public final static native long UpgradeShapeReqStruct_target_draft_get(long jarg1, UpgradeShapeReqStruct jarg1_);

  public final static native long new_UpgradeShapeRespStruct();

  public final static native void delete_UpgradeShapeRespStruct(long jarg1);

  public final static native long UpgradeShapeRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = UpgradeShapeModuleJNI.changeQuickRedirect;
    // A load failure is ignored here and surfaces as UnsatisfiedLinkError at the first native
    // call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 275001).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public UpgradeShapeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpgradeShapeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 275002).a) {
        return;
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable r) {
    ChangeQuickRedirect changeQuickRedirect = UpgradeShapeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, r, null, changeQuickRedirect, true, 275000).a) {
        return;
      }
    }
    // r must not reference obj, or Cleaner.create never runs it.
    Cleaner.create(obj, r);
  }

}
