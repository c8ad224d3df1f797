/*
 * Declares the JNI functions behind the preview canvas size request and response structs. These
 * cover create, delete, upcast to the base pointer, a string constant getter, and int getters and
 * setters for the request's h and w fields. The static block loads the middle-bridge library when
 * the class is first initialized. registerCleaner is what the request wrapper calls to schedule
 * freeing of an owned native struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPreviewCanvasSizeModuleJNI {

  public static ChangeQuickRedirect redirect;

  public static final native long SetPreviewCanvasSizeReqStruct_SWIGSmartPtrUpcast(long j);

  public static final native long SetPreviewCanvasSizeRespStruct_SWIGSmartPtrUpcast(long j);

  public static final native void SetPreviewCanvasSizeReqStruct_h_set(
      long j, SetPreviewCanvasSizeReqStruct setPreviewCanvasSizeReqStruct, int i);

  public static final native int SetPreviewCanvasSizeReqStruct_h_get(
      long j, SetPreviewCanvasSizeReqStruct setPreviewCanvasSizeReqStruct);

  public static final native void SetPreviewCanvasSizeReqStruct_w_set(
      long j, SetPreviewCanvasSizeReqStruct setPreviewCanvasSizeReqStruct, int i);

  public static final native int SetPreviewCanvasSizeReqStruct_w_get(
      long j, SetPreviewCanvasSizeReqStruct setPreviewCanvasSizeReqStruct);

  public static final native void delete_SetPreviewCanvasSizeReqStruct(long j);

  public static final native void delete_SetPreviewCanvasSizeRespStruct(long j);

  public static final native String kSetPreviewCanvasSize_get();

  public static final native long new_SetPreviewCanvasSizeReqStruct();

  public static final native long new_SetPreviewCanvasSizeRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null
        || !PatchProxy.a(null, changeQuickRedirect, true, 257368).a) {
      try {
        // If the library is absent, the error is swallowed. The failure then shows up later as
        // UnsatisfiedLinkError from whichever native method is called first.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public SetPreviewCanvasSizeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(this, changeQuickRedirect, false, 257369).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 257367).a) {
      return;
    }
    // Cleaner.create keeps the Runnable until obj becomes phantom reachable and then runs it once.
    Cleaner.create(obj, runnable);
  }
}
