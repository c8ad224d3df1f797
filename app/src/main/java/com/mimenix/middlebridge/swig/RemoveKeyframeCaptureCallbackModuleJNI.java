/*
 * Declares the JNI entry points that create, delete and upcast the
 * remove-keyframe-capture-callback request and response structs, plus a string constant getter.
 * Loads the middle-bridge library when the class initializes. No cleaner helper is declared here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveKeyframeCaptureCallbackModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kRemoveKeyframeCaptureCallback_get();
  public final static native long new_RemoveKeyframeCaptureCallbackReqStruct();
  public final static native void delete_RemoveKeyframeCaptureCallbackReqStruct(long jarg1);
  public final static native long RemoveKeyframeCaptureCallbackReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_RemoveKeyframeCaptureCallbackRespStruct();
  public final static native void delete_RemoveKeyframeCaptureCallbackRespStruct(long jarg1);
  public final static native long RemoveKeyframeCaptureCallbackRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244013).a) {
      // A missing library is ignored, so the class still initializes. Only the native calls fail,
      // with UnsatisfiedLinkError.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public RemoveKeyframeCaptureCallbackModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244014);
      if (patchProxyResult.a) {
        return;
      }
    }
  }
}
