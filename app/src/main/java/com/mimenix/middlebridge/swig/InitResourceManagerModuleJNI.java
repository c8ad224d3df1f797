/*
 * Declares the native entry points for the resource-manager request and response structs:
 * allocation, deletion, upcast, and string field accessors, each taking the raw pointer and, for
 * accessors, the Java wrapper as well. Loading the class loads the middle-bridge library.
 * registerCleaner ties a cleanup action to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitResourceManagerModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kInitResourceManager_get();

  public final static native long new_InitResourceManagerReqStruct();

  /**
   * Accessors take both the raw pointer and the wrapper object. The wrapper argument keeps it
   * reachable, so its cleaner cannot free the pointer during the call.
   */
  public final static native String InitResourceManagerReqStruct_src_text_template_path_get(long jarg1, InitResourceManagerReqStruct jarg1_);

  public final static native void InitResourceManagerReqStruct_src_text_template_path_set(long jarg1, InitResourceManagerReqStruct jarg1_, String jarg2);

  public final static native String InitResourceManagerReqStruct_dst_text_template_path_get(long jarg1, InitResourceManagerReqStruct jarg1_);

  public final static native void InitResourceManagerReqStruct_dst_text_template_path_set(long jarg1, InitResourceManagerReqStruct jarg1_, String jarg2);

  public final static native String InitResourceManagerReqStruct_resource_path_get(long jarg1, InitResourceManagerReqStruct jarg1_);

  public final static native void InitResourceManagerReqStruct_resource_path_set(long jarg1, InitResourceManagerReqStruct jarg1_, String jarg2);

  public final static native void delete_InitResourceManagerReqStruct(long jarg1);

  public final static native long InitResourceManagerReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_InitResourceManagerRespStruct();

  public final static native void delete_InitResourceManagerRespStruct(long jarg1);

  public final static native long InitResourceManagerRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public InitResourceManagerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224107);
      if (proxy.a) {
        return;
      }
    }
  }

  /**
   * Cleaner.create runs action once, on the reference-handling thread, after me becomes phantom
   * reachable. action must not hold a reference to me, or that never happens.
   */
  public static void registerCleaner(Object me, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = InitResourceManagerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(me, action, null, changeQuickRedirect, true, 224105);
      if (proxy.a) {
        return;
      }
    }

    Cleaner.create(me, action);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = InitResourceManagerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224106).a) {
      try {
        // A missing library is swallowed here so the class still loads. Any native method then
        // throws UnsatisfiedLinkError when it is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignore) {
      }
    }
  }
}
