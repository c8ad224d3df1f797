/*
 * Declares the native entry points that create, upcast, read and write the params of, and free a
 * request struct and a response struct held in native memory, plus a native string getter. The
 * static block loads the middle-bridge library when the class initializes. A link failure is
 * caught there, so it only shows up as an UnsatisfiedLinkError on the first native call. Every
 * method first asks PatchProxy and skips its own body when the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetGlobalAdjustBasicModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kResetGlobalAdjustBasic_get();
  public final static native long new_ResetGlobalAdjustBasicReqStruct();
  public final static native long ResetGlobalAdjustBasicReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long ResetGlobalAdjustBasicReqStruct_params_get(long jcarg1, ResetGlobalAdjustBasicReqStruct jarg1_);
  public final static native void ResetGlobalAdjustBasicReqStruct_params_set(long jcarg1, ResetGlobalAdjustBasicReqStruct jarg1_, long jarg2, SegmentIdParam jarg2_);
  public final static native void delete_ResetGlobalAdjustBasicReqStruct(long jarg1);
  public final static native long new_ResetGlobalAdjustBasicRespStruct();
  public final static native long ResetGlobalAdjustBasicRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_ResetGlobalAdjustBasicRespStruct(long jarg1);

  static {
    // Only a missing or declining redirect lets the library load here; a patch that reports the
    // call handled leaves the library unloaded.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246894).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public ResetGlobalAdjustBasicModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246895).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 246893).a) {
      return;
    }
    // The runnable must not hold a reference to obj, or obj never becomes unreachable and the
    // cleaner never fires.
    Cleaner.create(obj, runnable);
  }
}
