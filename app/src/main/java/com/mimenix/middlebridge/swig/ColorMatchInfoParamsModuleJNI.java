/*
 * Declares the native entry points that create and free a native color-match info params object
 * and that get or set its source feature, target feature and target image path strings. The
 * middle-bridge library is loaded when the class initializes. Each accessor takes the raw native
 * pointer first, so a wrapper must hold a live pointer before it calls one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ColorMatchInfoParamsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // The library is loaded only when no patch hook is installed or the hook does not claim this
    // call. A failed load is caught here, so the first call to a native method below then throws
    // UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203193).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public final static native long new_ColorMatchInfoParams();
  public final static native void delete_ColorMatchInfoParams(long cPtr);
  public final static native void ColorMatchInfoParams_source_feature_path_set(long cPtr, ColorMatchInfoParams self, String value);
  public final static native String ColorMatchInfoParams_source_feature_path_get(long cPtr, ColorMatchInfoParams self);
  public final static native void ColorMatchInfoParams_target_feature_path_set(long cPtr, ColorMatchInfoParams self, String value);
  public final static native String ColorMatchInfoParams_target_feature_path_get(long cPtr, ColorMatchInfoParams self);
  public final static native void ColorMatchInfoParams_target_image_path_set(long cPtr, ColorMatchInfoParams self, String value);
  public final static native String ColorMatchInfoParams_target_image_path_get(long cPtr, ColorMatchInfoParams self);
  /**
   * Converts this struct's pointer into the pointer of its native base type, for use by a
   * base-class constructor.
   */
  public final static native long ColorMatchInfoParams_SWIGUpcast(long cPtr);

    public static void registerCleaner(java.lang.Object obj, java.lang.Runnable cleanup) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 203192).a) {
                return;
            }
        }
        // Cleaner.create runs cleanup after obj becomes phantom-reachable, and it runs it at most
        // once.
        Cleaner.create(obj, cleanup);
    }

  public ColorMatchInfoParamsModuleJNI() {
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 203194).a) {
              return;
          }
      }
  }
}
