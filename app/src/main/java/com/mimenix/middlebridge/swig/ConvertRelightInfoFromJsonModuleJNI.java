/*
 * Declares the native entry points for the ConvertRelightInfoFromJson request and response
 * objects, and loads the middle-bridge library when the class is first initialised. The wrapper
 * classes hand their raw pointers to these methods to create, free, read and write the native
 * objects. They use registerCleaner so an owned object is freed after its Java wrapper is
 * collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ConvertRelightInfoFromJsonModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public final static native String kConvertRelightInfoFromJson_get();
  public final static native long new_ConvertRelightInfoFromJsonReqStruct();
  public final static native void delete_ConvertRelightInfoFromJsonReqStruct(long jarg1);
  /**
   * The string field is read and written as a Java String, with both the raw pointer and the Java
   * wrapper passed in.
   */
  public final static native String ConvertRelightInfoFromJsonReqStruct_json_string_get(long jarg1, ConvertRelightInfoFromJsonReqStruct jarg1_);
  public final static native void ConvertRelightInfoFromJsonReqStruct_json_string_set(long jarg1, ConvertRelightInfoFromJsonReqStruct jarg1_, String jarg2);
  public final static native long ConvertRelightInfoFromJsonReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_ConvertRelightInfoFromJsonRespStruct();
  public final static native void delete_ConvertRelightInfoFromJsonRespStruct(long jarg1);
  /**
   * relight_info comes back as a raw pointer rather than a RelightInfo object.
   */
  public final static native long ConvertRelightInfoFromJsonRespStruct_relight_info_get(long jarg1, ConvertRelightInfoFromJsonRespStruct jarg1_);
  public final static native void ConvertRelightInfoFromJsonRespStruct_relight_info_set(long jarg1, ConvertRelightInfoFromJsonRespStruct jarg1_, long jarg2, RelightInfo jarg2_);
  public final static native long ConvertRelightInfoFromJsonRespStruct_SWIGSmartPtrUpcast(long jarg1);
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The library is loaded unless an installed patch hook reports the call handled. A link error
    // is caught and ignored, so class initialisation still completes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204301).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  

  // Runs the cleanup action once the owner object becomes phantom reachable.
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 204300).a) {
      return;
    }
    Cleaner.create(owner, cleanup);
  }

  public ConvertRelightInfoFromJsonModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204302).a) {
    }
  }
}
