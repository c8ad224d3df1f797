/*
 * Declares the native entry points for the preview background colour request and response structs.
 * These cover allocation, deletion, the smart-pointer upcast, a string constant getter, and
 * get/set of the request's preview_bg_color string. The static initializer loads the middle-bridge
 * library so these declarations can link. registerCleaner ties a cleanup Runnable to a wrapper
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPreviewBackgroundColorModuleJNI {

  public static ChangeQuickRedirect redirect;

  public static final native long SetPreviewBackgroundColorReqStruct_SWIGSmartPtrUpcast(
      long j);

  public static final native long SetPreviewBackgroundColorRespStruct_SWIGSmartPtrUpcast(
      long j);

  public static final native String SetPreviewBackgroundColorReqStruct_preview_bg_color_get(
      long j, SetPreviewBackgroundColorReqStruct setPreviewBackgroundColorReqStruct);

  public static final native void SetPreviewBackgroundColorReqStruct_preview_bg_color_set(
      long j,
      SetPreviewBackgroundColorReqStruct setPreviewBackgroundColorReqStruct,
      String str);

  public static final native void delete_SetPreviewBackgroundColorReqStruct(long j);

  public static final native void delete_SetPreviewBackgroundColorRespStruct(long j);

  public static final native String kSetPreviewBackgroundColor_get();

  public static final native long new_SetPreviewBackgroundColorReqStruct();

  public static final native long new_SetPreviewBackgroundColorRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null
        || !PatchProxy.a(null, changeQuickRedirect, true, 257343).a) {
      // A load failure is caught and dropped, so class initialization still succeeds, and the
      // first native call throws UnsatisfiedLinkError instead.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public SetPreviewBackgroundColorModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(this, changeQuickRedirect, false, 257344).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 257342).a) {
      return;
    }
    // sun.misc.Cleaner runs the Runnable once obj becomes phantom reachable. If the Runnable
    // referred to obj, obj would never be collected.
    Cleaner.create(obj, runnable);
  }
}
