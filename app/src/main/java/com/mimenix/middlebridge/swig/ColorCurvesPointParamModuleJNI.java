/*
 * Declares the native entry points for ColorCurvesPointParam. Anchor, left-control and
 * right-control fields each get a setter and a getter, alongside construction, deletion and the
 * upcast its constructor hands to ActionParam. The static initializer loads the native library,
 * and registerCleaner ties a Runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ColorCurvesPointParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesPointParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203105).a) {
      try {
        // Class initialization runs before the first static native call, so the library is loaded
        // before any of these methods is used. Repeated loads of the same name are ignored. A
        // failure is swallowed and reappears as UnsatisfiedLinkError on the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  @SuppressWarnings("deprecation")
  public ColorCurvesPointParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203106).a) {
    }
  }

  // Runs the given cleanup once javaobj becomes unreachable.
  @SuppressWarnings("deprecation")
  static public void registerCleaner(final java.lang.Object javaobj, final java.lang.Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesPointParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(javaobj, runnable, null, changeQuickRedirect, true, 203104).a) {
      // The runtime keeps the created cleaner reachable, so it is not stored here.
      Cleaner.create(javaobj, runnable);
    }
  }

  /**
   * Each setter takes the target's pointer and wrapper, then the PointParam value as its own
   * pointer and wrapper. Both Java objects stay reachable during the call.
   */
  public final static native void ColorCurvesPointParam_anchor_set(long jarg1, ColorCurvesPointParam jarg1_, long jarg2, PointParam jarg2_);
  /**
   * Each getter returns a raw pointer as a long; wrapping it and choosing its owner are left to
   * Java code.
   */
  public final static native long ColorCurvesPointParam_anchor_get(long jarg1, ColorCurvesPointParam jarg1_);
  public final static native void ColorCurvesPointParam_left_control_set(long jarg1, ColorCurvesPointParam jarg1_, long jarg2, PointParam jarg2_);
  public final static native long ColorCurvesPointParam_left_control_get(long jarg1, ColorCurvesPointParam jarg1_);
  public final static native void ColorCurvesPointParam_right_control_set(long jarg1, ColorCurvesPointParam jarg1_, long jarg2, PointParam jarg2_);
  public final static native long ColorCurvesPointParam_right_control_get(long jarg1, ColorCurvesPointParam jarg1_);
  /**
   * Returns a pointer to a fresh native object, which ColorCurvesPointParam() wraps with
   * ownership.
   */
  public final static native long new_ColorCurvesPointParam();
  public final static native void delete_ColorCurvesPointParam(long jarg1);
  public final static native long ColorCurvesPointParam_SWIGUpcast(long jarg1);
}
