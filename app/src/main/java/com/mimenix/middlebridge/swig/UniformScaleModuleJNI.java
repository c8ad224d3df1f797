/*
 * Loads the middle-bridge library when the class initializes and declares the native functions for
 * UniformScale nodes. Besides the hook field, it keeps no state.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UniformScaleModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  static {
    if(quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 267677).a) {
      // A failed load is swallowed, so this class still initializes, and a missing native fails
      // only when it is called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // Load failure is ignored here.
      }
    }
  }

  public UniformScaleModuleJNI() {
    if(UniformScaleModuleJNI.quickRedirect != null && PatchProxy.a(this, UniformScaleModuleJNI.quickRedirect, false, 267678).a) {
      return;
    }

  }

  
  /**
   * Gives the handle in the form the Node base class expects.
   */
  public static final native long UniformScale_SWIGSmartPtrUpcast(long jarg1);
  public static final native String UniformScale_getNodeName(long jarg1, UniformScale jarg1_);
  public static final native boolean UniformScale_getOn(long jarg1, UniformScale jarg1_);
  public static final native double UniformScale_getValue(long jarg1, UniformScale jarg1_);
  public static final native void UniformScale_restoreByDiff(long jarg1, UniformScale jarg1_, long jarg2, long jarg2_, long jarg3, long jarg3_, long jarg4, long jarg4_);
  public static final native void delete_UniformScale(long jarg1);
}
