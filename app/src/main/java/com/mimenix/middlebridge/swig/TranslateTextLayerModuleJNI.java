/*
 * Declares the native entry points for the translate-text-layer request and response structs:
 * creation, deletion, upcast, params access and a string getter. The static initializer loads the
 * middle-bridge library when the class is initialized. registerCleaner attaches a cleanup Runnable
 * to an object through sun.misc.Cleaner, so native memory can be freed once that object is
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TranslateTextLayerModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long TranslateTextLayerReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long TranslateTextLayerReqStruct_params_get(long jarg1, TranslateTextLayerReqStruct jarg1_);

  public static final native void TranslateTextLayerReqStruct_params_set(long jarg1, TranslateTextLayerReqStruct jarg1_, long jarg2, SegmentTranslateParam jarg2_);

  public static final native long TranslateTextLayerRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void delete_TranslateTextLayerReqStruct(long jarg1);

  public static final native void delete_TranslateTextLayerRespStruct(long jarg1);

  public static final native String kTranslateTextLayer_get();

  public static final native long new_TranslateTextLayerReqStruct();

  public static final native long new_TranslateTextLayerRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 267163).a) {
      // An UnsatisfiedLinkError from loading is caught and ignored, so a missing library only
      // surfaces when one of these native methods is first called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 267162).a) {
      return;
    }
    // The cleanup runs once obj is phantom reachable, so the Runnable must not keep a reference to
    // obj.
    Cleaner.create(obj, runnable);
  }


  public TranslateTextLayerModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267164).a) {
    }
  }
}
