/*
 * Declares the middle-bridge native functions for the RTL-enable request and response structs, and
 * loads that library when the class is first initialized. The functions cover a boolean enable
 * field, a String from kSetRtlEnable_get, and constructors, destructors and smart-pointer upcasts
 * for both structs, all passing native objects as raw long pointers. registerCleaner lets the
 * request wrapper tie freeing its native struct to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetRtlEnableModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The pointer passed in must refer to a live native request struct; the Java wrapper is passed
   * alongside it.
   */
  public final static native boolean SetRtlEnableReqStruct_enable_get(long jarg1, SetRtlEnableReqStruct jarg1_self);
  public final static native void SetRtlEnableReqStruct_enable_set(long jarg1, SetRtlEnableReqStruct jarg1_self, boolean jarg2);
  public final static native String kSetRtlEnable_get();
  public final static native long new_SetRtlEnableReqStruct();
  public final static native void delete_SetRtlEnableReqStruct(long jarg1);
  public final static native long SetRtlEnableReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetRtlEnableRespStruct();
  public final static native void delete_SetRtlEnableRespStruct(long jarg1);
  public final static native long SetRtlEnableRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Cleaner runs action once, after obj becomes phantom-reachable, so action must not refer to
   * obj. If a hotfix redirect is installed and PatchProxy reports the call handled, nothing is
   * registered.
   */
  public static void registerCleaner(Object obj, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = SetRtlEnableModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 257869).a) {
      return;
    }
    Cleaner.create(obj, action);
  }

  static {
    // A hotfix redirect can skip the load. An UnsatisfiedLinkError is caught and dropped, so class
    // initialization still completes, and a missing library surfaces only when a native method is
    // first called.
    ChangeQuickRedirect changeQuickRedirect = SetRtlEnableModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257870).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  /**
   * Every member is static, so an instance carries no state; the constructor only performs the
   * hotfix check.
   */
  public SetRtlEnableModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SetRtlEnableModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257871).a) {
    }
  }
}
