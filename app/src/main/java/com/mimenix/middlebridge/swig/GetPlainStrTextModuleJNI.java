/*
 * Declares the native functions behind the plain-string call. They allocate and delete the request
 * and response structs, upcast their pointers to base types, and read or write an int mode field
 * and a String result field. Each accessor takes the raw pointer and the Java proxy. The static
 * block loads the shared library that backs these declarations, and registerCleaner attaches a
 * cleanup action to a proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetPlainStrTextModuleJNI {
  // Hotfix hook; when a patch handles a call, the original body is skipped.
  public static ChangeQuickRedirect redirect;

  public static final native long GetPlainStrTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native int GetPlainStrTextReqStruct_mode_get(long cPtr, GetPlainStrTextReqStruct self);

  public static final native void GetPlainStrTextReqStruct_mode_set(long cPtr, GetPlainStrTextReqStruct self, int value);

  public static final native long GetPlainStrTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String GetPlainStrTextRespStruct_result_get(long cPtr, GetPlainStrTextRespStruct self);

  public static final native void GetPlainStrTextRespStruct_result_set(long cPtr, GetPlainStrTextRespStruct self, String value);

  public static final native String kGetPlainStrText_get();

  public static final native long new_GetPlainStrTextReqStruct();

  public static final native long new_GetPlainStrTextRespStruct();

  public static final native void delete_GetPlainStrTextReqStruct(long cPtr);

  public static final native void delete_GetPlainStrTextRespStruct(long cPtr);

  static {
    if (redirect == null || !PatchProxy.a(null, redirect, true, 218316).a)
      try {
        // A failed load is caught and dropped, so initialization of this class still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }

  public GetPlainStrTextModuleJNI() {
    if (redirect != null && PatchProxy.a(this, redirect, false, 218317).a);
  }

  // Runs the cleanup once the owner becomes unreachable.
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 218315).a)
      Cleaner.create(owner, cleanup); 
  }
}
