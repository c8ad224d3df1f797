/*
 * Declares the native functions behind ColorCurvesPoint. They cover the node-name query, getters
 * for a sync flag and for anchor and control pointers, a diff-based restore, a dirty-flag reset,
 * deletion, and the upcast used by its constructor. The static initializer loads the native
 * library, and registerCleaner ties a Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ColorCurvesPointModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesPointModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203084).a) {
      try {
        // Class initialization loads the library; it is triggered by the first static call, such
        // as the upcast in the ColorCurvesPoint constructor. A swallowed failure reappears as
        // UnsatisfiedLinkError when a native method is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  @SuppressWarnings("deprecation")
  public ColorCurvesPointModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203085).a) {
    }
  }

  // Runs the given cleanup once javaobj becomes unreachable.
  @SuppressWarnings("deprecation")
  static public void registerCleaner(final java.lang.Object javaobj, final java.lang.Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = ColorCurvesPointModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(javaobj, runnable, null, changeQuickRedirect, true, 203083).a) {
      // The created sun.misc.Cleaner is kept reachable by the runtime, so its return value need
      // not be stored.
      Cleaner.create(javaobj, runnable);
    }
  }

  public final static native String ColorCurvesPoint_getNodeName(long jarg1, ColorCurvesPoint jarg1_);
  public final static native boolean ColorCurvesPoint_getSyncDirectionControl(long jarg1, ColorCurvesPoint jarg1_);
  /**
   * Returns a raw native pointer as a long. Whether to wrap it, and who owns it, is up to the
   * caller.
   */
  public final static native long ColorCurvesPoint_getAnchor(long jarg1, ColorCurvesPoint jarg1_);
  public final static native long ColorCurvesPoint_getLeftControl(long jarg1, ColorCurvesPoint jarg1_);
  public final static native long ColorCurvesPoint_getRightControl(long jarg1, ColorCurvesPoint jarg1_);
  /**
   * Takes the point's pointer and wrapper, followed by six more raw long arguments.
   */
  public final static native void ColorCurvesPoint_restoreByDiff(long jarg1, ColorCurvesPoint jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  public final static native void ColorCurvesPoint_resetIsDirty(long jarg1, ColorCurvesPoint jarg1_);
  public final static native void delete_ColorCurvesPoint(long jarg1);
  public final static native long ColorCurvesPoint_SWIGSmartPtrUpcast(long jarg1);
}
