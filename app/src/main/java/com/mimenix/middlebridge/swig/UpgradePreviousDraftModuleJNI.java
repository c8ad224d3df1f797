/*
 * Declares the native entry points for the upgrade-previous-draft request and response structures,
 * including int-valued accessors for the request's current and mode fields. It loads the
 * "middle-bridge" library during class initialization. The accessors take both the raw pointer and
 * the proxy object; passing the proxy keeps it reachable, and so stops the Cleaner from freeing
 * the pointer, while the native call runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpgradePreviousDraftModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kUpgradePreviousDraft_get();

  public final static native long new_UpgradePreviousDraftReqStruct();

  public final static native void delete_UpgradePreviousDraftReqStruct(long jarg1);

  public final static native long UpgradePreviousDraftReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Setters take the enum's swigValue() as an int, and getters return an int that the proxy maps
   * back with swigToEnum.
   */
  public final static native void UpgradePreviousDraftReqStruct_current_set(long jarg1, UpgradePreviousDraftReqStruct jarg1_, int jarg2);

  public final static native int UpgradePreviousDraftReqStruct_current_get(long jarg1, UpgradePreviousDraftReqStruct jarg1_);

  public final static native void UpgradePreviousDraftReqStruct_mode_set(long jarg1, UpgradePreviousDraftReqStruct jarg1_, int jarg2);

  public final static native int UpgradePreviousDraftReqStruct_mode_get(long jarg1, UpgradePreviousDraftReqStruct jarg1_);

  public final static native long new_UpgradePreviousDraftRespStruct();

  public final static native void delete_UpgradePreviousDraftRespStruct(long jarg1);

  public final static native long UpgradePreviousDraftRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftModuleJNI.changeQuickRedirect;
    // A load failure is swallowed here and appears only as UnsatisfiedLinkError when a native
    // method is first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274959).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public UpgradePreviousDraftModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 274960).a) {
        return;
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable r) {
    ChangeQuickRedirect changeQuickRedirect = UpgradePreviousDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, r, null, changeQuickRedirect, true, 274958).a) {
        return;
      }
    }
    // The runnable must not reference obj, or Cleaner.create will never run it.
    Cleaner.create(obj, r);
  }

}
