/*
 * Declares native functions for a request that carries a segment id and a visible flag. They
 * include a string constant getter, the request's segment_id and visible accessors, and
 * construction, deletion and upcast for both the request struct and the response struct. The
 * static initializer loads the native library, and registerCleaner lets a wrapper that owns native
 * memory free it once the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ColorCurvesVisibleModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesVisibleModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203110).a) {
      try {
        // Class initialization happens before the first static native call here, so the library is
        // loaded first. A failure is swallowed and shows up later as UnsatisfiedLinkError on a
        // native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  @SuppressWarnings("deprecation")
  public ColorCurvesVisibleModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203111).a) {
    }
  }

  // Runs the given cleanup once javaobj becomes unreachable.
  @SuppressWarnings("deprecation")
  static public void registerCleaner(final java.lang.Object javaobj, final java.lang.Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesVisibleModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(javaobj, runnable, null, changeQuickRedirect, true, 203109).a) {
      // A sun.misc.Cleaner stays reachable on its own after creation, so the result is discarded.
      Cleaner.create(javaobj, runnable);
    }
  }

  /**
   * Fetches the string from native code on every call; nothing is cached on the Java side.
   */
  public final static native String kColorCurvesVisible_get();
  /**
   * Accessors take the struct's raw pointer plus its wrapper, which stays reachable during the
   * call.
   */
  public final static native void ColorCurvesVisibleReqStruct_segment_id_set(long jarg1, ColorCurvesVisibleReqStruct jarg1_, String jarg2);
  public final static native String ColorCurvesVisibleReqStruct_segment_id_get(long jarg1, ColorCurvesVisibleReqStruct jarg1_);
  public final static native void ColorCurvesVisibleReqStruct_visible_set(long jarg1, ColorCurvesVisibleReqStruct jarg1_, boolean jarg2);
  public final static native boolean ColorCurvesVisibleReqStruct_visible_get(long jarg1, ColorCurvesVisibleReqStruct jarg1_);
  public final static native long new_ColorCurvesVisibleReqStruct();
  public final static native void delete_ColorCurvesVisibleReqStruct(long jarg1);
  public final static native long ColorCurvesVisibleReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The response struct has only lifecycle functions here (new, delete and upcast) and no field
   * accessors.
   */
  public final static native long new_ColorCurvesVisibleRespStruct();
  public final static native void delete_ColorCurvesVisibleRespStruct(long jarg1);
  public final static native long ColorCurvesVisibleRespStruct_SWIGSmartPtrUpcast(long jarg1);
}
