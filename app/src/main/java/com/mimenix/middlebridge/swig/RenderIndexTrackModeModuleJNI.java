/*
 * Declares the native entry points for the render-index-track-mode request and response structs:
 * allocating, freeing, upcasting to a base pointer, and reading or writing the request's params
 * pointer. The static initializer loads the middle-bridge library before any of these methods can
 * be bound. registerCleaner ties a cleanup Runnable to a wrapper object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RenderIndexTrackModeModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Produces the pointer handed to the superclass constructor, while the wrapper keeps the
   * original.
   */
  public static final native long RenderIndexTrackModeReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Returns a raw pointer to the request's RenderIndexTrackModeParam; the setter below takes both
   * that pointer and the Java object.
   */
  public static final native long RenderIndexTrackModeReqStruct_params_get(long cPtr, RenderIndexTrackModeReqStruct self);

  public static final native void RenderIndexTrackModeReqStruct_params_set(long cPtr, RenderIndexTrackModeReqStruct self, long paramsPtr, RenderIndexTrackModeParam params);

  public static final native long RenderIndexTrackModeRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_RenderIndexTrackModeReqStruct(long cPtr);

  public static final native void delete_RenderIndexTrackModeRespStruct(long cPtr);

  public static final native String kRenderIndexTrackMode_get();

  public static final native long new_RenderIndexTrackModeReqStruct();

  public static final native long new_RenderIndexTrackModeRespStruct();

  public RenderIndexTrackModeModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 245395).a) {
    }
  }

  static {
    // A load failure is swallowed, so the class still initialises and the error appears as
    // UnsatisfiedLinkError on the first native call.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 245394).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 245393).a) {
      // The Cleaner runs the runnable once, after obj becomes phantom-reachable.
      Cleaner.create(obj, runnable);
    }
  }
}
