/*
 * Declares the native entry points for the plain-text template request and response structs and
 * loads the middle-bridge library that backs them. The struct classes use the same sequence: new_
 * yields a native pointer, which goes through the upcast call to their base constructors. The
 * _get/_set pairs then read and write fields, and delete_ frees the pointer. registerCleaner links
 * that free to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetPlainStrTextTemplateModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  static {
    if (quickRedirect == null
      || !PatchProxy.a(null, quickRedirect, true, 218343).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ex) { }
    }
  }

  /**
   * Returns a string held on the native side. The field accessors below take both the native
   * pointer and its Java wrapper object.
   */
  public static final native String kGetPlainStrTextTemplate_get();
  public static final native int GetPlainStrTextTemplateReqStruct_mode_get(long jarg1, GetPlainStrTextTemplateReqStruct jarg1_);
  public static final native void GetPlainStrTextTemplateReqStruct_mode_set(long jarg1, GetPlainStrTextTemplateReqStruct jarg1_, int jarg2);
  public static final native String GetPlainStrTextTemplateRespStruct_result_get(long jarg1, GetPlainStrTextTemplateRespStruct jarg1_);
  public static final native void GetPlainStrTextTemplateRespStruct_result_set(long jarg1, GetPlainStrTextTemplateRespStruct jarg1_, String jarg2);
  public static final native long new_GetPlainStrTextTemplateReqStruct();
  public static final native long GetPlainStrTextTemplateReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_GetPlainStrTextTemplateReqStruct(long jarg1);
  public static final native long new_GetPlainStrTextTemplateRespStruct();
  public static final native long GetPlainStrTextTemplateRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_GetPlainStrTextTemplateRespStruct(long jarg1);

  /**
   * Cleaner.create runs action once obj becomes phantom reachable, so action must not hold a
   * reference to obj, or it never runs.
   */
  public static void registerCleaner(Object obj, Runnable action) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, action, null, quickRedirect, true, 218342);
      if (proxy.a) {
        return;
      }
    }
    Cleaner.create(obj, action);
  }

  public GetPlainStrTextTemplateModuleJNI() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218344);
      if (proxy.a) {
        return;
      }
    }
  }

}
