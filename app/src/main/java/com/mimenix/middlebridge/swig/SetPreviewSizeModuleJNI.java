/*
 * Lists the JNI bindings for the preview size request and response structs. These cover
 * constructors and destructors for both, upcasts to the base struct pointer, a string constant
 * getter, and int get/set pairs for the request's h and w fields. Loading middle-bridge in the
 * static block links these declarations. registerCleaner lets a wrapper schedule its native free
 * for when it is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPreviewSizeModuleJNI {

  public static ChangeQuickRedirect redirect;

  public static final native long SetPreviewSizeReqStruct_SWIGSmartPtrUpcast(long j);

  public static final native long SetPreviewSizeRespStruct_SWIGSmartPtrUpcast(long j);

  public static final native void SetPreviewSizeReqStruct_h_set(
      long j, SetPreviewSizeReqStruct setPreviewSizeReqStruct, int i);

  public static final native int SetPreviewSizeReqStruct_h_get(
      long j, SetPreviewSizeReqStruct setPreviewSizeReqStruct);

  public static final native void SetPreviewSizeReqStruct_w_set(
      long j, SetPreviewSizeReqStruct setPreviewSizeReqStruct, int i);

  public static final native int SetPreviewSizeReqStruct_w_get(
      long j, SetPreviewSizeReqStruct setPreviewSizeReqStruct);

  public static final native void delete_SetPreviewSizeReqStruct(long j);

  public static final native void delete_SetPreviewSizeRespStruct(long j);

  public static final native String kSetPreviewSize_get();

  public static final native long new_SetPreviewSizeReqStruct();

  public static final native long new_SetPreviewSizeRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null
        || !PatchProxy.a(null, changeQuickRedirect, true, 257399).a) {
      try {
        // A load failure is ignored here, so the declarations stay unlinked and throw
        // UnsatisfiedLinkError when first invoked.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public SetPreviewSizeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(this, changeQuickRedirect, false, 257400).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 257398).a) {
      return;
    }
    // Each call creates a separate Cleaner, so registering the same object twice runs both
    // Runnables.
    Cleaner.create(obj, runnable);
  }
}
