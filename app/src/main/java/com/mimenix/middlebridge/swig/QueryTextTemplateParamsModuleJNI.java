/*
 * Declares the native entry points for the text-template-parameter request and response structs,
 * each addressed by a raw pointer. For each struct these cover creation, deletion, upcast to the
 * base struct type, and field getters and setters. The request carries a segment id and two
 * boolean flags, and the response carries a single string. registerCleaner lets the wrapper
 * classes attach a free action to an owned struct. The static initializer loads the middle-bridge
 * library that implements every native method declared here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QueryTextTemplateParamsModuleJNI {
  /**
   * When a patch redirect is installed and PatchProxy.a reports the call as handled, the method or
   * initializer skips its own body.
   */
  public static ChangeQuickRedirect patchRedirect;

  public QueryTextTemplateParamsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 240670).a) {
      return;
    }
  }

  /**
   * Cleaner.create runs the action after the object becomes phantom reachable. The action must not
   * hold the object, or the object never becomes unreachable and the struct is never freed.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null
            && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 240668).a) {
      return;
    }
    Cleaner.create(paramObject, paramRunnable);
  }

  public static final native long QueryTextTemplateParamsReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_QueryTextTemplateParamsReqStruct(long paramLong);

  public static final native long new_QueryTextTemplateParamsReqStruct();

  /**
   * Each accessor takes the raw pointer plus its Java wrapper; the wrapper stays reachable for the
   * call, so the cleaner cannot free the struct in the meantime.
   */
  public static final native String QueryTextTemplateParamsReqStruct_segment_id_get(long paramLong, QueryTextTemplateParamsReqStruct paramQueryTextTemplateParamsReqStruct);

  public static final native void QueryTextTemplateParamsReqStruct_segment_id_set(long paramLong, QueryTextTemplateParamsReqStruct paramQueryTextTemplateParamsReqStruct, String paramString);

  /**
   * new_text_template and use_local_bounding_box are separate boolean fields of the request, each
   * with its own getter and setter.
   */
  public static final native boolean QueryTextTemplateParamsReqStruct_new_text_template_get(long paramLong, QueryTextTemplateParamsReqStruct paramQueryTextTemplateParamsReqStruct);

  public static final native void QueryTextTemplateParamsReqStruct_new_text_template_set(long paramLong, QueryTextTemplateParamsReqStruct paramQueryTextTemplateParamsReqStruct, boolean paramBoolean);

  public static final native boolean QueryTextTemplateParamsReqStruct_use_local_bounding_box_get(long paramLong, QueryTextTemplateParamsReqStruct paramQueryTextTemplateParamsReqStruct);

  public static final native void QueryTextTemplateParamsReqStruct_use_local_bounding_box_set(long paramLong, QueryTextTemplateParamsReqStruct paramQueryTextTemplateParamsReqStruct, boolean paramBoolean);

  public static final native long QueryTextTemplateParamsRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_QueryTextTemplateParamsRespStruct(long paramLong);

  public static final native long new_QueryTextTemplateParamsRespStruct();

  /**
   * The response's only field, param, is read and written as a Java String.
   */
  public static final native String QueryTextTemplateParamsRespStruct_param_get(long paramLong, QueryTextTemplateParamsRespStruct paramQueryTextTemplateParamsRespStruct);

  public static final native void QueryTextTemplateParamsRespStruct_param_set(long paramLong, QueryTextTemplateParamsRespStruct paramQueryTextTemplateParamsRespStruct, String paramString);

  /**
   * Returns a string constant defined on the native side.
   */
  public static final native String kQueryTextTemplateParams_get();

  static {
    // A handled hook call skips loading the library.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 240669).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
  }
}
