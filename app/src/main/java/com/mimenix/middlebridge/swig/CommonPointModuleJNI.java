/*
 * Declares the native calls for a point node: reading its name and its X and Y coordinates,
 * restoring it from a diff, deleting it, and upcasting its pointer to a base Node pointer.
 * Instance calls take the raw pointer followed by the Java wrapper. There is no registerCleaner
 * here, so the only Java code that runs is the static library load and the empty constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CommonPointModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native void delete_CommonPoint(long jarg1);
  public final static native String CommonPoint_getNodeName(long jarg1, CommonPoint jarg1_);
  public final static native double CommonPoint_getX(long jarg1, CommonPoint jarg1_);
  public final static native double CommonPoint_getY(long jarg1, CommonPoint jarg1_);
  public final static native void CommonPoint_restoreByDiff(long jarg1, CommonPoint jarg1_, long jarg2, long jarg2_, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long CommonPoint_SWIGSmartPtrUpcast(long jarg1);

  // The native library is only loaded when no hotfix patch takes over the initializer.
  static {
    ChangeQuickRedirect changeQuickRedirect = CommonPointModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203561).a) {
      try {
        // A failure to load is caught and ignored, so it surfaces only at the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public CommonPointModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = CommonPointModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203562).a) {
      return;
    }
  }

}
