/*
 * Declares the native entry points for the color-wheels enable param object. They create and free
 * it, get or set its enable flag and segment id, and upcast its pointer to the action-param base
 * that the superclass constructor receives. The middle-bridge library is loaded at class
 * initialization. registerCleaner attaches a native-freeing Runnable to an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ColorWheelsEnableParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203214).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public final static native long new_ColorWheelsEnableParam();
  public final static native void delete_ColorWheelsEnableParam(long cPtr);
  /**
   * The pointer passed here comes from ColorWheelsEnableParam.getCPtr, which returns 0 once the
   * object has been deleted.
   */
  public final static native void ColorWheelsEnableParam_is_enable_set(long cPtr, ColorWheelsEnableParam self, boolean value);
  public final static native boolean ColorWheelsEnableParam_is_enable_get(long cPtr, ColorWheelsEnableParam self);
  public final static native void ColorWheelsEnableParam_segment_id_set(long cPtr, ColorWheelsEnableParam self, String value);
  public final static native String ColorWheelsEnableParam_segment_id_get(long cPtr, ColorWheelsEnableParam self);
  /**
   * Called inside the super(...) argument list, so the base class is built on the upcast pointer
   * before swigCPtr is set.
   */
  public final static native long ColorWheelsEnableParam_SWIGUpcast(long cPtr);

    public static void registerCleaner(java.lang.Object obj, java.lang.Runnable cleanup) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 203213).a) {
                return;
            }
        }
        Cleaner.create(obj, cleanup);
    }

  public ColorWheelsEnableParamModuleJNI() {
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 203215).a) {
              return;
          }
      }
  }
}
