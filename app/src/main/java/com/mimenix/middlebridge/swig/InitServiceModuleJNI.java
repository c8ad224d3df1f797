/*
 * Declares the native entry points for the service request and response structs: allocation,
 * deletion, upcast, and get/set of the default font path and font id strings on the request. Its
 * static initializer loads middle-bridge, and registerCleaner binds cleanup actions to wrapper
 * objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitServiceModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kInitService_get();

  public final static native long new_InitServiceReqStruct();

  public final static native String InitServiceReqStruct_default_font_path_get(long jarg1, InitServiceReqStruct jarg1_);

  public final static native void InitServiceReqStruct_default_font_path_set(long jarg1, InitServiceReqStruct jarg1_, String jarg2);

  public final static native String InitServiceReqStruct_default_font_id_get(long jarg1, InitServiceReqStruct jarg1_);

  public final static native void InitServiceReqStruct_default_font_id_set(long jarg1, InitServiceReqStruct jarg1_, String jarg2);

  public final static native void delete_InitServiceReqStruct(long jarg1);

  /**
   * Returns the pointer handed to the base-class constructor when a request wrapper is built.
   */
  public final static native long InitServiceReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_InitServiceRespStruct();

  public final static native void delete_InitServiceRespStruct(long jarg1);

  public final static native long InitServiceRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public InitServiceModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224136);
      if (proxy.a) {
        return;
      }
    }
  }

  /**
   * sun.misc.Cleaner keeps each created cleaner reachable internally, so the returned handle can
   * be dropped and action still runs once me is phantom reachable.
   */
  public static void registerCleaner(Object me, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = InitServiceModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(me, action, null, changeQuickRedirect, true, 224134);
      if (proxy.a) {
        return;
      }
    }

    Cleaner.create(me, action);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = InitServiceModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224135).a) {
      try {
        // An UnsatisfiedLinkError is ignored, so class loading succeeds. The first native call
        // afterwards throws instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignore) {
      }
    }
  }
}
