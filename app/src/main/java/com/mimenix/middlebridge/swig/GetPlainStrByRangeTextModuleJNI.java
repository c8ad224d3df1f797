/*
 * Declares the native entry points for the range-based plain-string call. These cover allocation
 * and deletion of the request and response structs, pointer upcasts to their base types, and field
 * getters and setters that take the raw pointer plus the Java proxy. The static block loads the
 * shared library these declarations bind to. registerCleaner ties a proxy's lifetime to its
 * cleanup action.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetPlainStrByRangeTextModuleJNI {
  // Hotfix hook; when a patch handles a call, the original body is skipped.
  public static ChangeQuickRedirect redirect;

  public static final native long GetPlainStrByRangeTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long GetPlainStrByRangeTextReqStruct_range_get(long cPtr, GetPlainStrByRangeTextReqStruct self);

  /**
   * The range is passed both as a raw pointer and as its proxy, which keeps that proxy reachable
   * for the duration of the native setter.
   */
  public static final native void GetPlainStrByRangeTextReqStruct_range_set(long cPtr, GetPlainStrByRangeTextReqStruct self, long rangePtr, RichTextRange range);

  public static final native long GetPlainStrByRangeTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String GetPlainStrByRangeTextRespStruct_result_get(long cPtr, GetPlainStrByRangeTextRespStruct self);

  public static final native void GetPlainStrByRangeTextRespStruct_result_set(long cPtr, GetPlainStrByRangeTextRespStruct self, String value);

  public static final native String kGetPlainStrByRangeText_get();

  public static final native long new_GetPlainStrByRangeTextReqStruct();

  public static final native long new_GetPlainStrByRangeTextRespStruct();

  public static final native void delete_GetPlainStrByRangeTextReqStruct(long cPtr);

  public static final native void delete_GetPlainStrByRangeTextRespStruct(long cPtr);

  static {
    if (redirect == null || !PatchProxy.a(null, redirect, true, 218289).a)
      try {
        // A failed load is caught and dropped, so initialization of this class still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }

  public GetPlainStrByRangeTextModuleJNI() {
    if (redirect != null && PatchProxy.a(this, redirect, false, 218290).a);
  }

  // Runs the cleanup once the owner becomes unreachable.
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 218288).a)
      Cleaner.create(owner, cleanup); 
  }
}
