/*
 * Declares the native entry points behind the color-wheels enable request and response structs.
 * They read a command-name constant, create and free each struct, and get or set the request's
 * params pointer. Both structs are upcast as smart pointers for their base class. registerCleaner
 * schedules native freeing for when a wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ColorWheelsEnableModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203198).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public final static native String kColorWheelsEnable_get();
  public final static native long new_ColorWheelsEnableReqStruct();
  public final static native void delete_ColorWheelsEnableReqStruct(long cPtr);
  /**
   * Receives both the raw params pointer and the Java params object. A null params object arrives
   * as pointer 0, through ColorWheelsEnableParam.getCPtr.
   */
  public final static native void ColorWheelsEnableReqStruct_params_set(long cPtr, ColorWheelsEnableReqStruct self, long paramsPtr, ColorWheelsEnableParam params);
  public final static native long ColorWheelsEnableReqStruct_params_get(long cPtr, ColorWheelsEnableReqStruct self);
  public final static native long ColorWheelsEnableReqStruct_SWIGSmartPtrUpcast(long cPtr);
  public final static native long new_ColorWheelsEnableRespStruct();
  public final static native void delete_ColorWheelsEnableRespStruct(long cPtr);
  public final static native long ColorWheelsEnableRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static void registerCleaner(java.lang.Object obj, java.lang.Runnable cleanup) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 203197).a) {
                return;
            }
        }
        // The cleanup Runnable must not reference obj, because then obj never becomes
        // phantom-reachable and the cleanup never runs.
        Cleaner.create(obj, cleanup);
    }

  public ColorWheelsEnableModuleJNI() {
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 203199).a) {
              return;
          }
      }
  }
}
