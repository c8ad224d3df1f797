/*
 * Declares the native entry points for the material-replace request and response structs, covering
 * upcast, construction, destruction and the params accessors, plus the
 * kReplaceTextToVideoMaterial_get string. The bridge library is loaded when the class initialises.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceTextToVideoMaterialModuleJNI {
  public final static native long ReplaceTextToVideoMaterialReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String kReplaceTextToVideoMaterial_get();
  public final static native long new_ReplaceTextToVideoMaterialReqStruct();
  public final static native void delete_ReplaceTextToVideoMaterialReqStruct(long jarg1);
  /**
   * The params getter returns a raw pointer for the caller to wrap, and the setter takes the
   * param's pointer together with its Java object.
   */
  public final static native long ReplaceTextToVideoMaterialReqStruct_params_get(long jarg1, ReplaceTextToVideoMaterialReqStruct jarg1_);
  public final static native void ReplaceTextToVideoMaterialReqStruct_params_set(long jarg1, ReplaceTextToVideoMaterialReqStruct jarg1_, long jarg2, ReplaceTextToVideoMaterialParam jarg2_);
  public final static native long ReplaceTextToVideoMaterialRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_ReplaceTextToVideoMaterialRespStruct();
  public final static native void delete_ReplaceTextToVideoMaterialRespStruct(long jarg1);
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Hands the task to sun.misc.Cleaner, which runs it once the referent is only phantom-reachable,
   * unless a redirect in changeQuickRedirect takes the call.
   */
  public static void addCleaner(Object referent, Runnable task) {
    if (changeQuickRedirect == null || !PatchProxy.a(referent, task, null, changeQuickRedirect, true, 246439).a) {
      Cleaner.create(referent,task);
    }
  }
  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 246440).a) {
      // A failed load is caught and only surfaces as an UnsatisfiedLinkError when a native method
      // here is first invoked.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public ReplaceTextToVideoMaterialModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 246441).a) {
    }
  }
}
