/*
 * Declares the native entry points for the render-index-track-mode parameter struct: allocation,
 * freeing, an upcast to its ActionParam base, and get/set of its int mode field. The static
 * initializer loads middle-bridge, and registerCleaner attaches a cleanup Runnable to an object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RenderIndexTrackModeParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long RenderIndexTrackModeParam_SWIGUpcast(long cPtr);

  /**
   * Reads and writes the mode as a raw int with no range check on the Java side.
   */
  public static final native int RenderIndexTrackModeParam_mode_get(long cPtr, RenderIndexTrackModeParam self);

  public static final native void RenderIndexTrackModeParam_mode_set(long cPtr, RenderIndexTrackModeParam self, int mode);

  public static final native void delete_RenderIndexTrackModeParam(long cPtr);

  public static final native long new_RenderIndexTrackModeParam();

  public RenderIndexTrackModeParamModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 245436).a) {
    }
  }

  static {
    // Load errors are swallowed, so any missing library surfaces only at the first native call.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 245435).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 245434).a) {
      // The runnable is run once, after obj becomes phantom-reachable.
      Cleaner.create(obj, runnable);
    }
  }
}
