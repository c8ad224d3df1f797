/*
 * Native bridge for the DoNothingFunction request and response structs: a string constant,
 * constructors returning raw pointers, upcasts and deletes. The middle-bridge library is loaded at
 * class initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DoNothingFunctionModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  static {
    // The load is skipped under a patch redirect. A failed load is caught and dropped.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 207903).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  public DoNothingFunctionModuleJNI() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 207904).a) {
        ;
    }
  }
  /**
   * Fetches a string constant from the native side each time it is called.
   */
  public final static native String kDoNothingFunction_get();
  /**
   * Returns a raw native pointer. Pair it with delete_DoNothingFunctionReqStruct.
   */
  public final static native long new_DoNothingFunctionReqStruct();
  public final static native long new_DoNothingFunctionRespStruct();
  public final static native long DoNothingFunctionReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Converts the response pointer into the form its base wrapper takes.
   */
  public final static native long DoNothingFunctionRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_DoNothingFunctionReqStruct(long jarg1);
  public final static native void delete_DoNothingFunctionRespStruct(long jarg1);
}
