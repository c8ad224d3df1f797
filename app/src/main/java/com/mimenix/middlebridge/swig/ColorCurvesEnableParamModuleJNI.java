/*
 * Declares the native entry points for ColorCurvesEnableParam: segment_id and is_enable accessors,
 * construction, deletion, and the upcast its constructor passes to the superclass. The static
 * initializer loads the native library. registerCleaner attaches a Runnable to a Java wrapper's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ColorCurvesEnableParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesEnableParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203046).a) {
      try {
        // Class initialization runs before any static native method here is first used, so the
        // library is loaded in time. Sibling classes load the same name again, and the runtime
        // ignores those repeats. A failure is swallowed here and shows up as UnsatisfiedLinkError
        // on the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  @SuppressWarnings("deprecation")
  public ColorCurvesEnableParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203047).a) {
    }
  }

  // Runs the given cleanup once javaobj becomes unreachable.
  @SuppressWarnings("deprecation")
  static public void registerCleaner(final java.lang.Object javaobj, final java.lang.Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesEnableParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(javaobj, runnable, null, changeQuickRedirect, true, 203045).a) {
      // A sun.misc.Cleaner keeps itself reachable once created, so the returned object is not
      // stored.
      Cleaner.create(javaobj, runnable);
    }
  }

  /**
   * Each accessor takes the raw pointer together with its Java wrapper, which stays reachable for
   * the duration of the call.
   */
  public final static native void ColorCurvesEnableParam_segment_id_set(long jarg1, ColorCurvesEnableParam jarg1_, String jarg2);
  public final static native String ColorCurvesEnableParam_segment_id_get(long jarg1, ColorCurvesEnableParam jarg1_);
  public final static native void ColorCurvesEnableParam_is_enable_set(long jarg1, ColorCurvesEnableParam jarg1_, boolean jarg2);
  public final static native boolean ColorCurvesEnableParam_is_enable_get(long jarg1, ColorCurvesEnableParam jarg1_);
  public final static native long new_ColorCurvesEnableParam();
  public final static native void delete_ColorCurvesEnableParam(long jarg1);
  public final static native long ColorCurvesEnableParam_SWIGUpcast(long jarg1);
}
