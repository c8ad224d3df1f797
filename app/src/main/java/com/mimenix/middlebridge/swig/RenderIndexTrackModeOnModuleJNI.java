/*
 * Declares the native entry points for the render-index-track-mode-on request and response
 * structs. The request carries a Draft pointer, and the response carries a single boolean on flag.
 * new_ functions allocate, delete_ functions free, and the upcast functions convert a pointer for
 * the superclass constructor. The static initializer loads middle-bridge once, and registerCleaner
 * ties a cleanup Runnable to a wrapper object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RenderIndexTrackModeOnModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long RenderIndexTrackModeOnReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Returns a raw Draft pointer; the setter below takes both that pointer and the Java Draft.
   */
  public static final native long RenderIndexTrackModeOnReqStruct_draft_get(long cPtr, RenderIndexTrackModeOnReqStruct self);

  public static final native void RenderIndexTrackModeOnReqStruct_draft_set(long cPtr, RenderIndexTrackModeOnReqStruct self, long draftPtr, Draft draft);

  public static final native long RenderIndexTrackModeOnRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Reads and writes the response's boolean directly in native memory, so the pointer passed in
   * must still be live.
   */
  public static final native boolean RenderIndexTrackModeOnRespStruct_on_get(long cPtr, RenderIndexTrackModeOnRespStruct self);

  public static final native void RenderIndexTrackModeOnRespStruct_on_set(long cPtr, RenderIndexTrackModeOnRespStruct self, boolean on);

  public static final native void delete_RenderIndexTrackModeOnReqStruct(long cPtr);

  public static final native void delete_RenderIndexTrackModeOnRespStruct(long cPtr);

  /**
   * Returns a string constant defined on the native side.
   */
  public static final native String kRenderIndexTrackModeOn_get();

  public static final native long new_RenderIndexTrackModeOnReqStruct();

  public static final native long new_RenderIndexTrackModeOnRespStruct();

  public RenderIndexTrackModeOnModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 245400).a) {
    }
  }

  static {
    // If loading fails, the error is swallowed here, and every later native call throws
    // UnsatisfiedLinkError.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 245399).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 245398).a) {
      // Registers the runnable to run once after obj becomes phantom-reachable.
      Cleaner.create(obj, runnable);
    }
  }
}
