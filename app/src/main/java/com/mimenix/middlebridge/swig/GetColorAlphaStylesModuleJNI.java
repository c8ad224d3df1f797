/*
 * Declares the native bindings for the color alpha styles request and response. The request
 * carries a rich_text string, a range of type RichTextSelectRange and an int flag; the response
 * carries a VectorOfInt result. Object-typed fields are read back as raw pointers and set by
 * passing both the pointer and the Java wrapper. The static initializer loads middle-bridge, and
 * registerCleaner lets the struct classes free owned native memory when their wrapper is
 * collected. The non-native methods check the hotfix proxy before doing anything.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetColorAlphaStylesModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kGetColorAlphaStyles_get();

  public static final native long new_GetColorAlphaStylesReqStruct();

  /**
   * The request constructor feeds this result to its base class.
   */
  public static final native long GetColorAlphaStylesReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native String GetColorAlphaStylesReqStruct_rich_text_get(long paramLong, GetColorAlphaStylesReqStruct paramGetColorAlphaStylesReqStruct);

  public static final native void GetColorAlphaStylesReqStruct_rich_text_set(long paramLong, GetColorAlphaStylesReqStruct paramGetColorAlphaStylesReqStruct, String paramString);

  /**
   * Returns a pointer to the range rather than a Java object; callers wrap it themselves.
   */
  public static final native long GetColorAlphaStylesReqStruct_range_get(long paramLong, GetColorAlphaStylesReqStruct paramGetColorAlphaStylesReqStruct);

  /**
   * Takes the target struct and the range value each as a pointer plus its Java wrapper, keeping
   * both referenced during the call.
   */
  public static final native void GetColorAlphaStylesReqStruct_range_set(long paramLong1, GetColorAlphaStylesReqStruct paramGetColorAlphaStylesReqStruct, long paramLong2, RichTextSelectRange paramRichTextSelectRange);

  public static final native int GetColorAlphaStylesReqStruct_flag_get(long paramLong, GetColorAlphaStylesReqStruct paramGetColorAlphaStylesReqStruct);

  public static final native void GetColorAlphaStylesReqStruct_flag_set(long paramLong, GetColorAlphaStylesReqStruct paramGetColorAlphaStylesReqStruct, int paramInt);

  public static final native void delete_GetColorAlphaStylesReqStruct(long paramLong);

  public static final native long new_GetColorAlphaStylesRespStruct();

  public static final native long GetColorAlphaStylesRespStruct_SWIGSmartPtrUpcast(long paramLong);

  /**
   * Yields the result vector as a pointer for the caller to wrap.
   */
  public static final native long GetColorAlphaStylesRespStruct_result_get(long paramLong, GetColorAlphaStylesRespStruct paramGetColorAlphaStylesRespStruct);

  /**
   * The vector is passed as pointer and wrapper, like the range setter on the request.
   */
  public static final native void GetColorAlphaStylesRespStruct_result_set(long paramLong1, GetColorAlphaStylesRespStruct paramGetColorAlphaStylesRespStruct, long paramLong2, VectorOfInt paramVectorOfInt);

  public static final native void delete_GetColorAlphaStylesRespStruct(long paramLong);

  static {
    // The native library is loaded unless a hotfix patch takes over this initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 215069).a) {
      // A load error is caught and ignored, so the class initializes regardless and only the
      // native calls themselves would fail.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }
    }
  }

  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 215068);
      if (proxy.a)
        return;
    }
    // Runs the runnable once the object becomes phantom reachable; a runnable that referenced the
    // object would keep it alive forever.
    Cleaner.create(paramObject, paramRunnable);
  }

  public GetColorAlphaStylesModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215070);
      if (proxy.a)
        return;
    }
  }
}
