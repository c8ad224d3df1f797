/*
 * Declares the native functions for the color wheels visibility request and response structs and
 * loads the middle-bridge library when the class is initialized. Request wrappers call the
 * accessors with their raw pointer and themselves. They use registerCleaner to tie the native
 * delete to garbage collection of the Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ColorWheelsVisibleModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native String kColorWheelsVisible_get();

  public static final native void ColorWheelsVisibleReqStruct_segment_id_set(long ptr, ColorWheelsVisibleReqStruct colorWheelsVisibleReqStruct, String str);

  public static final native String ColorWheelsVisibleReqStruct_segment_id_get(long ptr, ColorWheelsVisibleReqStruct colorWheelsVisibleReqStruct);

  public static final native void ColorWheelsVisibleReqStruct_visible_set(long ptr, ColorWheelsVisibleReqStruct colorWheelsVisibleReqStruct, boolean visible);

  public static final native boolean ColorWheelsVisibleReqStruct_visible_get(long ptr, ColorWheelsVisibleReqStruct colorWheelsVisibleReqStruct);

  /**
   * Returns the pointer that the wrapper hands to its base struct, which differs from the raw
   * pointer the field accessors use.
   */
  public static final native long ColorWheelsVisibleReqStruct_SWIGSmartPtrUpcast(long ptr);

  public static final native void delete_ColorWheelsVisibleReqStruct(long ptr);

  public static final native long new_ColorWheelsVisibleReqStruct();

  public static final native long ColorWheelsVisibleRespStruct_SWIGSmartPtrUpcast(long ptr);

  public static final native void delete_ColorWheelsVisibleRespStruct(long ptr);

  public static final native long new_ColorWheelsVisibleRespStruct();

  public ColorWheelsVisibleModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203287).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203286).a) {
      // A missing library is ignored here, and the failure appears only as UnsatisfiedLinkError on
      // the first native call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  // Runs the given cleanup once obj becomes unreachable.
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsVisibleModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 203285).a) {
      // Cleaner.create keeps only a phantom reference to obj, so the runnable must not refer to
      // obj, or obj never becomes unreachable and the cleanup never runs.
      Cleaner.create(obj, runnable);
    }
  }
}
