/*
 * Declares the JNI entry points for update-text-layer-effect request and response structures and
 * loads the native library when the class initializes, unless an installed patch handles that
 * step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextLayerEffectModuleJNI{
  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateTextLayerEffectModuleJNI() {
    if (changeQuickRedirect == null) {
      return;
    }
    PatchProxy.a(this, changeQuickRedirect, false, 273344);
  }
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273343).a) {
      try {
        // A load failure is caught, leaving these natives unbound.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public static void createCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273342).a) {
      return;
    }
    // The runnable runs once obj is phantom reachable.
    Cleaner.create(obj, runnable);
  }

  public final static native long new_UpdateTextLayerEffectReqStruct();
  public final static native void delete_UpdateTextLayerEffectReqStruct(long cPtr);
  public final static native long UpdateTextLayerEffectReqStruct_params_get(long cPtr, UpdateTextLayerEffectReqStruct self);
  /**
   * The layer-effect request's params field uses the same UpdateTextEffectParam type as the plain
   * text-effect request, and both pointer and wrapper are passed.
   */
  public final static native void UpdateTextLayerEffectReqStruct_params_set(long cPtr, UpdateTextLayerEffectReqStruct self, long valuePtr, UpdateTextEffectParam value);
  public final static native long UpdateTextLayerEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);
  public final static native long new_UpdateTextLayerEffectRespStruct();
  public final static native void delete_UpdateTextLayerEffectRespStruct(long cPtr);
  public final static native long UpdateTextLayerEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);
  /**
   * Returns a string constant supplied by the native library.
   */
  public final static native String kUpdateTextLayerEffect_get();

}
