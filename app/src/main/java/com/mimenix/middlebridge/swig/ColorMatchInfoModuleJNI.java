/*
 * Declares the native functions behind ColorMatchInfo: a name getter, three path getters, an
 * upcast, a delete, and a restore call that takes the object and six further long arguments. The
 * static initializer loads the native library so these methods resolve before first use. The class
 * holds no state beyond the redirect field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ColorMatchInfoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String ColorMatchInfo_getNodeName(long jarg1, ColorMatchInfo jarg1_);
  public final static native String ColorMatchInfo_getSourceFeaturePath(long jarg1, ColorMatchInfo jarg1_);
  public final static native String ColorMatchInfo_getTargetFeaturePath(long jarg1, ColorMatchInfo jarg1_);
  public final static native String ColorMatchInfo_getTargetImagePath(long jarg1, ColorMatchInfo jarg1_);
  public final static native long ColorMatchInfo_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_ColorMatchInfo(long jarg1);
  public final static native void ColorMatchInfo_restoreByDiff(long jarg1, ColorMatchInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  static {
    // Loading is skipped only when the patch redirect handles the initializer; an
    // UnsatisfiedLinkError from loading is caught and ignored.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203175).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {}
    }
  }

  public ColorMatchInfoModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203176);
      if (proxy.a) {
        return;
      }
    }
    
  }

}
