/*
 * Declares the native entry points for the line-feed request and response structs of a text layer,
 * loads the native library when the class initialises, and provides the Cleaner registration that
 * the struct wrappers call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTextLayerLineFeedModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kSetTextLayerLineFeed_get();

  public static final native long SetTextLayerLineFeedReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long SetTextLayerLineFeedReqStruct_params_get(long cPtr, SetTextLayerLineFeedReqStruct setTextLayerLineFeedReqStruct);

  public static final native void SetTextLayerLineFeedReqStruct_params_set(long cPtr, SetTextLayerLineFeedReqStruct setTextLayerLineFeedReqStruct, long paramsPtr, UpdateLineFeedParam updateLineFeedParam);

  public static final native long SetTextLayerLineFeedRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_SetTextLayerLineFeedReqStruct(long cPtr);

  public static final native void delete_SetTextLayerLineFeedRespStruct(long cPtr);

  public static final native long new_SetTextLayerLineFeedReqStruct();

  public static final native long new_SetTextLayerLineFeedRespStruct();

  static {
    // A local copy of the static hook field, which it shadows inside this block.
    ChangeQuickRedirect changeQuickRedirect = SetTextLayerLineFeedModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 258522).a) {
      try {
        // A missing library is swallowed so the class still loads; its native methods then throw
        // UnsatisfiedLinkError when first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable action) {
    if (changeQuickRedirect == null || !PatchProxy.a(obj, action, null, changeQuickRedirect, true, 258521).a) {
      // The action runs once obj becomes phantom reachable, so it must not hold a reference to
      // obj.
      Cleaner.create(obj, action);
    }
  }

  public SetTextLayerLineFeedModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258523).a) {
    }
  }
}
