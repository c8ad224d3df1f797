/*
 * Declares the native entry points for the keyframe-capture-callback request and response structs,
 * including the response's boolean result and context-info accessors. It loads the native library
 * when the class is initialized. A helper ties cleanup actions to object reachability through a
 * Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetKeyframeCaptureCallbackModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kSetKeyframeCaptureCallback_get();

  public static final native long new_SetKeyframeCaptureCallbackReqStruct();

  public static final native void delete_SetKeyframeCaptureCallbackReqStruct(long cPtr);

  public static final native long new_SetKeyframeCaptureCallbackRespStruct();

  public static final native void delete_SetKeyframeCaptureCallbackRespStruct(long cPtr);

  public static final native boolean SetKeyframeCaptureCallbackRespStruct_result_get(long cPtr, SetKeyframeCaptureCallbackRespStruct self);

  public static final native void SetKeyframeCaptureCallbackRespStruct_result_set(long cPtr, SetKeyframeCaptureCallbackRespStruct self, boolean result);

  public static final native long SetKeyframeCaptureCallbackRespStruct_context_info_get(long cPtr, SetKeyframeCaptureCallbackRespStruct self);

  /**
   * Takes the context info's native address and its Java wrapper, alongside the response's own
   * address and object.
   */
  public static final native void SetKeyframeCaptureCallbackRespStruct_context_info_set(long cPtr, SetKeyframeCaptureCallbackRespStruct self, long contextInfoPtr, KeyframeContextInfo contextInfo);

  public static final native long SetKeyframeCaptureCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long SetKeyframeCaptureCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public SetKeyframeCaptureCallbackModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255483).a) {}
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 255481).a)
      return; 
    // The cleanup action runs at most once, after the owner becomes phantom reachable.
    Cleaner.create(owner, cleanup);
  }

  static {
    // Loading is skipped only when a redirect is installed and reports the call handled; otherwise
    // it runs once during class initialization, before any native method here is first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 255482).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a missing native library is ignored here
      }
  }
}
