/*
 * Declares the native entry points for resetting color-wheel fields. They read a command-name
 * constant, create and free the request and response structs, and access the request's segment id,
 * integer segment type and reset params pointer. The library is loaded once when the class
 * initializes. If that load fails the error is swallowed, and the first native call then throws
 * UnsatisfiedLinkError.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ColorWheelsFieldResetModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203239).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public final static native String kColorWheelsFieldReset_get();
  public final static native long new_ColorWheelsFieldResetReqStruct();
  public final static native void delete_ColorWheelsFieldResetReqStruct(long cPtr);
  public final static native void ColorWheelsFieldResetReqStruct_segment_id_set(long cPtr, ColorWheelsFieldResetReqStruct self, String value);
  public final static native String ColorWheelsFieldResetReqStruct_segment_id_get(long cPtr, ColorWheelsFieldResetReqStruct self);
  public final static native void ColorWheelsFieldResetReqStruct_segment_type_set(long cPtr, ColorWheelsFieldResetReqStruct self, int value);
  public final static native int ColorWheelsFieldResetReqStruct_segment_type_get(long cPtr, ColorWheelsFieldResetReqStruct self);
  /**
   * The reset params go in as both a raw pointer and the Java object. params_get returns only the
   * raw long.
   */
  public final static native void ColorWheelsFieldResetReqStruct_params_set(long cPtr, ColorWheelsFieldResetReqStruct self, long paramsPtr, ResetPictureAdjustColorWheelsParam params);
  public final static native long ColorWheelsFieldResetReqStruct_params_get(long cPtr, ColorWheelsFieldResetReqStruct self);
  /**
   * These upcasts give the base smart-pointer address of the request and response structs. It is
   * the same step that the enable request's constructor uses for its own superclass.
   */
  public final static native long ColorWheelsFieldResetReqStruct_SWIGSmartPtrUpcast(long cPtr);
  public final static native long new_ColorWheelsFieldResetRespStruct();
  public final static native void delete_ColorWheelsFieldResetRespStruct(long cPtr);
  public final static native long ColorWheelsFieldResetRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static void registerCleaner(java.lang.Object obj, java.lang.Runnable cleanup) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 203238).a) {
                return;
            }
        }
        // The caller receives no handle to the cleanup, so it runs either after obj is collected
        // or when some holder of the Runnable calls it directly.
        Cleaner.create(obj, cleanup);
    }

  public ColorWheelsFieldResetModuleJNI() {
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 203240).a) {
              return;
          }
      }
  }
}
