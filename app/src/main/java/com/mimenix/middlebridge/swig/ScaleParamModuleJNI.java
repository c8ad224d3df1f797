/*
 * Declares the native functions behind ScaleParam: allocation and deletion, conversion to the
 * ActionParam pointer, and getters and setters for the x and y doubles. A static initializer loads
 * middle-bridge when the class is first initialized. registerCleaner lets ScaleParam attach its
 * cleanup action.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ScaleParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long ScaleParam_SWIGUpcast(long cPtr);

  /**
   * Each accessor takes the raw pointer together with its Java wrapper. The setters take the new
   * value as a double.
   */
  public static final native double ScaleParam_x_get(long cPtr, ScaleParam scaleParam);

  public static final native void ScaleParam_x_set(long cPtr, ScaleParam scaleParam, double value);

  public static final native double ScaleParam_y_get(long cPtr, ScaleParam scaleParam);

  public static final native void ScaleParam_y_set(long cPtr, ScaleParam scaleParam, double value);

  public static final native void delete_ScaleParam(long cPtr);

  public static final native long new_ScaleParam();

  public ScaleParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ScaleParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250644).a) {
      // dispatches to a patch when one is installed
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = ScaleParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 250643).a) {
      // An UnsatisfiedLinkError is ignored here. Calls to these natives then throw when first
      // made, instead of at class initialization.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // load failures are ignored
      }
    }
  }

  /**
   * Registers the runnable to run once obj is phantom reachable. A runnable that held obj would
   * keep obj from ever being collected.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = ScaleParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 250642).a) {
      return;
    } else {
      Cleaner.create(obj, runnable);
    }
  }
}
